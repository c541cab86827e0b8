// Stand-in for the platform SDK's search settings holder: keeps the search settings that came with the site's base settings.
package com.qianfanyun.base.business.powerfulsearch;

import com.alibaba.fastjson.JSONObject;

public class PowerfulSearchUtils {

    public static final PowerfulSearchUtils INSTANCE = new PowerfulSearchUtils();

    private JSONObject config;

    public JSONObject getConfig() {
        return config;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }
}
