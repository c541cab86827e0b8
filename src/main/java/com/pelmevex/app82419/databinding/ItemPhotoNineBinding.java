/*
 * Turns the item_photo_nine layout into typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up four required children by id: the ImageViews imvCenter,
 * sdvDel and sdvPhoto, and a JsReplyProgressBar. It wraps them with the RelativeLayout root, so a
 * returned binding has every field set. If a child is missing, bind throws instead of returning a
 * partial binding.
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
import com.qianfanyun.base.wedgit.JsReplyProgressBar;

public final class ItemPhotoNineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imvCenter;

  @NonNull
  public final JsReplyProgressBar progressBar;

  @NonNull
  public final ImageView sdvDel;

  @NonNull
  public final ImageView sdvPhoto;

  public ItemPhotoNineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvCenter,
      @NonNull JsReplyProgressBar progressBar, @NonNull ImageView sdvDel,
      @NonNull ImageView sdvPhoto) {
    // Only stores references and does no lookup, so bind is the path that checks the children
    // exist.
    this.rootView = rootView;
    this.imvCenter = imvCenter;
    this.progressBar = progressBar;
    this.sdvDel = sdvDel;
    this.sdvPhoto = sdvPhoto;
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
  public static ItemPhotoNineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so bind receives this layout's own
    // root and not the parent. A non-null parent still supplies layout params, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoNineBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves id holding the child that was absent. Only
    // the first missing child, in the order imv_center, progressBar, sdv_del, sdv_photo, is
    // reported.
    missingId: {
      id = R.id.imv_center;
      ImageView imvCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvCenter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      JsReplyProgressBar progressBar = (JsReplyProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sdv_del;
      ImageView sdvDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvDel == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      ImageView sdvPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemPhotoNineBinding((RelativeLayout) rootView, imvCenter, progressBar, sdvDel,
          sdvPhoto);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name such as
    // package:id/sdv_del for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
