/*
 * Binds the view_header_placeholder layout, whose root is a plain View with no children. The
 * binding stores that single view as both rootView and viewHeaderPlaceholder.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class ViewHeaderPlaceholderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * This is the same object as rootView. It is typed as View, so widget methods need a cast.
   */
  @NonNull
  public final View viewHeaderPlaceholder;

  public ViewHeaderPlaceholderBinding(@NonNull View rootView,
      @NonNull View viewHeaderPlaceholder) {
    this.rootView = rootView;
    this.viewHeaderPlaceholder = viewHeaderPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding bind(@NonNull View rootView) {
    // The root is a plain View, so no cast can fail. A null root is the only error this bind
    // reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing rootView twice makes both fields refer to one view.
    return new ViewHeaderPlaceholderBinding(rootView, rootView);
  }
}
