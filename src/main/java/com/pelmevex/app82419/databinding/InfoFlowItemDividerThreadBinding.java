/*
 * Wraps the info_flow_item_divider_thread layout as its root View only, with no child views bound.
 * inflate produces the view and bind wraps it, rejecting only a null root.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class InfoFlowItemDividerThreadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerThreadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lends layout parameters without attaching. addView below then needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.info_flow_item_divider_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding bind(@NonNull View rootView) {
    // Nothing else is validated, because no children are looked up; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerThreadBinding(rootView);
  }
}
