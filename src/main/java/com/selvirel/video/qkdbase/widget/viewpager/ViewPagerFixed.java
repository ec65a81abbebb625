/*
 * A ViewPager subclass that adds nothing beyond passing its constructor arguments through.
 */
package com.selvirel.video.qkdbase.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
