/*
 * Dialog with three tappable text rows from a fixed layout. Callers choose how many rows show
 * through the show methods and attach one click listener per row. They must call show()
 * themselves, because none of these methods do.
 */
package com.pelmevex.app82419.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.LogUtils;

public class CashItemDialog extends Dialog {

    public TextView firstView;
    public TextView secondView;
    public TextView thirdView;

    public CashItemDialog(Context context) {
        super(context, R.style.DialogTheme);
        initViews();
    }

    public CashItemDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_custom_cash_item);
        firstView = findViewById(R.id.text_1);
        secondView = findViewById(R.id.text_2);
        thirdView = findViewById(R.id.text_3);
        // A tap outside the dialog cancels and dismisses it.
        setCanceledOnTouchOutside(true);

    }

    public TextView getFirstView() {
        return firstView;
    }

    public TextView getSecondView() {
        return secondView;
    }

    public TextView getThirdView() {
        return thirdView;
    }

    /**
     * Each setter replaces any earlier listener on its row; nothing here dismisses the dialog
     * after a tap, so the listener must do that if needed.
     */
    public void setFirstClickListener(View.OnClickListener clickListener) {
        firstView.setOnClickListener(clickListener);
    }

    public void setSecondClickListener(View.OnClickListener clickListener) {
        secondView.setOnClickListener(clickListener);
    }

    public void setThirdClickListener(View.OnClickListener clickListener) {
        thirdView.setOnClickListener(clickListener);
    }

    public void showTwoTexts(String item1, String item2) {
        firstView.setText(item1);
        secondView.setText(item2);
        // The second row's visibility is left as it was, so after showFirstText the second row
        // stays hidden until showAllTexts runs.
        thirdView.setVisibility(View.GONE);
    }

    public void showFirstText(String text) {
        firstView.setText(text);
        secondView.setVisibility(View.GONE);
        thirdView.setVisibility(View.GONE);
    }

    /**
     * Makes the second and third rows visible again after a call to showTwoTexts or showFirstText.
     */
    public void showAllTexts(String first, String second, String third) {
        // Logs the first value and the view object at error level under a fixed tag on every call.
        LogUtils.e("avery_test", "first: " + first);
        LogUtils.e("avery_test", "item1: " + firstView);
        firstView.setText(first);
        secondView.setText(second);
        thirdView.setText(third);
        secondView.setVisibility(View.VISIBLE);
        thirdView.setVisibility(View.VISIBLE);
    }

}
