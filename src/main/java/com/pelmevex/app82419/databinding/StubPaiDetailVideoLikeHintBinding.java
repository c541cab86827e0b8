/*
 * Wraps the like-hint stub layout, whose root is a LinearLayout holding one VideoLikeHintView, and
 * exposes both as final fields. Either inflate overload builds the view tree and hands it to bind.
 * bind finds the child by id and constructs the binding. bind can also be called directly on a
 * tree inflated elsewhere, and it fails in the same way when the child is absent.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.VideoLikeHintView;

public final class StubPaiDetailVideoLikeHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VideoLikeHintView videoLikeHintView;

  public StubPaiDetailVideoLikeHintBinding(@NonNull LinearLayout rootView,
      @NonNull VideoLikeHintView videoLikeHintView) {
    this.rootView = rootView;
    this.videoLikeHintView = videoLikeHintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPaiDetailVideoLikeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPaiDetailVideoLikeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so a caller passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.stub_pai_detail_video_like_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPaiDetailVideoLikeHintBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.videoLikeHintView;
      VideoLikeHintView videoLikeHintView = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeHintView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StubPaiDetailVideoLikeHintBinding((LinearLayout) rootView, videoLikeHintView);
    }
    // Reached only when the lookup returned null. id still holds the id that was being looked up,
    // and getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
