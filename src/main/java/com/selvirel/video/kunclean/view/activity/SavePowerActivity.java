/*
 * Hosts a SavePowerFragment through the single-fragment base activity, reachable under the
 * save_power route.
 */
package com.selvirel.video.kunclean.view.activity;

import android.support.v4.app.Fragment;

import com.norvarel.framework.annotation.Route;
import com.selvirel.video.kunclean.view.fragment.SavePowerFragment;
import com.selvirel.video.qkdbase.base.SingleFragmentActivity;

@Route("qkan://app/save_power")
public class SavePowerActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        // Builds a new fragment with no arguments set, on every call.
        return new SavePowerFragment();
    }
}
