/*
 * An immutable pair of latitude and longitude in degrees-style doubles.
 */
package com.pelmevex.app82419.util;

/** A point on the map. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
