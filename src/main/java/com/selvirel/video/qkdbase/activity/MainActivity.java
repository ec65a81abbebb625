/*
 * One bare activity that answers five route links, including jump, main, and the three main_
 * variants.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route({"qkan://app/jump", "qkan://app/main", "qkan://app/main_person", "qkan://app/main_small_video", "qkan://app/main_video"})
public class MainActivity extends Activity {
}
