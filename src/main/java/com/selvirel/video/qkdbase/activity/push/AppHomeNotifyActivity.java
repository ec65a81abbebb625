/*
 * A bare activity registered under the app_home_notify_activity route.
 */
package com.selvirel.video.qkdbase.activity.push;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/app_home_notify_activity")
public class AppHomeNotifyActivity extends Activity {
}
