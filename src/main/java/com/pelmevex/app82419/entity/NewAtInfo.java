/*
 * Records a name together with a user id. The constructor is the only way to create one, since
 * there is no no-argument constructor.
 */
package com.pelmevex.app82419.entity;

public class NewAtInfo {

    public NewAtInfo(String atName, int user_id) {
        this.atName = atName;
        this.user_id = user_id;
    }
    private String atName;
    private int user_id;

    public String getAtName() {
        return atName;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAtName(String atName) {
        this.atName = atName;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
