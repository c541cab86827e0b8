/*
 * Reads the chosen color from whichever radio button is checked by parsing that button's tag, and
 * gives white when no button is checked or the checked one has no tag.
 */
package com.pelmevex.app82419.activity.photo.editpic.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A row of color choices; each button's tag holds its color, e.g. "#FF3B30".
 */
public class ColorGroup extends RadioGroup {

    public ColorGroup(Context context) {
        super(context);
    }

    public ColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The color of the checked button, white when none is checked.
     */
    public int getCheckColor() {
        // With no button checked, getCheckedRadioButtonId returns -1, and findViewById returns
        // null for that id, so the white fallback below covers it.
        View checked = findViewById(getCheckedRadioButtonId());
        if (checked == null || checked.getTag() == null) {
            return Color.WHITE;
        }
        // Every tag must be a string that Color.parseColor accepts, or this throws
        // IllegalArgumentException.
        return Color.parseColor(checked.getTag().toString());
    }
}
