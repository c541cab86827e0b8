// Stand-in for the platform SDK's location message content, parsed from the content JSON of a message of type 5.
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfLocationMessageContent {
    private String address = "";
    private double lat;
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
