/*
 * Binds the item_group_detail layout: a RelativeLayout root with an owner icon, an avatar image
 * and a name label. inflate creates the layout and passes it to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first one missing.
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

public final class ItemGroupDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupOwner;

  @NonNull
  public final ImageView smvAvatar;

  @NonNull
  public final TextView tvName;

  public ItemGroupDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGroupOwner,
      @NonNull ImageView smvAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGroupOwner = ivGroupOwner;
    this.smvAvatar = smvAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when attachToParent is true; if parent is null at that
    // point, the call fails.
    View root = inflater.inflate(R.layout.item_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_group_owner;
      ImageView ivGroupOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOwner == null) {
        break missingId;
      }

      // The avatar field is filled from the id smv_avater. A rename of that id in the layout has
      // to be matched here.
      id = R.id.smv_avater;
      ImageView smvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (smvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemGroupDetailBinding((RelativeLayout) rootView, ivGroupOwner, smvAvatar, tvName);
    }
    // id still holds the id of the failed lookup, turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
