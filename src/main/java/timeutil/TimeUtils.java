/*
 * Compares two millisecond times in the device's default time zone by year and day of year, so
 * 23:59 and 00:01 on the next day differ.
 */
package timeutil;

import java.util.Calendar;

/** Message time checks. */
public class TimeUtils {

    /** Whether two times (ms) fall on the same calendar day. */
    public static boolean isSameDay(long time, long other) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(other);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
