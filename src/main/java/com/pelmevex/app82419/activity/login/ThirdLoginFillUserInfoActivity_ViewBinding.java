/*
 * Looks up the third-party user info form's views under a root view and writes them into the
 * activity's fields, failing fast on a missing id or a wrong type. Five views forward their
 * clicks, through debouncing listeners, to the activity's single onClick, and are also kept here
 * so unbind can detach them. The gender icons and labels get fields only, with no listener. unbind
 * works only once and clears both the fields and the listeners.
 */
package com.pelmevex.app82419.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.ClearableEditText;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

/**
 * Binds the third-party user info form's views; next, back, the agreement link, the consent box
 * and "bind an account" call onClick.
 */
public class ThirdLoginFillUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding was already released.
   */
  public ThirdLoginFillUserInfoActivity target;

  public View viewBtnNext;
  public View viewRlFinish;
  public View viewTvService;
  public View viewIvPrivacyUserinfo;
  public View viewTvBindAccount;

  @UiThread
  public ThirdLoginFillUserInfoActivity_ViewBinding(ThirdLoginFillUserInfoActivity target) {
    // The decor view is the root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginFillUserInfoActivity_ViewBinding(final ThirdLoginFillUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Typed as ClearableEditText, so the layout must use that class at et_username, or binding
    // throws.
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsernameEditText'", ClearableEditText.class);
    // The gender views get only a field from this binding, with no click listener.
    target.icon_regist_male = Utils.findRequiredViewAsType(source, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
    target.icon_regist_female = Utils.findRequiredViewAsType(source, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
    target.icon_regist_baomi = Utils.findRequiredViewAsType(source, R.id.icon_regist_baomi, "field 'icon_regist_baomi'", ImageView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
    target.tv_male_label = Utils.findRequiredViewAsType(source, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
    target.tv_female_label = Utils.findRequiredViewAsType(source, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
    target.tv_baomi_label = Utils.findRequiredViewAsType(source, R.id.tv_baomi_label, "field 'tv_baomi_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click alone; the activity holds no field for rl_finish.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    viewRlFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is iv_privacy_userinfo while the field keeps the name iv_isselect_privacy.
    view = Utils.findRequiredView(source, R.id.iv_privacy_userinfo, "field 'iv_isselect_privacy' and method 'onClick'");
    target.iv_isselect_privacy = Utils.castView(view, R.id.iv_privacy_userinfo, "field 'iv_isselect_privacy'", ImageView.class);
    viewIvPrivacyUserinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_account, "field 'tvBindAccount' and method 'onClick'");
    target.tvBindAccount = Utils.castView(view, R.id.tv_bind_account, "field 'tvBindAccount'", TextView.class);
    viewTvBindAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginFillUserInfoActivity target = this.target;
    // A repeated call throws, so unbind must run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set above is nulled here; adding a binding means adding its line here too.
    target.mUsernameEditText = null;
    target.btn_next = null;
    target.icon_regist_male = null;
    target.icon_regist_female = null;
    target.icon_regist_baomi = null;
    target.llService = null;
    target.iv_isselect_privacy = null;
    target.tvBindAccount = null;
    target.v_username_divider = null;
    target.tv_male_label = null;
    target.tv_female_label = null;
    target.tv_baomi_label = null;
    target.tvService = null;

    // Detaching the listeners drops the views' hold on target, which each anonymous listener
    // captured.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewIvPrivacyUserinfo.setOnClickListener(null);
    viewIvPrivacyUserinfo = null;
    viewTvBindAccount.setOnClickListener(null);
    viewTvBindAccount = null;
  }
}
