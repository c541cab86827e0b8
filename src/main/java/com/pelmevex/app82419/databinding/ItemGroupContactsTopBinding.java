/*
 * Wraps the item_group_contacts_top layout. It exposes only its LinearLayout root and no child
 * views, so bind needs no id lookups.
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

public final class ItemGroupContactsTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGroupContactsTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupContactsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupContactsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_contacts_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactsTopBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root. The cast
    // below throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGroupContactsTopBinding((LinearLayout) rootView);
  }
}
