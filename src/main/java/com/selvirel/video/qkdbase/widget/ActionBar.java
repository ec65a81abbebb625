/*
 * A FrameLayout with no behavior of its own, inflated from XML through its two-argument
 * constructor.
 */
package com.selvirel.video.qkdbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The screen's top bar; the layout puts the back arrow ivBack in it.
 */
public class ActionBar extends FrameLayout {

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
