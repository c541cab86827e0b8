/*
 * Shows a screen with two swipeable red-packet tabs under a toolbar, plus an optional tip bar.
 * Callers start it through naveToActivity with a url. init inflates the layout and binds the
 * views, then initView builds the pager adapter, links the tab strip, chooses the starting tab
 * from the intent's "type" extra, and shows the tip bar only when the url extra is non-empty.
 * Tapping the tip bar's button opens that url in a web view screen. The adapter creates each tab's
 * fragment once and removes fragments from their manager when their pages are destroyed.
 */
package com.pelmevex.app82419.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.packet.RedPacketActivitiesFragment;
import com.pelmevex.app82419.fragment.packet.RedPacketShareFragment;
import com.pelmevex.app82419.util.IntentUtils;
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.StringUtils;

import listener.NoDoubleClickListener;

public class RedPacketListActivity extends BaseActivity {

  @BindView(R.id.tabLayout)
  PagerSlidingTabStrip tabLayout;
  @BindView(R.id.vp_content)
  ViewPager vpContent;
  public RedPacketPagerAdapter pagerAdapter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView tvTitle;
  @BindView(R.id.rl_tip)
  RelativeLayout rl_tip;
  @BindView(R.id.tv_button)
  RTextView tv_button;

  /**
   * The base hook is overridden with an empty body, so no theme is set here.
   */
  @Override
  public void setAppTheme() {

  }

  @Override
  public void onBackPressed() {
    finish();
  }

  /**
   * Only the url extra is set here, so a screen opened this way starts on the first tab and shows
   * the tip bar exactly when url is non-empty.
   */
  public static void naveToActivity(Context context,String url) {
    Intent intent = new Intent(context,RedPacketListActivity.class);
    intent.putExtra("url",url);
    context.startActivity(intent);
  }
  private void initView() {
    setBaseBackToolbar(toolbar, mContext.getResources().getString(R.string.red_packet_list));
    int type = 0;
    // Any exception while reading the extra falls back to 0, which selects the first tab.
    try {
      Intent intent = getIntent();
      if (getIntent() != null){
        type = intent.getIntExtra("type",0);
      }
    } catch (Exception e) {
      type = 0;
    }
    pagerAdapter = new RedPacketPagerAdapter(getSupportFragmentManager());

    vpContent.setAdapter(pagerAdapter);
    // There are only two pages, so a limit of 2 keeps both attached whichever page is shown.
    vpContent.setOffscreenPageLimit(2);
    tabLayout.setViewPager(vpContent);
    // Any non-zero type, such as 1 or 5, opens the second tab; 0 or a missing extra stays on the
    // first tab.
    if (type != 0) {
      vpContent.setCurrentItem(1);
    }

    setUniversalTitle(tvTitle);
    // url is effectively final, which lets the click listener below capture it.
    String url = IntentUtils.getStringExtra(getIntent(), "url");
    if (StringUtils.isEmpty(url)){
      rl_tip.setVisibility(View.GONE);
    }else {
      rl_tip.setVisibility(View.VISIBLE);
      tv_button.setOnClickListener(new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
          Bundle mbundle = new Bundle();
          mbundle.putString("url", url);
          Intent intent = new Intent(AppManager.getContext(), SystemWebviewActivity.class);
          intent.putExtras(mbundle);
          // The web view is started from whichever activity the app manager reports as topmost,
          // with the intent built on the application context.
          AppManager.instance.getTopActivity().startActivity(intent);
        }
      });
    }
  }

  public class RedPacketPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Tab titles indexed by position in getPageTitle, so this array must hold at least getCount
     * entries.
     */
    public String[] titles = {"活动红包", "现金红包"};
    public RedPacketActivitiesFragment activitiesFragment;
    public RedPacketShareFragment shareFragment;

    public RedPacketPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      Fragment fragment;
      // default shares the branch with case 0, so any position other than 1 returns the first
      // tab's fragment.
      switch (position) {
        default:
        case 0:
          // Each fragment is created on first request and cached, so repeated getItem calls for
          // one position return the same instance while the adapter exists.
          if (activitiesFragment == null) {
            activitiesFragment = RedPacketActivitiesFragment.newInstance();
          }
          fragment = activitiesFragment;
          break;
        case 1:
          if (null == shareFragment) {
            shareFragment = RedPacketShareFragment.newInstance();
          }
          fragment=shareFragment;
          break;
      }
      return fragment;
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }

    /**
     * Any exception while restoring saved pager state is swallowed instead of crashing the screen.
     */
    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
      try {
        super.restoreState(state, loader);
      } catch (Exception localException) {
      }
    }

    /**
     * After the base class handles the page, the fragment is also removed from its manager in a
     * separate committed transaction.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      super.destroyItem(container, position, object);
      Fragment fragment = (Fragment) object;
      FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
      fragmentTransaction.remove(fragment);
      fragmentTransaction.commit();
    }
  }

  @Override
  public void init(Bundle savedInstanceState) {
    // The layout must be set before ButterKnife.bind looks up the views, and initView depends on
    // those bound fields, so this order is required.
    setContentView(R.layout.activity_red_packet_list);
    ButterKnife.bind(this);
    setSlideBack();
    initView();
  }
}
