/*
 * Holds one process-wide Context in a static field, set by install and returned by getContext.
 */
package contextinstall;

import android.content.Context;

/**
 * Keeps the application context from attachBaseContext on, so that stores such as
 * ConfigManager work before the application's onCreate has set anything up.
 */
public class ContextInstaller {
    private static Context context;

    public static void install(Context base) {
        Context app = base.getApplicationContext();
        // Prefers the application context and falls back to base when getApplicationContext gives
        // null; the field stays null until install runs.
        context = app != null ? app : base;
    }

    public static Context getContext() {
        return context;
    }
}
