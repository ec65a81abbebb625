/*
 * Base listener that a screen adds to an AppBarLayout; subclasses implement the two callbacks.
 */
package com.selvirel.video.qkdbase.util;

import android.support.design.widget.AppBarLayout;

/**
 * Turns offset changes into state changes and a collapse ratio, 0 expanded to 1 collapsed. The bar
 * dispatches its offset again on every layout; the ratio is reported only when the offset moved.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private State currentState = State.IDLE;
    /**
     * An Integer, so null means no offset has been seen yet and the first call always reports a
     * ratio.
     */
    private Integer lastOffset;

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int range = appBarLayout.getTotalScrollRange();
        // Offsets run from 0 down to minus the range. Example: with range 200, -200 gives
        // COLLAPSED and -50 gives IDLE.
        State state = offset == 0 ? State.EXPANDED : -offset >= range ? State.COLLAPSED : State.IDLE;
        // currentState starts as IDLE, so a first offset in the middle of the range reports no
        // state change.
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
        if (lastOffset == null || lastOffset != offset) {
            lastOffset = offset;
            // Example: offset -50 with range 200 gives 0.25. A range of 0 reports 0 instead of
            // dividing by zero.
            onHeightRatioChanged(range == 0 ? 0 : -offset / (float) range);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onHeightRatioChanged(float ratio);
}
