/*
 * Blends the text colour smoothly between the inherited normal and selected colours as the select
 * fraction changes.
 */
package com.selvirel.video.qkdbase.widget.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * A title whose colour blends from the normal to the selected colour as its page scrolls in.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelectFraction(float fraction) {
        // ArgbEvaluator mixes each channel in proportion to the fraction, so 0 gives normalColor,
        // 1 gives selectedColor and 0.5 the midway colour.
        setTextColor((Integer) evaluator.evaluate(fraction, normalColor, selectedColor));
    }
}
