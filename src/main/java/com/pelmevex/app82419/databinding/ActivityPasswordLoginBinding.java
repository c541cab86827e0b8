/*
 * Binds the activity_password_login layout, rooted at a FrameLayout, to that root and to one
 * WindowInsertFrameLayout child. Only the child is looked up by ID. The root is exposed both as
 * rootView and rootFrame, and through getRoot and getRootLayout.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.WindowInsertFrameLayout;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WindowInsertFrameLayout flContainer;

  /** The root view again, as a FrameLayout. */
  @NonNull
  public final FrameLayout rootFrame;

  public ActivityPasswordLoginBinding(@NonNull FrameLayout rootView,
      @NonNull WindowInsertFrameLayout flContainer, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever report fl_container.
    missingId: {
      id = R.id.fl_container;
      WindowInsertFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root needs no ID lookup, since it is the view passed in, cast directly. A root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // The same object fills both the rootView and rootFrame parameters, so the two fields always
      // refer to the same view.
      return new ActivityPasswordLoginBinding(rootFrame, flContainer, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
