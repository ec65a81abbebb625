/*
 * A bare activity registered under the network_error route.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/network_error")
public class NetWorkErrorActivity extends Activity {
}
