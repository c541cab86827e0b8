/*
 * Binds the row_meet_tips layout, exposing its LinearLayout root and the tv_tips1 text view.
 * inflate loads the resource and passes the root to bind, which throws a NullPointerException
 * naming tv_tips1 if that child is absent; otherwise it builds the binding with both references.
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

public final class RowMeetTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTips1;

  public RowMeetTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.tvTips1 = tvTips1;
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
  public static RowMeetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root for bind; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.row_meet_tips, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeetTipsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break leaves id as R.id.tv_tips1.
    missingId: {
      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowMeetTipsBinding((LinearLayout) rootView, tvTips1);
    }
    // getResourceName yields the id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
