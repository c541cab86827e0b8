/*
 * Keeps an in-memory map from web address to a file of the unpacked offline package. load builds
 * the map from the package's manifest.json, and find reads it. One shared INSTANCE holds the map,
 * and load, find and size are synchronized on it, so a lookup never sees a half-built map. find
 * returns nothing until load has run, and each load rebuilds the map from scratch.
 */
package com.pelmevex.app82419.weboffonline;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The offline web resources on this device: the files of the offline package and the web
 * addresses they stand for. The package's manifest.json maps each address to a file of the
 * package, e.g. {"https://site/static/app.js": "static/app.js"}.
 */
public final class OfflineResourceManager {

    public static final OfflineResourceManager INSTANCE = new OfflineResourceManager();

    private final Map<String, File> resources = new HashMap<>();

    private OfflineResourceManager() {
    }

    /** The folder the offline package is unpacked into. */
    public static File packageDir(Context context) {
        return new File(context.getFilesDir(), "web_offline");
    }

    /** Reads the package's manifest; without one no address is served offline. */
    public synchronized void load(Context context) {
        // Cleared first, so a missing or unreadable manifest leaves no entries from an earlier
        // load.
        resources.clear();
        File dir = packageDir(context);
        File manifest = new File(dir, "manifest.json");
        if (!manifest.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(manifest)) {
            // Reads the whole file into a buffer of its length. The loop repeats because one read
            // may return fewer bytes. It stops early at end of stream, and then only the bytes
            // actually read are decoded.
            byte[] bytes = new byte[(int) manifest.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONObject map = JSON.parseObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
            for (String url : map.keySet()) {
                // Paths resolve under the package folder. An entry whose file is absent is skipped
                // rather than served.
                File file = new File(dir, map.getString(url));
                if (file.isFile()) {
                    resources.put(url, file);
                }
            }
        } catch (Exception ignored) {
            // Any parse or I/O failure drops every entry, even those already added, so the map is
            // all or nothing.
            resources.clear();
        }
    }

    /** The file that stands for this address, or null. */
    public synchronized File find(String url) {
        if (url == null) {
            return null;
        }
        int query = url.indexOf('?');
        return resources.get(query >= 0 ? url.substring(0, query) : url);
    }

    public synchronized int size() {
        return resources.size();
    }
}
