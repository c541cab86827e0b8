/*
 * Turns a file path into a file-scheme Uri.
 */
package fileuri;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUriHelper {

    /** A file uri of the path. */
    public static Uri fromPath(Context context, String path) {
        // A null path becomes an empty one instead.
        return Uri.fromFile(new File(path == null ? "" : path));
    }
}
