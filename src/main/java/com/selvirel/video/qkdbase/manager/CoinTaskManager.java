/*
 * Singleton that reads the coin-task switch from storage on every call rather than caching it.
 */
package com.selvirel.video.qkdbase.manager;

import com.norvarel.framework.core.utils.MmkvUtil;

/**
 * Whether coin tasks are on, as the server's config was cached under MMKV section "server_config",
 * key "coin_task_enabled"; off when nothing is cached.
 */
public class CoinTaskManager {

    private CoinTaskManager() {

    }

    public static CoinTaskManager getInstance() {
        return SingletonInstance.instance;
    }

    public boolean isCoinTaskEnabled() {
        // Boolean.TRUE.equals treats null and false alike, so a missing value never unboxes into a
        // NullPointerException.
        return Boolean.TRUE.equals(MmkvUtil.getInstance().getObject("server_config", "coin_task_enabled", Boolean.class));
    }

    private static class SingletonInstance {
        private static final CoinTaskManager instance = new CoinTaskManager();
    }
}
