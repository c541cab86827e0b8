/*
 * Binds the test_screenscream layout: a ConstraintLayout root holding a CameraGLSurfaceView and an
 * ImageView, both found by id in bind. The inflate overloads create the tree and delegate to bind.
 * Every path to a binding therefore goes through the same lookups and fails with the same error
 * when a view is missing.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.CameraGLSurfaceView;

public final class TestScreenscreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CameraGLSurfaceView gl;

  @NonNull
  public final ImageView img;

  public TestScreenscreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraGLSurfaceView gl, @NonNull ImageView img) {
    this.rootView = rootView;
    this.gl = gl;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScreenscreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScreenscreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params. Attaching happens afterwards and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.test_screenscream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScreenscreamBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // gl is checked before img, and the first missing view stops the search. If both are absent,
      // the message names gl.
      id = R.id.gl;
      CameraGLSurfaceView gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view that failed when the block
      // breaks.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new TestScreenscreamBinding((ConstraintLayout) rootView, gl, img);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
