/*
 * Rebuilds one equal-width TextView per TabEntity on setTabData, then colours the tabs from
 * currentTab. A tab's click sets the current tab first, then tells the listener whether it was a
 * new selection or a reselect.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import tablayout.OnTabSelectListener;
import tablayout.TabEntity;

/**
 * A row of tabs, one per TabEntity, the selected one highlighted; a tap tells the listener.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * A copy of the given list, refilled on every setTabData.
     */
    private final ArrayList<TabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Starts at 0 and survives setTabData, clamped to the new tab count.
     */
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<TabEntity> data) {
        tabs.clear();
        tabs.addAll(data);
        removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read before setCurrentTab changes currentTab; otherwise every tap would look
                    // like a reselect.
                    boolean reselect = position == currentTab;
                    setCurrentTab(position);
                    if (listener != null) {
                        if (reselect) {
                            listener.onTabReselect(position);
                        } else {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            // Zero width with weight 1 splits the row evenly between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the old selection when it still exists. For example, with tab 4 chosen and 3 new
        // tabs it moves to 2, and with no tabs it moves to 0.
        setCurrentTab(Math.min(currentTab, Math.max(0, tabs.size() - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Recolours only and never calls the listener. Every child is cast to TextView, as setTabData
     * creates them. A position outside the tabs leaves every tab grey.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? Color.parseColor("#222222") : Color.parseColor("#999999"));
        }
    }
}
