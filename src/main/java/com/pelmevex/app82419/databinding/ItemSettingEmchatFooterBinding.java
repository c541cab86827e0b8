/*
 * Wraps the LinearLayout inflated from item_setting_emchat_footer. No child views are bound, so
 * the binding holds only the root. inflate ends in bind, which wraps the view without any lookups.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class ItemSettingEmchatFooterBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

public ItemSettingEmchatFooterBinding(@NonNull LinearLayout rootView) {
  this.rootView = rootView;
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
public static ItemSettingEmchatFooterBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSettingEmchatFooterBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false keeps the inflated root as the result; attaching happens below only if requested, and
  // then parent must be non-null.
  View root = inflater.inflate(R.layout.item_setting_emchat_footer, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSettingEmchatFooterBinding bind(@NonNull View rootView) {
  // With no child lookup that could fail first, this explicit check is the only guard against a
  // null argument.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // A root of any other type throws ClassCastException here.
  return new ItemSettingEmchatFooterBinding((LinearLayout) rootView);
}
}
