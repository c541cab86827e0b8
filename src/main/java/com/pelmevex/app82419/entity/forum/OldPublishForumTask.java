/*
 * Turns an old-editor page into one forum post. startPublish queues every file of every block with
 * the base task and then calls start. The publish override builds a PublishForumPageData whose
 * single item holds all the block texts joined by newlines, and the files go in uploadFiles. On
 * success the task calls finish(true), shows a toast and posts UploadPublishForumSuccessEvent with
 * the new tid. Any other return code, or a network failure, goes through failed.
 */
package com.pelmevex.app82419.entity.forum;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.newforum.entity.NewAddImgTextEntity;
import com.pelmevex.app82419.newforum.entity.OldPublishForumPageData;
import com.pelmevex.app82419.util.PublishTipUtil;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;
import upload.UploadForumFailedEvent;
import upload.UploadPublishForumSuccessEvent;
import upload.UploadTask;

/**
 * Publishes a post of the old editor (blocks of text and files): uploads every block's files,
 * then sends the post as one text item of the forum publish call.
 */
public class OldPublishForumTask extends UploadTask {

    /**
     * Set by the constructor. startPublish and publish both read its fid, title and mAddList.
     */
    public OldPublishForumPageData pageData;

    public OldPublishForumTask(String taskId, OldPublishForumPageData pageData) {
        super(taskId);
        this.pageData = pageData;
    }

    /** Starts the file uploads and publishes once they are done. */
    public void startPublish() {
        // Files are queued in block order, and all of them are queued before start() is called.
        for (NewAddImgTextEntity block : pageData.mAddList) {
            for (FileEntity file : block.getImagePath()) {
                addFileUploadTask(file);
            }
        }
        start();
    }

    @Override
    protected void publish() {
        final PublishForumPageData data = new PublishForumPageData();
        data.target_fid = pageData.fid;
        data.title = pageData.title;
        StringBuilder content = new StringBuilder();
        for (NewAddImgTextEntity block : pageData.mAddList) {
            // A block with null text adds nothing to the content, but its files are still added
            // below.
            if (block.getText() != null) {
                // Each text is followed by a newline. For example, blocks "a", null and "b" give
                // "a\nb\n" before trimming.
                content.append(block.getText()).append('\n');
            }
            data.uploadFiles.addAll(block.getImagePath());
        }
        ForumItemEntity item = new ForumItemEntity();
        // trim drops the last newline and any outer whitespace, so "a\nb\n" becomes "a\nb".
        item.content = content.toString().trim();
        data.items_data.add(item);
        ApiClient.getInstance().create(ForumService.class).addForum(data)
                .enqueue(new ApiCallback<BaseEntity<ForumPublishResultData>>() {
                    @Override
                    public void onSuc(BaseEntity<ForumPublishResultData> entity) {
                        // When data is missing, tid is 0 and no NullPointerException is thrown.
                        int tid = entity.getData() != null ? entity.getData().id : 0;
                        finish(true);
                        PublishTipUtil.showToast("发布成功", 0);
                        MyApplication.getBus().post(new UploadPublishForumSuccessEvent(tid, data.target_fid, data.title));
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ForumPublishResultData> entity, int ret) {
                        // Here the toast shows the server's own text, while a network failure
                        // shows a fixed text.
                        failed(entity.getText());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ForumPublishResultData>> call, Throwable t, int httpCode) {
                        failed("发布失败");
                    }
                });
    }

    private void failed(String message) {
        finish(false);
        PublishTipUtil.showToast(message, 0);
        MyApplication.getBus().post(new UploadForumFailedEvent());
    }
}
