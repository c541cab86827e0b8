/*
 * Normalises stored file paths.
 */
package fileutil;

/** File paths as stored in messages ("file://" prefixes dropped). */
public class PathUtil {

    public static String getRealPath(String path) {
        if (path == null) {
            return "";
        }
        return path.startsWith("file://") ? path.substring("file://".length()) : path;
    }
}
