// Stand-in for the platform SDK's layout settings of the app config: the main tab bar's modules, in order.
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Layout_setting implements Serializable {

    private List<Module> modules = new ArrayList<>();

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }
}
