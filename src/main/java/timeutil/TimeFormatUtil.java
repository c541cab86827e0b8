/*
 * Formats seconds as minutes and zero-padded seconds; for example, 125 becomes 2:05.
 */
package timeutil;

import java.util.Locale;

public class TimeFormatUtil {

    /** Seconds as "m:ss". */
    public static String formatDuration(int seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
