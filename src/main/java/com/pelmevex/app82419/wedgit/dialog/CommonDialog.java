/*
 * An AlertDialog with one positive button, configured through chained setters. The several names
 * for each setter all forward to the with... methods. Colours and the button's listener are only
 * stored, then applied in onStart, because the message view and button exist only once the dialog
 * is shown.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A plain message dialog with one button that closes it.
 */
public class CommonDialog extends AlertDialog {

    public CommonDialog(Context context) {
        super(context);
        // With a null listener a tap still closes the dialog, as AlertDialog buttons do by
        // default.
        setButton(BUTTON_POSITIVE, "知道了", (OnClickListener) null);
    }

    /**
     * Null means the dialog's default is kept, which is why these are Integer rather than int.
     */
    private Integer contentColor;
    private Integer confirmColor;
    private View.OnClickListener confirmListener;

    public static CommonDialog create(Context context) {
        return new CommonDialog(context);
    }

    public CommonDialog withTitle(String title) {
        setTitle(title);
        return this;
    }

    public CommonDialog withContent(String content) {
        setMessage(content);
        return this;
    }

    public CommonDialog withContentColor(int color) {
        contentColor = color;
        return this;
    }

    /** The label of the button. */
    public CommonDialog withConfirmText(String text) {
        setButton(BUTTON_POSITIVE, text, (OnClickListener) null);
        return this;
    }

    public CommonDialog withConfirmColor(int color) {
        confirmColor = color;
        return this;
    }

    /** What a tap on the button does instead of closing the dialog. */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
        // getButton returns null until the dialog is created. Before show the listener is
        // therefore only stored for onStart; after show it is set at once.
        if (getButton(BUTTON_POSITIVE) != null) {
            getButton(BUTTON_POSITIVE).setOnClickListener(listener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        TextView message = findViewById(android.R.id.message);
        if (contentColor != null && message != null) {
            message.setTextColor(contentColor);
        }
        Button button = getButton(BUTTON_POSITIVE);
        if (confirmColor != null) {
            button.setTextColor(confirmColor);
        }
        // This replaces the button's built-in handler, so the dialog stays open unless the
        // listener itself calls dismiss.
        if (confirmListener != null) {
            button.setOnClickListener(confirmListener);
        }
    }

    /**
     * Gives a new dialog just as create does.
     */
    public static CommonDialog newInstance(Context context) {
        return new CommonDialog(context);
    }

    public CommonDialog title(String title) {
        return withTitle(title);
    }

    public CommonDialog content(String content) {
        return withContent(content);
    }

    public CommonDialog confirmText(String text) {
        return withConfirmText(text);
    }

    public CommonDialog confirmTextColor(int color) {
        return withConfirmColor(color);
    }

    /** What a tap on the button does instead of closing the dialog. */
    public CommonDialog onConfirm(View.OnClickListener listener) {
        setOnConfirmClickListener(listener);
        return this;
    }

    /** The one button's text (withConfirmText). */
    public CommonDialog withButtonText(String text) {
        return withConfirmText(text);
    }

    /** The one button's text colour (withConfirmColor). */
    public CommonDialog withButtonTextColor(int color) {
        return withConfirmColor(color);
    }

    /** Listens to the one button (setOnConfirmClickListener). */
    public void setOnButtonClickListener(View.OnClickListener listener) {
        setOnConfirmClickListener(listener);
    }
}
