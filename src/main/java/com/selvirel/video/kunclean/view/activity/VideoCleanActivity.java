/*
 * Empty activity carrying the video_clean route; all behavior comes from Activity.
 */
package com.selvirel.video.kunclean.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/video_clean")
public class VideoCleanActivity extends Activity {
}
