/*
 * Holds typed references to the views of the item_pai_choosetopic_recently layout, so callers do
 * not look them up by id. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the description and name text views and the image view under that root,
 * throwing at once when one is missing. The root has to be a RelativeLayout and is kept in two
 * fields, rootView and layout, which always point to the same object.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ItemPaiChoosetopicRecentlyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chooseTopicRecentTvDescription;

  @NonNull
  public final TextView chooseTopicRecentTvName;

  @NonNull
  public final ImageView ivChooseTopicRecent;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by finding a
   * child view.
   */
  @NonNull
  public final RelativeLayout layout;

  public ItemPaiChoosetopicRecentlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseTopicRecentTvDescription, @NonNull TextView chooseTopicRecentTvName,
      @NonNull ImageView ivChooseTopicRecent, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.chooseTopicRecentTvDescription = chooseTopicRecentTvDescription;
    this.chooseTopicRecentTvName = chooseTopicRecentTvName;
    this.ivChooseTopicRecent = ivChooseTopicRecent;
    this.layout = layout;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiChoosetopicRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiChoosetopicRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, serves only to build layout params for the root; attaching is never
    // done by the inflater here but by the explicit addView below.
    View root = inflater.inflate(R.layout.item_pai_choosetopic_recently, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiChoosetopicRecentlyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The views are checked in this order, so only the first missing one is named in the error
      // even if several are absent.
      id = R.id.choose_topic_recent_tv_description;
      TextView chooseTopicRecentTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopicRecentTvDescription == null) {
        break missingId;
      }

      id = R.id.choose_topic_recent_tv_name;
      TextView chooseTopicRecentTvName = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopicRecentTvName == null) {
        break missingId;
      }

      id = R.id.iv_choose_topic_recent;
      ImageView ivChooseTopicRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTopicRecent == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the layout is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ItemPaiChoosetopicRecentlyBinding((RelativeLayout) rootView,
          chooseTopicRecentTvDescription, chooseTopicRecentTvName, ivChooseTopicRecent, layout);
    }
    // id is left at the id whose lookup failed, and getResourceName maps it to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
