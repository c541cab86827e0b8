/*
 * Keeps a list of viewed items in the settings store as one JSON array string under KEY. Each
 * record call reads the whole array, changes it and writes it back. Both methods are synchronized
 * on the single shared instance, so two callers cannot interleave a read and a write and lose a
 * record.
 */
package com.pelmevex.app82419.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import config.ConfigManager;

/**
 * Records what the user viewed (newest first, at most 100 entries), kept in the settings store.
 */
public class BrowseRecorder {

    private static final String KEY = "browse_records";
    /**
     * The cap on stored records; the oldest ones beyond it are dropped on every write.
     */
    private static final int MAX = 100;
    private static final BrowseRecorder INSTANCE = new BrowseRecorder();

    public static BrowseRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * Records a view; an earlier record of the same type and id is replaced.
     *
     * @param type 1 a thread
     * @param id   the thread's id
     * @param fid  the forum it belongs to
     */
    public synchronized void record(int type, int id, int fid) {
        // The array is parsed fresh from the store on each call, so edits to an array returned
        // earlier are never saved.
        JSONArray records = getRecords();
        // Scanning from the end keeps the indices of entries not yet checked valid while entries
        // are removed. Every duplicate of the same type and id goes, not only the first.
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject old = records.getJSONObject(i);
            if (old.getIntValue("type") == type && old.getIntValue("id") == id) {
                records.remove(i);
            }
        }
        JSONObject record = new JSONObject();
        record.put("type", type);
        record.put("id", id);
        record.put("fid", fid);
        record.put("time", System.currentTimeMillis());
        // Example: with stored [(1,5), (1,7)], record(1,7,3) removes (1,7) and inserts the new
        // entry first, giving [(1,7), (1,5)].
        records.add(0, record);
        while (records.size() > MAX) {
            records.remove(records.size() - 1);
        }
        // The whole list is rewritten as one string; the stored value is replaced, not appended
        // to.
        ConfigManager.getInstance().putString(KEY, records.toJSONString());
    }

    /** The records, newest first. */
    public synchronized JSONArray getRecords() {
        String json = ConfigManager.getInstance().getString(KEY, "");
        // A missing or empty value, or a parse that yields null, gives an empty array, so callers
        // never get null.
        JSONArray records = json == null || json.isEmpty() ? null : JSON.parseArray(json);
        return records == null ? new JSONArray() : records;
    }
}
