/*
 * Binds the three views of layout_ripple_linearlayout, a LinearLayout holding a
 * UserLevelRadarLayout, an ImageView and a TextView, to final fields. Callers either inflate the
 * layout through inflate or hand an existing root to bind. Both paths end in bind, which checks
 * the children in the order imv_sex, sdv_head, tv_name and throws on the first one that is
 * missing.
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
import com.pelmevex.app82419.wedgit.UserLevelRadarLayout;

public final class LayoutRippleLinearlayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as UserLevelRadarLayout, so the view found under imv_sex must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final UserLevelRadarLayout imvSex;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvName;

  public LayoutRippleLinearlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UserLevelRadarLayout imvSex, @NonNull ImageView sdvHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvSex = imvSex;
    this.sdvHead = sdvHead;
    this.tvName = tvName;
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
  public static LayoutRippleLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ripple_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      id = R.id.imv_sex;
      UserLevelRadarLayout imvSex = ViewBindings.findChildViewById(rootView, id);
      if (imvSex == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so each constructor argument is non-null.
      return new LayoutRippleLinearlayoutBinding((LinearLayout) rootView, imvSex, sdvHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
