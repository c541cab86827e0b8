/*
 * Gives typed access to the item_group_at_contacts_detail layout, whose root is a LinearLayout.
 * inflate creates the layout and passes it to bind. bind looks up five children by id in turn and
 * either returns the filled holder or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ItemGroupAtContactsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFansAvatar;

  /**
   * Held as a plain View, so any view class under the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvBakName;

  @NonNull
  public final TextView tvFansName;

  public ItemGroupAtContactsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFansAvatar, @NonNull View line, @NonNull RelativeLayout rlView,
      @NonNull TextView tvBakName, @NonNull TextView tvFansName) {
    this.rootView = rootView;
    this.imgFansAvatar = imgFansAvatar;
    this.line = line;
    this.rlView = rlView;
    this.tvBakName = tvBakName;
    this.tvFansName = tvFansName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAtContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAtContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_at_contacts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAtContactsDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Because id is updated before every lookup, the value left in id after a break is the one
    // that failed. The lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.img_fans_avatar;
      ImageView imgFansAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFansAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_bak_name;
      TextView tvBakName = ViewBindings.findChildViewById(rootView, id);
      if (tvBakName == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ItemGroupAtContactsDetailBinding((LinearLayout) rootView, imgFansAvatar, line,
          rlView, tvBakName, tvFansName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
