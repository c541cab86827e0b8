/*
 * Holds three int flags about one other user. All read 0 until set, and they are independent, so
 * following and blacklisted can both be set at once.
 */
package com.pelmevex.app82419.entity.my;

import java.io.Serializable;

/**
 * How the signed-in user and another user relate: following, followed by, blacklisted.
 */
public class ResultUserCheckRelationEntity implements Serializable {

    private int is_follow;
    /**
     * The reverse direction of is_follow.
     */
    private int is_be_followed;
    private int in_blacklist;

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_be_followed() {
        return is_be_followed;
    }

    public void setIs_be_followed(int is_be_followed) {
        this.is_be_followed = is_be_followed;
    }

    public int getIn_blacklist() {
        return in_blacklist;
    }

    public void setIn_blacklist(int in_blacklist) {
        this.in_blacklist = in_blacklist;
    }
}
