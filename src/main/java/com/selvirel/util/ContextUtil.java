/*
 * Holds the application context for static helpers; getContext returns null until init has run.
 */
package com.selvirel.util;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void init(Context context) {
        // Keeping the application context rather than the one passed in avoids holding on to an
        // Activity.
        ContextUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
