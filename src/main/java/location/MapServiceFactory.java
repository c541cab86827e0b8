/*
 * Adapts LocationHelper to the IMapServiceProvider interface, so location requests made through
 * that interface reach LocationHelper's shared instance.
 */
package location;

import android.content.Context;

import com.qianfanyun.base.map.IMapServiceProvider;
import com.qianfanyun.base.map.LocationListener;

/**
 * Gives the map service of the build: locations come from {@link LocationHelper}.
 */
public class MapServiceFactory {

    /**
     * Each call returns a new anonymous provider, but all of them delegate to the same
     * LocationHelper singleton.
     */
    public static IMapServiceProvider create() {
        return new IMapServiceProvider() {
            @Override
            public void getLocation(Context context, LocationListener listener) {
                LocationHelper.getInstance().getLocation(context, listener, false);
            }
        };
    }
}
