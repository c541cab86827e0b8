/*
 * A lazily created singleton over one private SharedPreferences file named app_config, opened with
 * the context from ContextInstaller. Getters read from the file and fall back to the given
 * default. Putters write with apply(), so a value can be read back at once in this process but may
 * reach disk later.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import contextinstall.ContextInstaller;

/** The app's settings store, over SharedPreferences. */
public class ConfigManager {
    private static final String PREFS_NAME = "app_config";
    private static ConfigManager instance;

    private final SharedPreferences prefs;

    private ConfigManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot make two instances. ContextInstaller.install must
     * have run first, or the constructor is handed a null context.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager(ContextInstaller.getContext());
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply() updates memory at once and writes to disk in the background; a crash before that
        // write can lose the value.
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** A null value removes the key. */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public HashSet<String> getStringSet(String key, Set<String> defValue) {
        Set<String> set = prefs.getStringSet(key, defValue);
        // Returns a copy, because the set SharedPreferences hands back must not be modified. The
        // result is null only when nothing is stored and the default is null.
        return set == null ? null : new HashSet<>(set);
    }

    /** Same as {@link #getInstance()}. */
    public static ConfigManager instance() {
        return getInstance();
    }
}
