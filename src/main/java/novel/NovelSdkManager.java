/*
 * A singleton that keeps the app id and counts the SDK as started exactly when privacy was agreed.
 * The other settings passed to initNovelSDK are accepted but not kept.
 */
package novel;

import android.content.Context;

/**
 * Starts the third-party novel reading SDK. That SDK is not bundled here, so this stand-in keeps
 * the settings it was started with and reports it started.
 */
public class NovelSdkManager {
    private static final NovelSdkManager INSTANCE = new NovelSdkManager();

    private String appId;
    private boolean initialized;

    public static NovelSdkManager getInstance() {
        return INSTANCE;
    }

    public void initNovelSDK(Context context, String appId, boolean privacyAgreed, String siteId, String appName,
                             boolean debug, String settingFile, String appPinyin, int versionCode) {
        this.appId = appId;
        // initialized mirrors privacyAgreed, so a later call can switch it either way.
        this.initialized = privacyAgreed;
    }
}
