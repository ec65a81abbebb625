package com.selvirel.video.kunclean.view.activity;

import android.support.v4.app.Fragment;

import com.norvarel.framework.annotation.Route;
import com.selvirel.video.kunclean.view.fragment.RemoveJunkSuccessWithVideoFragment;
import com.selvirel.video.qkdbase.base.SingleFragmentActivity;

@Route("qkan://app/remove_junk")
public class RemoveJunkActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        // Returns a new instance on each call, so no fragment state is shared between calls.
        return new RemoveJunkSuccessWithVideoFragment();
    }
}
