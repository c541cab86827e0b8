package com.pelmevex.app82419.activity.live;

import android.view.View;

/**
 * Click listener that forwards every click to LookLiveActivity.onCloseClick.
 */
public final class LookLiveClickListener implements View.OnClickListener {
    public LookLiveClickListener() {}

    @Override
    public final void onClick(View view) {
        LookLiveActivity.onCloseClick(view);
    }

    /**
     * The int argument is ignored.
     */
    public LookLiveClickListener(int i) {}
}
