/*
 * A check creates the package folder from OfflineResourceManager.packageDir and stores the time of
 * the check in ConfigManager.
 */
package com.pelmevex.app82419.weboffonline;

import android.content.Context;

import config.ConfigManager;

/**
 * Keeps the offline web package. The server names no package here, so a check only makes sure
 * the package folder exists and records when it last ran.
 */
public final class OfflinePackageManager {

    public static final OfflinePackageManager INSTANCE = new OfflinePackageManager();

    private OfflinePackageManager() {
    }

    public void checkUpdate(Context context) {
        // The result of mkdirs is ignored; a folder that already exists is left as it is.
        OfflineResourceManager.packageDir(context).mkdirs();
        // Milliseconds since the epoch, stored under "web_offline_checked_at".
        ConfigManager.getInstance().putLong("web_offline_checked_at", System.currentTimeMillis());
    }
}
