/*
 * Wraps a layout whose only bound view is its LinearLayout root. inflate inflates the resource and
 * passes the result to bind, which null-checks and casts it.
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

public final class ActivityWxpayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWxpayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true adds the root by hand
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxpay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayResultBinding bind(@NonNull View rootView) {
    // Nothing else is looked up, so this check replaces the missing-view error the other bindings
    // raise; a root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxpayResultBinding((LinearLayout) rootView);
  }
}
