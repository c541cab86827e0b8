/*
 * Gives typed access to the six named child views of the radar_user layout under its
 * RelativeLayout root. inflate loads the resource and passes the root to bind, which resolves
 * avatar, davatar, fl_avatar, iv_sex, rippleView and tv_username in that order. The first id not
 * found stops the search and is reported by resource name in a NullPointerException, so a binding
 * is only constructed when all six views exist.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.RadarView.RippleView;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RadarUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView avatar;

  @NonNull
  public final RImageView dAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvUsername;

  public RadarUserBinding(@NonNull RelativeLayout rootView, @NonNull RImageView avatar,
      @NonNull RImageView dAvatar, @NonNull FrameLayout flAvatar, @NonNull ImageView ivSex,
      @NonNull RippleView rippleView, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dAvatar = dAvatar;
    this.flAvatar = flAvatar;
    this.ivSex = ivSex;
    this.rippleView = rippleView;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same RelativeLayout as getRootLayout, exposed as a plain View for the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static RadarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.radar_user, parent, false);
    // attachToParent true needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id names the view that was missing; e.g. if
    // avatar and davatar are found but fl_avatar is not, id is R.id.fl_avatar when control reaches
    // the throw.
    missingId: {
      id = R.id.avatar;
      RImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.davatar;
      RImageView dAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RadarUserBinding((RelativeLayout) rootView, avatar, dAvatar, flAvatar, ivSex,
          rippleView, tvUsername);
    }
    // getResourceName converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
