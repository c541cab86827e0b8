/*
 * Opens UploadFileDetailActivity for one ForumPublishTask when its row in UploadingTaskAdapter is
 * tapped.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.view.View;

import com.pelmevex.app82419.activity.My.UploadFileDetailActivity;

import upload.ForumPublishTask;

class ForumTaskDetailClickListener implements View.OnClickListener {
    private final UploadingTaskAdapter adapter;
    private final ForumPublishTask task;

    public ForumTaskDetailClickListener(UploadingTaskAdapter adapter, ForumPublishTask task) {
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
