/*
 * Tests whether a path exists; a null path counts as missing.
 */
package fileutil;

import java.io.File;

public class FileUtil {

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
