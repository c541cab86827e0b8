/*
 * Binds the LinearLayout root of item_special_topic_top to a View dividerModule and a
 * CustomRecyclerView rvContent. The inflate overloads pass the new view to bind. bind searches for
 * divider_module and then rv_content beneath the root and throws a NullPointerException naming the
 * first one absent. Once bind returns, both fields hold views from that layout.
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
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ItemSpecialTopicTopBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final View dividerModule;

@NonNull
public final CustomRecyclerView rvContent;

/**
 * Stores its arguments only; it is bind that checks the views exist in the layout.
 */
public ItemSpecialTopicTopBinding(@NonNull LinearLayout rootView, @NonNull View dividerModule,
    @NonNull CustomRecyclerView rvContent) {
  this.rootView = rootView;
  this.dividerModule = dividerModule;
  this.rvContent = rvContent;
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
public static ItemSpecialTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSpecialTopicTopBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Unattached inflation keeps the returned view as the layout's root, with the parent used for
  // layout params only.
  View root = inflater.inflate(R.layout.item_special_topic_top, parent, false);
  // parent must be non-null whenever attachToParent is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSpecialTopicTopBinding bind(@NonNull View rootView) {
  // Each lookup records its id first so the error below can name the missing view.
  int id;
  missingId: {
    id = R.id.divider_module;
    View dividerModule = ViewBindings.findChildViewById(rootView, id);
    if (dividerModule == null) {
      break missingId;
    }

    // Example: if divider_module exists but rv_content does not, id is R.id.rv_content when the
    // block exits, so that name reaches the message.
    id = R.id.rv_content;
    CustomRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
    if (rvContent == null) {
      break missingId;
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new ItemSpecialTopicTopBinding((LinearLayout) rootView, dividerModule, rvContent);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
