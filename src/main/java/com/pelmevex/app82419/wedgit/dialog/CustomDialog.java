/*
 * Builds a plain dialog around a layout inflated by its builder. setLayout must come first,
 * because setText, setButton and create all work on the view it inflates; with no layout they hit
 * a null view. create() then puts that same view into a new untitled dialog and applies the cancel
 * flag to both the back key and outside touches.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog over a layout of the caller's choice, whose texts and buttons the builder fills in.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before any content is set, which holds because
        // create() calls setContentView only after this constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        /**
         * Only the latest setLayout call counts; an earlier view and the texts set on it are
         * dropped.
         */
        private View view;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            // Inflated without a parent, so the view stays free until create() makes it the
            // dialog's content.
            view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Sets the text of the TextView with this id in the layout. */
        public Builder setText(int viewId, String text) {
            ((TextView) view.findViewById(viewId)).setText(text);
            return this;
        }

        /** Sets the label and click listener of the button with this id in the layout. */
        public Builder setButton(int viewId, String text, View.OnClickListener listener) {
            View button = view.findViewById(viewId);
            // A button that is not a TextView keeps its own look and only gets the listener.
            if (button instanceof TextView) {
                ((TextView) button).setText(text);
            }
            button.setOnClickListener(listener);
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            // One flag governs both ways of cancelling, so a dialog closable by back is also
            // closable by a touch outside.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
