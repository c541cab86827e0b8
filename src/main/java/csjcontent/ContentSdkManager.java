/*
 * An eagerly created singleton that records the app id passed to initSDK and whether privacy was
 * agreed; every other argument is accepted but not kept.
 */
package csjcontent;

import android.content.Context;

/**
 * Starts the third-party short content (video feed) SDK. That SDK is not bundled here, so this
 * stand-in keeps the settings it was started with and reports it started.
 */
public class ContentSdkManager {
    /**
     * Created when the class loads, so getInstance always returns this one object.
     */
    private static final ContentSdkManager INSTANCE = new ContentSdkManager();

    private String appId;
    private boolean initialized;

    public static ContentSdkManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, boolean privacyAgreed, String siteId, String appName,
                        boolean debug, String settingFile, String appPinyin, int versionCode) {
        this.appId = appId;
        // initialized follows privacyAgreed: a call before agreement leaves it false, and a later
        // call with true sets it.
        this.initialized = privacyAgreed;
    }
}
