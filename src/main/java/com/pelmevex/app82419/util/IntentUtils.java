/*
 * Reads one intent extra as text without failing on a missing intent, missing extras or a value
 * that is not a string.
 */
package com.pelmevex.app82419.util;

import android.content.Intent;

/**
 * Safe reads of intent extras.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * The string extra under key, or the text of any other value stored there; null when the
     * intent or the extra is missing.
     */
    public static String getStringExtra(Intent intent, String key) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        Object value = intent.getExtras().get(key);
        // A value of any type comes back as its String.valueOf text, e.g. an int extra 5 gives
        // "5".
        return value == null ? null : String.valueOf(value);
    }
}
