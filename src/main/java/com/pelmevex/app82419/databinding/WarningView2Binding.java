/*
 * Binds the warning_view2 layout: a LinearLayout root with one TextView, warning_text, found by
 * id. Inflate creates the tree and delegates to bind. bind returns the binding or throws naming
 * the missing id.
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

public final class WarningView2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under warning_text among the root's descendants.
   */
  @NonNull
  public final TextView warningText;

  public WarningView2Binding(@NonNull LinearLayout rootView, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningView2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.warning_text;
      // The view must be a TextView; another type under this id throws ClassCastException on
      // assignment.
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new WarningView2Binding((LinearLayout) rootView, warningText);
    }
    // id still holds warning_text, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
