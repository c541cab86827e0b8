/*
 * Binds a layout whose root is itself an RImageView, so the binding holds that single view and
 * bind needs no child lookups. inflate loads the resource and hands the root to bind, which only
 * casts it.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RadarSelfAvatarBinding implements ViewBinding {
  @NonNull
  public final RImageView rootView;

  public RadarSelfAvatarBinding(@NonNull RImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RImageView getRootImageView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarSelfAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarSelfAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the RImageView root, not the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.radar_self_avatar, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarSelfAvatarBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check turns a null argument into a
    // NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new RadarSelfAvatarBinding((RImageView) rootView);
  }
}
