/*
 * Binds a layout rooted in a LinearLayout to typed fields for a RelativeLayout row, a
 * ShadowLayout, a toolbar and two text views, plus the root again as contentLayout. inflate
 * creates the views and passes the root to bind. bind returns a binding only when all five
 * looked-up children exist and otherwise throws naming the first absent one.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.wedgit.shadow.ShadowLayout;

public final class ActivityYoungModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishLayout;

  /**
   * The same instance as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShadowLayout youngShadowLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView openStateText;

  @NonNull
  public final TextView settingText;

  public ActivityYoungModeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishLayout, @NonNull LinearLayout contentLayout,
      @NonNull ShadowLayout youngShadowLayout, @NonNull Toolbar toolbar,
      @NonNull TextView openStateText, @NonNull TextView settingText) {
    this.rootView = rootView;
    this.finishLayout = finishLayout;
    this.contentLayout = contentLayout;
    this.youngShadowLayout = youngShadowLayout;
    this.toolbar = toolbar;
    this.openStateText = openStateText;
    this.settingText = settingText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only sets layout params; attaching happens next and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_young_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Shares the ids rl_finish, tool_bar and tv_setting with ActivityX5settingBinding; renaming
      // one of these ids in resources changes the lookup in both bindings.
      id = R.id.rl_finish;
      RelativeLayout finishLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      // The root is reused here by cast; the child search does not test the root itself, so this
      // field cannot come from a lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.sl_young;
      ShadowLayout youngShadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (youngShadowLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_open_state;
      TextView openStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openStateText == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      return new ActivityYoungModeBinding((LinearLayout) rootView, finishLayout, contentLayout,
          youngShadowLayout, toolbar, openStateText, settingText);
    }
    // Reached only by a break, with id naming the first missing child in the order rl_finish,
    // sl_young, tool_bar, tv_open_state, tv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
