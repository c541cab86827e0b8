/*
 * Records, in two static flags, that the start-up gated by the privacy policy ran and whether it
 * came straight from the privacy dialog; both flags last as long as the process.
 */
package com.pelmevex.app82419.util;

import android.content.Context;

/**
 * Starts what may only run once the user has agreed to the privacy policy. No third-party SDK
 * runs here, so it only records that the start happened.
 */
public final class PrivacyInitHelper {

    /**
     * False until the first init; nothing here sets it back.
     */
    private static boolean initialized;
    private static boolean fromPrivacyDialog;

    private PrivacyInitHelper() {
    }

    /**
     * @param fromDialog whether the start follows the privacy dialog just agreed to.
     */
    public static void init(Context context, boolean fromDialog) {
        initialized = true;
        // Overwritten on each init, so it reflects the latest call only.
        fromPrivacyDialog = fromDialog;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isFromPrivacyDialog() {
        return fromPrivacyDialog;
    }
}
