package com.pelmevex.app82419.activity.live;

import android.view.View;

/**
 * Click listener that forwards every click to StartLiveActivity.onBackViewClick.
 */
public final class StartLiveClickListener implements View.OnClickListener {
    public StartLiveClickListener() {}

    @Override
    public final void onClick(View view) {
        StartLiveActivity.onBackViewClick(view);
    }

    /**
     * The int argument is ignored.
     */
    public StartLiveClickListener(int i) {}
}
