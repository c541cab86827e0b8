/*
 * Builds a two-tab screen. A pager is filled by MyFriendPagerAdapter with the follow and fans
 * titles, and a tab strip is bound to that pager so tapping a tab and swiping stay in step.
 */
package com.pelmevex.app82419.activity.My.myFriends;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.adapter.MyFriendPagerAdapter;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;

/**
 * The follows and fans lists, one tab each; the toFans extra opens it on the fans list.
 */
public class MyFriendActivity extends AppCompatActivity {

    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tab_pager);
        viewPager = findViewById(R.id.vp_content);
        String[] titles = {getString(R.string.setting_follow_list), getString(R.string.setting_fans_list)};
        viewPager.setAdapter(new MyFriendPagerAdapter(getSupportFragmentManager(), titles));
        // Index 1 is the second title, the fans list. Without the extra, or with it false, the
        // pager stays on index 0, the follow list.
        if (getIntent().getBooleanExtra("toFans", false)) {
            viewPager.setCurrentItem(1);
        }
        PagerSlidingTabStrip tabStrip = findViewById(R.id.tabLayout);
        tabStrip.setViewPager(viewPager);
    }
}
