/*
 * Binds the anonymous user page's views from a root view into AnonymousPersonHomeActivity's fields
 * and routes clicks on rl_share and rl_finish to the activity's onClick. The constructor looks
 * every view up by id and fails at once if one is missing or of the wrong type. It keeps the two
 * clickable views in fields of its own so that unbind can detach their listeners later. unbind
 * must run exactly once; after it, all the activity fields it set are null again.
 */
package com.pelmevex.app82419.activity.My;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;

/**
 * Binds the anonymous user page's views into the activity's fields; rl_finish and rl_share go to
 * its onClick.
 */
public class AnonymousPersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  public AnonymousPersonHomeActivity target;

  /**
   * Held only so unbind can remove the listener. rl_finish has no field on the activity.
   */
  public View rlFinishView;

  public View rlShareView;

  @UiThread
  public AnonymousPersonHomeActivity_ViewBinding(AnonymousPersonHomeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnonymousPersonHomeActivity_ViewBinding(final AnonymousPersonHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class. The description string names the field in that error.
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
    target.rv_header = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rv_header'", RecyclerView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    target.icon_arrow_left = Utils.findRequiredViewAsType(source, R.id.icon_arrow_left, "field 'icon_arrow_left'", ImageView.class);
    // ll_sayhi is filled from view_active_company, the same layout id that
    // PersonHomeActivity_ViewBinding binds as activeView.
    target.ll_sayhi = Utils.findRequiredViewAsType(source, R.id.view_active_company, "field 'll_sayhi'", LinearLayout.class);
    // The view is found first and then cast. The uncast view is kept in rlShareView so unbind can
    // still reach it after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rlShareView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // reaches onClick once. The listener captures target, so the view keeps the activity reachable
    // until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_title_bakname = Utils.findRequiredViewAsType(source, R.id.tv_title_bakname, "field 'tv_title_bakname'", TextView.class);
    target.tv_title_username = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title_username'", TextView.class);
    target.icon_more = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'icon_more'", ImageView.class);
    target.divider_bottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'divider_bottom'");
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    // topSpace is read from space_company.
    target.topSpace = Utils.findRequiredView(source, R.id.space_company, "field 'topSpace'");
    target.ll_blacklist = Utils.findRequiredViewAsType(source, R.id.ll_blacklist, "field 'll_blacklist'", LinearLayout.class);
    target.flShopContainer = Utils.findRequiredViewAsType(source, R.id.fl_shop_container, "field 'flShopContainer'", FrameLayout.class);
    target.iv_black_msg = Utils.findRequiredViewAsType(source, R.id.iv_black_msg, "field 'iv_black_msg'", ImageView.class);
    target.tv_black_msg = Utils.findRequiredViewAsType(source, R.id.tv_black_msg, "field 'tv_black_msg'", TextView.class);
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mPagerSlidingTabStrip'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // rl_finish is looked up only for its click. The message names just the method, since no
    // activity field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnonymousPersonHomeActivity target = this.target;
    // A second unbind throws instead of clearing twice. Callers must unbind once, after the views
    // are no longer in use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout it has left.
    target.cl_root = null;
    target.rv_header = null;
    target.rl_title = null;
    target.icon_arrow_left = null;
    target.ll_sayhi = null;
    target.rl_share = null;
    target.tv_title_bakname = null;
    target.tv_title_username = null;
    target.icon_more = null;
    target.divider_bottom = null;
    target.scrollableLayout = null;
    target.topSpace = null;
    target.ll_blacklist = null;
    target.flShopContainer = null;
    target.iv_black_msg = null;
    target.tv_black_msg = null;
    target.mPagerSlidingTabStrip = null;
    target.mViewPager = null;

    // Detaching both listeners removes the views' path back to the activity through the anonymous
    // listeners. Nulling the held views then leaves this binding with no references either.
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
