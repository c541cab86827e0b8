/*
 * Wraps the RelativeLayout root of item_simpleadapter with its TextView tv and its View view.
 * Callers inflate through either overload, which passes the root to bind, or they bind an existing
 * view. bind resolves tv before view beneath the root and raises a NullPointerException that names
 * the first missing id, so a returned binding carries both children.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ItemSimpleadapterBinding implements ViewBinding {
@NonNull
public final RelativeLayout rootView;

@NonNull
public final TextView tv;

@NonNull
public final View view;

public ItemSimpleadapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
    @NonNull View view) {
  this.rootView = rootView;
  this.tv = tv;
  this.view = view;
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
public static ItemSimpleadapterBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSimpleadapterBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating unattached makes the call return the layout's root; a non-null parent still provides
  // layout params.
  View root = inflater.inflate(R.layout.item_simpleadapter, parent, false);
  // This path calls parent.addView, so it needs a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSimpleadapterBinding bind(@NonNull View rootView) {
  // Each lookup records its id first so the error below can name the missing view.
  int id;
  missingId: {
    id = R.id.tv;
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      break missingId;
    }

    // Reached only when tv was found; if view is then absent, id already holds R.id.view for the
    // message below.
    id = R.id.view;
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      break missingId;
    }

    // ClassCastException results if the inflated root is not a RelativeLayout.
    return new ItemSimpleadapterBinding((RelativeLayout) rootView, tv, view);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
