// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere): the user's coupons
// of one type, the coupon groups (types with their counts) and whether the user may redeem coupons.
package com.qianfanyun.base.entity;

import java.io.Serializable;
import java.util.List;

public class CouponEntity implements Serializable {
    private List<CouponGroupBean> group;
    private int confirm_status;
    private List<CouponBean> list;

    public List<CouponGroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<CouponGroupBean> group) {
        this.group = group;
    }

    public int getConfirm_status() {
        return confirm_status;
    }

    public void setConfirm_status(int confirm_status) {
        this.confirm_status = confirm_status;
    }

    public List<CouponBean> getList() {
        return list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }
}
