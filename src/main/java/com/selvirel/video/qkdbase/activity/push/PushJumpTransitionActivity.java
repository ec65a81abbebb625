/*
 * A bare activity registered under the push_jump_transition_activity route link.
 */
package com.selvirel.video.qkdbase.activity.push;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/push_jump_transition_activity")
public class PushJumpTransitionActivity extends Activity {
}
