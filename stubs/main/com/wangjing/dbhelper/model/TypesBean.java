// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class TypesBean implements Serializable {
    private int typeid;
    private String typename;
    private boolean select;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
