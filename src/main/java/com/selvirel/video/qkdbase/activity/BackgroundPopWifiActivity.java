/*
 * A bare activity whose only role here is to answer its route link.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/activity_background_pop_wifi")
public class BackgroundPopWifiActivity extends Activity {
}
