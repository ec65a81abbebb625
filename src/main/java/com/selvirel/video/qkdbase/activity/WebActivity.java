/*
 * A bare activity registered under the web_activity route.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/web_activity")
public class WebActivity extends Activity {
}
