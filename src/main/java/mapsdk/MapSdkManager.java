/*
 * A process-wide singleton that keeps the key and POI cache flag passed to initSdk; the context
 * argument is not stored.
 */
package mapsdk;

import android.content.Context;

/**
 * Starts the map SDK chosen for the site (Gaode, Baidu or Huawei). No map SDK is bundled here, so
 * this stand-in keeps the key it was started with.
 */
public class MapSdkManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final MapSdkManager INSTANCE = new MapSdkManager();

    private String apiKey;
    private boolean poiCacheOpen;

    public static MapSdkManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, String apiKey, boolean poiCacheOpen) {
        this.apiKey = apiKey;
        this.poiCacheOpen = poiCacheOpen;
    }
}
