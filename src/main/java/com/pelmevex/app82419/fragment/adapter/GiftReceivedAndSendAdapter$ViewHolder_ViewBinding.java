/*
 * Connects a gift record row holder to its row views. The constructor finds seven views by id and
 * assigns them to the holder, and unbind nulls them again. unbind may be called only once per
 * instance.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class GiftReceivedAndSendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GiftReceivedAndSendAdapter.ViewHolder target;

  @UiThread
  public GiftReceivedAndSendAdapter$ViewHolder_ViewBinding(GiftReceivedAndSendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, and names the
    // field in the message.
    target.tv_give = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tv_give'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imv_vip'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftReceivedAndSendAdapter.ViewHolder target = this.target;
    // A repeated unbind sees a null target and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance counts as unbound from here on.
    this.target = null;

    target.tv_give = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_from = null;
    target.imv_vip = null;
    target.tv_num = null;
  }
}
