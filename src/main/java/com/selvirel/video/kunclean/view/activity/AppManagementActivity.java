/*
 * Empty activity carrying the app management route; it adds nothing to Activity.
 */
package com.selvirel.video.kunclean.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/app_management_activity")
public class AppManagementActivity extends Activity {
}
