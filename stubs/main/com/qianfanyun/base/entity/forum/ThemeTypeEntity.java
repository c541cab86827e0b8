// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum;

import com.wangjing.dbhelper.model.TypesBean;
import java.io.Serializable;
import java.util.List;

public class ThemeTypeEntity implements Serializable {
    private List<TypesBean> types;

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }
}
