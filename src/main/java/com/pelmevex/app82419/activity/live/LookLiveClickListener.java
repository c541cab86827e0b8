package com.pelmevex.app82419.activity.live;

import android.view.View;

/**
 * Click listener that forwards every click to LookLiveActivity$initView$2.onLambdaClick.
 */
public final class LookLiveClickListener implements View.OnClickListener {
    public LookLiveClickListener() {}

    @Override
    public final void onClick(View view) {
        LookLiveActivity$initView$2.onLambdaClick(view);
    }

    /**
     * The int argument is ignored.
     */
    public LookLiveClickListener(int i) {}
}
