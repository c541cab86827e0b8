// Stand-in for the platform SDK's page title bar: shows the tab name of the module it is bound to, and
// reports double taps (to scroll the page back to the top).
package com.qianfanyun.base.wedgit.MainTabBar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.qianfanyun.skinlibrary.bean.config.Module;

public class MainTabBar extends DoubleTapRelativeLayout {
    private final TextView titleView;
    private Module module;

    public MainTabBar(Context context) {
        this(context, null);
    }

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleView, lp);
    }

    public void bindModule(Module module) {
        this.module = module;
        refresh();
    }

    /** Shows the bound module again (after its settings changed). */
    public void refresh() {
        titleView.setText(module == null ? null : module.getTab_name());
    }

    /** Shows this module's title bar (bindModule). */
    public void setModule(Module module) {
        bindModule(module);
    }
}
