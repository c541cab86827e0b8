/*
 * Looks up every view the phone step needs under a given root and stores each in a field of the
 * activity, failing at once if an id is missing or has the wrong type. Six clickable views also
 * get a debouncing listener that forwards to the activity's single onClick, which must tell them
 * apart by the view it receives. The same six views are kept in this object's fields so unbind can
 * detach their listeners later. unbind runs once, when the activity no longer needs its views, and
 * clears both the fields and the listeners.
 */
package com.pelmevex.app82419.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binds the sign-up phone step's views; the back button, next, the country row, the agreement
 * links and the consent box call onClick.
 */
public class RegistIdentifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  public RegistIdentifyPhoneActivity target;

  /**
   * These references exist only so unbind can remove the listeners; rl_finish has no field on the
   * activity, so viewRlFinish is its only reference.
   */
  public View viewRlFinish;
  public View viewNext;
  public View viewRlSelectCountry;
  public View viewTvService;
  public View viewTvPrivacy;
  public View viewIvIsselectPrivacyRegister;

  @UiThread
  public RegistIdentifyPhoneActivity_ViewBinding(RegistIdentifyPhoneActivity target) {
    // The decor view is the root, so the activity's content view must already be set, or every
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistIdentifyPhoneActivity_ViewBinding(final RegistIdentifyPhoneActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the activity's field, saved here,
    // then given its listener.
    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type, so a layout change fails at bind time rather than later.
    target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_des_privacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy, "field 'tv_des_privacy'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
    target.rl_national_phone = Utils.findRequiredViewAsType(source, R.id.rl_national_phone, "field 'rl_national_phone'", RelativeLayout.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    // et_national_phone and et_phone are two separate inputs bound to two fields; which one the
    // activity reads is its own choice.
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_national_phone, "field 'mPhoneEditText'", EditText.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    viewRlFinish = view;
    // DebouncingOnClickListener drops further taps until the reset posted by the first tap has
    // run, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    // castView checks the view already found against VariableStateButton, so the field and the
    // listener share one lookup.
    target.next = Utils.castView(view, R.id.next, "field 'next'", VariableStateButton.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_country, "field 'rl_select_country' and method 'onClick'");
    target.rl_select_country = Utils.castView(view, R.id.rl_select_country, "field 'rl_select_country'", RelativeLayout.class);
    viewRlSelectCountry = view;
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
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Id and field names differ here, as they do for tv_privacy; renaming either side must keep
    // the pair in step.
    view = Utils.findRequiredView(source, R.id.iv_isselect_privacy_register, "field 'iv_isselect_privacy' and method 'onClick'");
    target.iv_isselect_privacy = Utils.castView(view, R.id.iv_isselect_privacy_register, "field 'iv_isselect_privacy'", ImageView.class);
    viewIvIsselectPrivacyRegister = view;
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
    RegistIdentifyPhoneActivity target = this.target;
    // A second call throws instead of clearing twice, so teardown code must call unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the activity's fields nulled, any use of a view after unbind fails with a
    // NullPointerException.
    target.givBg = null;
    target.tvTitle = null;
    target.tv_des_privacy = null;
    target.iv_isselect_privacy = null;
    target.etPhone = null;
    target.et_check = null;
    target.mWarningView = null;
    target.next = null;
    target.tvPrivacy = null;
    target.tv_service = null;
    target.rl_select_country = null;
    target.tv_country = null;
    target.tv_country_code = null;
    target.rl_national_phone = null;
    target.rl_check = null;
    target.mPhoneEditText = null;
    target.imv_check = null;
    target.tv_tip = null;

    // Each anonymous listener captured target, so detaching them stops the views from keeping the
    // activity reachable.
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewRlSelectCountry.setOnClickListener(null);
    viewRlSelectCountry = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewIvIsselectPrivacyRegister.setOnClickListener(null);
    viewIvIsselectPrivacyRegister = null;
  }
}
