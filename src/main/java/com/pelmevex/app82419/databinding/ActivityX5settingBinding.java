/*
 * Binds a settings layout rooted in a LinearLayout to typed fields for its toolbar, a
 * ToggleButton, two RelativeLayout rows, an image and two text views. inflate creates the views
 * from the layout resource and hands the root to bind. bind looks up all seven children by id and
 * throws on the first one absent, so a returned binding never holds a null field.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.ToggleButton;

public final class ActivityX5settingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from layout ids here: this field is found under imv_jiantou and useX5Toggle
   * under tb_usex5, so search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout checkX5Layout;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final ToggleButton useX5Toggle;

  /**
   * This is the AndroidX appcompat Toolbar, not the platform one, so the layout must declare that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView settingText;

  public ActivityX5settingBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull RelativeLayout checkX5Layout, @NonNull RelativeLayout finishLayout,
      @NonNull ToggleButton useX5Toggle, @NonNull Toolbar toolbar, @NonNull TextView contentText,
      @NonNull TextView settingText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.checkX5Layout = checkX5Layout;
    this.finishLayout = finishLayout;
    this.useX5Toggle = useX5Toggle;
    this.toolbar = toolbar;
    this.contentText = contentText;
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
  public static ActivityX5settingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5settingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred: the parent only supplies layout params during inflation, and the root is
    // added afterward when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_x5setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5settingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the error path after the block can report the
    // exact child that was missing; the seven lookups run in field order.
    missingId: {
      id = R.id.imv_jiantou;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.rl_check_x5;
      RelativeLayout checkX5Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkX5Layout == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.tb_usex5;
      ToggleButton useX5Toggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (useX5Toggle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      return new ActivityX5settingBinding((LinearLayout) rootView, arrowImage, checkX5Layout,
          finishLayout, useX5Toggle, toolbar, contentText, settingText);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
