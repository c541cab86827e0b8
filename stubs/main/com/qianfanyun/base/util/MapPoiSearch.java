// Stand-in for the map SDK's nearby place search: no map data is here, so the only place near a point is the point itself, named by the address given.
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.PoisEntity;

import java.util.ArrayList;
import java.util.List;

public class MapPoiSearch {

    /** The places near the point; empty when no address is known. */
    public static List<PoisEntity> nearby(double latitude, double longitude, String address) {
        List<PoisEntity> pois = new ArrayList<>();
        if (address != null && !address.isEmpty()) {
            pois.add(new PoisEntity(address, address, latitude, longitude));
        }
        return pois;
    }
}
