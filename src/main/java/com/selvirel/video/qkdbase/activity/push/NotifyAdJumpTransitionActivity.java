/*
 * A bare activity registered under the notify_ad_jump_transition_activity route link.
 */
package com.selvirel.video.qkdbase.activity.push;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/notify_ad_jump_transition_activity")
public class NotifyAdJumpTransitionActivity extends Activity {
}
