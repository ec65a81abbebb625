/*
 * An empty Activity whose only content is its Route annotation.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/cc_weather")
public class CCWeatherVideoActivity extends Activity {
}
