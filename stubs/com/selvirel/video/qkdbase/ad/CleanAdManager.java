package com.selvirel.video.qkdbase.ad;

import android.app.Activity;
import android.util.Log;

import com.selvirel.video.qkdbase.ad.listener.OnCleanAdListener;

/**
 * Stand-in for the ad network, which is not in this build: there is never an ad to load or show, so
 * showAd tells the listener at once that the ad was skipped and the caller goes on.
 */
public class CleanAdManager {
    private static final String TAG = "CleanAdManager";

    private CleanAdManager() {

    }

    public static CleanAdManager getInstance() {
        return SingletonInstance.instance;
    }

    public void prepareAd(int taskType) {
        Log.i(TAG, "no ad network: nothing to prepare for task " + taskType);
    }

    public void showAd(String adPlot, int taskType, Activity activity, OnCleanAdListener listener) {
        Log.i(TAG, "no ad network: no " + adPlot + " ad for task " + taskType);
        if (listener != null) {
            listener.onAdSkip();
        }
    }

    private static class SingletonInstance {
        private static final CleanAdManager instance = new CleanAdManager();
    }
}
