/*
 * Draws one filled rounded bar along the bottom, with its left and right edges interpolated
 * between the spans of two titles, so the bar slides and stretches as the pager scrolls.
 * onPageScrolled only stores the two titles and the offset and asks for a redraw. onDraw then
 * works out the bar from the titles' current positions. Both interpolators and a first
 * onPageScrolled are needed before the first draw, and the setters do not redraw.
 */
package com.selvirel.video.qkdbase.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * A rounded line along the bottom, under the shown page's title. In mode 2 it is lineWidth wide and
 * centred under the title, in any other mode as wide as the title. While a page scrolls its start
 * and end edges move to the next title along their own interpolators.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode;
    private int lineHeight;
    private int lineWidth;
    private int roundRadius;
    private Interpolator startInterpolator;
    private Interpolator endInterpolator;
    private View from;
    private View to;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    @Override
    public void onPageScrolled(View from, View to, float offset) {
        this.from = from;
        this.to = to;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fromStart = start(from);
        float toStart = start(to);
        float fromEnd = fromStart + width(from);
        float toEnd = toStart + width(to);
        // Example outside mode 2 with linear interpolators: from at left 0 and width 100, to at
        // left 100 and width 160, offset 0.5. The edges are 0 + 100 × 0.5 = 50 and 100 + 160 × 0.5
        // = 180, and the bar runs from getHeight() - lineHeight to getHeight().
        line.set(fromStart + (toStart - fromStart) * startInterpolator.getInterpolation(offset), getHeight() - lineHeight,
                fromEnd + (toEnd - fromEnd) * endInterpolator.getInterpolation(offset), getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float width(View title) {
        return mode == 2 ? lineWidth : title.getWidth();
    }

    private float start(View title) {
        // Centres a span of width(title) inside the title. In mode 2, left 100, width 80 and
        // lineWidth 20 give 100 + (80 - 20) / 2 = 130. In other modes it is just getLeft(). That
        // value matches the indicator's coordinates because the row and the indicator both fill
        // the same CommonNavigator.
        return title.getLeft() + (title.getWidth() - width(title)) / 2;
    }
}
