/*
 * Wraps the root of the item_group_detail_substract layout, a LinearLayout with no child fields,
 * so bind only checks for null and casts.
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

public final class ItemGroupDetailSubstractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGroupDetailSubstractBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailSubstractBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with no parent and no attach, and returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailSubstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params. Attaching is done below by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_detail_substract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailSubstractBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGroupDetailSubstractBinding((LinearLayout) rootView);
  }
}
