// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere): a coupon the user
// holds, its owner and whether it is redeemed (user_get_status 2).
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private int user_coupon_id;
    private String name;
    private int user_get_status;
    private User user;

    public int getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setUser_coupon_id(int user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUser_get_status() {
        return user_get_status;
    }

    public void setUser_get_status(int user_get_status) {
        this.user_get_status = user_get_status;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** The coupon's owner. */
    public static class User implements Serializable {
        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
