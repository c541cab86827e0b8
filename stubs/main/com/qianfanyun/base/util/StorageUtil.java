// Stand-in for the platform SDK's storage paths: the web view cache folder under the app's cache.
package com.qianfanyun.base.util;

import java.io.File;

public class StorageUtil {

    public static String getWebCacheDir() {
        File dir = new File(AppContext.get().getCacheDir(), "webcache");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
