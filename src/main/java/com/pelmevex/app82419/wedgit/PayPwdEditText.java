/*
 * Shows entry progress of a digit code as dots in a row of equal boxes, while the digits
 * themselves live in an EditText that is added but kept GONE. initStyle builds the boxes. Callers
 * feed the EditText through getEditText and must call refresh after its text changes, since no
 * text watcher is attached here.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Payment password field: a hidden text field holding the digits and a row of boxes, one per
 * digit, each showing a dot once its digit is entered.
 */
public class PayPwdEditText extends LinearLayout {

    private final EditText editText;
    private TextView[] boxes = new TextView[0];

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setVisibility(View.GONE);
        addView(editText);
    }

    /**
     * Builds the row: count boxes on the background bgResId, split by lines of splitWidth dp in
     * splitColorRes, dots in textColorRes of textSize sp.
     */
    public void initStyle(int bgResId, int count, float splitWidth, int splitColorRes, int textColorRes, int textSize) {
        setBackgroundResource(bgResId);
        // Views are appended, never removed, so the row is built by a single call; count boxes get
        // count - 1 divider lines.
        boxes = new TextView[count];
        // At least 1 px, so a thin splitWidth such as 0.5 dp on a density-1 screen still draws a
        // line.
        int line = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splitWidth,
                getResources().getDisplayMetrics()));
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                View split = new View(getContext());
                split.setBackgroundColor(ContextCompat.getColor(getContext(), splitColorRes));
                addView(split, new LayoutParams(line, LayoutParams.MATCH_PARENT));
            }
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /** Shows a dot in the box of each digit entered so far. */
    public void refresh() {
        int length = editText.getText().length();
        // Before initStyle, boxes is empty and nothing changes; digits beyond count leave no extra
        // mark.
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < length ? "●" : "");
        }
    }

    public void clearText() {
        editText.setText("");
        refresh();
    }
}
