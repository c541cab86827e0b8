/*
 * Dialog for the phone-binding prompt. It inflates a fixed layout and keeps handles to its text
 * view and two buttons. Two show methods fill the text, set the button labels and visibility, then
 * display it. Callers attach click handling through the button getters.
 */
package com.pelmevex.app82419.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmevex.app82419.R;

/**
 * 注册绑定手机号对话框
 */
public class BindPhoneDialog extends Dialog {

    public TextView contentView;
    public Button okButton;
    public Button cancelButton;

    public BindPhoneDialog(Context context) {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public BindPhoneDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }


    /**
     * The show methods call into all three views without a null check, so the layout must contain
     * the content, ok and cancel ids.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_regist_bind_phone);
        contentView =  findViewById(R.id.content);
        okButton =  findViewById(R.id.ok);
        cancelButton =  findViewById(R.id.cancel);

    }


    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getOkButton() {
        return okButton;
    }

    /**
     * 带两个按钮的对话框
     *
     * @param highLightContent 正文
     * @param ok 确定按钮
     * @param cancel 取消按钮
     */
    public void showWithTwoButtons(String highLightContent, String ok, String cancel) {

        contentView.setText(highLightContent);
        // A scrolling movement method lets text taller than the view scroll inside it instead of
        // being cut off.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        okButton.setText(ok);
        cancelButton.setText(cancel);
        // Visibility is set on every call because the same instance may have been shown earlier
        // through showWithOneButton, which hides the cancel button.
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);


        this.show();
    }

    /**
     * 带一个按钮的对话框
     *
     * @param highLightContent 正文
     * @param btnText 确定按钮
     */
    public void showWithOneButton(String highLightContent, String btnText) {

        contentView.setText(highLightContent);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        okButton.setText(btnText);

        okButton.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE takes the cancel button out of the layout, so it takes no
        // space.
        cancelButton.setVisibility(View.GONE);

        this.show();
    }

}
