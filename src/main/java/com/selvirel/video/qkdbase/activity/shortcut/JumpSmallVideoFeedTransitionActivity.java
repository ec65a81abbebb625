/*
 * A bare activity registered under the jump_small_video_feed_transition_activity route link.
 */
package com.selvirel.video.qkdbase.activity.shortcut;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/jump_small_video_feed_transition_activity")
public class JumpSmallVideoFeedTransitionActivity extends Activity {
}
