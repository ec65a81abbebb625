/*
 * Runs a chain of view animations, one per app. Each step shows the app's icon at full scale and
 * shrinks it to zero; its end action reports progress and starts the next step. Progress goes from
 * 0 to apps.size(), and onOptFinish follows the last report.
 */
package com.selvirel.video.qkdbase.widget.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selvirel.video.qkdbase.model.AppInfoModel;

import java.util.List;

/**
 * Shrinks the apps' icons away one after another, 400 ms each, counting them, then reports the end.
 */
public class SavePowerOptView extends ImageView {

    public SavePowerOptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startSavePower(List<AppInfoModel> apps, OnOptFinishListener listener) {
        listener.onProgress(0, apps.size());
        optimize(apps, 0, listener);
    }

    private void optimize(List<AppInfoModel> apps, int index, OnOptFinishListener listener) {
        // An empty list finishes at once: onProgress(0, 0) and then onOptFinish, with no
        // animation. With 3 apps the reports are 0/3, 1/3, 2/3 and 3/3, and the finish comes after
        // about 1200 ms.
        if (index == apps.size()) {
            setImageDrawable(null);
            listener.onOptFinish();
            return;
        }
        setImageDrawable(apps.get(index).getAppIcon());
        // The scale must be reset because the previous step left the view at zero.
        setScaleX(1);
        setScaleY(1);
        animate().scaleX(0).scaleY(0).setDuration(400).withEndAction(() -> {
            listener.onProgress(index + 1, apps.size());
            optimize(apps, index + 1, listener);
        }).start();
    }

    public interface OnOptFinishListener {
        void onProgress(int progress, int total);

        void onOptFinish();
    }
}
