package com.pelmevex.app82419.fragment.adapter;

import android.view.View;

/**
 * Click listener whose onClick does nothing; the int constructor ignores its argument.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener() {
    }

    public NoOpClickListener(int i) {
    }

    @Override
    public final void onClick(View v) {
    }

}
