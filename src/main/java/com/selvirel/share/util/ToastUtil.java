/*
 * Shows a short toast from the application context; call it on a thread with a Looper, normally
 * the main thread.
 */
package com.selvirel.share.util;

import android.widget.Toast;

import com.selvirel.util.ContextUtil;

public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(ContextUtil.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
