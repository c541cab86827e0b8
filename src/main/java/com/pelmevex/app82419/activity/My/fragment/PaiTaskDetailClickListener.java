/*
 * Opens UploadFileDetailActivity for one PaiPublishTask when its row in UploadingTaskAdapter is
 * tapped.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.view.View;

import com.pelmevex.app82419.activity.My.UploadFileDetailActivity;
import com.pelmevex.app82419.entity.pai.PaiPublishTask;

class PaiTaskDetailClickListener implements View.OnClickListener {
    private final UploadingTaskAdapter adapter;
    private final PaiPublishTask task;

    public PaiTaskDetailClickListener(UploadingTaskAdapter adapter, PaiPublishTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context starts the activity, and the task given at construction is passed
        // along.
        UploadFileDetailActivity.naveToActivity(adapter.getAdapterContext(), task);
    }
}
