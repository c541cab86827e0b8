/*
 * Wraps the info_flow_item_divider_transparent_thread layout as its bare root View, with no child
 * views bound. inflate creates the layout and hands it to bind, and bind fails only when the root
 * is null.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class InfoFlowItemDividerTransparentThreadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerTransparentThreadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerTransparentThreadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerTransparentThreadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is attached separately by addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.info_flow_item_divider_transparent_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerTransparentThreadBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test is the whole of the validation, throwing a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerTransparentThreadBinding(rootView);
  }
}
