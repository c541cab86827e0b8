/*
 * Turns the item_plate_detail layout into a binding of its LinearLayout root, an ImageView
 * imgPlate and a TextView title. The layout field is the root itself, so rootView and layout refer
 * to the same object. inflate builds the tree and passes its root to bind. bind looks up the two
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ItemPlateDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imgPlate;

  @NonNull
  public final TextView title;

  public ItemPlateDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imgPlate, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgPlate = imgPlate;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind gets this layout's root and not the parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_plate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run img_plate then title, and each sets id first so a break names the absent child.
    missingId: {
      // The root is cast before any lookup. A non-LinearLayout root throws ClassCastException here
      // and never reaches the message code.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.img_plate;
      ImageView imgPlate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same LinearLayout fills both rootView and layout.
      return new ItemPlateDetailBinding((LinearLayout) rootView, layout, imgPlate, title);
    }
    // Runs only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
