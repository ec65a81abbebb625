/*
 * Empty activity carrying the speed_up route; it overrides nothing from Activity.
 */
package com.selvirel.video.kunclean.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/speed_up")
public class SpeedUpActivity extends Activity {
}
