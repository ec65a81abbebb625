/*
 * Formats byte counts for display.
 */
package com.selvirel.util;

import java.util.Locale;

public class StringUtils {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    /**
     * Bytes below 1024 as "512B", larger sizes with two decimals, for example 1536 as "1.50KB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        int unit = 0;
        // The loop stops at TB, so larger sizes stay in TB and 1024 TB shows as "1024.00TB".
        // 1048576 bytes leave the loop as 1.00MB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator on every device.
        return String.format(Locale.US, "%.2f%s", value, UNITS[unit]);
    }
}
