/*
 * Binds fragment_homeactivity, whose LinearLayout root contains a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. The inflate overloads delegate to bind, which checks the
 * two children in order. A missing child aborts binding with a NullPointerException naming its
 * resource ID.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * Its fields and lookup order match FragmentLayoutHomeBinding. The two bindings differ only in
 * layout resource and root type.
 */
public final class FragmentHomeactivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  public FragmentHomeactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homeactivity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up before the SwipeRefreshLayout, so when both are missing only
      // recyclerView is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      // No check ties the two children together; each only has to exist somewhere below the root
      // with its ID.
      return new FragmentHomeactivityBinding((LinearLayout) rootView, recyclerView,
          swiperefreshlayout);
    }
    // For example, with recyclerView found but swiperefreshlayout not, the message ends with
    // id/swiperefreshlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
