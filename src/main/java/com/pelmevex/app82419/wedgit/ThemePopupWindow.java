/*
 * Shows a full-width drop-down of tappable type names under an anchor view. setData stores the
 * list. show rebuilds one centred row per type, highlighting those whose getSelect is true, then
 * drops the popup. A tap posts the row's type id through MyApplication's bus and closes the popup.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmevex.app82419.MyApplication;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

import event.TypeSelectEvent;

/**
 * The thread types of a forum plate, dropped under the title. A choice is posted on the bus as a
 * TypeSelectEvent.
 */
public class ThemePopupWindow extends PopupWindow {

    private final Activity activity;
    private final LinearLayout list;
    private List<TypesBean> data;

    public ThemePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(list);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a background set, lets a tap outside the popup or
        // the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** The types to offer; the list is read again each time the popup opens. */
    public void setData(List<TypesBean> types) {
        data = types;
    }

    public void show(View anchor) {
        // Rows from the previous show are cleared first, so the list never doubles.
        list.removeAllViews();
        // With no data the popup still opens, showing an empty list.
        if (data != null) {
            int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
            for (final TypesBean type : data) {
                TextView row = new TextView(activity);
                row.setText(type.getTypename());
                row.setGravity(Gravity.CENTER);
                row.setPadding(padding, padding, padding, padding);
                row.setTextColor(type.getSelect() ? Color.parseColor("#4C9EE8") : Color.parseColor("#222222"));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener captures its own type, so the id posted always matches the
                        // tapped row.
                        MyApplication.getBus().post(new TypeSelectEvent(type.getTypeid()));
                        hide();
                    }
                });
                list.addView(row);
            }
        }
        showAsDropDown(anchor);
    }

    public void hide() {
        // Does nothing when the popup is not showing.
        if (isShowing()) {
            dismiss();
        }
    }
}
