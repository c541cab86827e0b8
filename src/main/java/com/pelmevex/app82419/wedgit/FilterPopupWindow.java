/*
 * Holds a list of filter entities and the selected sort id, and redraws one row per entity into a
 * vertical list whenever data is set or the window is shown. Tapping a row records its id, posts a
 * SortSelectEvent with the current tabPosition on the application bus, and closes the window. Call
 * setTabPosition before show, because the event carries whatever position was last set.
 */
package com.pelmevex.app82419.wedgit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app82419.MyApplication;
import com.qianfanyun.base.entity.forum.ForumPlateFilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort choices of a forum plate, dropped under the toolbar. A choice is posted on the bus as
 * a {@link SortSelectEvent} for the tab that is showing.
 */
public class FilterPopupWindow extends PopupWindow {

    /**
     * The sort chosen for the forum plate tab at tabPosition.
     */
    public static class SortSelectEvent {
        private final int tabPosition;
        private final int sortId;

        public SortSelectEvent(int tabPosition, int sortId) {
            this.tabPosition = tabPosition;
            this.sortId = sortId;
        }

        public int getTabPosition() {
            return tabPosition;
        }

        public int getSortId() {
            return sortId;
        }
    }

    private final Activity activity;
    private final LinearLayout list;
    /**
     * A copy of the last filters given. A null list leaves it empty, and the window then shows no
     * rows.
     */
    private final List<ForumPlateFilterEntity> data = new ArrayList<>();
    /**
     * The id drawn highlighted. It changes on setData and on each row tap.
     */
    private int selectedSortId;
    private int tabPosition;

    public FilterPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable together with a background drawable lets a tap outside the popup
        // dismiss it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** The tab the next choice applies to. */
    public void setTabPosition(int position) {
        tabPosition = position;
    }

    public void setData(List<ForumPlateFilterEntity> filters, int sortId) {
        data.clear();
        if (filters != null) {
            data.addAll(filters);
        }
        selectedSortId = sortId;
        buildRows();
    }

    public int getSelectedSortId() {
        return selectedSortId;
    }

    public void show(View anchor) {
        // Rows are rebuilt on every show, so the highlight always matches selectedSortId.
        buildRows();
        showAsDropDown(anchor);
    }

    public void hide() {
        // Dismisses only while showing, so a second call does nothing.
        if (isShowing()) {
            dismiss();
        }
    }

    private void buildRows() {
        list.removeAllViews();
        // 12 dp in pixels. Rows get twice that at the sides, so at density 3 they get 36 px
        // vertically and 72 px horizontally.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (final ForumPlateFilterEntity filter : data) {
            TextView row = new TextView(activity);
            row.setText(filter.getName());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(2 * padding, padding, 2 * padding, padding);
            // The row whose id equals selectedSortId is drawn in the highlight colour; the rest
            // are dark.
            row.setTextColor(filter.getId() == selectedSortId ? Color.parseColor("#4C9EE8") : Color.parseColor("#222222"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedSortId is updated before the event is posted, so getSelectedSortId
                    // returns the new id from then on. The highlight is not redrawn until the next
                    // setData or show.
                    selectedSortId = filter.getId();
                    MyApplication.getBus().post(new SortSelectEvent(tabPosition, selectedSortId));
                    hide();
                }
            });
            list.addView(row);
        }
    }
}
