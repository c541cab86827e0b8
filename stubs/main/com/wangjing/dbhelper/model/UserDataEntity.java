// Stand-in for the platform SDK's signed-in user record (its database model).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class UserDataEntity implements Serializable {
    private int uid;
    private String username;
    private String avatar;
    private String phone;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
