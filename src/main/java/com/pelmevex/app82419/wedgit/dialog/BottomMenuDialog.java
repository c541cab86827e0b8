/*
 * The dialog owns one vertical LinearLayout as its content. Callers fill it with addItem and empty
 * it with clearItems, so a menu can be rebuilt between shows. The window is pinned to the bottom
 * at full screen width and closes on an outside touch.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen holding a column of text rows; a tap on a row runs the row's
 * action and closes the dialog.
 */
class BottomMenuDialog extends Dialog {

    private final LinearLayout content;

    BottomMenuDialog(Context context) {
        super(context);
        // The platform requires the no-title feature to be requested before setContentView, and
        // throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    void clearItems() {
        content.removeAllViews();
    }

    /**
     * Rows stack in call order. A null action gives a row that only closes the dialog, and the
     * returned row lets the caller restyle it.
     */
    TextView addItem(String text, final Runnable action) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.parseColor("#222222"));
        row.setGravity(Gravity.CENTER);
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) {
                    action.run();
                }
                dismiss();
            }
        });
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
