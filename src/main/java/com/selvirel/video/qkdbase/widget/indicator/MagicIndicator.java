/*
 * A FrameLayout host that is registered as the ViewPager's page-change listener and forwards every
 * scroll, selection and state callback unchanged to its current CommonNavigator. setNavigator must
 * run before the pager sends callbacks, because each forward dereferences navigator.
 */
package com.selvirel.video.qkdbase.widget.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the navigator and passes it the page changes of the ViewPager it is bound to.
 */
public class MagicIndicator extends FrameLayout implements ViewPager.OnPageChangeListener {
    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        // Removing earlier children means only the latest navigator is shown, and it is also the
        // only one that receives the forwarded callbacks.
        removeAllViews();
        addView(navigator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        navigator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        navigator.onPageScrollStateChanged(state);
    }
}
