/*
 * Looks up per-build product settings (a short name, an app key, a short key, a channel id, a sign
 * key, a merchant id and an app secret) and answers three product checks, all by matching one
 * fixed package-name string against known names. Every method switches on, or compares with, the
 * same literal "com.jt.qjql.tools", so each result is fixed when the class is compiled. With that
 * key, the three checks return false, getProductShortName returns "qjql" for either flag, and the
 * app key and short key come from their com.jt.qjql.tools cases. The channel id, sign key,
 * merchant id and app secret getters assign one identical value in every case and in the default,
 * so the key does not change what they return. The methods keep no state, share no fields and can
 * be called in any order; what they share is a case list of the same twenty package names in the
 * same order.
 */
package com.selvirel.product;

/**
 * Every member is static and the class declares no fields and no constructor, so Java supplies a
 * public no-argument constructor and any instance carries nothing that the static methods read.
 */
public class ProductUtil {

    // Every lookup below is keyed by the package name this build was made for.

    public static boolean isSxcWeather() {
        // String.equals on two different literals, so this returns false on every call. It becomes
        // true only if the right-hand name matches the left exactly, character for character and
        // case included, because equals does no case folding or trimming.
        return "com.jt.sxcweather.tools".equals("com.jt.qjql.tools");
    }

    public static boolean isQcWeather() {
        // Same comparison pattern: the two literals differ in their middle segment, so the result
        // is false on every call. The left-hand name is the one getProductShortName maps to
        // "qcweather".
        return "com.jt.qcweather.tools".equals("com.jt.qjql.tools");
    }

    public static boolean isSwtj() {
        // Also false on every call, since "com.jt.swtj.tools" and "com.jt.qjql.tools" differ. A
        // change to the shared key has to be made here and in every switch below, or the checks
        // and the lookups would disagree about which product is built.
        return "com.jt.swtj.tools".equals("com.jt.qjql.tools");
    }

    /**
     * Maps the build's package name to a short product name. isUpdate only changes the result for
     * "com.selvirel.video" and for unlisted names. For "com.jt.qjql.tools" the answer is "qjql"
     * whatever isUpdate is.
     */
    public static String getProductShortName(boolean isUpdate) {
        // Left uninitialised on purpose: every case and the default assign it before return.
        // Java's definite-assignment rule accepts the return only because a default branch exists,
        // so deleting the default without adding an initial value stops this method from
        // compiling.
        String shortName;
        switch ("com.jt.qjql.tools") {
            case "com.jt.hanhan.video":
                shortName = "huohuo_lite";
                break;
            case "com.hd.video":
                shortName = "hongdianshipin";
                break;
            case "com.wk.video":
                shortName = "wk";
                break;
            case "com.xixi.video":
                shortName = "xixishipin";
                break;
            case "com.tableau.video":
                shortName = "huohuoshipin";
                break;
            case "com.selvirel.video":
                // With the "com.selvirel.video" key, isUpdate true gives "redianduanzi6" and
                // false gives "redianduanzi". The update variant has the extra "6" suffix.
                shortName = isUpdate ? "redianduanzi6" : "redianduanzi";
                break;
            case "com.jt.kunclean.video":
                shortName = "kunclean";
                break;
            case "com.jt.qttlite.video":
                shortName = "qttlite";
                break;
            case "com.jt.rhjs.video":
                shortName = "rhjs";
                break;
            case "com.jt.qzclean.tools":
                shortName = "qzclean";
                break;
            case "com.jt.zzclean.tools":
                shortName = "zzclean";
                break;
            case "com.jt.sxcweather.tools":
                shortName = "sxc";
                break;
            case "com.jt.qcweather.tools":
                shortName = "qcweather";
                break;
            case "com.jt.bbxllq.tools":
                shortName = "bbxllq";
                break;
            case "com.jt.kjqlds.tools":
                shortName = "kjqlds";
                break;
            case "com.jt.hyjsb.video":
                shortName = "hyjsb";
                break;
            case "com.jt.swtj.tools":
                shortName = "swtj";
                break;
            case "com.jt.kzqlds.tools":
                shortName = "kzqlds";
                break;
            // The branch every call takes with the current key. isUpdate is not read on this path,
            // so getProductShortName(true) and getProductShortName(false) both return "qjql".
            case "com.jt.qjql.tools":
                shortName = "qjql";
                break;
            case "com.jt.lzql.tools":
                shortName = "lzql";
                break;
            // An unlisted package name gets exactly the "com.selvirel.video" result, including
            // its isUpdate split. Forgetting to add a case is therefore not an error; the build
            // just reports those names.
            default:
                // This ternary is a separate copy of the one in the "com.selvirel.video" case.
                // Editing only one of them makes unlisted names and that listed name return
                // different strings.
                shortName = isUpdate ? "redianduanzi6" : "redianduanzi";
        }
        // The result is always one of the string literals above, so it is never null and callers
        // need no null check.
        return shortName;
    }

    /**
     * Same package-name key and case list as getProductShortName. An unlisted name falls back to
     * the "com.selvirel.video" value, as it does there.
     */
    public static String getProductAppKey() {
        // As in getProductShortName, appKey gets its value on every path, and the default branch
        // is what lets the return compile.
        String appKey;
        switch ("com.jt.qjql.tools") {
            case "com.jt.hanhan.video":
                appKey = "YOUR_HH_APP_KEY";
                break;
            case "com.hd.video":
                appKey = "YOUR_HD_APP_KEY";
                break;
            case "com.wk.video":
                appKey = "YOUR_WK_APP_KEY";
                break;
            case "com.xixi.video":
                appKey = "YOUR_XIXI_APP_KEY";
                break;
            case "com.tableau.video":
                appKey = "YOUR_TABLEAU_APP_KEY";
                break;
            case "com.selvirel.video":
                appKey = "YOUR_REDIANDUANZI_APP_KEY";
                break;
            case "com.jt.kunclean.video":
                appKey = "YOUR_KUNCLEAN_APP_KEY";
                break;
            case "com.jt.qttlite.video":
                appKey = "YOUR_QTT_LITE_APP_KEY";
                break;
            case "com.jt.rhjs.video":
                appKey = "YOUR_RHJS_APP_KEY";
                break;
            case "com.jt.qzclean.tools":
                appKey = "YOUR_QZCLEAN_APP_KEY";
                break;
            case "com.jt.zzclean.tools":
                // Unlike most entries, the value here is the same string getProductShortName
                // returns for this package name, so for this key the app key and the short name
                // cannot be told apart by content.
                appKey = "zzclean";
                break;
            case "com.jt.sxcweather.tools":
                appKey = "YOUR_SXC_WEATHER_APP_KEY";
                break;
            case "com.jt.qcweather.tools":
                // Here too the value is identical to the short name getProductShortName gives for
                // the same package name.
                appKey = "qcweather";
                break;
            case "com.jt.bbxllq.tools":
                appKey = "YOUR_BBXL_APP_KEY";
                break;
            case "com.jt.kjqlds.tools":
                appKey = "YOUR_KJQLDS_APP_KEY";
                break;
            case "com.jt.hyjsb.video":
                appKey = "YOUR_HYJSB_APP_KEY";
                break;
            case "com.jt.swtj.tools":
                appKey = "YOUR_SWTJ_APP_KEY";
                break;
            case "com.jt.kzqlds.tools":
                appKey = "YOUR_KZQLDS_APP_KEY";
                break;
            // The branch taken on every call with the current key. Editing any other case has no
            // effect on what this build returns.
            case "com.jt.qjql.tools":
                appKey = "YOUR_QJQL_APP_KEY";
                break;
            case "com.jt.lzql.tools":
                appKey = "YOUR_LZQL_APP_KEY";
                break;
            // The fallback equals the "com.selvirel.video" entry, so unlisted names share that
            // product's app key.
            default:
                appKey = "YOUR_REDIANDUANZI_APP_KEY";
        }
        return appKey;
    }


    /**
     * Same key and fallback pattern as getProductAppKey: each listed name has its own value, and
     * unlisted names get the "com.selvirel.video" value.
     */
    public static String getProductShortKey() {
        String shortKey;
        switch ("com.jt.qjql.tools") {
            case "com.jt.hanhan.video":
                shortKey = "YOUR_HH_SHORT_KEY";
                break;
            case "com.hd.video":
                shortKey = "YOUR_HD_SHORT_KEY";
                break;
            case "com.wk.video":
                shortKey = "YOUR_WK_SHORT_KEY";
                break;
            case "com.xixi.video":
                shortKey = "YOUR_XIXI_SHORT_KEY";
                break;
            case "com.tableau.video":
                shortKey = "YOUR_TABLEAU_SHORT_KEY";
                break;
            case "com.selvirel.video":
                shortKey = "YOUR_REDIANDUANZI_SHORT_KEY";
                break;
            case "com.jt.kunclean.video":
                shortKey = "YOUR_KUNCLEAN_SHORT_KEY";
                break;
            case "com.jt.qttlite.video":
                shortKey = "YOUR_QTT_LITE_SHORT_KEY";
                break;
            case "com.jt.rhjs.video":
                shortKey = "YOUR_RHJS_SHORT_KEY";
                break;
            case "com.jt.qzclean.tools":
                shortKey = "YOUR_QZCLEAN_SHORT_KEY";
                break;
            case "com.jt.zzclean.tools":
                shortKey = "YOUR_ZZCLEAN_SHORT_KEY";
                break;
            case "com.jt.sxcweather.tools":
                shortKey = "YOUR_SXC_WEATHER_SHORT_KEY";
                break;
            case "com.jt.qcweather.tools":
                shortKey = "YOUR_QC_WEATHER_SHORT_KEY";
                break;
            case "com.jt.bbxllq.tools":
                shortKey = "YOUR_BBXL_SHORT_KEY";
                break;
            case "com.jt.kjqlds.tools":
                shortKey = "YOUR_KJQLDS_SHORT_KEY";
                break;
            case "com.jt.hyjsb.video":
                shortKey = "YOUR_HYJSB_SHORT_KEY";
                break;
            case "com.jt.swtj.tools":
                shortKey = "YOUR_SWTJ_SHORT_KEY";
                break;
            case "com.jt.kzqlds.tools":
                shortKey = "YOUR_KZQLDS_SHORT_KEY";
                break;
            // The entry every call returns with the current key.
            case "com.jt.qjql.tools":
                shortKey = "YOUR_QJQL_SHORT_KEY";
                break;
            case "com.jt.lzql.tools":
                shortKey = "YOUR_LZQL_SHORT_KEY";
                break;
            // Unlisted names share the "com.selvirel.video" short key.
            default:
                shortKey = "YOUR_REDIANDUANZI_SHORT_KEY";
        }
        // Like the other lookups, the value returned is one of the listed literals and is never
        // null.
        return shortKey;
    }

    public static String getChannelId() {
        String channelId;
        switch ("com.jt.qjql.tools") {
            case "com.jt.hanhan.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.hd.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.wk.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.xixi.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.tableau.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.selvirel.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.kunclean.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.qttlite.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.rhjs.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.qzclean.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.zzclean.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.sxcweather.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.qcweather.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.bbxllq.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.kjqlds.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.hyjsb.video":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.swtj.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.kzqlds.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            // The branch every call takes, and the only one whose value reaches callers while the
            // selector stays as it is.
            case "com.jt.qjql.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            case "com.jt.lzql.tools":
                channelId = "YOUR_CHANNEL_ID";
                break;
            default:
                channelId = "YOUR_CHANNEL_ID";
        }
        return channelId;
    }

    /**
     * Built the same way as getChannelId: each case and the default assign one identical literal,
     * so the result never depends on the package name.
     */
    public static String getSignKey() {
        String signKey;
        switch ("com.jt.qjql.tools") {
            case "com.jt.hanhan.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.hd.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.wk.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.xixi.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.tableau.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.selvirel.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.kunclean.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.qttlite.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.rhjs.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.qzclean.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.zzclean.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.sxcweather.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.qcweather.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.bbxllq.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.kjqlds.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.hyjsb.video":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.swtj.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.kzqlds.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            // The entry returned on every call with the current selector.
            case "com.jt.qjql.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            case "com.jt.lzql.tools":
                signKey = "YOUR_SIGN_KEY";
                break;
            default:
                signKey = "YOUR_SIGN_KEY";
        }
        return signKey;
    }

    /**
     * Same pattern again: every branch, default included, assigns the same merchant id, so the
     * selector only decides which identical assignment runs.
     */
    public static String getMerchantId() {
        String merchantId;
        switch ("com.jt.qjql.tools") {
            case "com.jt.hanhan.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.hd.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.wk.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.xixi.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.tableau.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.selvirel.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.kunclean.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.qttlite.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.rhjs.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.qzclean.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.zzclean.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.sxcweather.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.qcweather.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.bbxllq.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.kjqlds.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.hyjsb.video":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.swtj.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.kzqlds.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            // The branch that supplies the value on every call.
            case "com.jt.qjql.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            case "com.jt.lzql.tools":
                merchantId = "YOUR_MERCHANT_ID";
                break;
            default:
                merchantId = "YOUR_MERCHANT_ID";
        }
        return merchantId;
    }

    /**
     * Same structure as the three getters above: one identical literal in all twenty cases and in
     * the default, so the returned secret is the same for any package name.
     */
    public static String getAppSecret() {
        String appSecret;
        switch ("com.jt.qjql.tools") {
            case "com.jt.hanhan.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.hd.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.wk.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.xixi.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.tableau.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.selvirel.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.kunclean.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.qttlite.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.rhjs.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.qzclean.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.zzclean.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.sxcweather.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.qcweather.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.bbxllq.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.kjqlds.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.hyjsb.video":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.swtj.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.kzqlds.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            // The branch every call takes with the current selector.
            case "com.jt.qjql.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            case "com.jt.lzql.tools":
                appSecret = "YOUR_APP_SECRET";
                break;
            default:
                appSecret = "YOUR_APP_SECRET";
        }
        // Returns one of the literals above, never null.
        return appSecret;
    }

}
