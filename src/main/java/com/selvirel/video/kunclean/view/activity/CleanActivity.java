/*
 * Empty activity carrying the clean route annotation; all behavior comes from Activity.
 */
package com.selvirel.video.kunclean.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/clean")
public class CleanActivity extends Activity {
}
