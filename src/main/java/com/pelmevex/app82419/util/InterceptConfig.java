/*
 * Reads the "web_offline_intercept" setting. When it was never stored, the default is true.
 */
package com.pelmevex.app82419.util;

import config.ConfigManager;

/**
 * Whether web views may answer requests from the offline package instead of the network.
 */
public final class InterceptConfig {

    private InterceptConfig() {
    }

    public static boolean isInterceptAllowed() {
        return ConfigManager.getInstance().getBoolean("web_offline_intercept", true);
    }
}
