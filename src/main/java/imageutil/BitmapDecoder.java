/*
 * Loads an image file in two passes: first only its dimensions are read, then it is decoded with
 * the smallest power-of-two sample size that fits the bounds.
 */
package imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes image files at a reduced size. */
public class BitmapDecoder {

    /** Decodes the file downsampled by a power of two so that it fits in maxWidth x maxHeight. */
    public static Bitmap decodeSampled(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For example, 4000x3000 into 1080x1920: 4000/2 = 2000 is still too wide, while 4000/4 =
        // 1000 fits, so the sample size is 4.
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
