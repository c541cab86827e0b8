/*
 * Binds a small layout: a LinearLayout holding two ImageViews and a TextView, bound as addImage,
 * reduceImage and buyNumText. inflate creates the views from the layout resource and hands the
 * root to bind, which throws unless all three children are present.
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

public final class AddSubLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView reduceImage;

  @NonNull
  public final TextView buyNumText;

  public AddSubLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage,
      @NonNull ImageView reduceImage, @NonNull TextView buyNumText) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.reduceImage = reduceImage;
    this.buyNumText = buyNumText;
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
  public static AddSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // which matters when the layout is placed in a container; attachToParent true then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go add, reduce, then the count text; the first missing one leaves its id in id and
    // breaks to the exception below.
    missingId: {
      id = R.id.iv_add;
      ImageView addImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView reduceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reduceImage == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView buyNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyNumText == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new AddSubLayoutBinding((LinearLayout) rootView, addImage, reduceImage, buyNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
