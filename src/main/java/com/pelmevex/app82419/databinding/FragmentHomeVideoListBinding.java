/*
 * Binds fragment_home_video_list, a LinearLayout root holding a tab strip and a ViewPager, to
 * typed fields. inflate creates the tree and delegates to bind. bind requires both children and
 * throws with the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class FragmentHomeVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  public FragmentHomeVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull QFSlidingTabLayout tabLayout, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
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
  public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned binding always wraps the inflated
    // layout root.
    View root = inflater.inflate(R.layout.fragment_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabLayout is checked first. If both views are absent, the error names tabLayout and never
      // vp_content.
      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = (QFSlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws after both lookups have
      // succeeded.
      return new FragmentHomeVideoListBinding((LinearLayout) rootView, tabLayout, vpContent);
    }
    // Reached only through a break. For example, a missing vp_content yields a message ending with
    // id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
