/*
 * Binds the activity_party layout, rooted at a LinearLayout, to its pull-to-refresh list view and
 * its title bar, both custom view types. inflate creates the layout and hands its root to bind.
 * bind resolves the two IDs in order and throws if either is absent.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.QfPullRefreshRecycleView;
import com.qfui.titlebar.TitleBar;

public final class ActivityPartyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  @NonNull
  public final TitleBar topView;

  public ActivityPartyBinding(@NonNull LinearLayout rootView,
      @NonNull QfPullRefreshRecycleView recyclerView, @NonNull TitleBar topView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topView = topView;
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
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching is left to the addView call
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      TitleBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityPartyBinding((LinearLayout) rootView, recyclerView, topView);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the exception
    // message is readable. For example, it names top_view when recyclerView was found but top_view
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
