// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class Dispatch implements Serializable {
    private String time;
    private String url;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
