/*
 * Connects a gift-ranking row holder to the views of its inflated row. The constructor looks up
 * eight views by id and stores them in the holder's fields, and unbind later clears those same
 * fields. Construction comes first, and unbind may run only once per instance.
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

public class GiftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GiftListAdapter.ViewHolder target;

  @UiThread
  public GiftListAdapter$ViewHolder_ViewBinding(GiftListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name labels that error.
    target.iv_icon_num = Utils.findRequiredViewAsType(source, R.id.iv_icon_num, "field 'iv_icon_num'", ImageView.class);
    target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.tv_money_num = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tv_money_num'", TextView.class);
    target.tv_gold_num = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tv_gold_num'", TextView.class);
    target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so from here on this instance counts as unbound.
    this.target = null;

    target.iv_icon_num = null;
    target.tv_text_num = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_value = null;
    target.tv_money_num = null;
    target.tv_gold_num = null;
    target.imv_vip = null;
  }
}
