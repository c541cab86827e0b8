/*
 * Builds the author's gift ranking screen. The back icon finishes the activity. The pager gets its
 * pages from GiftListPagerAdapter. The sliding tab layout is attached to that same pager, so tabs
 * and pages move together.
 */
package com.pelmevex.app82419.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.adapter.GiftListPagerAdapter;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * The gift ranking of a content's author (extra author_id; target_id and from_type name the
 * content): the weekly and the overall list, each a page under its tab.
 */
public class GiftListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_list);
        findViewById(R.id.iv_back_gift_list).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.vp_gift_list);
        // Only author_id is passed on, and a missing extra becomes 0. target_id and from_type are
        // not read here.
        viewPager.setAdapter(new GiftListPagerAdapter(getSupportFragmentManager(), getIntent().getIntExtra("author_id", 0)));
        ((QFSlidingTabLayout) findViewById(R.id.tab_gift_list)).setViewPager(viewPager);
    }
}
