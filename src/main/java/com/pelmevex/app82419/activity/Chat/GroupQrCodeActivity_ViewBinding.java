/*
 * ButterKnife binding for GroupQrCodeActivity that fills its ten @BindView fields from a root view
 * and clears them on unbind. The single-argument constructor uses the window's decor view as that
 * root. qrCodeImage and qrCodeLayout are not handled here; initView finds them itself.
 */
package com.pelmevex.app82419.activity.Chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pelmevex.app82419.R;

public class GroupQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses the null state to detect a second
     * call.
     */
    public GroupQrCodeActivity target;

    @UiThread
    public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target) {
        // The decor view contains the whole content view, so every ID set by setContentView can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target, View source) {
        this.target = target;

        // Each lookup requires a view of that ID and type; the string names the field in the error
        // when the lookup fails.
        target.imvFinish = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imv_finish, "field 'imvFinish'", ImageView.class);
        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.toolBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.ivGroup = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
        target.tvGroupName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvGroupDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tvGroupDesc'", TextView.class);
        target.tvSave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvShare = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.rlButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
        target.tvHello = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupQrCodeActivity target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.imvFinish = null;
        target.tvName = null;
        target.toolBar = null;
        target.ivGroup = null;
        target.tvGroupName = null;
        target.tvGroupDesc = null;
        target.tvSave = null;
        target.tvShare = null;
        target.rlButton = null;
        target.tvHello = null;
    }
}
