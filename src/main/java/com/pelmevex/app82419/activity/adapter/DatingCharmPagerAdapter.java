package com.pelmevex.app82419.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.List;

/**
 * The pages of a ranking screen: one fragment per title, paired by index.
 */
public class DatingCharmPagerAdapter extends CouponPagerAdapter {

    public DatingCharmPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, Arrays.asList(titles));
    }
}
