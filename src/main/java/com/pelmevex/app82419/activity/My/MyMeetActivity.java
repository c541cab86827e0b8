/*
 * Shows the signed-in user's meet lists as tabs in a ViewPager, one MyMeetFragment per list type,
 * plus a sort drop-down above them. init checks login first; only then does bindViews wire the
 * views and initPager build the adapter and pick the opening tab from the "type" extra. Fragments
 * report their sort through selectListener, which shows or hides the sort bar and primes the
 * SortPopupWindow. A choice in that popup is pushed back into every fragment the adapter holds, so
 * all tabs share one sort type.
 */
package com.pelmevex.app82419.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.fragment.my.MyMeetFragment;
import com.pelmevex.app82419.util.IntentUtils;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import user.UserManager;

import popup.SortPopupWindow;

/**
 * "我的"模块-我的邂逅
 */
public class MyMeetActivity extends BaseActivity {

    public Toolbar toolbar;
    public TextView titleTv;
    public QFSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Held as a field because the drop-down callback reads its fragments list directly to push a
     * new sort type into each page.
     */
    public MeetPagerAdapter pagerAdapter;

    public LinearLayout statusLayout;
    public TextView statusTv;
    public ImageView statusIv;
    /**
     * Stays null until a fragment reports a selection while the special-remind switch is 1,
     * because only setupDropDown creates it.
     */
    public SortPopupWindow dropDownWindow;
    /**
     * Set by toggleDropDown to decide whether the next tap on the sort bar or its arrow closes the
     * popup or opens it.
     */
    public boolean dropDownShown = false;
    public LinearLayout matchmakerLayout;

    /**
     * Shared by every fragment the adapter creates. With the special-remind switch at 1 it shows
     * the sort bar, labels it like_time and hands the reported sort to the popup as type 3. With
     * any other value the bar is hidden.
     */
    public MyMeetFragment.MeetSelectListener selectListener = new MyMeetFragment.MeetSelectListener() {
        @Override
        public void onSelected(int sort) {
            if (BaseSettingUtils.getInstance().getMeetSpecialRemindSwitch() == 1) {
                statusLayout.setVisibility(View.VISIBLE);
                setupDropDown();
                statusTv.setText(getString(R.string.like_time));
                dropDownWindow.setType(3);
                dropDownWindow.setSelectedSort(sort);
            } else {
                statusLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Must run after bindViews, since it uses the toolbar, tab layout and pager found there. The
     * tab layout is bound only after the adapter is set so it can read the page titles.
     */
    private void initPager() {
        setBaseBackToolbar(toolbar, "我的邂逅");
        setUniversalTitle(titleTv);
        pagerAdapter = new MeetPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
        if (getIntent() != null) {
            String type = IntentUtils.getStringExtra(getIntent(), "type");
            // A missing or empty extra becomes "2", which opens page 0. "0" opens page 2 (the list
            // built with type 0) and "3" opens page 3. A text that is not a number makes
            // Integer.valueOf throw NumberFormatException.
            type = StringUtils.isEmpty(type) ? "2" : type;
            int firstKey = Integer.valueOf(type);
            if (firstKey == 0) {
                viewPager.setCurrentItem(2);
            } else if (firstKey == 3) {
                // When the switch is off there are only three pages, and ViewPager clamps an index
                // at or past getCount() to the last page.
                viewPager.setCurrentItem(3);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Builds its fragments once in the constructor, so a page's position is fixed by the order of
     * the adds: types 2, 1 and 0, then 3 when the switch allows it.
     */
    public class MeetPagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<Fragment> fragments = new ArrayList<>();
        /**
         * Indexed by page position, so it must stay in the same order as the fragments added
         * below. The fourth title is only reached when the fourth fragment exists.
         */
        public String pageTitles[] = new String[]{
                mContext.getString(R.string.like_each_other),
                mContext.getString(R.string.my_like),
                mContext.getString(R.string.like_me),
                mContext.getString(R.string.special_remind)
        };

        public MeetPagerAdapter(FragmentManager fm) {
            super(fm);
            Bundle bean1 = new Bundle();
            bean1.putInt("type", 2);
            fragments.add(MyMeetFragment.newInstance(bean1, selectListener));

            Bundle bean2 = new Bundle();
            bean2.putInt("type", 1);
            fragments.add(MyMeetFragment.newInstance(bean2, selectListener));

            Bundle bean3 = new Bundle();
            bean3.putInt("type", 0);
            fragments.add(MyMeetFragment.newInstance(bean3, selectListener));

            // The switch is read once, when the adapter is built, so getCount() is 3 or 4 for the
            // life of this adapter.
            if (BaseSettingUtils.getInstance().getMeetSpecialRemindSwitch() == 1) {
                Bundle bean4 = new Bundle();
                bean4.putInt("type", 3);
                fragments.add(MyMeetFragment.newInstance(bean4, selectListener));
            }


        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Hands back the stored instance for each position, and any index outside 1 to 3 falls
            // to the first page, so the pager never receives a freshly created fragment.
            switch (i) {
                case 1:
                    return (MyMeetFragment) fragments.get(1);
                case 2:
                    return (MyMeetFragment) fragments.get(2);
                case 3:
                    return (MyMeetFragment) fragments.get(3);
                case 0:
                default:
                    return (MyMeetFragment) fragments.get(0);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        /**
         * After the base class handles the page, the fragment is also removed in its own
         * transaction. That transaction is committed straight away through the fragment's own
         * manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            Fragment fragment = (Fragment) object;
            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }


    /**
     * Closes the screen directly rather than using the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp_content);
        titleTv = findViewById(R.id.tv_toolbar_title);
        statusLayout = findViewById(R.id.ll_status_my_meet);
        statusTv = findViewById(R.id.tv_status_my_meet);
        statusIv = findViewById(R.id.iv_status_my_meet);

        matchmakerLayout = findViewById(R.id.fl_matchmaker_meet);
        matchmakerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The whole sort bar and its arrow icon are both tap targets for the same toggle.
        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDropDown();
            }
        });
        statusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDropDown();
            }
        });
    }

    /**
     * Swaps the arrow icon to match the new state. It relies on dropDownWindow having already been
     * created by setupDropDown.
     */
    private void toggleDropDown() {
        if (dropDownShown) {
            dropDownShown = false;
            dropDownWindow.dismiss();
            statusIv.setImageResource(R.mipmap.ic_forum_drop_down);
        } else {
            dropDownShown = true;
            statusIv.setImageResource(R.mipmap.ic_forum_drop_up);
            dropDownWindow.showAsDropDown(statusLayout);
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_meet);
        setSlideBack();
        // A signed-out user is sent to LoginActivity and this screen closes without binding views
        // or building the pager.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else {
            bindViews();
            initPager();
        }
    }

    /**
     * Creates the popup only once, so later calls reuse the same window and its choice callback.
     * The callback sets the bar's label to the chosen name and closes the popup. It applies the
     * chosen type to the visible page first, then to every other page.
     */
    public final void setupDropDown() {
        if (dropDownWindow == null) {
            dropDownWindow = new SortPopupWindow(mContext, new Function2<String, Integer, Unit>() {
                @Override
                public Unit invoke(String name, Integer type) {
                    statusTv.setText(name);
                    dropDownWindow.dismiss();
                    ((MyMeetFragment) (pagerAdapter.fragments.get(viewPager.getCurrentItem()))).setSortType(type);
                    for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                        if (i != viewPager.getCurrentItem()) {
                            ((MyMeetFragment) (pagerAdapter.fragments.get(i))).setSortType(type);
                        }
                    }
                    // Kotlin's Unit return is satisfied from Java by returning null.
                    return null;
                }
            });
        }
        // Set again on every call. Any dismissal, including one triggered by the choice callback,
        // restores the down-arrow icon.
        dropDownWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                statusIv.setImageResource(R.mipmap.ic_forum_drop_down);
            }
        });
    }
}
