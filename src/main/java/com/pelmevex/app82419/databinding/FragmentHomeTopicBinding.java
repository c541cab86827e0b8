/*
 * Gives typed access to the views of the fragment_home_topic layout. Both inflate overloads build
 * the view tree and hand its root to bind. A caller may also pass an already inflated root
 * straight to bind. bind looks up each required child by ID in a fixed order and throws at the
 * first one it cannot find, naming that ID.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class FragmentHomeTopicBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llTopicTop;

  @NonNull
  public final CoordinatorLayout nestedCoordinator;

  @NonNull
  public final RecyclerView recyclerviewTopic;

  @NonNull
  public final RImageView smvTopic;

  /**
   * Holds the same object as rootView, because the layout's swipe-refresh view is its root, as
   * bind shows.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicGo;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Only stores the references and checks nothing, so callers normally get an instance through
   * bind, which has already found and cast every view.
   */
  public FragmentHomeTopicBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llTopicTop, @NonNull CoordinatorLayout nestedCoordinator,
      @NonNull RecyclerView recyclerviewTopic, @NonNull RImageView smvTopic,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicGo, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.llTopicTop = llTopicTop;
    this.nestedCoordinator = nestedCoordinator;
    this.recyclerviewTopic = recyclerviewTopic;
    this.smvTopic = smvTopic;
    this.swipeRefresh = swipeRefresh;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicGo = tvTopicGo;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, but typed as SwipeRefreshLayout so callers need no cast.
   */
  @NonNull
  public SwipeRefreshLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root that bind needs. The parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_home_topic, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after the block can name the missing view. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.ll_topic_top;
      // If a view has this ID but a different class, the cast throws ClassCastException instead of
      // the missing-view error.
      LinearLayout llTopicTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopicTop == null) {
        break missingId;
      }

      id = R.id.nested_coordinatorlayout;
      CoordinatorLayout nestedCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedCoordinator == null) {
        break missingId;
      }

      id = R.id.recyclerview_topic;
      RecyclerView recyclerviewTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTopic == null) {
        break missingId;
      }

      id = R.id.smv_topic;
      RImageView smvTopic = (RImageView) ViewBindings.findChildViewById(rootView, id);
      if (smvTopic == null) {
        break missingId;
      }

      // No lookup is made here, since swipe_refresh is the root itself and rootView is cast
      // directly. A root of another type throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_topic_content;
      TextView tvTopicContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_go;
      TextView tvTopicGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGo == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new FragmentHomeTopicBinding((SwipeRefreshLayout) rootView, llTopicTop,
          nestedCoordinator, recyclerviewTopic, smvTopic, swipeRefresh, tvTopicContent, tvTopicGo,
          tvTopicName);
    }
    // Turns the numeric ID into its resource name. For example, if only tv_topic_go is absent, the
    // first five lookups pass and the message ends with id/tv_topic_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
