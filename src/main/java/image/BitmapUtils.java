/*
 * Turns a bitmap into a single-line base64 string of PNG bytes, so image data can travel as text.
 */
package image;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Bitmap conversions. */
public class BitmapUtils {

    /** The bitmap as base64 PNG data (no line breaks); empty for a null bitmap. */
    public static String toBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality argument, so the bytes are lossless at any value.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
