/*
 * Builds a plain screen titled Coupons and at once asks CouponApi for the coupons of the page's
 * type. On success it writes their names, one per line, into the screen's tv_plain_extras text
 * view.
 */
package com.pelmevex.app82419.fragment.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CouponBean;
import com.qianfanyun.base.entity.CouponEntity;

import api.CouponApi;
import callback.ApiCallback;
import network.ApiClient;

/**
 * Plain form of one page of the coupon screen: the user's coupons of the page's type (argument
 * "type"), one name per line, loaded with the coupon list call.
 */
public class AllCouponFragment extends Fragment {

    /** Told when a coupon of the page changes, so that the screen fetches its counts again. */
    public interface OnCouponChangeListener {
        void onCouponChange();
    }

    /**
     * Set by the owning screen through setOnCouponChangeListener.
     */
    public OnCouponChangeListener onCouponChangeListener;

    public void setOnCouponChangeListener(OnCouponChangeListener listener) {
        this.onCouponChangeListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No arguments are passed to PlainScreen, so only the title and the coupon names show.
        View root = PlainScreen.inflate(inflater, container, "Coupons", null);
        // Without arguments the type is 0.
        int type = getArguments() == null ? 0 : getArguments().getInt("type");
        // The request goes out on every onCreateView, so each time the view is made again the list
        // is loaded again. Only success is handled here.
        ApiClient.getInstance().create(CouponApi.class).getCouponList(type, 0, 1).enqueue(new ApiCallback<BaseEntity<CouponEntity>>() {
            @Override
            public void onSuc(BaseEntity<CouponEntity> entity) {
                StringBuilder names = new StringBuilder();
                // Missing data or a missing list leaves the text empty.
                if (entity.getData() != null && entity.getData().getList() != null) {
                    for (CouponBean coupon : entity.getData().getList()) {
                        names.append(coupon.getName()).append('\n');
                    }
                }
                ((android.widget.TextView) root.findViewById(R.id.tv_plain_extras)).setText(names.toString().trim());
            }
        });
        return root;
    }
}
