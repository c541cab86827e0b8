/*
 * Returns the install's feed token from ConfigManager, making and storing a dashless random UUID
 * the first time it is asked for.
 */
package com.pelmevex.app82419.util;

import java.util.UUID;

import config.ConfigManager;

/**
 * The feed token of this install: made once, kept in the settings store, and sent with feed
 * requests so the server can tell what this install has already been shown.
 */
public final class TokenUtil {

    public static final TokenUtil INSTANCE = new TokenUtil();

    private static final String KEY = "feed_token";

    private TokenUtil() {
    }

    /**
     * synchronized so that two first calls on the instance cannot store two different tokens.
     */
    public synchronized String getToken() {
        String token = ConfigManager.getInstance().getString(KEY, "");
        // A null or empty stored value counts as missing and is replaced.
        if (token == null || token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            ConfigManager.getInstance().putString(KEY, token);
        }
        return token;
    }
}
