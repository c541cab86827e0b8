// Stand-in for the platform SDK's app config holder: the skin's config.json (tabs, settings), kept in memory and in SharedPreferences.
package com.qianfanyun.skinlibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.skinlibrary.bean.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app config (main tab modules, base and other settings). It is the one last stored by
 * {@link #setConfigJson} (ResourcesHelper loads it from the skin at start), else the app's own
 * assets/config.json, else an empty config. The config it replaced in this run stays available
 * as the old config.
 */
public class ConfigProvider {

    /** The file name of the config, in the app's assets and in a skin apk's assets. */
    public static final String CONFIG_FILE = "config.json";

    private static final String PREFS = "skin_config";
    private static final String KEY_CONFIG = "config_json";

    private static ConfigProvider instance;

    private final Context context;
    private final SharedPreferences preferences;
    private Config config;
    private Config oldConfig;

    private ConfigProvider(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized ConfigProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigProvider(context);
        }
        return instance;
    }

    public Config getConfig() {
        if (config == null) {
            String json = preferences.getString(KEY_CONFIG, null);
            if (TextUtils.isEmpty(json)) {
                json = getJson(context.getAssets(), CONFIG_FILE);
            }
            config = parse(json);
        }
        return config;
    }

    /** The first module of the main tab bar with this type, or null. */
    public com.qianfanyun.skinlibrary.bean.config.Module getModuleByType(String type) {
        Config config = getConfig();
        if (config.getLayout_setting() == null || config.getLayout_setting().getModules() == null) {
            return null;
        }
        for (com.qianfanyun.skinlibrary.bean.config.Module module : config.getLayout_setting().getModules()) {
            if (type.equals(module.getType())) {
                return module;
            }
        }
        return null;
    }

    /** The config as it was before the last update in this run (the current one if none). */
    public Config getOldConfig() {
        return oldConfig != null ? oldConfig : getConfig();
    }

    /**
     * Replaces the config with the given JSON and stores it; an empty JSON goes back to the app's
     * own config.
     */
    public void setConfigJson(String json) {
        oldConfig = getConfig();
        if (TextUtils.isEmpty(json)) {
            preferences.edit().remove(KEY_CONFIG).apply();
            config = parse(getJson(context.getAssets(), CONFIG_FILE));
        } else {
            preferences.edit().putString(KEY_CONFIG, json).apply();
            config = parse(json);
        }
    }

    private static Config parse(String json) {
        Config parsed = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                parsed = JSON.parseObject(json, Config.class);
            } catch (RuntimeException ignored) {
            }
        }
        return parsed != null ? parsed : new Config();
    }

    /** The text of an asset file, or "" when there is no such file. */
    public static String getJson(AssetManager assets, String fileName) {
        try (InputStream in = assets.open(fileName)) {
            return readText(in);
        } catch (IOException e) {
            return "";
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
