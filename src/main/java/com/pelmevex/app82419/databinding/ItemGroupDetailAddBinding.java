/*
 * Holds the root of the item_group_detail_add layout, a LinearLayout with no child fields. inflate
 * creates the layout, and bind wraps its root after a null check.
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

public final class ItemGroupDetailAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGroupDetailAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout params in the XML are not resolved, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below through addView, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_group_detail_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemGroupDetailAddBinding((LinearLayout) rootView);
  }
}
