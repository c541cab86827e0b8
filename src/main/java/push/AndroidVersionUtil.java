/*
 * A non-instantiable holder whose one check returns false on every device.
 */
package push;

/**
 * Checks of the device for the push notification channel.
 */
public final class AndroidVersionUtil {

    private AndroidVersionUtil() {
    }

    /**
     * Whether push notifications must be posted with minimum importance (a device rule of the
     * push services); no such service is part of this build, so they use the default importance.
     */
    public static boolean isMinImportanceRequired() {
        return false;
    }
}
