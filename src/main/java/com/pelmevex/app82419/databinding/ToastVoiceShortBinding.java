/*
 * Binds the toast_voice_short layout, whose root is a FrameLayout. Its children get no fields, so
 * the binding carries only the root. Inflate builds the tree and bind casts it.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class ToastVoiceShortBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ToastVoiceShortBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastVoiceShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastVoiceShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toast_voice_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastVoiceShortBinding bind(@NonNull View rootView) {
    // Nothing else is checked, so a null root is reported here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ToastVoiceShortBinding((FrameLayout) rootView);
  }
}
