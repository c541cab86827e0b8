// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

public class PostData implements Serializable {
    private String data;
    private Params params;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }
}
