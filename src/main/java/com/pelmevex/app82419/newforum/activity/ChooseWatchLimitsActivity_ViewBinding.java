/*
 * Connects ChooseWatchLimitsActivity's annotated fields to views in its layout, routes clicks on
 * tv_finish and tv_complete to onViewClicked, and reverses all of this in unbind. The one-argument
 * constructor searches the window's decor view. The required-view helpers fail with the given
 * field description if an id is not found.
 */
package com.pelmevex.app82419.newforum.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class ChooseWatchLimitsActivity_ViewBinding implements Unbinder {
    private ChooseWatchLimitsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners after the
     * target's fields are set to null.
     */
    private View tvFinishView;
    private View tvCompleteView;

    @UiThread
    public ChooseWatchLimitsActivity_ViewBinding(ChooseWatchLimitsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseWatchLimitsActivity_ViewBinding(final ChooseWatchLimitsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        // DebouncingOnClickListener passes clicks on to doClick but drops closely repeated ones,
        // so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseWatchLimitsActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFinish = null;
        target.tvTitle = null;
        target.tvComplete = null;
        target.rlTitleBar = null;
        target.recyclerView = null;

        // Removing the listeners stops the anonymous classes, which capture target, from keeping
        // the activity reachable through these views.
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
