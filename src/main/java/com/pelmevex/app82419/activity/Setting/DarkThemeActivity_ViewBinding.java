/*
 * Binds and releases DarkThemeActivity's annotated view fields for ButterKnife. Each field is
 * looked up by id and cast to its declared type. A missing view, or one of another type, raises an
 * error that names the field. unbind nulls those fields and clears target, so a second call fails.
 */
package com.pelmevex.app82419.activity.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.ToggleButton;

public class DarkThemeActivity_ViewBinding implements Unbinder {
    public DarkThemeActivity target;

    @UiThread
    public DarkThemeActivity_ViewBinding(DarkThemeActivity target) {
        // Passes the decor view so lookups cover the whole window; the content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DarkThemeActivity_ViewBinding(DarkThemeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
        target.tlbFollowSystem = Utils.findRequiredViewAsType(source, R.id.tlb_follow_system, "field 'tlbFollowSystem'", ToggleButton.class);
        target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
        target.tvWhite = Utils.findRequiredViewAsType(source, R.id.tv_white, "field 'tvWhite'", TextView.class);
        target.tvNight = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'tvNight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DarkThemeActivity target = this.target;
        // target is cleared before the fields, so any later call to unbind throws here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rlFinish = null;
        target.btnSure = null;
        target.tlbFollowSystem = null;
        target.llChoose = null;
        target.tvWhite = null;
        target.tvNight = null;
    }
}
