/*
 * Activity that places one fragment in the content area and lets a listener claim back presses
 * before the default handling.
 */
package com.selvirel.video.qkdbase.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Holds one fragment, which gets the intent's extras as its arguments and is asked first on back.
 */
public abstract class SingleFragmentActivity extends FragmentActivity {
    private IOnBackPressedListener onBackPressedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the old fragment, so adding another here
        // would stack a second one.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            // Extras are null when the intent has none, and the fragment then gets null arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    protected abstract Fragment createFragment();

    /**
     * Holds a single listener; setting a new one replaces the old.
     */
    public void setOnBackPressedListener(IOnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onBackPressed() {
        // The default back only runs when there is no listener or the listener returns false.
        if (onBackPressedListener != null && onBackPressedListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public interface IOnBackPressedListener {
        /**
         * @return true when the back press was handled
         */
        boolean onBackPressed();
    }
}
