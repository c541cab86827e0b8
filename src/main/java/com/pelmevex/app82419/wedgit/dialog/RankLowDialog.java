/*
 * Shows a full-screen dialog with a description text and two buttons, built on BaseDialog through
 * the layout-id, init and window-attribute overrides. The left button only closes the dialog. The
 * right button navigates to an action string through AgreementNavigator and then closes. The
 * buttons and text view are ButterKnife-bound fields, so setDes and setRightAction need them bound
 * before they are called.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.TextHelper;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.wangjing.utilslibrary.DensityUtil;

public class RankLowDialog extends base.BaseDialog{
    @BindView(R.id.btn_left)
    Button btn_left;
    @BindView(R.id.btn_right)
    Button btn_right;
    @BindView(R.id.tv_des)
    TextView tv_des;
    /**
     * Assigned from getContext() in initData. The right button's listener reads it when the button
     * is clicked.
     */
    public Context context;

    public RankLowDialog(Context context) {
        super(context);
    }

    public RankLowDialog(Context context, int theme, int showComicsTip) {
        super(context);
    }

    public RankLowDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rank_low;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Only the left button gets a listener here. The right one is wired by setRightAction.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
        context = getContext();
    }

    @Override
    public void setDialogAttributes(Dialog dialog) {
        //设置宽高
        dialog.getWindow().setLayout(DensityUtil.getScreenWidth(getContext()),
                DensityUtil.getScreenHeight(getContext()));
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置屏幕两侧背景暗处理
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Darkens whatever lies behind the window; 0 means no dimming and 1 means fully black.
        params.dimAmount = 0.65f;
        //设置弹窗显示位置居中
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.new_gift_dialog_anim);
    }

    public static class Factory {
        public static RankLowDialog create(Context context) {
            // Returns a dialog that is not yet shown; the caller chains setDes and setRightAction
            // on it.
            return new RankLowDialog(context, 0, 0);
        }
    }

    public RankLowDialog setDes(String des) {
        TextHelper.setText("",des,tv_des);
        return this;
    }

    /**
     * Calling this again replaces the earlier listener. action is captured now, but context is
     * read only when the button is clicked.
     */
    public RankLowDialog setRightAction(String action) {
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation starts before the dialog is dismissed.
                AgreementNavigator.navigate(context,action,null);
                dismiss();
            }
        });
        return this;
    }
}
