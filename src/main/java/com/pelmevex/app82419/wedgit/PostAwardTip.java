/*
 * Styles a text view as a fixed pill with a red rounded background and white 10 sp centred text.
 * All of it is set in the constructor, which never sets text, so the text comes from the caller or
 * XML.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small bubble over a post's bottom buttons with a reward hint, e.g. "分享领红包".
 */
public class PostAwardTip extends AppCompatTextView {

    public PostAwardTip(Context context) {
        this(context, null);
    }

    public PostAwardTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF5C5C"));
        background.setCornerRadius(10 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        // 4 dp in px: at density 2 this gives 8 px, so the padding is 16 px on the sides and 4 px
        // top and bottom.
        int padding = (int) (4 * density);
        setPadding(2 * padding, padding / 2, 2 * padding, padding / 2);
    }
}
