/*
 * Empty activity carrying the wechat_cleanup route; it adds no behavior to Activity.
 */
package com.selvirel.video.kunclean.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/wechat_cleanup")
public class WechatCleanupActivity extends Activity {
}
