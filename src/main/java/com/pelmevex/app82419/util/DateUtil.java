/*
 * Formats a chat timestamp more briefly the closer it is to the current day. It compares calendar
 * fields of the current time and the given time.
 */
package com.pelmevex.app82419.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Times as chat rows show them. */
public class DateUtil {

    /** "HH:mm" for today, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". */
    public static String formatTime(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // The year is checked first, so a time on the same day number of another year is not taken
        // as today.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        // A new formatter is made on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
