// Stand-in for the platform SDK's guide images of the app config: the first-start guide pages.
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class App_guide_img implements Serializable {

    private String[] start_guide_normal = new String[0];

    public String[] getStart_guide_normal() {
        return start_guide_normal;
    }

    public void setStart_guide_normal(String[] start_guide_normal) {
        this.start_guide_normal = start_guide_normal;
    }
}
