/*
 * Wraps the inflated pull-to-refresh list layout so callers reach its root LinearLayout, its
 * RecyclerView and its SwipeRefreshLayout as typed final fields. Both inflate overloads load the
 * layout resource and pass the root to bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves the two children by id in a fixed order and throws on the first one
 * absent, so a constructed binding holds a reference for every field.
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

public final class QfLayoutPullRefrishListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public QfLayoutPullRefrishListBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View to satisfy the ViewBinding contract.
    return rootLayout;
  }

  @NonNull
  public static QfLayoutPullRefrishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfLayoutPullRefrishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attach is false so inflate
    // returns the layout root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.qf_layout_pull_refrish_list, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfLayoutPullRefrishListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past this block with id still holding the lookup that failed; e.g. if the
    // RecyclerView is found but the refresh layout is not, id is R.id.swiperefreshlayout when the
    // message is built.
    missingId: {
      id = R.id.rv_recycleview_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new QfLayoutPullRefrishListBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
