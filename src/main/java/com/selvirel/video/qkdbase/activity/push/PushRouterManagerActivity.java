/*
 * A bare activity registered under the push_router_manager_activity route link.
 */
package com.selvirel.video.qkdbase.activity.push;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/push_router_manager_activity")
public class PushRouterManagerActivity extends Activity {
}
