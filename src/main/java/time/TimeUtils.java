/*
 * Checks the clock against start and end bounds given in seconds, either of which may be left
 * open.
 */
package time;

/**
 * Time checks on second-based timestamps as the server sends them.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Whether now lies between start and end (seconds); 0 for either end means no limit there.
     */
    public static boolean isInPeriod(long start, long end) {
        long now = System.currentTimeMillis() / 1000;
        // Both ends are inclusive; for example, start 0 and end 100 is true for any now up to 100.
        return (start == 0 || now >= start) && (end == 0 || now <= end);
    }
}
