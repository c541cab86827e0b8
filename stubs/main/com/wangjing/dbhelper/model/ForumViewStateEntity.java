// Stand-in for the platform SDK's database record of this name (a greendao entity).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class ForumViewStateEntity implements Serializable {
    private int tid;
    private int scrollY;
    private int type;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
