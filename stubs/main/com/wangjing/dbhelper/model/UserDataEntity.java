// Stand-in for the platform SDK's signed-in user record (its database model).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class UserDataEntity implements Serializable {
    private int uid;
    private String username;
    private String avatar;
    private String phone;
    private String sign;
    private int gender;
    private String birthday;
    private String email;
    private String nickname;
    private String country;
    private String intelcode;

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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** The uid under the name the login answers use ("user_id"). */
    public int getUser_id() {
        return uid;
    }

    public void setUser_id(int user_id) {
        this.uid = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** The country of an international phone (SMS login). */
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /** The phone prefix of an international phone, e.g. "+86" (SMS login). */
    public String getIntelcode() {
        return intelcode;
    }

    public void setIntelcode(String intelcode) {
        this.intelcode = intelcode;
    }
}
