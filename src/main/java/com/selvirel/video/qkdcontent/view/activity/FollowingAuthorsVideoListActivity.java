/*
 * An Activity with no members, declared only through its Route annotation.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/following_authors_video_list")
public class FollowingAuthorsVideoListActivity extends Activity {
}
