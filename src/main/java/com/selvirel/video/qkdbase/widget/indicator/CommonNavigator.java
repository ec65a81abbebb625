/*
 * Builds a horizontal row of title views from a CommonNavigatorAdapter and overlays the adapter's
 * indicator on it. It then turns ViewPager callbacks into a select fraction for every title and a
 * from/to pair of titles for the indicator. Call setAdjustMode before setAdapter, because the
 * layout params are chosen as each title is added, and call setAdapter before any page callback,
 * because onPageScrolled reads titles and indicator. onPageScrollStateChanged writes scrollState
 * and onPageSelected reads it.
 */
package com.selvirel.video.qkdbase.widget.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's titles in a row (sharing the width evenly in adjust mode), its indicator drawn over
 * them.
 */
public class CommonNavigator extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final LinearLayout titleContainer;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        addView(titleContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Shows page 0 as fully selected before the pager reports anything, which needs at least
        // one title.
        onPageScrolled(0, 0, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With position 2 and offset 0.3, title 2 gets 0.7, title 3 gets 0.3 and every other title
        // gets 0.
        for (int i = 0; i < titles.size(); i++) {
            ((IPagerTitleView) titles.get(i)).onSelectFraction(i == position ? 1 - positionOffset
                    : i == position + 1 ? positionOffset : 0);
        }
        // Clamping the to index makes the last page pass the same title twice, which holds the
        // indicator under it.
        indicator.onPageScrolled(titles.get(position), titles.get(Math.min(position + 1, titles.size() - 1)), positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // A jump without drag or animation is followed by no scroll, so show it here.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageScrolled(position, 0, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }
}
