/*
 * Stores the partner code passed to init in a public static field that other code can read, and
 * sets a flag; nothing else is started.
 */
package tongdun;

import android.content.Context;

/**
 * Starts the Tongdun device-fingerprint (anti-fraud) SDK. That SDK is not bundled here, so this
 * stand-in keeps the partner code it was started with.
 */
public final class TongdunHelper {
    /**
     * The site's Tongdun partner code; empty when the site has none.
     */
    public static String partnerCode = "";

    private static boolean initialized;

    private TongdunHelper() {
    }

    public static void init(Context context, String code) {
        partnerCode = code;
        initialized = true;
    }
}
