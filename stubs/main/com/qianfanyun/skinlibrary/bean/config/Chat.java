// Stand-in for the platform SDK's chat icon settings of the app config: whether the say-hi entry is on (1).
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Chat implements Serializable {

    private int say_hi;

    public int getSay_hi() {
        return say_hi;
    }

    public void setSay_hi(int say_hi) {
        this.say_hi = say_hi;
    }
}
