/*
 * Shows a coin dialog from the values collected in a Builder and reports every way out through
 * OnCoinListener. Collecting dismisses the dialog and reports the reward, then the close. Closing
 * or back cancels it, which reports only the close. The double button appears only for
 * COIN_DOUBLE; it dismisses the dialog and asks CleanAdManager for a reward video, and that
 * video's close or skip reports onRewardAdCloseOnly(0). Every path calls the listener without a
 * null check.
 */
package com.selvirel.video.qkdbase.ad.coin;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selvirel.video.kunclean.R;
import com.selvirel.video.qkdbase.ad.AdConstants;
import com.selvirel.video.qkdbase.ad.CleanAdManager;
import com.selvirel.video.qkdbase.ad.listener.OnCleanAdListener;

/**
 * A dialog with the coins of a reward: collecting takes them, closing (or back) leaves them, and a
 * doubling reward also offers a reward video.
 */
public class CoinDialogManager {
    /**
     * The builder is read inside show(), so its values are taken when the dialog opens, not when
     * build() ran.
     */
    private final Builder builder;
    /**
     * Must be set before show(), because no button or back path checks it for null.
     */
    private OnCoinListener onCoinListener;

    private CoinDialogManager(Builder builder) {
        this.builder = builder;
    }

    public void setOnCoinListener(OnCoinListener onCoinListener) {
        this.onCoinListener = onCoinListener;
    }

    public void show() {
        Builder b = builder;
        // b.activity must be set. Each call makes a fresh Dialog, so two calls show two dialogs.
        Dialog dialog = new Dialog(b.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_coin);
        ((TextView) dialog.findViewById(R.id.tvCoin)).setText(b.coinText);
        ((TextView) dialog.findViewById(R.id.tvExtra)).setText(b.extraText);
        dialog.findViewById(R.id.tvCollect).setOnClickListener(v -> {
            // dismiss, not cancel, so the cancel listener does not report the close a second time.
            dialog.dismiss();
            // Reports totalCoin rather than coin, with rewardAd false and success true. The
            // awardType is 1 for COIN or 2 for COIN_DOUBLE.
            onCoinListener.onReward(false, true, b.totalCoin, b.type.awardType, b.extraText);
            onCoinListener.onLastCoinDialogClose();
        });
        // The back press and the close button both end here, and this path reports only the close,
        // never onReward.
        dialog.setOnCancelListener(d -> onCoinListener.onLastCoinDialogClose());
        // cancel() rather than dismiss() so the close goes through the cancel listener above.
        dialog.findViewById(R.id.tvClose).setOnClickListener(v -> dialog.cancel());
        View tvDouble = dialog.findViewById(R.id.tvDouble);
        // b.type must be set: a null type hides this button, but tapping collect would then throw
        // on b.type.awardType.
        tvDouble.setVisibility(b.type == Type.COIN_DOUBLE ? View.VISIBLE : View.GONE);
        tvDouble.setOnClickListener(v -> {
            // dismiss() skips the cancel listener, so onLastCoinDialogClose is not sent on this
            // path; the ad callbacks report instead.
            dialog.dismiss();
            CleanAdManager.getInstance().showAd(AdConstants.AdPlot.COIN_DIALOG_REWARD_VIDEO, b.taskId, b.activity,
                    new OnCleanAdListener() {
                        @Override
                        public void onAdClose() {
                            // A close is treated the same as a skip.
                            onAdSkip();
                        }

                        @Override
                        public void onAdSkip() {
                            // No reward is given here and the dialog is gone: from 0.
                            onCoinListener.onRewardAdCloseOnly(0);
                        }

                        @Override
                        public void onAdLoaded() {

                        }
                    });
        });
        dialog.show();
    }

    public enum From {
        CLEAN_TASK_SAVE_POWER
    }

    public enum Type {
        COIN(1), COIN_DOUBLE(2);

        /**
         * The number sent to onReward and matched by CoinDialogUtil.getDialogType: 1 for COIN, 2
         * for COIN_DOUBLE.
         */
        final int awardType;

        Type(int awardType) {
            this.awardType = awardType;
        }
    }

    /**
     * build() keeps a reference to this Builder, not a copy, so setters called before show() still
     * change what the dialog uses.
     */
    public static class Builder {
        private Activity activity;
        private Type type;
        private From from;
        private int taskId;
        private int subTaskId;
        private int coin;
        /**
         * This is the amount sent to onReward. The shown text comes from coinText, which is set
         * separately.
         */
        private int totalCoin;
        private boolean awardExtraAnima;
        /**
         * Shown as is, and also passed back to onReward.
         */
        private String extraText;
        private String coinText;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setFrom(From from) {
            this.from = from;
            return this;
        }

        public Builder setTaskId(int taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setSubTaskId(int subTaskId) {
            this.subTaskId = subTaskId;
            return this;
        }

        public Builder setCoin(int coin) {
            this.coin = coin;
            return this;
        }

        public Builder setTotalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
            return this;
        }

        public Builder setAwardExtraAnima(boolean awardExtraAnima) {
            this.awardExtraAnima = awardExtraAnima;
            return this;
        }

        public Builder setExtraText(String extraText) {
            this.extraText = extraText;
            return this;
        }

        public Builder setCoinText(String coinText) {
            this.coinText = coinText;
            return this;
        }

        public CoinDialogManager build() {
            return new CoinDialogManager(this);
        }
    }
}
