/*
 * Wraps the info_flow_item_divider_short_thread layout, which exposes no child views, so the
 * binding holds only its root View. inflate builds the layout and passes it to bind, which checks
 * nothing but that the root is non-null.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class InfoFlowItemDividerShortThreadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerShortThreadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_flow_item_divider_short_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation. A null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerShortThreadBinding(rootView);
  }
}
