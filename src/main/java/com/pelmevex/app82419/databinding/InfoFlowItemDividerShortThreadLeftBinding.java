/*
 * Wraps the info_flow_item_divider_short_thread_left layout as just its root View, since no
 * children are looked up. inflate creates the view and passes it to bind, which only rejects a
 * null root.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class InfoFlowItemDividerShortThreadLeftBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerShortThreadLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only. attachToParent true needs a non-null parent, because
    // the root is then added with addView.
    View root = inflater.inflate(R.layout.info_flow_item_divider_short_thread_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding bind(@NonNull View rootView) {
    // No child view exists to validate, so a null root is the only failure: a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerShortThreadLeftBinding(rootView);
  }
}
