/*
 * Dialog with one edit field and two buttons. The caller labels and shows it with showWithButtons,
 * reacts through the button getters, and reads what was typed with getInputText.
 */
package com.pelmevex.app82419.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelmevex.app82419.R;

/**
 * 自定义输入意见类对话框
 */
public class InputDialog extends Dialog {

    public EditText inputView;
    public Button okButton;
    public Button cancelButton;

    public InputDialog(Context context) {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public InputDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_input_custom);
        // The casts require the content, ok and cancel ids to be an EditText and two Buttons, or
        // construction throws a ClassCastException.
        inputView = (EditText) findViewById(R.id.content);
        okButton = (Button) findViewById(R.id.ok);
        cancelButton = (Button) findViewById(R.id.cancel);

    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public String getInputText() {
        if (inputView != null) {
            // Returns the current text, which is an empty string when nothing was typed; null
            // comes back only when the field was not found.
            return inputView.getText().toString();
        } else {
            return null;
        }
    }

    public Button getOkButton() {
        return okButton;
    }

    /**
     * 带两个按钮的对话框
     *
     * @param ok 确定按钮
     * @param cancel 取消按钮
     */
    public void showWithButtons(String ok, String cancel) {
        // Only the labels and visibility are set, so the input field keeps any text left from an
        // earlier showing.
        okButton.setText(ok);
        cancelButton.setText(cancel);
        okButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        this.show();
    }

}
