/*
 * Caches values by key in two layers: a memory map, and a private SharedPreferences file that
 * holds each value as its class name, a newline and its fastjson text. get checks memory first.
 * Otherwise it rebuilds the value from the stored class name and keeps the result in memory.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache of answers by key, kept in SharedPreferences as the value's class name and its
 * JSON, so that a screen can show its last data before (or without) the network.
 */
public class CacheHelper {
    private static final String PREFS_NAME = "data_cache";
    private static CacheHelper instance;

    private final SharedPreferences prefs;
    private final Map<String, Object> memory = new HashMap<>();

    private CacheHelper(Context context) {
        // Only the application context is kept, so the single instance holds no activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CacheHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheHelper(context);
        }
        return instance;
    }

    public void put(String key, Object value) {
        memory.put(key, value);
        // value must be non-null, since its class name is stored. apply writes to disk
        // asynchronously, while the memory copy is available at once.
        prefs.edit().putString(key, value.getClass().getName() + "\n" + JSON.toJSONString(value)).apply();
    }

    /** The cached value, or null. */
    public Object get(String key) {
        // get returns the very object that was put, so later changes to that object show here
        // until the process ends. The stored JSON stays as it was at the put.
        Object value = memory.get(key);
        if (value != null) {
            return value;
        }
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        int split = stored.indexOf('\n');
        try {
            value = JSON.parseObject(stored.substring(split + 1), Class.forName(stored.substring(0, split)));
        } catch (ClassNotFoundException e) {
            // An unknown stored class yields null, and the entry stays stored.
            return null;
        }
        memory.put(key, value);
        return value;
    }

    public void remove(String key) {
        memory.remove(key);
        prefs.edit().remove(key).apply();
    }
}
