/*
 * Base for red-packet dialog fragments that sets up each dialog's window in initWindow. The window
 * sits at the bottom with a transparent background. It is sized to the screen height minus 50dp
 * and the status bar, plus the navigation bar when one is shown. Nothing behind it is dimmed, and
 * touches outside its bounds pass through to the windows behind. Subclasses supply layout, views
 * and listeners through the BaseDialogFragment hooks.
 */
package com.pelmevex.app82419.wedgit.dialog.RedPacketDialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.dialog.BaseDialogFragment;
import com.qianfanyun.base.util.ScreenUtils;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.DeviceUtils;
import com.wangjing.utilslibrary.NavigationBarUtils;

public abstract class BaseRedPacketDialog extends BaseDialogFragment {

    @Override
    public void initWindow(Dialog dialog) {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The height is only set when a current activity exists, because the status bar height is
        // read from the top activity; otherwise the window keeps its default size.
        if (AppManager.getCurrentActivity() != null) {
            // Example: a 2000px screen at density 3 loses 150px for the 50dp and 75px for a status
            // bar, giving 1775px.
            int height = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dp2px(getContext(), 50.0f)
                    - ScreenUtils.getStatusBarHeight(AppManager.instance.getTopActivity());
            if (DeviceUtils.isNavigationBarEnabled()
                    && NavigationBarUtils.hasNavigationBar(getContext())) {
                // With a 120px navigation bar shown, the 1775px example grows to 1895px.
                height += NavigationBarUtils.getNavigationBarHeight(getContext());
            }
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        }
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dim amount zero with FLAG_DIM_BEHIND set means the dim layer exists but darkens nothing.
        lp.dimAmount = 0.0f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.RedPacketDialogTheme);

        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach what lies behind it instead
        // of being swallowed by the dialog.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
