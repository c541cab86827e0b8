/*
 * Deletes files and folder trees recursively, and creates folders together with their parents.
 */
package storage;

import java.io.File;

/** Folder and file helpers over java.io.File. */
public class FileUtils {

    /** Deletes the file, or the folder with everything in it; a missing file is left alone. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles gives null for a plain file, so only folders recurse; children go first
        // because a folder must be empty to be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Makes the folder and its parents. */
    public static boolean makeDirs(String path) {
        File dir = new File(path);
        // An existing folder counts as success without calling mkdirs, which would return false
        // for it.
        return dir.isDirectory() || dir.mkdirs();
    }
}
