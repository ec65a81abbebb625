/*
 * Implemented by the indicator view that CommonNavigator moves between two title views while pages
 * scroll.
 */
package com.selvirel.video.qkdbase.widget.indicator;

import android.view.View;

public interface IPagerIndicator {

    /**
     * The page of the title from is shown, moved by offset (0 to 1) towards the page of the title to.
     */
    void onPageScrolled(View from, View to, float offset);
}
