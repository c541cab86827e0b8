/*
 * Wraps item_tags_edit_info, whose root view is itself a TextView. There are no children to look
 * up, so bind casts the root and stores that same object in both rootView and textView.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class ItemTagsEditInfoBinding implements ViewBinding {
@NonNull
public final TextView rootView;

@NonNull
public final TextView textView;

/**
 * Nothing here requires the two arguments to be one view; bind passes the same one for both.
 */
public ItemTagsEditInfoBinding(@NonNull TextView rootView, @NonNull TextView textView) {
  this.rootView = rootView;
  this.textView = textView;
}

@NonNull
public TextView getRootTextView() {
  return rootView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static ItemTagsEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemTagsEditInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false makes inflate return the TextView root itself; the parent only supplies layout params.
  View root = inflater.inflate(R.layout.item_tags_edit_info, parent, false);
  // Attaching needs a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemTagsEditInfoBinding bind(@NonNull View rootView) {
  // A null argument is rejected by name, since no lookup would fail first.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // Throws ClassCastException if the root is not a TextView; this view then also serves as
  // rootView below.
  TextView textView = (TextView) rootView;

  return new ItemTagsEditInfoBinding((TextView) rootView, textView);
}
}
