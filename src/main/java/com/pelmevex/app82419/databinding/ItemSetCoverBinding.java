/*
 * Wraps a RelativeLayout inflated from item_set_cover and keeps typed references to its five
 * required child views, so callers look each one up only once. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that is already inflated. bind resolves the
 * children in a fixed order and throws as soon as one is absent, so any binding it returns has
 * every field set. The fields are final and are handed to callers as they stand.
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
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemSetCoverBinding implements ViewBinding {
@NonNull
public final RelativeLayout rootView;

@NonNull
public final RTextView multiSelect;

@NonNull
public final ImageView singleSelect;

@NonNull
public final ImageView playIcon;

@NonNull
public final RImageView coverImage;

@NonNull
public final View maskView;

/**
 * Only stores the views it is given; nothing here checks them against the layout, so a direct
 * caller must pass the matching children itself.
 */
public ItemSetCoverBinding(@NonNull RelativeLayout rootView, @NonNull RTextView multiSelect, @NonNull ImageView singleSelect, @NonNull ImageView playIcon, @NonNull RImageView coverImage, @NonNull View maskView) {
  this.rootView = rootView;
  this.multiSelect = multiSelect;
  this.singleSelect = singleSelect;
  this.playIcon = playIcon;
  this.coverImage = coverImage;
  this.maskView = maskView;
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
public static ItemSetCoverBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSetCoverBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates with attachToParent false so the returned view is the layout's own root (true would
  // return the parent instead), while a non-null parent still supplies layout params; attaching is
  // then done by hand below.
  View root = inflater.inflate(R.layout.item_set_cover, parent, false);
  // A true flag needs a non-null parent, since addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSetCoverBinding bind(@NonNull View rootView) {
  // Each lookup records its id first so the error below can name the missing view.
  int id;
  missingId: {
    id = R.id.iv_mulite_select;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
    // returns null when the id is not found.
    RTextView multiSelect = ViewBindings.findChildViewById(rootView, id);
    if (multiSelect == null) {
      break missingId;
    }

    id = R.id.iv_single_select;
    ImageView singleSelect = ViewBindings.findChildViewById(rootView, id);
    if (singleSelect == null) {
      break missingId;
    }

    id = R.id.play_icon;
    ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
    if (playIcon == null) {
      break missingId;
    }

    id = R.id.sdv_cover;
    RImageView coverImage = ViewBindings.findChildViewById(rootView, id);
    if (coverImage == null) {
      break missingId;
    }

    id = R.id.view_zhe_zao;
    View maskView = ViewBindings.findChildViewById(rootView, id);
    if (maskView == null) {
      break missingId;
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ItemSetCoverBinding((RelativeLayout) rootView, multiSelect, singleSelect, playIcon,
        coverImage, maskView);
  }
  // Example: if only sdv_cover is absent, the first three lookups pass, id is left at
  // R.id.sdv_cover, and getResourceName yields a "package:id/sdv_cover" style name for the
  // message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
