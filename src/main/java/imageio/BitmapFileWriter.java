/*
 * Saves a bitmap as a JPEG file and returns its path; saveBitmap is an alias that adds nothing.
 */
package imageio;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes bitmaps to files. */
public class BitmapFileWriter {

    /**
     * Writes the bitmap as JPEG at the given quality, making the folder if needed, and recycles
     * the bitmap when asked. Returns the file's path, or null when it could not be written.
     */
    public static String writeToFile(Bitmap bitmap, File file, int quality, boolean recycle) {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // The compress result is not checked, so the path is returned whenever the stream
            // opened and closed without an IOException.
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            // Recycling sits in finally, so with recycle true the bitmap cannot be used
            // afterwards, even when writing failed.
            if (recycle) {
                bitmap.recycle();
            }
        }
    }

    /** The same as writeToFile, under the name the group QR code screen calls. */
    public static String saveBitmap(Bitmap bitmap, File file, int quality, boolean recycle) {
        return writeToFile(bitmap, file, quality, recycle);
    }
}
