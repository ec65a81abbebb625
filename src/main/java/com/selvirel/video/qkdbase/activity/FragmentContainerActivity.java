/*
 * A bare activity registered under the fragment_container route.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/fragment_container")
public class FragmentContainerActivity extends Activity {
}
