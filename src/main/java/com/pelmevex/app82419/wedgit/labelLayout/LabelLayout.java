/*
 * Lays tags out as rounded text labels that flow left to right and wrap to a new line when the row
 * is full. setLabels rebuilds the child views. onMeasure and onLayout then run the same wrapping
 * walk with the same gap, one to size the group and one to place the children.
 */
package com.pelmevex.app82419.wedgit.labelLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qianfanyun.base.entity.my.TagsData;

import java.util.List;

/**
 * Shows a user's tags as rounded labels that wrap onto new lines.
 */
public class LabelLayout extends ViewGroup {

    /**
     * The horizontal and vertical spacing between labels, 8 dp in pixels, shared by measuring and
     * layout.
     */
    private final int gap;

    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the labels. A tag's text and background colors are used when set (not 0).
     *
     * @param clickable whether the labels react to taps
     */
    public void setLabels(List<TagsData> tags, boolean clickable) {
        // Old labels are removed first, so passing null or an empty list leaves the layout empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (TagsData tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag.getName());
            label.setTextSize(12);
            // A color of 0 counts as unset and falls back to the grey default. A fully transparent
            // color therefore can't be chosen.
            label.setTextColor(tag.getTextColor() != 0 ? tag.getTextColor() : Color.parseColor("#666666"));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(12 * density);
            background.setColor(tag.getBackground() != 0 ? tag.getBackground() : Color.parseColor("#F2F2F2"));
            label.setBackground(background);
            label.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
            label.setClickable(clickable);
            addView(label);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The line width available to the labels. Labels wrap when their right edge would pass
        // this value.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps a label wider than the whole line on a line of its own rather
            // than wrapping forever. Example with maxWidth 300 and gap 8: widths 100, 150 and 80
            // put x at 108 and then 266; 266 + 80 > 300, so 80 starts a new line.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += w + gap;
            // x already includes a trailing gap, so subtracting it gives the true right edge. In
            // the example above, widest ends at 258.
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line adds its height but no trailing gap; with no children the content height
        // is 0.
        int height = getChildCount() == 0 ? 0 : y + lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final laid-out width instead of the measure spec. Wrapping matches measuring
        // only when these two widths agree.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Must keep the exact wrap rule used in onMeasure, or labels would be placed outside
            // the measured height.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
