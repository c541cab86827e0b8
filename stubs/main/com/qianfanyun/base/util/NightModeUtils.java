// Stand-in for the platform SDK's night mode setting: the chosen AppCompatDelegate mode, kept in SharedPreferences and applied to the app.
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

public class NightModeUtils {
    private static final String PREFS = "qf_night_mode";
    private static final String KEY_MODE = "night_mode";

    /** The chosen mode; following the system until one is chosen. */
    public static int getNightMode() {
        return prefs().getInt(KEY_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Keeps the mode and applies it to the app's screens. */
    public static void setNightMode(int mode) {
        prefs().edit().putInt(KEY_MODE, mode).apply();
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
