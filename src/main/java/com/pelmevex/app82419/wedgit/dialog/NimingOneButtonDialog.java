/*
 * Shows a centered single-button dialog with a text body. Construction inflates the layout, finds
 * the content text and OK button, and fixes the window width at 268 dp with height wrapping its
 * content. Chained setters then fill in text, colors and the click listener, and each returns the
 * dialog so calls can be strung together before show(). The setters use the fields that initView
 * assigns, so they only work after construction.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.DensityUtil;

/**
 * 匿名说专用单按钮弹窗
 */
public class NimingOneButtonDialog extends Dialog {

    public NimingOneButtonDialog(Context context) {
        this(context, R.style.DialogTheme);
        this.initView();
    }

    public NimingOneButtonDialog(Context context, int theme) {
        super(context, theme);
        this.initView();

    }

    /**
     * 创建弹窗
     */
    public static NimingOneButtonDialog create(Context context) {
        // Returns a dialog that is built but not yet shown; the caller chains the setters and then
        // calls show().
        NimingOneButtonDialog dialog = new NimingOneButtonDialog(context);
        return dialog;
    }

    /*
     * 初始化dialog_niming_one_button
     */
    public final void initView() {
        setContentView(R.layout.dialog_niming_one_button);
        contentText = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.ok);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);
        // The width is 268 dp converted to pixels by DensityUtil, so the dialog keeps the same
        // physical width across screen densities.
        mWindow.setLayout(DensityUtil.dp2px(getContext(), 268.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 确定按钮文案
     */
    public NimingOneButtonDialog setOkText(String okText) {
        // Needs okButton from initView; findViewById returns null if the layout lacks this id.
        okButton.setText(okText);
        return this;
    }

    /**
     * 确定按钮颜色
     */
    public NimingOneButtonDialog setOkTextColor(int okTextColor) {
        okButton.setTextColor(okTextColor);
        return this;
    }

    /**
     * 确定按钮点击事件监听
     */
    public NimingOneButtonDialog setOkClickListener(View.OnClickListener okClickListener) {
        // Replaces any earlier listener on the button. The shown code never dismisses on click, so
        // the listener must call dismiss() if the dialog should close.
        okButton.setOnClickListener(okClickListener);
        return this;
    }


    /*
     * 确定按钮
     */
    public TextView okButton;
    /*
     * 内容文本框
     */
    public TextView contentText;

    /*
     * 设置dialog显示内容,显示内容的大小默认
     */
    public NimingOneButtonDialog setContentText(String content) {
        contentText.setText(content);
        return this;
    }

    /**
     * 设置内容颜色
     */
    public NimingOneButtonDialog setContentTextColor(int textColor) {
        // Sets only the body color; the button color is set separately through setOkTextColor.
        contentText.setTextColor(textColor);
        return this;
    }

}
