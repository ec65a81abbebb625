/*
 * Single shared reader for the cached float-ball settings, parsed afresh from the preferences on
 * each call.
 */
package com.selvirel.sdk.config;

import com.norvarel.framework.core.utils.MmkvUtil;
import com.selvirel.sdk.config.model.CleanFloatBallConfig;

/**
 * The ad-menus config the server sent last, as the app cached it under MMKV section
 * "server_config".
 */
public class AdMenusConfig {

    private AdMenusConfig() {

    }

    public static AdMenusConfig getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * Null when no config is cached.
     */
    public CleanFloatBallConfig getCleanFloatBallConfig() {
        // Even when a config is cached, its config field is null if the cached JSON had no config
        // object, so check both levels.
        return MmkvUtil.getInstance().getObject("server_config", "clean_float_ball_config", CleanFloatBallConfig.class);
    }

    private static class SingletonInstance {
        private static final AdMenusConfig instance = new AdMenusConfig();
    }
}
