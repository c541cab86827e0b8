/*
 * Keeps a growing history of collected locations as one JSON array string in private
 * SharedPreferences, read whole and written whole on every change. Both public methods are
 * synchronized on the class, so the read, append and write in addRecord cannot interleave with
 * another add in this process.
 */
package location;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import contextinstall.ContextInstaller;

/**
 * The record of each time the app collected the device's location, oldest first, kept in
 * SharedPreferences (JSON) so that the list outlives the process.
 */
public final class LocationRecordStore {
    private static final String PREFS_NAME = "location_records";
    private static final String KEY_RECORDS = "records";

    /** One collected location: when (ms since the epoch) and where. */
    public static class LocationRecord {
        public long time;
        public double latitude;
        public double longitude;
    }

    private LocationRecordStore() {
    }

    /**
     * Parses the stored array on every call, so each caller gets its own mutable list. A missing
     * key, or a parse that yields null, gives an empty list.
     */
    public static synchronized List<LocationRecord> getRecords() {
        String json = prefs().getString(KEY_RECORDS, null);
        List<LocationRecord> records = json == null ? null : JSON.parseArray(json, LocationRecord.class);
        return records == null ? new ArrayList<LocationRecord>() : records;
    }

    /** Records a location collected now. */
    public static synchronized void addRecord(double latitude, double longitude) {
        LocationRecord record = new LocationRecord();
        record.time = System.currentTimeMillis();
        record.latitude = latitude;
        record.longitude = longitude;
        List<LocationRecord> records = getRecords();
        records.add(record);
        // The whole list is serialized again on each add, so the stored string grows with every
        // record. apply updates the in-memory preferences at once, so a following getRecords
        // already sees the new record.
        prefs().edit().putString(KEY_RECORDS, JSON.toJSONString(records)).apply();
    }

    private static SharedPreferences prefs() {
        return ContextInstaller.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
