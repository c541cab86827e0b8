// Stand-in for the platform UI kit's title bar: a plain RelativeLayout.
package com.qfui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TitleBar extends RelativeLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
