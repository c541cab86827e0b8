/*
 * Wraps an inflated activity_confirm_coupon layout and stores its back button and five text views
 * in fields, each looked up once in the constructor. Both inflate methods build the layout and
 * pass it to bind, which casts the root to LinearLayout before constructing. A root of another
 * type makes the cast throw ClassCastException, and the instance holds no other state.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_confirm_coupon.
 */
public final class ActivityConfirmCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView btConfirmCoupon;
    @NonNull
    public final TextView btScanCoupon;

    private ActivityConfirmCouponBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // These are plain findViewById calls: an id absent from the layout gives null, which is
        // stored as it is instead of raising an error.
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.tvUserName = rootView.findViewById(R.id.tv_user_name);
        this.tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
        this.tvStatus = rootView.findViewById(R.id.tv_status);
        this.btConfirmCoupon = rootView.findViewById(R.id.bt_confirm_coupon);
        this.btScanCoupon = rootView.findViewById(R.id.bt_scan_coupon);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the returned binding always
        // wraps the layout's own root. A true flag with a null parent fails in addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_confirm_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmCouponBinding bind(@NonNull View rootView) {
        return new ActivityConfirmCouponBinding((LinearLayout) rootView);
    }
}
