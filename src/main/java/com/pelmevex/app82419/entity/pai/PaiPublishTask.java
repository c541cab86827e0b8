/*
 * Upload task for one pai post: startPublish queues one file upload per entry of the page data's
 * file list and then starts the task. The overridden publish step ends the task as failed, shows a
 * toast and posts UploadPaiFailedEvent on the app bus.
 */
package com.pelmevex.app82419.entity.pai;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.util.PublishTipUtil;
import com.qianfanyun.base.entity.pai.PaiPublishPageData;
import com.qianfanyun.base.entity.photo.FileEntity;

import upload.UploadPaiFailedEvent;
import upload.UploadTask;

/**
 * Uploads the files of a pai post. No endpoint for publishing pai posts is known here, so once
 * the files are up the task ends as failed and says so.
 */
public class PaiPublishTask extends UploadTask {

    public PaiPublishPageData uploadData;

    public PaiPublishTask(String taskId, PaiPublishPageData uploadData) {
        super(taskId);
        this.uploadData = uploadData;
    }

    /** Starts the file uploads. */
    public void startPublish() {
        // Every file is queued before start() runs; a null file list throws here.
        for (FileEntity file : uploadData.fileEntityList) {
            addFileUploadTask(file);
        }
        start();
    }

    @Override
    protected void publish() {
        finish(false);
        PublishTipUtil.showToast("动态发布暂不可用", 0);
        MyApplication.getBus().post(new UploadPaiFailedEvent());
    }
}
