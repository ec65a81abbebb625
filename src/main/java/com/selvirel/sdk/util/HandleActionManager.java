/*
 * Wraps one shared main-looper Handler that callers use to delay work onto the main thread.
 */
package com.selvirel.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs actions later on the main thread.
 */
public class HandleActionManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HandleActionManager() {

    }

    public static HandleActionManager getInstance() {
        return SingletonInstance.instance;
    }

    public void postDelayed(Runnable action, long delayMillis) {
        // The delay counts uptime, and nothing here cancels a posted action, so it runs even if
        // the screen that posted it has closed.
        handler.postDelayed(action, delayMillis);
    }

    private static class SingletonInstance {
        private static final HandleActionManager instance = new HandleActionManager();
    }
}
