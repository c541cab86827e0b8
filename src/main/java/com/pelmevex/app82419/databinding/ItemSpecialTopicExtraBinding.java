/*
 * Binds the LinearLayout from item_special_topic_extra to two typed children: a QFSlidingTabLayout
 * and a NoHScrollFixedViewPager from the project's widget package. Inflation in either overload
 * ends in bind. bind finds tabLayout first and viewpager_topic_extra second, and stops with a
 * NullPointerException that names the first id it fails to find. Callers read the final fields
 * directly and share them as they stand.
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
import com.pelmevex.app82419.wedgit.NoHScrollFixedViewPager;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ItemSpecialTopicExtraBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final QFSlidingTabLayout tabLayout;

@NonNull
public final NoHScrollFixedViewPager viewpagerTopicExtra;

/**
 * No lookups or checks happen here; bind is the path that guarantees the views belong to this
 * layout.
 */
public ItemSpecialTopicExtraBinding(@NonNull LinearLayout rootView,
    @NonNull QFSlidingTabLayout tabLayout, @NonNull NoHScrollFixedViewPager viewpagerTopicExtra) {
  this.rootView = rootView;
  this.tabLayout = tabLayout;
  this.viewpagerTopicExtra = viewpagerTopicExtra;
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
public static ItemSpecialTopicExtraBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSpecialTopicExtraBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The false flag keeps the layout's own root as the return value; parent, when given, only
  // contributes layout params.
  View root = inflater.inflate(R.layout.item_special_topic_extra, parent, false);
  // Requesting attachment requires a non-null parent because addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSpecialTopicExtraBinding bind(@NonNull View rootView) {
  // Each lookup records its id first so the error below can name the missing view.
  int id;
  missingId: {
    id = R.id.tabLayout;
    QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      break missingId;
    }

    // Example: if the layout has tabLayout but no viewpager_topic_extra, id ends as
    // R.id.viewpager_topic_extra and the exception names that entry.
    id = R.id.viewpager_topic_extra;
    NoHScrollFixedViewPager viewpagerTopicExtra = ViewBindings.findChildViewById(rootView, id);
    if (viewpagerTopicExtra == null) {
      break missingId;
    }

    // Expects a LinearLayout root; any other root type throws ClassCastException.
    return new ItemSpecialTopicExtraBinding((LinearLayout) rootView, tabLayout,
        viewpagerTopicExtra);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
