/*
 * Holds typed references to the views of the layout_publish_floatview layout so callers reach them
 * without their own lookups. inflate builds the view tree and hands its root to bind; bind can
 * also be given a root that is already inflated. bind looks up each required child by id in a
 * fixed order, builds the binding only if every one is found, and throws otherwise. The fields are
 * fixed at construction and all point into that one tree.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.sectorprogressview.ColorfulRingProgressView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.qfui.rlayout.RView;

public final class LayoutPublishFloatviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RRelativeLayout background;

  @NonNull
  public final RImageView imageBg;

  @NonNull
  public final RView imageZhezhao;

  /**
   * Not a separate child: bind fills it with the root view itself, so container and rootView are
   * the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final ColorfulRingProgressView progressFloatview;

  @NonNull
  public final RTextView tvNumber;

  public LayoutPublishFloatviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RRelativeLayout background, @NonNull RImageView imageBg, @NonNull RView imageZhezhao,
      @NonNull RelativeLayout container, @NonNull LinearLayout llFailed,
      @NonNull ColorfulRingProgressView progressFloatview, @NonNull RTextView tvNumber) {
    this.rootView = rootView;
    this.background = background;
    this.imageBg = imageBg;
    this.imageZhezhao = imageZhezhao;
    this.container = container;
    this.llFailed = llFailed;
    this.progressFloatview = progressFloatview;
    this.tvNumber = tvNumber;
  }

  /**
   * Returns the root typed as RelativeLayout, while getRoot returns the same object typed as View,
   * as the ViewBinding interface requires.
   */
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
  public static LayoutPublishFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes. Attaching happens separately below, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_publish_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishFloatviewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      id = R.id.bg;
      RRelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_zhezhao;
      RView imageZhezhao = ViewBindings.findChildViewById(rootView, id);
      if (imageZhezhao == null) {
        break missingId;
      }

      // The root itself serves as the container, so a root that is not a RelativeLayout fails here
      // with a ClassCastException before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ll_failed;
      LinearLayout llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.progress_floatview;
      ColorfulRingProgressView progressFloatview = ViewBindings.findChildViewById(rootView, id);
      if (progressFloatview == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutPublishFloatviewBinding((RelativeLayout) rootView, background, imageBg,
          imageZhezhao, container, llFailed, progressFloatview, tvNumber);
    }
    // Example: if bg and image_bg are found but image_zhezhao is not, id still holds
    // R.id.image_zhezhao at the break, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
