/*
 * Serializable record of one ranking entry, holding user id, name, avatar, place and popularity
 * with plain getters and setters.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;

/**
 * One place of a popularity ranking: the user, their place and their popularity.
 */
public class UserSend implements Serializable {
    /**
     * An int id, so 0 when unset.
     */
    private int user_id;
    private String username;
    private String avatar;
    /** the place, "1" for the first */
    private String rank;
    /** the popularity */
    private String num;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    /**
     * The place is a String: sorted as text, "10" comes before "2", so parse it for numeric order.
     */
    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Popularity also comes back as the stored String, so numeric comparison needs parsing first.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
