/*
 * An Activity with no members, declared only through its Route annotation.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/small_video_detail_for_push")
public class SmallVideoDetailForPushActivity extends Activity {
}
