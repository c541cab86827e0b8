/*
 * Fills TagDetailActivity's five view fields by looking up ids under a root view, and sets them to
 * null again on unbind. The one-argument constructor uses the activity's window decor view as that
 * root. Each lookup uses findRequiredViewAsType, which fails if a view is missing or has the wrong
 * type. The field name passed in is used in that error message.
 */
package com.pelmevex.app82419.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class TagDetailActivity_ViewBinding implements Unbinder {
  public TagDetailActivity target;

  @UiThread
  public TagDetailActivity_ViewBinding(TagDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagDetailActivity_ViewBinding(TagDetailActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_tag_detail, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tag_detail, "field 'titleTv'", TextView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_tag_detail, "field 'shareIv'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_tag_detail, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_tag_detail, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.shareIv = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
