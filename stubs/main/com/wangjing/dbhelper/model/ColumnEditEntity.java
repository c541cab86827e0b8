// Stand-in for the platform SDK's column record: one column (tab) of a channel, its id, name and page type, parsed by fastjson.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class ColumnEditEntity implements Serializable {
    private int col_id;
    private String col_name;
    /** The type of the column's page (util.FragmentFactory.createColumnFragment). */
    private int col_type;

    public int getCol_id() {
        return col_id;
    }

    public void setCol_id(int col_id) {
        this.col_id = col_id;
    }

    public String getCol_name() {
        return col_name;
    }

    public void setCol_name(String col_name) {
        this.col_name = col_name;
    }

    public int getCol_type() {
        return col_type;
    }

    public void setCol_type(int col_type) {
        this.col_type = col_type;
    }
}
