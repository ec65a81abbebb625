/*
 * An Activity with no members, declared only through its Route annotation.
 */
package com.selvirel.video.qkduser.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/adolescent_model_home")
public class AdolescentModelHomeActivity extends Activity {
}
