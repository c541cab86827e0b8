/*
 * Turns the item_photos layout, whose root is a FrameLayout, into typed view references. inflate
 * builds the tree and passes its root to bind. bind fetches six required children by id: the
 * ImageViews imvPlay, ivDelete, ivNoPass and sdvPhoto, the ProgressBar pgbHolder and the TextView
 * tvFengmian. The layout field is the root itself, not a child, so rootView and layout are the
 * same object. Any absent child makes bind throw, naming that child's id.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ItemPhotosBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoPass;

  @NonNull
  public final ProgressBar pgbHolder;

  @NonNull
  public final ImageView sdvPhoto;

  @NonNull
  public final TextView tvFengmian;

  public ItemPhotosBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView imvPlay, @NonNull ImageView ivDelete, @NonNull ImageView ivNoPass,
      @NonNull ProgressBar pgbHolder, @NonNull ImageView sdvPhoto, @NonNull TextView tvFengmian) {
    this.rootView = rootView;
    this.layout = layout;
    this.imvPlay = imvPlay;
    this.ivDelete = ivDelete;
    this.ivNoPass = ivNoPass;
    this.pgbHolder = pgbHolder;
    this.sdvPhoto = sdvPhoto;
    this.tvFengmian = tvFengmian;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps bind working on this layout's root. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in the order imv_play, iv_delete, iv_no_pass, pgb_holder, sdv_photo,
    // tv_fengmian. Each sets id first, so a break leaves id naming the first missing child.
    missingId: {
      // The root is cast before any id is assigned. A non-FrameLayout root throws
      // ClassCastException here, before any lookup, and never reaches the message code below.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.imv_play;
      ImageView imvPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_pass;
      ImageView ivNoPass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoPass == null) {
        break missingId;
      }

      id = R.id.pgb_holder;
      ProgressBar pgbHolder = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pgbHolder == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      ImageView sdvPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_fengmian;
      TextView tvFengmian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFengmian == null) {
        break missingId;
      }

      // rootView and layout get the same FrameLayout.
      return new ItemPhotosBinding((FrameLayout) rootView, layout, imvPlay, ivDelete, ivNoPass,
          pgbHolder, sdvPhoto, tvFengmian);
    }
    // Reached only after a break, with id holding the child that was not found; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
