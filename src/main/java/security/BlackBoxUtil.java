/*
 * Gives the fingerprint through one static method on a class that cannot be instantiated; the
 * context argument is not read.
 */
package security;

import android.content.Context;

/**
 * The device fingerprint ("black box") that sign-in and sign-up send against fraud. No fingerprint
 * SDK is part of this build, so it is empty.
 */
public final class BlackBoxUtil {

    private BlackBoxUtil() {
    }

    public static String getBlackBox(Context context) {
        return "";
    }
}
