/*
 * Steps through the icons with postDelayed. Each icon grows from half size over 150 ms, index + 1
 * of the total is reported at once, and the next icon is scheduled 200 ms later.
 */
package com.selvirel.video.qkdbase.widget.scan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows the icons one after another, 200 ms each, telling the listener after each one.
 */
public class ScanAppAnimView extends ImageView {

    public ScanAppAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no icons, a single empty step (1 of 1) is reported so the caller still finishes.
     */
    public void startShowIcons(List<Drawable> icons, OnShowListener listener) {
        if (icons.isEmpty()) {
            postDelayed(() -> listener.onShow(1, 1), 200);
            return;
        }
        showIcon(icons, 0, listener);
    }

    private void showIcon(List<Drawable> icons, int index, OnShowListener listener) {
        setImageDrawable(icons.get(index));
        setScaleX(0.5f);
        setScaleY(0.5f);
        animate().scaleX(1).scaleY(1).setDuration(150).start();
        // Progress is reported when an icon appears, not when its grow ends. With 3 icons the
        // calls are 1/3 at 0 ms, 2/3 at 200 ms and 3/3 at 400 ms, and progress equal to total is
        // the only sign of completion.
        listener.onShow(index + 1, icons.size());
        if (index + 1 < icons.size()) {
            // Nothing is scheduled after the last icon, so the chain stops by itself.
            postDelayed(() -> showIcon(icons, index + 1, listener), 200);
        }
    }

    public interface OnShowListener {
        void onShow(int progress, int total);
    }
}
