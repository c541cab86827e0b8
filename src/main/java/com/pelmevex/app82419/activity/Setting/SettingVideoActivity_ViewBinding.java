/*
 * Wires the three bound view fields of SettingVideoActivity to views in the window or a given
 * root, and nulls them on unbind. Each lookup is required and type-checked by Butter Knife. A
 * second unbind call throws IllegalStateException, because the first one clears the target
 * reference before nulling the fields.
 */
package com.pelmevex.app82419.activity.Setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.ToggleButton;

public class SettingVideoActivity_ViewBinding implements Unbinder {
  public SettingVideoActivity target;

  @UiThread
  public SettingVideoActivity_ViewBinding(SettingVideoActivity target) {
    // The decor view serves as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingVideoActivity_ViewBinding(SettingVideoActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.btn_video = Utils.findRequiredViewAsType(source, R.id.setting_video_togglebutton, "field 'btn_video'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingVideoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.toolbar = null;
    target.btn_video = null;
  }
}
