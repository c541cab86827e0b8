// Stand-in for the platform SDK's skin file manager: where the downloaded skin apk is kept, and removing it.
package com.qianfanyun.skinlibrary.resource;

import android.content.Context;

import java.io.File;

public class SkinApkManager {

    /** The downloaded skin: files/skin/skin.apk. */
    public static String getApkPath(Context context) {
        File dir = new File(context.getFilesDir(), "skin");
        dir.mkdirs();
        return new File(dir, "skin.apk").getAbsolutePath();
    }

    public static void deleteApk(Context context) {
        new File(getApkPath(context)).delete();
    }
}
