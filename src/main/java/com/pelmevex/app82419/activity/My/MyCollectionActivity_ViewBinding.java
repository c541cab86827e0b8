/*
 * Finds the five header and tab views of a MyCollectionActivity, assigns them to its fields, and
 * nulls them all in unbind. The one-argument constructor searches the window's decor view, and
 * each lookup throws if its id is missing or its view has another type.
 */
package com.pelmevex.app82419.activity.My;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  public MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // The field names in the messages match the activity's fields, so a failed lookup names the
    // field that lacks its view.
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.collTitle = Utils.findRequiredViewAsType(source, R.id.coll_title, "field 'collTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvFolder = Utils.findRequiredViewAsType(source, R.id.tv_folder, "field 'tvFolder'", TextView.class);
    target.tvNewCollect = Utils.findRequiredViewAsType(source, R.id.tv_new_collect, "field 'tvNewCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.collTitle = null;
    target.tvAll = null;
    target.tvFolder = null;
    target.tvNewCollect = null;
  }
}
