/*
 * Builds and holds the views of the fragment_pangolin_novel_or_video layout. inflate creates the
 * view tree and passes it to bind. bind looks up seven required child views by id and stores them,
 * with the root, in final fields, so callers need no further id lookups. contentLayout is not
 * looked up; it is the root LinearLayout itself, so it and rootView are the same object.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.AllowSwipeRefreshLayout;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentPangolinNovelOrVideoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns it as a plain View for the ViewBinding
   * interface, and getRootLayout returns it with its concrete LinearLayout type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout gridFrame;

  /**
   * The same object as rootView. bind casts the root to fill this field instead of searching for a
   * child, so any change made through either field affects the one root layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MainTabBar mainTabBarCloud;

  @NonNull
  public final ProgressBar progressbarPangolin;

  @NonNull
  public final AllowSwipeRefreshLayout swPangolin;

  @NonNull
  public final FrameLayout webLayoutPangolin;

  public FragmentPangolinNovelOrVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout gridFrame, @NonNull LinearLayout contentLayout,
      @NonNull MainTabBar mainTabBarCloud, @NonNull ProgressBar progressbarPangolin,
      @NonNull AllowSwipeRefreshLayout swPangolin, @NonNull FrameLayout webLayoutPangolin) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.fragmentContainer = fragmentContainer;
    this.gridFrame = gridFrame;
    this.contentLayout = contentLayout;
    this.mainTabBarCloud = mainTabBarCloud;
    this.progressbarPangolin = progressbarPangolin;
    this.swPangolin = swPangolin;
    this.webLayoutPangolin = webLayoutPangolin;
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
  public static FragmentPangolinNovelOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always asks the inflater not to attach. The inflater can then use parent
    // to build the root's layout params while attaching stays under this method's control. The
    // returned view is the layout's own top view, not parent.
    View root = inflater.inflate(R.layout.fragment_pangolin_novel_or_video, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the binding's root is the view now inside
      // parent; attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, and the constructor is skipped. Success returns from inside the block, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      // The root is used directly; the cast throws ClassCastException if the inflated root is not
      // a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.mainTabBar_cloud;
      MainTabBar mainTabBarCloud = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBarCloud == null) {
        break missingId;
      }

      id = R.id.progressbar_pangolin;
      ProgressBar progressbarPangolin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPangolin == null) {
        break missingId;
      }

      id = R.id.sw_pangolin;
      AllowSwipeRefreshLayout swPangolin = ViewBindings.findChildViewById(rootView, id);
      if (swPangolin == null) {
        break missingId;
      }

      id = R.id.web_layout_pangolin;
      FrameLayout webLayoutPangolin = ViewBindings.findChildViewById(rootView, id);
      if (webLayoutPangolin == null) {
        break missingId;
      }

      return new FragmentPangolinNovelOrVideoBinding((LinearLayout) rootView, flContainer,
          fragmentContainer, gridFrame, contentLayout, mainTabBarCloud, progressbarPangolin,
          swPangolin, webLayoutPangolin);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so the
    // message names only the first missing view in lookup order, for example fl_container before
    // grid_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
