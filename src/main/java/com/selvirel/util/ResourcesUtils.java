/*
 * Resolves a color resource through the application context rather than a screen's context.
 */
package com.selvirel.util;

import android.support.v4.content.ContextCompat;

public class ResourcesUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ContextUtil.getContext(), colorRes);
    }
}
