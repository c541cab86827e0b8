package com.pelmevex.app82419.activity.My.myforums;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.MyContentListFragment;
import com.pelmevex.app82419.activity.adapter.MyForumPagerAdapter;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;

/**
 * The user's own posts: the published and the replied ones, one tab each.
 */
public class MyForumActivity extends AppCompatActivity {

    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages sit under the tabs, so they show no title bar of their own; the listener comes
        // first, as the pages restored after a rotation attach in super.onCreate.
        getSupportFragmentManager().addFragmentOnAttachListener((fm, fragment) ->
                ((MyContentListFragment) fragment).showTitleBar = false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tab_pager);
        viewPager = findViewById(R.id.vp_content);
        String[] titles = {getString(R.string.my_publish_forum), getString(R.string.my_reply_forum)};
        viewPager.setAdapter(new MyForumPagerAdapter(getSupportFragmentManager(), titles));
        PagerSlidingTabStrip tabStrip = findViewById(R.id.tabLayout);
        tabStrip.setViewPager(viewPager);
    }
}
