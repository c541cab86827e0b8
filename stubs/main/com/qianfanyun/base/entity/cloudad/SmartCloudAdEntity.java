// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.cloudad;

import java.io.Serializable;

public class SmartCloudAdEntity implements Serializable {
    private int position_type;

    public int getPosition_type() {
        return position_type;
    }

    public void setPosition_type(int position_type) {
        this.position_type = position_type;
    }
}
