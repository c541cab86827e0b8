/*
 * Turns the item_pick_at_detail layout into a binding of its RelativeLayout root and three
 * required children: dividerShort, the ImageView ivFace and the TextView tvName. inflate builds
 * the tree and passes its root to bind. bind looks each child up by id in that order and stops at
 * the first one missing, throwing a NullPointerException that names it. A returned binding
 * therefore has all four fields non-null.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ItemPickAtDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dividerShort;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvName;

  public ItemPickAtDetailBinding(@NonNull RelativeLayout rootView, @NonNull View dividerShort,
      @NonNull ImageView ivFace, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dividerShort = dividerShort;
    this.ivFace = ivFace;
    this.tvName = tvName;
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
  public static ItemPickAtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickAtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed and attaching is done below, so bind gets this layout's root and not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pick_at_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickAtDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the child that was not found.
    missingId: {
      id = R.id.divider_short;
      // Kept as a plain View with no cast, so divider_short may be any view class.
      View dividerShort = ViewBindings.findChildViewById(rootView, id);
      if (dividerShort == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemPickAtDetailBinding((RelativeLayout) rootView, dividerShort, ivFace, tvName);
    }
    // Reached only after a break; the resource name of the failing id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
