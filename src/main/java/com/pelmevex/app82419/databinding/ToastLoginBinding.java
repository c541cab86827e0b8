/*
 * Binds the toast_login layout, whose root is a single TextView. The binding exposes that one
 * object twice, as rootView and as tvToast. Inflate builds the view and bind casts it.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class ToastLoginBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvToast;

  public ToastLoginBinding(@NonNull TextView rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLoginBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this is the only null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text view, so no lookup is needed. A root that is not a TextView
    // throws ClassCastException.
    TextView tvToast = (TextView) rootView;

    return new ToastLoginBinding((TextView) rootView, tvToast);
  }
}
