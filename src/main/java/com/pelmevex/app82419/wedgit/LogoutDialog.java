/*
 * Confirmation dialog with a title, a scrolling body and up to two buttons from a fixed layout.
 * The two show methods fill the views, set button visibility and display it. Callers attach click
 * handling through the getters.
 */
package com.pelmevex.app82419.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmevex.app82419.R;

public class LogoutDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    public Button okButton;
    public Button cancelButton;

    public LogoutDialog(Context context) {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public LogoutDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_logout);
        // The show methods call into these views without a null check, so the layout must contain
        // all four ids.
        titleView = findViewById(R.id.title_dialog);
        contentView = findViewById(R.id.content_dialog);
        okButton = findViewById(R.id.ok_dialog);
        cancelButton = findViewById(R.id.cancel_dialog);

    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public TextView getContentView() {
        return contentView;
    }

    public Button getOkButton() {
        return okButton;
    }
    /**
     * 带标题和两个按钮的对话框
     *
     * @param title 标题
     * @param highLightContent 正文
     * @param ok 确定按钮
     * @param cancel 取消按钮
     */
    public void showWithTitleAndButtons(String title, String highLightContent, String ok, String cancel) {

        titleView.setText(title);
        contentView.setText(highLightContent);
        // Long body text scrolls inside the view rather than being clipped.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        okButton.setText(ok);
        cancelButton.setText(cancel);
        // Set on every call because an earlier showWithOneButton on the same instance hides the
        // cancel button.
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

        // The title is not touched here, so it keeps the layout's default text or the text from an
        // earlier showWithTitleAndButtons.
        contentView.setText(highLightContent);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        okButton.setText(btnText);

        okButton.setVisibility(View.VISIBLE);
        // GONE takes the cancel button out of the layout, so it takes no space.
        cancelButton.setVisibility(View.GONE);

        this.show();
    }

}
