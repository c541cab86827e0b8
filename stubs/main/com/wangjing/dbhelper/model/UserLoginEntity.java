// Stand-in for the platform SDK's database record of this name (a greendao entity).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class UserLoginEntity implements Serializable {
    private int uid;
    private String username;
    private String avatar;
    /** The account's password as the password login sends it (Base64, encode 1), for switching back. */
    private String userPassword;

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

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /** The user name (getUsername under the name the login screen uses). */
    public String getUserName() {
        return username;
    }

    /** The stored password in plain text (it is kept Base64-encoded), or null. */
    public String getDecodeUserPassword() {
        return userPassword == null ? null
                : new String(android.util.Base64.decode(userPassword, android.util.Base64.DEFAULT));
    }
}
