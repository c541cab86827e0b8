/*
 * Opens UploadFileDetailActivity for one OldPublishForumTask when its row in UploadingTaskAdapter
 * is tapped.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.view.View;

import com.pelmevex.app82419.activity.My.UploadFileDetailActivity;
import com.pelmevex.app82419.entity.forum.OldPublishForumTask;

class TaskDetailClickListener implements View.OnClickListener {
    private final UploadingTaskAdapter adapter;
    private final OldPublishForumTask task;

    public TaskDetailClickListener(UploadingTaskAdapter adapter, OldPublishForumTask task) {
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
