/*
 * Binds five views of a MyDraftActivity and routes clicks on rl_finish and tv_clean to the
 * activity's onClick through debouncing listeners. The binding also keeps the two clickable views,
 * so that unbind can detach their listeners after clearing the activity's fields. unbind works
 * once and then throws.
 */
package com.pelmevex.app82419.activity.My;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;

public class MyDraftActivity_ViewBinding implements Unbinder {
  public MyDraftActivity target;

  /**
   * Held only so that unbind can remove the click listener, because the activity's own field is
   * nulled separately.
   */
  public View rlFinishView;

  public View tvCleanView;

  @UiThread
  public MyDraftActivity_ViewBinding(MyDraftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDraftActivity_ViewBinding(final MyDraftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView then castView splits the lookup so one view serves both the field and the
    // listener; the message names both for the error text.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    rlFinishView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, and it
    // passes each accepted click on with the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tv_clean' and method 'onClick'");
    target.tv_clean = Utils.castView(view, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler use the one-step typed lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'view_page'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDraftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.tv_clean = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.view_page = null;

    // The listeners are cleared through the saved views because the activity's fields are already
    // null at this point.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
