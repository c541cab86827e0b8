/*
 * Binds the scroll-hint stub layout, whose root is itself a HintGestureDetectLayout. No child
 * views are referenced, so the binding holds only that root. The inflate overloads build the tree
 * and pass it to bind, which casts it.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.HintGestureDetectLayout;

public final class StubPaiDetailVideoScrollHintBinding implements ViewBinding {
  @NonNull
  public final HintGestureDetectLayout rootView;

  public StubPaiDetailVideoScrollHintBinding(@NonNull HintGestureDetectLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HintGestureDetectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPaiDetailVideoScrollHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPaiDetailVideoScrollHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.stub_pai_detail_video_scroll_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPaiDetailVideoScrollHintBinding bind(@NonNull View rootView) {
    // There is no child lookup, so this explicit check is the only place a null root is reported;
    // the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    return new StubPaiDetailVideoScrollHintBinding((HintGestureDetectLayout) rootView);
  }
}
