// Stand-in for the platform SDK's two-button dialog: a message with a confirm and a cancel button
// (each closes the dialog until the caller sets its own listener).
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Custom2btnDialog extends Dialog {
    public final TextView tvContent;
    public final TextView contentText;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView confirmButton;
    public final TextView cancelButton;

    public Custom2btnDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        tvContent = new TextView(context);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setTextColor(0xFF333333);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setPadding(pad, pad, pad, pad);
        root.addView(tvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentText = tvContent;

        LinearLayout buttons = new LinearLayout(context);
        tvCancel = button(context, pad, 0xFF999999);
        tvConfirm = button(context, pad, 0xFF4B8DFF);
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        confirmButton = tvConfirm;
        cancelButton = tvCancel;
        setContentView(root);
    }

    private TextView button(Context context, int pad, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(0, pad / 2, 0, pad / 2);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return button;
    }

    /** Shows the message with a confirm and a cancel button. */
    public void showInfo(String content, String confirm, String cancel) {
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        tvCancel.setText(cancel);
        tvCancel.setVisibility(View.VISIBLE);
        show();
    }

    /** Shows the message with the confirm button only. */
    public void showInfo(String content, String confirm) {
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        tvCancel.setVisibility(View.GONE);
        show();
    }

    /** Same as showInfo(content, confirm, cancel). */
    public void showMessage(String content, String confirm, String cancel) {
        showInfo(content, confirm, cancel);
    }

    public TextView getCancelButton() {
        return tvCancel;
    }

    public TextView getConfirmButton() {
        return tvConfirm;
    }

    /** Shows a title line over the message, with a confirm and a cancel button. */
    public void showInfo(String title, String content, String confirm, String cancel) {
        showInfo(title + "\n" + content, confirm, cancel);
    }

    public TextView getConfirmView() {
        return tvConfirm;
    }

    public TextView getCancelView() {
        return tvCancel;
    }

    public TextView getPositiveButton() {
        return tvConfirm;
    }

    public TextView getNegativeButton() {
        return tvCancel;
    }

    /** The confirm button (getConfirmButton). */
    public TextView getOkButton() {
        return getConfirmButton();
    }

    /** Shows the dialog with the text and the two buttons' texts (as showInfo). */
    public void setContent(String content, String confirm, String cancel) {
        showInfo(content, confirm, cancel);
    }

    /** Sets the text and the two buttons' texts without showing the dialog. */
    public void setTexts(String content, String confirm, String cancel) {
        contentText.setText(content);
        confirmButton.setText(confirm);
        cancelButton.setText(cancel);
    }
}
