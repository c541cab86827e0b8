// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.gdt;

import java.io.Serializable;

public class GdtAdEntity implements Serializable {
    private String ad_type;
    private String android_ad_id;
    private String android_media_id;
    private int full_screen;
    private int timeout;

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getAndroid_ad_id() {
        return android_ad_id;
    }

    public void setAndroid_ad_id(String android_ad_id) {
        this.android_ad_id = android_ad_id;
    }

    public String getAndroid_media_id() {
        return android_media_id;
    }

    public void setAndroid_media_id(String android_media_id) {
        this.android_media_id = android_media_id;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
