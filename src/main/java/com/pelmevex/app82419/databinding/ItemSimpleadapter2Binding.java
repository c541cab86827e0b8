/*
 * Wraps a RelativeLayout inflated from item_simpleadapter2 together with a TextView tv2 and a View
 * view2. Both inflate overloads hand the new view to bind. bind finds tv2 and then view2 beneath
 * the root and throws a NullPointerException naming the first id it cannot find. Otherwise every
 * field of the returned binding is non-null.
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

public final class ItemSimpleadapter2Binding implements ViewBinding {
@NonNull
public final RelativeLayout rootView;

@NonNull
public final TextView tv2;

@NonNull
public final View view2;

public ItemSimpleadapter2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tv2,
    @NonNull View view2) {
  this.rootView = rootView;
  this.tv2 = tv2;
  this.view2 = view2;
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
public static ItemSimpleadapter2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSimpleadapter2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflated root is returned rather than the parent because attachToParent is false; parent
  // only shapes the layout params.
  View root = inflater.inflate(R.layout.item_simpleadapter2, parent, false);
  // addView is called directly, so a true flag with a null parent cannot be used.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSimpleadapter2Binding bind(@NonNull View rootView) {
  // Each lookup records its id first so the error below can name the missing view.
  int id;
  missingId: {
    id = R.id.tv2;
    TextView tv2 = ViewBindings.findChildViewById(rootView, id);
    if (tv2 == null) {
      break missingId;
    }

    // Example: if tv2 is present but view2 is not, id holds R.id.view2 when the block is left, and
    // that name appears in the exception.
    id = R.id.view2;
    View view2 = ViewBindings.findChildViewById(rootView, id);
    if (view2 == null) {
      break missingId;
    }

    // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException.
    return new ItemSimpleadapter2Binding((RelativeLayout) rootView, tv2, view2);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
