// Stand-in for the platform SDK's skin loader: reads the app config from the downloaded skin apk (or the app's own assets) into ConfigProvider.
package com.qianfanyun.skinlibrary.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.qianfanyun.skinlibrary.ConfigProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ResourcesHelper {

    /**
     * Loads the skin: the config is assets/config.json inside the skin apk when one was downloaded,
     * else the app's own config.
     */
    public static void loadResource(Context context) {
        String json = "";
        File apk = new File(SkinApkManager.getApkPath(context));
        if (apk.isFile()) {
            try (ZipFile zip = new ZipFile(apk)) {
                ZipEntry entry = zip.getEntry("assets/" + ConfigProvider.CONFIG_FILE);
                if (entry != null) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        json = readText(in);
                    }
                }
            } catch (IOException ignored) {
            }
        }
        ConfigProvider.getInstance(context).setConfigJson(json);
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The skin's drawable for one of the app's drawables; the skin apk carries no drawables here, so it is the app's own. */
    public static Drawable getSkinDrawableByAppResId(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
