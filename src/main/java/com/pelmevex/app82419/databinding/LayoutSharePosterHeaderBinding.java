/*
 * Binds the layout_share_poster_header layout, a ConstraintLayout root with a site icon and a site
 * name. It is used either on its own through inflate or as a subtree inside the poster footer,
 * whose bind calls this bind on the nested view. Only the two children are looked up; the root
 * fills both rootView and container.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class LayoutSharePosterHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so container and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSiteIcon;

  @NonNull
  public final TextView tvSiteName;

  public LayoutSharePosterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivSiteIcon,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.container = container;
    this.ivSiteIcon = ivSiteIcon;
    this.tvSiteName = tvSiteName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_poster_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      // The cast comes first, before any id is assigned, so a root that is not a ConstraintLayout
      // throws a ClassCastException and never reaches the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_site_icon;
      // Searches only below the root, so when the root is the footer's nested view these ids must
      // lie inside that subtree.
      ImageView ivSiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteIcon == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      return new LayoutSharePosterHeaderBinding((ConstraintLayout) rootView, container, ivSiteIcon,
          tvSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
