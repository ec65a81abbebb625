/*
 * A bare activity registered under the push_transparent_container_activity route link.
 */
package com.selvirel.video.qkdbase.activity.push;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/push_transparent_container_activity")
public class PushTransparentContainerActivity extends Activity {
}
