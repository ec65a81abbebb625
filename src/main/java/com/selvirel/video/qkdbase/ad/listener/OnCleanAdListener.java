/*
 * Callbacks for an ad shown through CleanAdManager: close, skip, load.
 */
package com.selvirel.video.qkdbase.ad.listener;

public interface OnCleanAdListener {
    void onAdClose();

    void onAdSkip();

    void onAdLoaded();
}
