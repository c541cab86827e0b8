/*
 * Finds the six views the red-packet list screen uses by id inside a source view and stores them
 * in the activity's fields. unbind nulls those fields and drops the reference to the activity. The
 * constructors run on the UI thread, and a missing id makes binding fail immediately. No listeners
 * are attached here, because the activity sets up its button's click handling itself.
 */
package com.pelmevex.app82419.activity.My;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.qfui.rlayout.RTextView;

public class RedPacketListActivity_ViewBinding implements Unbinder {
  public RedPacketListActivity target;

  @UiThread
  public RedPacketListActivity_ViewBinding(RedPacketListActivity target) {
    // When only an activity is given, binding uses its window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketListActivity_ViewBinding(RedPacketListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketListActivity target = this.target;
    // unbind may be called only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.rl_tip = null;
    target.tv_button = null;
  }
}
