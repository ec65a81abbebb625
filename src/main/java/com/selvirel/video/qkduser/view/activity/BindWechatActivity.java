/*
 * An Activity with no body, present only for its Route annotation.
 */
package com.selvirel.video.qkduser.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/bind_wechat")
public class BindWechatActivity extends Activity {
}
