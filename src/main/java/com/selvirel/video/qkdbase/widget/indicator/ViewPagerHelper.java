/*
 * Registers a MagicIndicator as a page-change listener so it receives the ViewPager's callbacks.
 */
package com.selvirel.video.qkdbase.widget.indicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {

    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(magicIndicator);
    }
}
