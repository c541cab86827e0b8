/*
 * Turns the item_photo_see_save_video layout into typed view references. inflate builds the tree
 * and hands its root to bind. bind looks up a CircleProgressView, the ImageViews imvPlay and
 * sdvCover, and a TextureVideoView by id. The layout field is not looked up; it is the root
 * itself, so rootView and layout name the same RelativeLayout. A missing child makes bind throw a
 * NullPointerException naming its id, so every field of a returned binding is non-null.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.listVideo.widget.CircleProgressView;
import com.pelmevex.app82419.wedgit.listVideo.widget.TextureVideoView;

public final class ItemPhotoSeeSaveVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView sdvCover;

  @NonNull
  public final TextureVideoView videoViewDisplay;

  public ItemPhotoSeeSaveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull ImageView imvPlay,
      @NonNull RelativeLayout layout, @NonNull ImageView sdvCover,
      @NonNull TextureVideoView videoViewDisplay) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.imvPlay = imvPlay;
    this.layout = layout;
    this.sdvCover = sdvCover;
    this.videoViewDisplay = videoViewDisplay;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens separately so that bind gets this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_photo_see_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so after a break id names the absent child. Lookups run
    // in the order circleProgressView, imv_play, sdv_cover, videoview_display, and the first
    // missing one stops the rest.
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      // This is a cast of the root, not a child lookup, so it never takes the break. A root that
      // is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.sdv_cover;
      ImageView sdvCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.videoview_display;
      TextureVideoView videoViewDisplay = (TextureVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoViewDisplay == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout, so both fields refer to one
      // object.
      return new ItemPhotoSeeSaveVideoBinding((RelativeLayout) rootView, circleProgressView, imvPlay,
          layout, sdvCover, videoViewDisplay);
    }
    // Only the break path reaches here, and it reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
