/*
 * Reads the cold-start settings afresh on each call and never returns null.
 */
package com.selvirel.sdk.util;

import com.norvarel.framework.core.utils.MmkvUtil;

/**
 * The cold-start config the server sent last, as cached under MMKV section "server_config", key
 * "cold_start_config"; plain defaults when nothing is cached.
 */
public class ColdStartCacheManager {

    private ColdStartCacheManager() {

    }

    public static ColdStartCacheManager getInstance() {
        return SingletonInstance.instance;
    }

    public Config getConfig() {
        Config config = MmkvUtil.getInstance().getObject("server_config", "cold_start_config", Config.class);
        // A new Config is made on each call, so changes to a returned object are not kept.
        return config == null ? new Config() : config;
    }

    public static class Config {
        /**
         * Gson builds Config through its no-argument constructor, so this initial value stays when
         * the cached JSON lacks the field.
         */
        private String strLoginTitleCleanCoin = "登录领取金币";

        public String getStrLoginTitleCleanCoin() {
            return strLoginTitleCleanCoin;
        }
    }

    private static class SingletonInstance {
        private static final ColdStartCacheManager instance = new ColdStartCacheManager();
    }
}
