/*
 * Decodes one bitmap from the app's assets and turns a read failure into null.
 */
package asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Reads images shipped in the app's assets. */
public class AssetBitmapLoader {

    /** The asset at the given path as a bitmap, or null when it can't be read. */
    public static Bitmap load(Context context, String path) {
        // try-with-resources closes the stream on both paths. decodeStream returns null for bytes
        // that are not an image, so null also means undecodable.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
