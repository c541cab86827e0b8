/*
 * Binds the four annotated view fields of SettingRewardActivity to views found by id, and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any given root. Each lookup is required and type-checked by Butter
 * Knife. unbind works once: it drops the target reference, then nulls the fields.
 */
package com.pelmevex.app82419.activity.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class SettingRewardActivity_ViewBinding implements Unbinder {
  public SettingRewardActivity target;

  @UiThread
  public SettingRewardActivity_ViewBinding(SettingRewardActivity target) {
    // Uses the whole window as the search root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRewardActivity_ViewBinding(SettingRewardActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.reward_content = Utils.findRequiredViewAsType(source, R.id.reward_content, "field 'reward_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingRewardActivity target = this.target;
    // A second unbind call fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.tv_toolbar_title = null;
    target.btn_save = null;
    target.reward_content = null;
  }
}
