package location;

import android.content.Context;

import com.qianfanyun.base.map.LocationListener;

/**
 * Asks the map SDK for the device's location. No map SDK is bundled here, so every request ends in
 * locationError.
 */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * needAddress: whether the answer should carry the street address too.
     */
    public void getLocation(Context context, LocationListener listener, boolean needAddress) {
        listener.locationError("定位服务不可用");
    }
}
