/*
 * Binds the row_group_hint layout, exposing its LinearLayout root and two text views, timestamp
 * and tv_group_notice. inflate loads the resource and passes the root to bind, which looks up the
 * two ids in that order. The first one absent is reported by resource name in a
 * NullPointerException, so a binding is only built when both are present.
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

public final class RowGroupHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvGroupNotice;

  public RowGroupHintBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp,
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
  public static RowGroupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root bind expects; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.row_group_hint, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupHintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the absent view; e.g. timestamp
    // found but tv_group_notice missing leaves id as R.id.tv_group_notice.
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
      return new RowGroupHintBinding((LinearLayout) rootView, timestamp, tvGroupNotice);
    }
    // getResourceName converts the failed id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
