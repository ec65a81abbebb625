/*
 * A bare activity registered under the main_alias route.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/main_alias")
public class MainAliasActivity extends Activity {
}
