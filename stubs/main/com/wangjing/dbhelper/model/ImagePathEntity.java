// Stand-in for the platform SDK's database record of this name (a greendao entity).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class ImagePathEntity implements Serializable {
    private Long id;
    private Long paiPublish;
    private String path;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPaiPublish() {
        return paiPublish;
    }

    public void setPaiPublish(Long paiPublish) {
        this.paiPublish = paiPublish;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
