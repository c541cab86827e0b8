package com.pelmevex.app82419.activity.coupon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the coupon details screen: shows its title and the extras it is opened with
 * (coupon_id).
 */
public class CouponDesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Coupon details");
    }
}
