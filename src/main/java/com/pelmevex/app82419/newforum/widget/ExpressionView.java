/*
 * Fills a horizontal row with one padded text entry per emoji of the default DisplayRules set and
 * sends the tapped Emojicon to the listener. Nothing shows until initView is called.
 */
package com.pelmevex.app82419.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.qianfan.DisplayRules;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.emoji.Emojicon;

/**
 * The emoji panel of the publish screen: one entry per emoji of the default set (shown by its
 * name); a tap hands the emoji to the listener.
 */
public class ExpressionView extends LinearLayout {

    public ExpressionView(Context context) {
        this(context, null);
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initView(FragmentManager fragmentManager, final GetDataListener<Emojicon> listener) {
        // Cleared first, so calling initView again rebuilds the row instead of adding a second
        // copy.
        removeAllViews();
        // 6dp: at density 2, each entry gets 12px of padding on every side.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (final Emojicon emojicon : DisplayRules.getAllByType(DisplayRules.TYPE_DEFAULT)) {
            TextView item = new TextView(getContext());
            item.setText(emojicon.getEmojiStr());
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the emoji captured for this entry, so each tap reports its own
                    // emoji.
                    listener.getData(emojicon);
                }
            });
            addView(item);
        }
    }
}
