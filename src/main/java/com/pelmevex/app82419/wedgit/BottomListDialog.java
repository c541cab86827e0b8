/*
 * Builds four centred text rows in code inside a vertical LinearLayout and places the window at
 * the bottom of the screen. Callers fill the rows through setTitleAndContent and
 * setOnConfirmClick, or directly through the public views.
 */
package com.pelmevex.app82419.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen: a title, an optional line of content, and a confirm and a
 * cancel row; each row runs its listener (cancel also closes the dialog).
 */
public class BottomListDialog extends Dialog {
    public final TextView titleView;
    public final TextView contentView;
    public final TextView confirmView;
    public final TextView cancelView;

    public BottomListDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = row(context, root);
        contentView = row(context, root);
        confirmView = row(context, root);
        cancelView = row(context, root);
        // Default labels for the two action rows. setTitleAndContent later replaces the confirm
        // label.
        confirmView.setText("确定");
        cancelView.setText("取消");
        setContentView(root);
        // getWindow may return null, so the gravity is set only when a window exists.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView row(Context context, LinearLayout root) {
        TextView view = new TextView(context);
        // 14 dp converted to pixels: 42 px at density 3.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** The title row shows title (the confirm row's text too); an empty content hides its row. */
    public void setTitleAndContent(String title, String content) {
        titleView.setText(title);
        confirmView.setText(title);
        contentView.setText(content);
        // A null or empty content hides the row. Any other text, even spaces, shows it.
        contentView.setVisibility(content == null || content.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setOnConfirmClick(View.OnClickListener confirm, View.OnClickListener cancel) {
        confirmView.setOnClickListener(confirm);
        // The confirm listener is used as given and does not close the dialog. A cancel click runs
        // its listener first and then dismisses. cancel must be non-null, because it is called
        // without a check.
        cancelView.setOnClickListener(v -> {
            cancel.onClick(v);
            dismiss();
        });
    }
}
