/*
 * Binds the activity_pangolin_gridvideo layout, rooted at a LinearLayout, to typed references for
 * a RelativeLayout, a FrameLayout, a TextView and a Toolbar. Both inflate overloads funnel into
 * bind. bind looks up the four views in a fixed order and either builds the instance or throws,
 * naming the first absent ID.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ActivityPangolinGridvideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishGridVideo;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final TextView titleGridVideo;

  @NonNull
  public final Toolbar toolBarGridVideo;

  public ActivityPangolinGridvideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishGridVideo, @NonNull FrameLayout gridFrame,
      @NonNull TextView titleGridVideo, @NonNull Toolbar toolBarGridVideo) {
    this.rootView = rootView;
    this.finishGridVideo = finishGridVideo;
    this.gridFrame = gridFrame;
    this.titleGridVideo = titleGridVideo;
    this.toolBarGridVideo = toolBarGridVideo;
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
  public static ActivityPangolinGridvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pangolin_gridvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangolinGridvideoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the view just looked up and not found. A layout missing both
    // grid_frame and title_grid_video therefore reports only grid_frame.
    missingId: {
      id = R.id.finish_grid_video;
      RelativeLayout finishGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (finishGridVideo == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      id = R.id.title_grid_video;
      TextView titleGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleGridVideo == null) {
        break missingId;
      }

      id = R.id.tool_bar_grid_video;
      Toolbar toolBarGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarGridVideo == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-ID error.
      return new ActivityPangolinGridvideoBinding((LinearLayout) rootView, finishGridVideo,
          gridFrame, titleGridVideo, toolBarGridVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
