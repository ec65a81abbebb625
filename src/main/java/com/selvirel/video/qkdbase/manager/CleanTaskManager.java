/*
 * Singleton that saves and reads one CleanTimestamp per task type through MmkvUtil.
 */
package com.selvirel.video.qkdbase.manager;

import com.norvarel.framework.core.utils.MmkvUtil;

/**
 * Keeps the last clean of each task type under MMKV section "clean", key "clean_timestamp_" + type.
 */
public class CleanTaskManager {

    private CleanTaskManager() {

    }

    public static CleanTaskManager getInstance() {
        return SingletonInstance.instance;
    }

    public void saveCleanTimestamp(int taskType, CleanCacheManger.CleanTimestamp timestamp) {
        // Saving again for the same type replaces the previous value, since the key depends only
        // on the type.
        MmkvUtil.getInstance().putObject("clean", "clean_timestamp_" + taskType, timestamp);
    }

    public CleanCacheManger.CleanTimestamp getCleanTimestamp(int taskType) {
        // Callers must handle a null result; RemoveJunkSuccessFragment shows 0 minutes in that
        // case.
        return MmkvUtil.getInstance().getObject("clean", "clean_timestamp_" + taskType, CleanCacheManger.CleanTimestamp.class);
    }

    private static class SingletonInstance {
        private static final CleanTaskManager instance = new CleanTaskManager();
    }
}
