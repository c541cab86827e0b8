/*
 * Formats the current moment with the pattern, time zone and locale of the given format.
 */
package time;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats the current time.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
