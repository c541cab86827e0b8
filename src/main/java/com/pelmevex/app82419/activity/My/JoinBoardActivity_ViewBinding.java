/*
 * Looks up the back image and the RecyclerView in a JoinBoardActivity's layout, stores them on the
 * activity's fields, and nulls them again on unbind. The one-argument constructor searches the
 * window's decor view, and a binding can be unbound only once.
 */
package com.pelmevex.app82419.activity.My;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class JoinBoardActivity_ViewBinding implements Unbinder {
  public JoinBoardActivity target;

  @UiThread
  public JoinBoardActivity_ViewBinding(JoinBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinBoardActivity_ViewBinding(JoinBoardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or its view is not the
    // given class, and the quoted field name goes into that error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.iv_back_joinboard, "field 'backIv'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_joinboard, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.rv = null;
  }
}
