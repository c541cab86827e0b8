/*
 * Turns a byte count into a short label with 1024-based units and one decimal; for example, 1536
 * becomes 1536/1024 = 1.5, so "1.5K".
 */
package sizeutil;

import java.util.Locale;

public class FileSizeUtil {

    /** "512B", "1.5K", "2.0M". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fK", size / 1024f);
        }
        return String.format(Locale.US, "%.1fM", size / (1024f * 1024f));
    }
}
