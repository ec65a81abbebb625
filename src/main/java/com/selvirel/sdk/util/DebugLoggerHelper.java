/*
 * Writes a debug-level message to Android's log under the fixed tag DebugLogger.
 */
package com.selvirel.sdk.util;

import android.util.Log;

public class DebugLoggerHelper {

    public static void log(String message) {
        Log.d("DebugLogger", message);
    }
}
