/*
 * Holds one shared Executor that hands callbacks to the main thread by posting them to a Handler
 * on the main looper.
 */
package com.norvarel.framework.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class OkHttpUtils {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each Runnable is posted as its own message, so callbacks run on the main thread in the order
     * they were executed.
     */
    private final Executor callbackExecutor = mainHandler::post;

    private OkHttpUtils() {

    }

    public static OkHttpUtils getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * Runs callbacks on the main thread.
     */
    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    private static class SingletonInstance {
        private static final OkHttpUtils instance = new OkHttpUtils();
    }
}
