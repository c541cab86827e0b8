/*
 * Binds the viewhistory_fragment layout: a RelativeLayout root holding a RecyclerView with id
 * recyclerView. Both inflate overloads build the tree and pass it to bind. bind looks the list up
 * and either returns the binding or throws with the missing resource name.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ViewhistoryFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under the id recyclerView. Nothing in this binding sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ViewhistoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewhistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewhistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.viewhistory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewhistoryFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The generic lookup is cast to RecyclerView on assignment, so a different view type under
      // this id throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewhistoryFragmentBinding((RelativeLayout) rootView, recyclerView);
    }
    // Reached only when the recyclerView lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
