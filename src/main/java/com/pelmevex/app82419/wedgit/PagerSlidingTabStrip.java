/*
 * Builds a horizontally scrolling row of equal-weight TextView tabs from a ViewPager adapter's
 * titles and keeps the row in step with the pager. setViewPager registers a page listener and
 * builds the tabs. Scroll callbacks store the current position and offset, which onDraw uses to
 * slide the underline between tabs; selection callbacks restyle the tabs and centre the chosen
 * one. The pager must be set before setOnPageChangeListener or notifyDataSetChanged is called. Its
 * adapter should be set before setViewPager, so the first build finds the pages.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager: one tab per page title, a line under the selected tab, and a tap
 * on a tab shows its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Page index and fraction toward the next page, from the last scroll callback; together they
     * place the underline.
     */
    private int currentPosition;
    private float currentOffset;
    private int selectedColor = Color.parseColor("#222222");
    private int normalColor = Color.parseColor("#999999");

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the tab row stretch to the strip's width when the tabs fit, so the weighted tabs
        // share that width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#4C9EE8"));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Each call adds another listener to the pager, and none is ever removed.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: with a 400 px strip and a 100 px tab at left 600, it
                    // scrolls to 450. The scroll view clamps results that fall past either end.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    /** Tells the listener of the pager's page changes; the pager must be set first. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /** Rebuilds the tabs from the pager's titles. */
    public void notifyDataSetChanged() {
        // Rebuilds from scratch, so call it again after the adapter's page count or titles change.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the pager's own one-argument setCurrentItem, so whether the change
                    // animates depends on the pager class.
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Restyles from the pager's current page, so the highlight is right before any page
        // callback arrives.
        currentPosition = pager.getCurrentItem();
        updateTabStyles(currentPosition);
    }

    public void setTextColors(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        updateTabStyles(pager == null ? 0 : pager.getCurrentItem());
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The cast holds because only TextView tabs are ever added to the container.
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selected ? selectedColor : normalColor);
            tab.getPaint().setFakeBoldText(i == selected);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Example: tab 0 spans 0 to 200 and tab 1 spans 200 to 400, so offset 0.5 gives 100 to
        // 300. The inset of a quarter width narrows the line to 150 to 250, drawn 2 dp tall along
        // the bottom.
        if (next != null && currentOffset > 0f) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        float inset = (right - left) / 4f;
        canvas.drawRect(left + inset, getHeight() - height, right - inset, getHeight(), indicatorPaint);
    }
}
