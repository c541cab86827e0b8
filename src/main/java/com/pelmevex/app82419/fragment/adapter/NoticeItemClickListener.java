/*
 * Passes every click it receives, with the clicked view, to
 * JiaoyouFragmentNoticeAdapter.handleNoticeClick. Both constructors ignore their input and keep no
 * state.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.view.View;

public final class NoticeItemClickListener implements View.OnClickListener {

    public NoticeItemClickListener() {
    }

    @Override
    public final void onClick(View view) {
        JiaoyouFragmentNoticeAdapter.handleNoticeClick(view);
    }

    public NoticeItemClickListener(int i) {
    }
}
