/*
 * Binds the RelativeLayout root of item_type to one RTextView found under the id type_name.
 * Inflation through either overload ends in bind. bind returns a binding only when type_name is
 * found beneath the root, and otherwise throws a NullPointerException whose message carries that
 * resource's name.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemTypeBinding implements ViewBinding {
@NonNull
public final RelativeLayout rootView;

@NonNull
public final RTextView typeName;

/**
 * Assigns fields only; bind is where the child is located and checked.
 */
public ItemTypeBinding(@NonNull RelativeLayout rootView, @NonNull RTextView typeName) {
  this.rootView = rootView;
  this.typeName = typeName;
}

@NonNull
public RelativeLayout getRootLayout() {
  return rootView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating unattached returns the layout root rather than the parent; parent is used for layout
  // params.
  View root = inflater.inflate(R.layout.item_type, parent, false);
  // addView requires a non-null parent whenever attaching is requested.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemTypeBinding bind(@NonNull View rootView) {
  // The id is recorded first so the error below can name the missing view.
  int id;
  missingId: {
    id = R.id.type_name;
    RTextView typeName = ViewBindings.findChildViewById(rootView, id);
    if (typeName == null) {
      break missingId;
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ItemTypeBinding((RelativeLayout) rootView, typeName);
  }
  // This is reached only when type_name is missing, so the message always names that id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
