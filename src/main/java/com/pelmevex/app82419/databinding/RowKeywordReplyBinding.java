/*
 * Binds the row_keyword_reply layout, exposing its LinearLayout root, a head image, a
 * MaxWidthRecyclerView, and two text views. inflate loads the resource and passes the root to
 * bind. bind looks up iv_userhead, rlv_keyword_list, timestamp and tv_receive_name in order and
 * throws a NullPointerException naming the first absent id. The llLeft field is not looked up by
 * id; bind fills it with the root itself, so llLeft and rootView refer to the same object.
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
import com.pelmevex.app82419.wedgit.MaxWidthRecyclerView;

public final class RowKeywordReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final MaxWidthRecyclerView rlvKeywordList;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvReceiveName;

  public RowKeywordReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout llLeft, @NonNull MaxWidthRecyclerView rlvKeywordList,
      @NonNull TextView timestamp, @NonNull TextView tvReceiveName) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.llLeft = llLeft;
    this.rlvKeywordList = rlvKeywordList;
    this.timestamp = timestamp;
    this.tvReceiveName = tvReceiveName;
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
  public static RowKeywordReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKeywordReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root bind casts; the parent supplies only
    // layout params.
    View root = inflater.inflate(R.layout.row_keyword_reply, parent, false);
    // With attachToParent true the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKeywordReplyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports that view; e.g. iv_userhead and
    // rlv_keyword_list found but timestamp absent leaves id as R.id.timestamp.
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      // llLeft takes the root view cast to LinearLayout rather than a child found by id, so no id
      // is checked for it; a non-LinearLayout root throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout llLeft = (LinearLayout) rootView;

      id = R.id.rlv_keyword_list;
      MaxWidthRecyclerView rlvKeywordList = ViewBindings.findChildViewById(rootView, id);
      if (rlvKeywordList == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already stored as llLeft.
      return new RowKeywordReplyBinding((LinearLayout) rootView, ivUserhead, llLeft, rlvKeywordList,
          timestamp, tvReceiveName);
    }
    // getResourceName turns the failed id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
