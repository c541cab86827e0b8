// Stand-in for the platform SDK's database record of this name (a greendao entity).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class ImageEntity implements Serializable {
    private Long id;
    private Long pid;
    private String path;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
