/*
 * Shows a popup under an anchor with one tappable row per page, rebuilt on every show. The
 * listener is told when the popup opens and after every kind of closing, and it gets the page
 * number of a tapped row before the popup closes. The two animation methods only build 200 ms
 * fades and leave it to the caller to run them on a cover view.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A drop-down list of a thread's pages under an anchor view; the chosen page (from 1) goes to the
 * listener, which also hears when the list opens and closes so it can dim the page behind.
 */
public class PageSelectDialog extends PopupWindow {

    public interface OnPageSelectListener {
        void onShow();

        void onDismiss();

        void onPageSelected(int position);
    }

    private final Context context;
    private final LinearLayout list;
    private OnPageSelectListener listener;

    public PageSelectDialog(Context context) {
        super(context);
        this.context = context;
        // The rows go in this layout, which sits inside a ScrollView so that a long page list
        // scrolls instead of growing past the screen.
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take the back key; outside touches together with the
        // transparent background close it on a tap outside.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every way of closing passes through here (row tap, outside tap, back), so the listener
        // can always undo its dimming.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Lists pages 1 to totalPages, marks the current one and opens the list under anchor.
     */
    public void show(int totalPages, int currentPage, View anchor) {
        // Old rows are cleared so that showing again does not stack a second list.
        list.removeAllViews();
        // 12 dp in pixels; at density 2 this is 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        // Pages count from 1; with totalPages 0 or less, the popup still opens, but empty.
        for (int page = 1; page <= totalPages; page++) {
            // A final copy for the row's listener: the row for page 3 reports 3.
            final int position = page;
            TextView row = new TextView(context);
            row.setText("第" + page + "页");
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            // A currentPage outside 1..totalPages leaves every row in the plain colour.
            row.setTextColor(page == currentPage ? Color.parseColor("#4C9EE8") : Color.parseColor("#222222"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPageSelected(position);
                    }
                    // Dismissing after the callback makes onPageSelected arrive before onDismiss.
                    dismiss();
                }
            });
            list.addView(row);
        }
        showAsDropDown(anchor);
        // onShow comes only after the popup is placed, so the caller never dims for a list that
        // did not open.
        if (listener != null) {
            listener.onShow();
        }
    }

    /** Fade-in for the cover behind the list. */
    public Animation getShowAnimation(Context context) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(200);
        return animation;
    }

    /** Fade-out for the cover behind the list. */
    public Animation getDismissAnimation(Context context) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(200);
        return animation;
    }
}
