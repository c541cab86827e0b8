/*
 * Connects five clickable views of the live-finish layout to LiveLookFinishActivity.onClick and
 * later detaches them. The constructor looks up each view by id inside a source view and keeps a
 * reference to it. It also installs a debouncing listener that passes the clicked view to the
 * activity, so the activity tells the buttons apart by view id. unbind may run only once after
 * construction; it drops the activity reference and removes every listener it installed.
 */
package com.pelmevex.app82419.activity.live;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public final class LiveLookFinishActivity_ViewBinding implements Unbinder {
  public LiveLookFinishActivity target;

  public View ivBack;

  public View btnBack;

  public View btnUser;

  public View btnFollow;

  public View btnGoReserveList;

  @UiThread
  public LiveLookFinishActivity_ViewBinding(LiveLookFinishActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this binder is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLookFinishActivity_ViewBinding(final LiveLookFinishActivity target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.iv_back_livelookfinish, "method 'onClick'");
    // The view is kept in a field only so that unbind can clear its click listener later.
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_livelookfinish, "method 'onClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_livelookfinish, "method 'onClick'");
    btnUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow_livelookfinish, "method 'onClick'");
    btnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_reservetlist, "method 'onClick'");
    btnGoReserveList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnUser.setOnClickListener(null);
    btnUser = null;
    btnFollow.setOnClickListener(null);
    btnFollow = null;
    btnGoReserveList.setOnClickListener(null);
    btnGoReserveList = null;
  }
}
