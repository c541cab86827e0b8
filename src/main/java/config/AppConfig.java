/*
 * Process-wide static settings shared between screens, plus a device id that is made once and then
 * kept through ConfigManager.
 */
package config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The app's run-time switches and values shared across screens. */
public class AppConfig {
    /** Basic function mode, read at start from MMKV: the app shows only its basic functions. */
    public static boolean baseFunctionMode;
    /** The screen size as measured once by the start screen; 0 until then. */
    public static double screenSize;

    /**
     * Written by setConflict and read by isConflict; it starts false on every process start.
     */
    private static boolean conflict;
    /**
     * isDebug and isDebugMode both read this one field.
     */
    private static boolean debug;
    private static List<String> shareWords = new ArrayList<>();

    /** True after the account was signed in on another device and the app went back to the main tab. */
    public static boolean isConflict() {
        return conflict;
    }

    public static void setConflict(boolean conflict) {
        AppConfig.conflict = conflict;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isDebugMode() {
        return debug;
    }

    public static double getScreenSize() {
        return screenSize;
    }

    public static void setShareWords(List<String> words) {
        shareWords = words;
    }

    /** A random id made on first use and kept in the settings store. */
    public static String getDeviceId() {
        // The first call makes a random UUID and stores it under "device_id". Later calls, even
        // after a restart, read the same value back for as long as the settings file is kept.
        String id = ConfigManager.getInstance().getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            ConfigManager.getInstance().putString("device_id", id);
        }
        return id;
    }
}
