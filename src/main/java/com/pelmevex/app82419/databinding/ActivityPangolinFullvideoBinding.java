/*
 * Binds the activity_pangolin_fullvideo layout, whose root must be a RelativeLayout, to typed
 * references for its two FrameLayout children. Both inflate overloads end in bind, and callers can
 * also pass an already inflated root to bind directly. Every path returns a fully populated
 * instance or throws.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ActivityPangolinFullvideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  public ActivityPangolinFullvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout drawStyle1Frame, @NonNull FrameLayout drawStyle1Frame2) {
    this.rootView = rootView;
    this.drawStyle1Frame = drawStyle1Frame;
    this.drawStyle1Frame2 = drawStyle1Frame2;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false returns the layout root rather than the parent, so
    // bind always receives the root. A non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_pangolin_fullvideo, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangolinFullvideoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // For example, if draw_style1_frame is present but draw_style1_frame2 is absent, the message
    // names draw_style1_frame2.
    missingId: {
      id = R.id.draw_style1_frame;
      FrameLayout drawStyle1Frame = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame2;
      FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      return new ActivityPangolinFullvideoBinding((RelativeLayout) rootView, drawStyle1Frame,
          drawStyle1Frame2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
