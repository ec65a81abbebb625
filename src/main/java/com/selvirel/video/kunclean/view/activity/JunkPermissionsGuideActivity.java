/*
 * Empty activity carrying the junk_permissions_guide route; it overrides nothing and declares no
 * members.
 */
package com.selvirel.video.kunclean.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/junk_permissions_guide")
public class JunkPermissionsGuideActivity extends Activity {
}
