/*
 * An empty Activity whose only content is its Route annotation.
 */
package com.selvirel.video.qkduser.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/person_more")
public class PersonMoreActivity extends Activity {
}
