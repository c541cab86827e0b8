/*
 * Holds an integer ret, a text string and a UserDataEntity from the dbhelper model package. All
 * three start as 0 or null until their setters run, and the getters return them unchanged.
 */
package com.pelmevex.app82419.entity;

import com.wangjing.dbhelper.model.UserDataEntity;

public class UsersEntity {

    private UserDataEntity data;
    private int ret;
    private String text;

    public UserDataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(UserDataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


}
