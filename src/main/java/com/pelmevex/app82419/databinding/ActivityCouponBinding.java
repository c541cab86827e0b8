/*
 * Wraps an inflated activity_coupon layout, with its back button, scan text, tab layout and view
 * pager stored in fields found once in the constructor. inflate builds the layout and passes it to
 * bind, which casts the root to LinearLayout; a root of another type throws ClassCastException.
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
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * Holds the views of R.layout.activity_coupon.
 */
public final class ActivityCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView btScan;
    @NonNull
    public final QFSlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    private ActivityCouponBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, and that value is kept as it is; no
        // lookup here fails.
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.btScan = rootView.findViewById(R.id.bt_scan);
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards means the binding wraps the layout's own
        // root. A true flag needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View rootView) {
        return new ActivityCouponBinding((LinearLayout) rootView);
    }
}
