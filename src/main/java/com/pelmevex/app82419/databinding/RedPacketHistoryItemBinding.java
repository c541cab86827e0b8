/*
 * Binds the red_packet_history_item layout, giving callers its RRelativeLayout root and the single
 * image child iv_pic. inflate loads the resource and passes the root to bind, which must find
 * iv_pic or it throws a NullPointerException naming that id, so a constructed binding always holds
 * both views.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class RedPacketHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  public RedPacketHistoryItemBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @NonNull
  public RRelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.red_packet_history_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so after a break id is always R.id.iv_pic.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an RRelativeLayout.
      return new RedPacketHistoryItemBinding((RRelativeLayout) rootView, ivPic);
    }
    // getResourceName turns the id into its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
