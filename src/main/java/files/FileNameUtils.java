/*
 * Formats file names for display.
 */
package files;

/**
 * Names shown for files.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    /** A file's name without its extension ("song.mp3" shows "song"). */
    public static String toTitle(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps a leading dot, so .nomedia stays whole, and a name with no dot comes back
        // unchanged.
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }
}
