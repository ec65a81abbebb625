/*
 * An Activity with no body, present only for its Route annotation.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/author_home_page")
public class AuthorHomePageActivity extends Activity {
}
