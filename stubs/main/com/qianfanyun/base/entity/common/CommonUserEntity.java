// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson: a user as content shows it: ids, name, avatar, the link of the user's home and whether the signed-in user follows them (-1 themself).
package com.qianfanyun.base.entity.common;

import java.io.Serializable;

public class CommonUserEntity implements Serializable {
    private int user_id;
    private int uid;
    private String username;
    private String avatar;
    private String direct;
    private int is_followed;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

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

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

}
