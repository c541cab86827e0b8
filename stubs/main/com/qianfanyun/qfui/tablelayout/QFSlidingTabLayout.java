// Stand-in for the platform SDK's sliding tab strip: one tab per page title of the bound ViewPager, an
// indicator under the current tab, and taps that switch pages.
package com.qianfanyun.qfui.tablelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Builds one centered TextView tab per page title of the bound ViewPager and rebuilds the tabs
 * when the pager's adapter changes. A page change restyles the tabs, scrolls the chosen one toward
 * the middle and redraws the indicator. The indicator is a rounded bar along the bottom of the
 * current tab, or centered under its text width or half of it. A tap on another tab switches the
 * page and calls onTabSelect. A tap on the current tab within 400 ms of the previous tap calls
 * onDoubleClick, else onTabReselect. Nothing here calls onTabPublish, and the indicator style and
 * top margin are stored but never drawn.
 */
public class QFSlidingTabLayout extends HorizontalScrollView {
    private static final long DOUBLE_CLICK_INTERVAL = 400;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private long lastClickTime;

    private int textSelectColor = 0xFF333333;
    private int textUnselectColor = 0xFF999999;
    private int indicatorColor = 0xFF4B8DFF;
    private int textBold;
    private float textSelectSize = 15;
    private float textUnselectSize = 15;
    private int indicatorStyle;
    private float indicatorHeight;
    private float indicatorCornerRadius;
    private boolean indicatorWidthEqualTitle;
    private boolean indicatorWidthHalfTitle;
    private float indicatorMarginLeft;
    private float indicatorMarginTop;
    private float indicatorMarginRight;
    private float indicatorMarginBottom;

    public QFSlidingTabLayout(Context context) {
        this(context, null);
    }

    public QFSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabStyles();
                scrollToCurrentTab();
                invalidate();
            }
        });
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's page titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        currentTab = viewPager.getCurrentItem();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    private void onTabClick(int position) {
        long now = System.currentTimeMillis();
        if (position != currentTab) {
            viewPager.setCurrentItem(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
                listener.onDoubleClick(position);
            } else {
                listener.onTabReselect(position);
            }
        }
        lastClickTime = now;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            // 1: the selected tab is bold, 2: every tab is bold.
            boolean bold = textBold == 2 || (textBold == 1 && selected);
            tab.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSize : textUnselectSize);
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextView tab = (TextView) tabsContainer.getChildAt(currentTab);
        if (tab == null || indicatorHeight <= 0) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        if (indicatorWidthEqualTitle || indicatorWidthHalfTitle) {
            float textWidth = tab.getPaint().measureText(tab.getText().toString());
            if (indicatorWidthHalfTitle) {
                textWidth /= 2;
            }
            float center = (left + right) / 2;
            left = center - textWidth / 2;
            right = center + textWidth / 2;
        }
        float bottom = getHeight() - indicatorMarginBottom;
        indicatorRect.set(left + indicatorMarginLeft, bottom - indicatorHeight, right - indicatorMarginRight, bottom);
        indicatorPaint.setColor(indicatorColor);
        canvas.drawRoundRect(indicatorRect, indicatorCornerRadius, indicatorCornerRadius, indicatorPaint);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** 0: no bold text, 1: the selected tab is bold, 2: every tab is bold. */
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }

    /** In dp. */
    public void setIndicatorCornerRadius(float radius) {
        this.indicatorCornerRadius = dp(radius);
        invalidate();
    }

    /** In dp. */
    public void setIndicatorHeight(float height) {
        this.indicatorHeight = dp(height);
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean equalTitle) {
        this.indicatorWidthEqualTitle = equalTitle;
        invalidate();
    }

    public void setIndicatorWidthHalfTitle(boolean halfTitle) {
        this.indicatorWidthHalfTitle = halfTitle;
        invalidate();
    }

    /** In dp. */
    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        this.indicatorMarginLeft = dp(left);
        this.indicatorMarginTop = dp(top);
        this.indicatorMarginRight = dp(right);
        this.indicatorMarginBottom = dp(bottom);
        invalidate();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The selected tab's text size, in sp. */
    public void setTextsize(float size) {
        this.textSelectSize = size;
        updateTabStyles();
    }

    /** The other tabs' text size, in sp. */
    public void setTextUnselectSize(int size) {
        this.textUnselectSize = size;
        updateTabStyles();
    }

    /** The title view of the tab at the position (tabs exist once a pager with an adapter is set). */
    public TextView getTitleView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }
}
