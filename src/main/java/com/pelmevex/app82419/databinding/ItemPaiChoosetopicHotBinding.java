/*
 * Holds typed references to the views of the item_pai_choosetopic_hot layout, so callers need not
 * look them up by id. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds the two text views and the image view under that root and fails at once if any is absent.
 * The root must be a RelativeLayout, and it is stored twice, as rootView and as layout, so both
 * fields name the same object.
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

public final class ItemPaiChoosetopicHotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chooseTopicHotTvDescription;

  @NonNull
  public final TextView chooseTopicHotTvName;

  @NonNull
  public final ImageView ivChooseTopicHot;

  /**
   * Always the same object as rootView, because bind casts the root itself for this field instead
   * of finding a child.
   */
  @NonNull
  public final RelativeLayout layout;

  public ItemPaiChoosetopicHotBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseTopicHotTvDescription, @NonNull TextView chooseTopicHotTvName,
      @NonNull ImageView ivChooseTopicHot, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.chooseTopicHotTvDescription = chooseTopicHotTvDescription;
    this.chooseTopicHotTvName = chooseTopicHotTvName;
    this.ivChooseTopicHot = ivChooseTopicHot;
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
  public static ItemPaiChoosetopicHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiChoosetopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // always left false here and, when asked, done by hand below.
    View root = inflater.inflate(R.layout.item_pai_choosetopic_hot, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiChoosetopicHotBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.choose_topic_hot_tv_description;
      TextView chooseTopicHotTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopicHotTvDescription == null) {
        break missingId;
      }

      id = R.id.choose_topic_hot_tv_name;
      TextView chooseTopicHotTvName = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopicHotTvName == null) {
        break missingId;
      }

      id = R.id.iv_choose_topic_hot;
      ImageView ivChooseTopicHot = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTopicHot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ItemPaiChoosetopicHotBinding((RelativeLayout) rootView,
          chooseTopicHotTvDescription, chooseTopicHotTvName, ivChooseTopicHot, layout);
    }
    // id still holds the id of the lookup that failed, since each step sets it before searching;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
