// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class LocationResultEntity implements Serializable {
    private double latitude;
    private double longitude;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
