/*
 * Implemented by each title view; CommonNavigator tells it how selected it is.
 */
package com.selvirel.video.qkdbase.widget.indicator;

public interface IPagerTitleView {

    /**
     * 1 while this title's page is shown, 0 while it is out of view, in between during a scroll.
     */
    void onSelectFraction(float fraction);
}
