/*
 * Answers a location request synchronously from cached fixes. It picks the newest last-known
 * location among the enabled providers, optionally looks up an address with the platform geocoder,
 * records the coordinates, then calls locationSuccess. With no fix it calls locationError and
 * records nothing.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.map.LocationListener;

import java.io.IOException;
import java.util.List;

/**
 * Gives the device's location. No map SDK is bundled here: the answer is the newest location that
 * the system's location providers know, and each one given is kept in {@link LocationRecordStore};
 * with none known, the request ends in locationError.
 */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * needAddress: whether the answer should carry the street address too. Callers ask after the
     * location permission was granted.
     */
    @SuppressLint("MissingPermission")
    public void getLocation(Context context, LocationListener listener, boolean needAddress) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // getProviders(true) lists only enabled providers, and no fresh fix is requested, so the
        // answer can be old.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Newest by fix time: a GPS fix at t=100 and a network fix at t=250 give the network
            // fix.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest == null) {
            listener.locationError("定位服务不可用");
            return;
        }
        LocationResultEntity result = new LocationResultEntity();
        result.setLatitude(newest.getLatitude());
        result.setLongitude(newest.getLongitude());
        if (needAddress) {
            try {
                // The geocoder call blocks the calling thread. Only the first line of the first
                // address is kept, and an empty result leaves the address unset.
                List<Address> addresses = new Geocoder(context).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    result.setAddress(addresses.get(0).getAddressLine(0));
                }
            } catch (IOException e) {
                // No address service reached: the location goes without its address.
            }
        }
        // Recorded only on success, before the listener is told.
        LocationRecordStore.addRecord(result.getLatitude(), result.getLongitude());
        listener.locationSuccess(result);
    }
}
