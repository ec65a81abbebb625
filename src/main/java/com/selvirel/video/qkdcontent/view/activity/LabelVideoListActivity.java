/*
 * An empty Activity whose only content is its Route annotation.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/label_video_list")
public class LabelVideoListActivity extends Activity {
}
