/*
 * Binds the LinearLayout root of item_theme to its single required child, a SingleLabelTextView
 * found by the id ltv_theme. Both inflate overloads route through bind. bind throws a
 * NullPointerException that names ltv_theme when that view is not found beneath the root.
 * Otherwise it returns a binding whose fields are both set.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.labelLayout.SingleLabelTextView;

public final class ItemThemeBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final SingleLabelTextView ltvTheme;

/**
 * Plain field assignment; no check that ltvTheme belongs to rootView.
 */
public ItemThemeBinding(@NonNull LinearLayout rootView, @NonNull SingleLabelTextView ltvTheme) {
  this.rootView = rootView;
  this.ltvTheme = ltvTheme;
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
public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // With false, the layout's root is returned; parent affects layout params only.
  View root = inflater.inflate(R.layout.item_theme, parent, false);
  // A true flag requires a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemThemeBinding bind(@NonNull View rootView) {
  // The id is recorded first so the error below can name the missing view.
  int id;
  missingId: {
    id = R.id.ltv_theme;
    // The search covers the root's descendants only, so an id placed on the root itself would not
    // match.
    SingleLabelTextView ltvTheme = ViewBindings.findChildViewById(rootView, id);
    if (ltvTheme == null) {
      break missingId;
    }

    // Casting needs a LinearLayout root, otherwise ClassCastException.
    return new ItemThemeBinding((LinearLayout) rootView, ltvTheme);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
