/*
 * A centred, single-line TextView at 16sp that recolours itself from the fraction CommonNavigator
 * passes. Subclasses reuse its two protected colours.
 */
package com.selvirel.video.qkdbase.widget.indicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A title in the selected colour while its page is mostly shown, in the normal colour otherwise.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int normalColor;
    protected int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelectFraction(float fraction) {
        // This is a hard switch at the halfway point. During a scroll with offset 0.6, the current
        // title gets 0.4 and turns normal, while the next gets 0.6 and turns selected.
        setTextColor(fraction >= 0.5f ? selectedColor : normalColor);
    }
}
