/*
 * A bare activity registered under the float_back_jump route.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/float_back_jump")
public class FloatBackJumpActivity extends Activity {
}
