/*
 * Shows a non-cancelable dialog with a title, a body and one button whose text and click behaviour
 * come from the caller. Construction binds the three views, setOkClickListener installs the
 * button's handler, and showContent fills the texts and then shows the dialog.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmevex.app82419.R;

public class DisclaimerDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    public Button okButton;

    public DisclaimerDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public DisclaimerDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_disclaimer);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.btn_ok);
        // Back press cannot close it, so it stays open until code such as the OK listener
        // dismisses it.
        setCancelable(false);
    }

    public void setOkClickListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }

    public void showContent(String title, String content, String okText) {
        titleView.setText(title);
        contentView.setText(content);
        okButton.setText(okText);
        show();
    }

}
