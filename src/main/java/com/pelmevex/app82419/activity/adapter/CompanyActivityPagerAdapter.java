package com.pelmevex.app82419.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qianfanyun.base.entity.my.CompanyActivityEntity;

import java.util.List;

/**
 * The tabs of a user's home page, one fragment each, titled by the tab's name.
 */
public class CompanyActivityPagerAdapter extends FragmentPagerAdapter {

    private final List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs;
    private final List<? extends Fragment> fragments;

    public CompanyActivityPagerAdapter(FragmentManager fm, List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs,
                                       List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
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
        return position < tabs.size() ? tabs.get(position).getName() : "";
    }
}
