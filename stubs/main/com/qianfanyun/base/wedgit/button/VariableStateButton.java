// Stand-in for the platform SDK's state button: a TextView button whose rounded background color is set by code.
package com.qianfanyun.base.wedgit.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class VariableStateButton extends TextView {

    public VariableStateButton(Context context) {
        this(context, null);
    }

    public VariableStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** A rounded background of the given color. */
    public void setBgColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(getResources().getDisplayMetrics().density * 100);
        setBackground(background);
    }

    /** A disabled button is drawn half transparent. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
