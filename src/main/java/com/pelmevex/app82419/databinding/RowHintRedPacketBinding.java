/*
 * Binds the row_hint_red_packet layout, exposing its LinearLayout root and the timestamp and
 * tv_group_notice text views. It looks up the same two ids as RowGroupHintBinding but inflates a
 * different layout resource. bind checks timestamp then tv_group_notice and throws a
 * NullPointerException naming the first one absent, so a constructed binding holds both.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class RowHintRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvGroupNotice;

  public RowHintRedPacketBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp,
      @NonNull TextView tvGroupNotice) {
    this.rootView = rootView;
    this.timestamp = timestamp;
    this.tvGroupNotice = tvGroupNotice;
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
  public static RowHintRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHintRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.row_hint_red_packet, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHintRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup; if timestamp is absent the message names timestamp
    // and tv_group_notice is never searched.
    missingId: {
      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowHintRedPacketBinding((LinearLayout) rootView, timestamp, tvGroupNotice);
    }
    // getResourceName maps the id to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
