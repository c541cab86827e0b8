/*
 * Wraps a LinearLayout inflated from item_setting_emchat and holds typed references to three
 * children: a plain View named line, a TextView and a ToggleButton from the project's own widget
 * package. The inflate overloads funnel into bind. bind looks the children up in the order line,
 * setting_title, setting_togglebutton and stops at the first one it cannot find, naming it in a
 * NullPointerException. A binding that is returned therefore holds all three views.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.ToggleButton;

public final class ItemSettingEmchatBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final View line;

@NonNull
public final TextView settingTitle;

@NonNull
public final ToggleButton settingTogglebutton;

/**
 * Assigns fields only; the views are not matched against the layout here.
 */
public ItemSettingEmchatBinding(@NonNull LinearLayout rootView, @NonNull View line,
    @NonNull TextView settingTitle, @NonNull ToggleButton settingTogglebutton) {
  this.rootView = rootView;
  this.line = line;
  this.settingTitle = settingTitle;
  this.settingTogglebutton = settingTogglebutton;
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
public static ItemSettingEmchatBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSettingEmchatBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false keeps the inflated root as the return value; the parent, if any, is used only
  // for layout params.
  View root = inflater.inflate(R.layout.item_setting_emchat, parent, false);
  // Attaching by hand requires a non-null parent when the flag is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSettingEmchatBinding bind(@NonNull View rootView) {
  // Each lookup records its id first so the error below can name the missing view.
  int id;
  missingId: {
    // line is checked first, so when several views are missing the message names the earliest one
    // in this order.
    id = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, id);
    if (line == null) {
      break missingId;
    }

    id = R.id.setting_title;
    TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
    if (settingTitle == null) {
      break missingId;
    }

    id = R.id.setting_togglebutton;
    ToggleButton settingTogglebutton = ViewBindings.findChildViewById(rootView, id);
    if (settingTogglebutton == null) {
      break missingId;
    }

    // Fails with ClassCastException when the layout's root is not a LinearLayout.
    return new ItemSettingEmchatBinding((LinearLayout) rootView, line, settingTitle,
        settingTogglebutton);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
