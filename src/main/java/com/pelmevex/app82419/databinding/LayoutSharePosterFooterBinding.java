/*
 * Binds the layout_share_poster_footer layout: a ConstraintLayout root holding content, image and
 * text views, plus a nested header section bound through LayoutSharePosterHeaderBinding. bind
 * resolves each child by id and hands the view under cl_head_in_foot to the header binding's own
 * bind. It then builds this binding from the results, and any missing view ends the process with a
 * NullPointerException that names it. Header views are reached through clHeadInFoot rather than as
 * fields here.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class LayoutSharePosterFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A nested binding, not a view: its root is the view with id cl_head_in_foot, and its icon and
   * name views come from that subtree.
   */
  @NonNull
  public final LayoutSharePosterHeaderBinding clHeadInFoot;

  /**
   * The same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flFootFoot;

  @NonNull
  public final ImageView ivPosterQr;

  @NonNull
  public final ImageView ivSiteIc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSiteName;

  public LayoutSharePosterFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutSharePosterHeaderBinding clHeadInFoot,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flFootFoot,
      @NonNull ImageView ivPosterQr, @NonNull ImageView ivSiteIc, @NonNull TextView tvDesc,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHeadInFoot = clHeadInFoot;
    this.container = container;
    this.flFootFoot = flFootFoot;
    this.ivPosterQr = ivPosterQr;
    this.ivSiteIc = ivSiteIc;
    this.tvDesc = tvDesc;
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
  public static LayoutSharePosterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_poster_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterFooterBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_head_in_foot;
      View clHeadInFoot = ViewBindings.findChildViewById(rootView, id);
      if (clHeadInFoot == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a header subtree missing iv_site_icon or
      // tv_site_name throws from the header's bind, naming that id, even when every later footer
      // view exists. A cl_head_in_foot view that is not a ConstraintLayout throws a
      // ClassCastException there.
      LayoutSharePosterHeaderBinding binding_clHeadInFoot = LayoutSharePosterHeaderBinding.bind(clHeadInFoot);

      // The cast comes only after cl_content and the header are found, so a root of another type
      // still yields the missing-view error when those are absent.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_foot_foot;
      FrameLayout flFootFoot = ViewBindings.findChildViewById(rootView, id);
      if (flFootFoot == null) {
        break missingId;
      }

      id = R.id.iv_poster_qr;
      ImageView ivPosterQr = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterQr == null) {
        break missingId;
      }

      id = R.id.iv_site_ic;
      ImageView ivSiteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteIc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      return new LayoutSharePosterFooterBinding((ConstraintLayout) rootView, clContent,
          binding_clHeadInFoot, container, flFootFoot, ivPosterQr, ivSiteIc, tvDesc, tvSiteName);
    }
    // Example: with the header bound but fl_foot_foot absent, id holds R.id.fl_foot_foot here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
