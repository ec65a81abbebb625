/*
 * Derives a dialog Type, a non-null extra text and the coin label from raw values.
 */
package com.selvirel.video.qkdbase.ad.coin;

public class CoinDialogUtil {

    public static CoinDialogManager.Type getDialogType(int awardType, CoinDialogManager.From from) {
        // Only 2 gives COIN_DOUBLE; 0, 1 or any unknown value gives COIN.
        return awardType == CoinDialogManager.Type.COIN_DOUBLE.awardType ? CoinDialogManager.Type.COIN_DOUBLE
                : CoinDialogManager.Type.COIN;
    }

    public static String getExtraText(String awardExtraTxt) {
        return awardExtraTxt == null ? "" : awardExtraTxt;
    }

    public static String getCoinText(int coin) {
        // Example: 50 gives "+50金币".
        return "+" + coin + "金币";
    }
}
