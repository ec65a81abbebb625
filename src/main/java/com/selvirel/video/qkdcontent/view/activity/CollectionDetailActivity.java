/*
 * An Activity with no body, present only for its Route annotation.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/collection_detail")
public class CollectionDetailActivity extends Activity {
}
