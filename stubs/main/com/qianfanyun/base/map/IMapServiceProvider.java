// Stand-in for the platform SDK's map service (maps/location are not served): the location request the app makes through it.
package com.qianfanyun.base.map;

import android.content.Context;

public interface IMapServiceProvider {

    /** Asks for the device's location; the answer goes to the listener. */
    void getLocation(Context context, LocationListener listener);
}
