/*
 * Builds its whole layout in code in the constructor: a centred message above a row where cancel
 * sits left of confirm, each taking half the width. Both buttons start with a listener that only
 * dismisses; the public fields and getters let callers replace it. showWithText and showInfo fill
 * all three texts and show the dialog, while setContent shows a one-button version.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a confirm and a cancel button. Both buttons only close the dialog until the
 * caller sets their click listeners.
 */
public class ConfirmDialog extends Dialog {

    /**
     * These are public and final, so callers can restyle these views or set their listeners
     * directly; the getters return the same objects.
     */
    public final TextView contentView;
    public final Button confirmButton;
    public final Button cancelButton;

    public ConfirmDialog(Context context) {
        super(context);
        // The platform requires this before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        contentView = new TextView(context);
        contentView.setTextSize(16);
        contentView.setTextColor(Color.parseColor("#222222"));
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, padding, 0, padding);
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        confirmButton = new Button(context);
        // Width 0 with weight 1 on both buttons splits the row equally, whatever the label
        // lengths.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // One shared listener: replacing it on one button leaves the other still just closing the
        // dialog.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        confirmButton.setOnClickListener(close);
        cancelButton.setOnClickListener(close);
    }

    /**
     * Shows the dialog with this message and these button labels.
     */
    public void showWithText(String content, String confirmText, String cancelText) {
        contentView.setText(content);
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
        show();
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    /** Same as {@link #showWithText}. */
    public void showInfo(String content, String confirmText, String cancelText) {
        showWithText(content, confirmText, cancelText);
    }

    /** The confirm button. */
    public Button getOkButton() {
        return confirmButton;
    }

    /**
     * Shows the dialog with one button: the title (when not empty) above the message.
     */
    public void setContent(String title, String content, String confirmText) {
        // A null or empty title gives the message alone. Otherwise, e.g., title "Note" and content
        // "Saved" show as two lines, Note then Saved.
        contentView.setText(title == null || title.isEmpty() ? content : title + "\n" + content);
        confirmButton.setText(confirmText);
        // The cancel button stays gone on this instance; no method here shows it again.
        cancelButton.setVisibility(View.GONE);
        show();
    }
}
