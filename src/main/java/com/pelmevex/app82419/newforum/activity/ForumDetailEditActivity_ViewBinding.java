/*
 * Connects ForumDetailEditActivity's fields to views found under one root and routes eight buttons
 * to the activity's onViewClicked, passing the clicked view. The constructor must run after the
 * layout is set, since each lookup throws when a view is absent. unbind reverses this once: it
 * nulls the activity's fields and detaches the listeners through the views kept here.
 */
package com.pelmevex.app82419.newforum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.newforum.widget.ChooseImagesWithDragRecycleView;
import com.pelmevex.app82419.newforum.widget.PostDetailBottomTextNav;
import com.pelmevex.app82419.newforum.widget.RichEditor;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * Binds ForumDetailEditActivity's views and routes its buttons to onViewClicked.
 */
public class ForumDetailEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  public ForumDetailEditActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  public View view_tv_finish;
  public View view_iv_back;
  public View view_iv_go;
  public View view_iv_at;
  public View view_iv_biaoqing;
  public View view_iv_huati;
  public View view_tv_dashang_permission;
  public View view_iv_dashang_tip;

  @UiThread
  public ForumDetailEditActivity_ViewBinding(ForumDetailEditActivity target) {
    // Searches the whole window from its decor view, so any view placed in the activity's layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumDetailEditActivity_ViewBinding(final ForumDetailEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // named class; the quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.choosePic = Utils.findRequiredViewAsType(source, R.id.choose_pic, "field 'choosePic'", ChooseImagesWithDragRecycleView.class);
    target.llBottomNav = Utils.findRequiredViewAsType(source, R.id.ll_bottom_nav, "field 'llBottomNav'", PostDetailBottomTextNav.class);
    target.rlGoToDashang = Utils.findRequiredViewAsType(source, R.id.rl_go_to_dashang, "field 'rlGoToDashang'", RLinearLayout.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    // One lookup serves both the field and the click handler, so the button view is found once and
    // cast only for the field.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view_tv_finish = view;
    // Debounced: after a click, further clicks on any debounced view are dropped until a re-enable
    // step, posted after the click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and the remaining buttons repeat this pattern: find once, cast for the field, keep the
    // view, debounce the click.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    target.ivGo = Utils.castView(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    view_iv_go = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_at, "field 'ivAt' and method 'onViewClicked'");
    target.ivAt = Utils.castView(view, R.id.iv_at, "field 'ivAt'", ImageView.class);
    view_iv_at = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_biaoqing, "field 'ivBiaoqing' and method 'onViewClicked'");
    target.ivBiaoqing = Utils.castView(view, R.id.iv_biaoqing, "field 'ivBiaoqing'", ImageView.class);
    view_iv_biaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huati, "field 'ivHuati' and method 'onViewClicked'");
    target.ivHuati = Utils.castView(view, R.id.iv_huati, "field 'ivHuati'", ImageView.class);
    view_iv_huati = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_dashang_permission is cast to TextView, unlike the ImageView buttons around it, so the
    // layout must keep it a TextView.
    view = Utils.findRequiredView(source, R.id.tv_dashang_permission, "field 'tvDashangPermission' and method 'onViewClicked'");
    target.tvDashangPermission = Utils.castView(view, R.id.tv_dashang_permission, "field 'tvDashangPermission'", TextView.class);
    view_tv_dashang_permission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dashang_tip, "field 'ivDashangTip' and method 'onViewClicked'");
    target.ivDashangTip = Utils.castView(view, R.id.iv_dashang_tip, "field 'ivDashangTip'", ImageView.class);
    view_iv_dashang_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still null the
    // activity's fields.
    ForumDetailEditActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; the order here differs from
    // binding and does not matter.
    target.ivGo = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFinish = null;
    target.rlTitleBar = null;
    target.choosePic = null;
    target.llBottomNav = null;
    target.tvDashangPermission = null;
    target.rlGoToDashang = null;
    target.mEditor = null;
    target.ivAt = null;
    target.ivBiaoqing = null;
    target.ivHuati = null;
    target.ivDashangTip = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // click handler holds.
    view_tv_finish.setOnClickListener(null);
    view_tv_finish = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_go.setOnClickListener(null);
    view_iv_go = null;
    view_iv_at.setOnClickListener(null);
    view_iv_at = null;
    view_iv_biaoqing.setOnClickListener(null);
    view_iv_biaoqing = null;
    view_iv_huati.setOnClickListener(null);
    view_iv_huati = null;
    view_tv_dashang_permission.setOnClickListener(null);
    view_tv_dashang_permission = null;
    view_iv_dashang_tip.setOnClickListener(null);
    view_iv_dashang_tip = null;
  }
}
