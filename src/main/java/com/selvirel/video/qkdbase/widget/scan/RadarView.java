/*
 * Draws three concentric outline rings and a sweep-gradient disc, all centred in the view. start()
 * runs a repeating linear ValueAnimator from 0 to 360; each update stores the angle and
 * invalidates, and onDraw rotates the canvas by that angle before painting the disc. stop()
 * cancels the animator, and detaching from the window calls stop() too.
 */
package com.selvirel.video.qkdbase.widget.scan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings with a sweep that turns once every two seconds while started.
 */
public class RadarView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float degrees;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(0x66FFFFFF);
    }

    public void start() {
        // Cancelling any running animator first stops repeated start() calls from stacking several
        // animators that all write degrees.
        stop();
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            degrees = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient is centred on the view, so it is rebuilt whenever the size changes.
        sweepPaint.setShader(new SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, 0xAAFFFFFF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The largest radius fits the shorter side, less 2 px for the stroke. A 200 × 100 view
        // gives r = 48 and rings at 16, 32 and 48.
        float r = Math.min(cx, cy) - 2;
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, r * i / 3, ringPaint);
        }
        canvas.save();
        // save and restore limit the rotation to the sweep disc, so the rings are drawn unrotated.
        canvas.rotate(degrees, cx, cy);
        canvas.drawCircle(cx, cy, r, sweepPaint);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
