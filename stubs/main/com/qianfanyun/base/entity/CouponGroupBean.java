// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere): one coupon type
// of the user's coupon list, its name and how many coupons it holds.
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class CouponGroupBean implements Serializable {
    private int type;
    private String type_name;
    private String num;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
