/*
 * Compares the clock, in whole seconds, with a range that includes both of its ends.
 */
package time;

/** Date checks. */
public class DateUtils {

    /** Whether now lies between the two times, given in seconds since 1970. */
    public static boolean isInTimeRange(long startSeconds, long endSeconds) {
        long now = System.currentTimeMillis() / 1000;
        return now >= startSeconds && now <= endSeconds;
    }
}
