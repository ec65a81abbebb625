/*
 * Grid divider decoration that reserves room on each item's right and bottom and paints the
 * drawable there.
 */
package com.selvirel.video.qkdbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the drawable along the right and bottom edge of every cell.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerDecoration(Context context, int drawableRes) {
        // The drawable's intrinsic width and height set the divider thickness. Example: a 2×2
        // drawable reserves 2 px to the right and 2 px below.
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight();
            int bottom = child.getBottom();
            // The vertical piece runs down the right edge and past the bottom by the divider
            // height, filling the corner where both pieces meet.
            divider.setBounds(right, child.getTop(), right + divider.getIntrinsicWidth(), bottom + divider.getIntrinsicHeight());
            divider.draw(c);
            // The horizontal piece spans only the item's width, because the vertical piece already
            // covers the corner.
            divider.setBounds(child.getLeft(), bottom, right, bottom + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
