/*
 * Turns the item_pick_at_letter layout into a binding of its LinearLayout root and one required
 * TextView, tvLetter. inflate builds the tree and passes the root to bind. bind finds the TextView
 * by id and throws a NullPointerException naming that id if it is missing.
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

public final class ItemPickAtLetterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLetter;

  public ItemPickAtLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickAtLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickAtLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so bind always receives this layout's root. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_pick_at_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickAtLetterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before searching, so the failure path knows which child was absent.
    missingId: {
      id = R.id.tv_letter;
      TextView tvLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPickAtLetterBinding((LinearLayout) rootView, tvLetter);
    }
    // Only a missing tv_letter leads here; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
