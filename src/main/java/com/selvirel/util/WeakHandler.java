/*
 * A Handler always bound to the main looper, whichever thread constructs it.
 */
package com.selvirel.util;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler extends Handler {

    public WeakHandler() {
        super(Looper.getMainLooper());
    }
}
