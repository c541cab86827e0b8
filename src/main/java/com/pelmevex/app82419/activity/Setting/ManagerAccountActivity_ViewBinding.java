/*
 * Binds ManagerAccountActivity's toolbar and recyclerView fields to the views R.id.toolbar and
 * R.id.recyclerView, and clears them again in unbind. The one-argument constructor searches the
 * activity's window decor view. ButterKnife's findRequiredViewAsType throws when a view is missing
 * or has the wrong type.
 */
package com.pelmevex.app82419.activity.Setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ManagerAccountActivity_ViewBinding implements Unbinder {
  public ManagerAccountActivity target;

  @UiThread
  public ManagerAccountActivity_ViewBinding(ManagerAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerAccountActivity_ViewBinding(ManagerAccountActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAccountActivity target = this.target;
    // Clearing target makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
