/*
 * Date helper that compares calendar days.
 */
package com.selvirel.util;

import java.util.Calendar;

public class DateAndTimeUtils {

    /**
     * Whether the epoch milliseconds fall on today's calendar day in the device's time zone.
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Year and day of year must both match. For example, the same date in two different years
        // shares a day-of-year number, and the year check tells them apart.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
