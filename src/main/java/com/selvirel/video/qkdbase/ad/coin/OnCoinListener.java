/*
 * Callbacks from CoinDialogManager: a collected reward, the dialog closing, and a reward video
 * closing.
 */
package com.selvirel.video.qkdbase.ad.coin;

public interface OnCoinListener {
    void onReward(boolean rewardAd, boolean success, int total, int awardType, String awardExtraTxt);

    void onLastCoinDialogClose();

    /**
     * A reward video closed without giving a reward; from 1 means a coin dialog is still showing.
     */
    void onRewardAdCloseOnly(int from);
}
