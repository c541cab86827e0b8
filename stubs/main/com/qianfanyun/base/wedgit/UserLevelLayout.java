// Stand-in for the platform SDK's row of a user's level and group tags: one small text label per group.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.my.UserTagEntity;

public class UserLevelLayout extends LinearLayout {

    public UserLevelLayout(Context context) {
        this(context, null);
    }

    public UserLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTags(UserTagEntity tags) {
        removeAllViews();
        if (tags == null || tags.getGroups() == null) {
            return;
        }
        for (UserTagEntity.GroupsBean group : tags.getGroups()) {
            TextView label = new TextView(getContext());
            label.setText(group.getName());
            label.setTextSize(10);
            label.setTextColor(Color.parseColor("#FF9500"));
            label.setPadding(6, 0, 6, 0);
            addView(label);
        }
    }
}
