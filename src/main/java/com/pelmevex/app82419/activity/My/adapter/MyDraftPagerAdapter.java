package com.pelmevex.app82419.activity.My.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The three draft tabs: waiting to publish, publishing, failed.
 */
public class MyDraftPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"待发布", "发布中", "发布失败"};

    private final List<Fragment> fragments;

    public MyDraftPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : "";
    }
}
