/*
 * Dialog with up to three tappable text rows and a divider from a fixed layout. The show methods
 * and setContent choose which rows are visible and what they say. None of them calls show(), so
 * the caller must. Rows keep the visibility, size and colour set by earlier calls, so on a reused
 * instance the order of calls decides what appears.
 */
package com.pelmevex.app82419.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;

public class ThreeItemDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    public TextView extraView;
    public View dividerView;
    /**
     * Kept for the dp-to-pixel conversion in showThreeItems.
     */
    public Context context;

    public ThreeItemDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initViews();
    }

    public ThreeItemDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_custom_item);
        titleView = findViewById(R.id.text_1);
        contentView = findViewById(R.id.text_2);
        extraView = findViewById(R.id.text_3);
        dividerView = findViewById(R.id.divider_2);
        // Outside taps dismiss the dialog until showThreeItems turns this off; no method here
        // turns it back on.
        setCanceledOnTouchOutside(true);

    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getExtraView() {
        return extraView;
    }

    public void setTitleClickListener(View.OnClickListener clickListener) {
        titleView.setOnClickListener(clickListener);
    }

    public void setSubtitleClickListener(View.OnClickListener clickListener) {
        contentView.setOnClickListener(clickListener);
    }

    public void setExtraClickListener(View.OnClickListener clickListener) {
        extraView.setOnClickListener(clickListener);
    }

    public void showTwoItems(String item1, String item2) {
        titleView.setText(item1);
        contentView.setText(item2);
        // The second row's and the divider's visibility are left as they were.
        extraView.setVisibility(View.GONE);
    }

    public void showThreeItems(String item1, String item2, String item3, int color, final float textSize) {
        // 48 dp converted to pixels sets the first row's height, with padding removed and text
        // centred within it.
        titleView.setHeight(DensityUtil.dp2px(context, 48.0F));
        titleView.setPadding(0,0,0,0);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(item1);
        contentView.setText(item2);
        extraView.setText(item3);
        titleView.setTextColor(color);
        contentView.setTextColor(color);
        extraView.setTextColor(color);
        // The float overload of setTextSize reads the value as scaled pixels; the same size and
        // colour go to all three rows.
        titleView.setTextSize(textSize);
        contentView.setTextSize(textSize);
        extraView.setTextSize(textSize);
        dividerView.setVisibility(View.VISIBLE);
        extraView.setVisibility(View.VISIBLE);
        setCanceledOnTouchOutside(false);
    }

    public void showTitleItem(String title) {
        titleView.setText(title);
        // Of the methods here, only setContent makes the second row visible again; showItems and
        // showThreeItems restore only the third.
        contentView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
    }

    public void showItems(String first, String second, String third) {
        // Logs the first value and the view object at error level under a fixed tag on every call.
        LogUtils.e("avery_test", "first: " + first);
        LogUtils.e("avery_test", "item1: " + titleView);
        titleView.setText(first);
        contentView.setText(second);
        extraView.setText(third);
        // Only the third row is made visible; the divider and the second row keep their current
        // state.
        extraView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a message in the first row and the confirm text in the second; the third row and its
     * divider are hidden. The caller must show the dialog.
     */
    public void setContent(String content, String confirmText) {
        titleView.setText(content);
        contentView.setText(confirmText);
        contentView.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
    }

    /**
     * The confirm row is the second row, set by setContent.
     */
    public void setOnConfirmClickListener(View.OnClickListener clickListener) {
        // Replaces any listener set through setSubtitleClickListener, since both target the second
        // row.
        contentView.setOnClickListener(clickListener);
    }
}
