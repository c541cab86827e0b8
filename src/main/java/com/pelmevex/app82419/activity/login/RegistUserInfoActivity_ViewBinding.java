/*
 * Finds the sign-up user info form's views under a given root and assigns them to the activity's
 * fields, throwing as soon as an id is missing or has the wrong type. Eleven clickable views get a
 * debouncing listener that calls the activity's single onClick, so that method must branch on the
 * view it receives. The same views are kept in this object's fields so unbind can detach them. The
 * three dividers are bound as plain View, since only their reference is needed. unbind must run
 * exactly once; it nulls the activity's fields and detaches every listener.
 */
package com.pelmevex.app82419.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.WarningView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

/**
 * Binds the sign-up user info form's views; its buttons, gender choices, links and consent box
 * call onClick.
 */
public class RegistUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to detect a second call.
   */
  public RegistUserInfoActivity target;

  /**
   * These references are kept only for unbind to remove listeners; rl_finish has no field on the
   * activity, so viewRlFinish is its only reference.
   */
  public View viewRlFinish;
  public View viewBtnNext;
  public View viewIvSelectPrivacyRegister;
  public View viewTvService;
  public View viewIconRegistFemale;
  public View viewTvMaleLabel;
  public View viewIconRegistMale;
  public View viewTvFemaleLabel;
  public View viewTvPrivacy;
  public View viewIconRegistBaomiUserinfo;
  public View viewTvBaomiLabelUserinfo;

  @UiThread
  public RegistUserInfoActivity_ViewBinding(RegistUserInfoActivity target) {
    // Binding against the decor view means setContentView must already have run when this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistUserInfoActivity_ViewBinding(final RegistUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The id ends in _register while the field is tv_des_privacy; the quoted description names the
    // field in the error message.
    target.tv_des_privacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy_register, "field 'tv_des_privacy'", TextView.class);
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    // findRequiredView applies no type check, so any View subclass at these ids is accepted.
    target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
    target.v_password_divider = Utils.findRequiredView(source, R.id.v_password_divider, "field 'v_password_divider'");
    target.v_check_divider = Utils.findRequiredView(source, R.id.v_check_divider, "field 'v_check_divider'");
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.ll_tiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'", LinearLayout.class);
    // rl_finish is bound for its click only; nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    viewRlFinish = view;
    // The debouncing listener drops further taps until the reset posted by the first tap has run,
    // so a double tap on next calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    // The same view object is cast to VariableStateButton for the field and saved as plain View
    // for the listener bookkeeping.
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_privacy_register, "field 'iv_isselect_privacy' and method 'onClick'");
    target.iv_isselect_privacy = Utils.castView(view, R.id.iv_select_privacy_register, "field 'iv_isselect_privacy'", ImageView.class);
    viewIvSelectPrivacyRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon and the label of each gender both reach onClick, so a gender can be picked through
    // either view. The bindings below alternate between female and male; their order has no
    // effect, since each listener acts alone.
    view = Utils.findRequiredView(source, R.id.icon_regist_female, "field 'icon_regist_female' and method 'onClick'");
    target.icon_regist_female = Utils.castView(view, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
    viewIconRegistFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male_label, "field 'tv_male_label' and method 'onClick'");
    target.tv_male_label = Utils.castView(view, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
    viewTvMaleLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_regist_male, "field 'icon_regist_male' and method 'onClick'");
    target.icon_regist_male = Utils.castView(view, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
    viewIconRegistMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female_label, "field 'tv_female_label' and method 'onClick'");
    target.tv_female_label = Utils.castView(view, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
    viewTvFemaleLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onClick'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third choice's ids carry an _userinfo suffix that the field names drop.
    view = Utils.findRequiredView(source, R.id.icon_regist_baomi_userinfo, "field 'icon_regist_baomi' and method 'onClick'");
    target.icon_regist_baomi = Utils.castView(view, R.id.icon_regist_baomi_userinfo, "field 'icon_regist_baomi'", ImageView.class);
    viewIconRegistBaomiUserinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baomi_label_userinfo, "field 'tv_baomi_label' and method 'onClick'");
    target.tv_baomi_label = Utils.castView(view, R.id.tv_baomi_label_userinfo, "field 'tv_baomi_label'", TextView.class);
    viewTvBaomiLabelUserinfo = view;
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
    RegistUserInfoActivity target = this.target;
    // A repeated unbind throws, so teardown code must call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a new binding above needs its own line
    // here, or its view stays referenced after unbind.
    target.iv_isselect_privacy = null;
    target.tv_des_privacy = null;
    target.tv_privacy = null;
    target.tv_service = null;
    target.icon_regist_female = null;
    target.icon_regist_male = null;
    target.icon_regist_baomi = null;
    target.tv_female_label = null;
    target.tv_male_label = null;
    target.tv_baomi_label = null;
    target.btn_next = null;
    target.mUsernameEditText = null;
    target.mPasswordEditText = null;
    target.mWarningView = null;
    target.v_username_divider = null;
    target.v_password_divider = null;
    target.v_check_divider = null;
    target.rl_check = null;
    target.imv_check = null;
    target.et_check = null;
    target.ll_tiaokuan = null;

    // Each anonymous listener holds target, so removing it breaks the link from the view back to
    // the activity; the saved reference is then dropped too.
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewIvSelectPrivacyRegister.setOnClickListener(null);
    viewIvSelectPrivacyRegister = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewIconRegistFemale.setOnClickListener(null);
    viewIconRegistFemale = null;
    viewTvMaleLabel.setOnClickListener(null);
    viewTvMaleLabel = null;
    viewIconRegistMale.setOnClickListener(null);
    viewIconRegistMale = null;
    viewTvFemaleLabel.setOnClickListener(null);
    viewTvFemaleLabel = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewIconRegistBaomiUserinfo.setOnClickListener(null);
    viewIconRegistBaomiUserinfo = null;
    viewTvBaomiLabelUserinfo.setOnClickListener(null);
    viewTvBaomiLabelUserinfo = null;
  }
}
