/*
 * Ad placement keys grouped under AdPlot; CoinDialogManager passes one of them to showAd.
 */
package com.selvirel.video.qkdbase.ad;

public class AdConstants {

    public static class AdPlot {
        public static final String CLEAN_FINISH_TRANSITIVE_FULL = "clean_finish_transitive_full";
        public static final String COIN_DIALOG_REWARD_VIDEO = "coin_dialog_reward_video";
    }
}
