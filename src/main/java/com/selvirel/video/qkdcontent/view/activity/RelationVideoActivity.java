/*
 * An Activity with no members, declared only through its Route annotation.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/relation_video_activity")
public class RelationVideoActivity extends Activity {
}
