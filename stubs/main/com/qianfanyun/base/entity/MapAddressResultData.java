// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class MapAddressResultData implements Serializable {

    public String poi_name;
    public String latitude;
    /** The longitude, under the server's spelling. */
    public String lontitude;

    /** The address as typed or picked. */
    public String address;
}
