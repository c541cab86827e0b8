/*
 * The forum version of UploadTask. The page adds and removes file entities as they are picked,
 * which starts or cancels their checks. startPublish stores the draft settings and page data, then
 * starts the task. Once every file is up, publish calls addForum. On success the kept draft is
 * deleted and the thread id is reported. A server rejection or a network failure both end in
 * finish(false), which adds the forum failure event and the draft event to the base class's result
 * events.
 */
package upload;

import com.pelmevex.app82419.MyApplication;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;

import callback.ApiCallback;
import draft.DraftDbHelper;
import event.DraftSavedEvent;
import event.ForumTaskEvent;
import network.ApiClient;
import retrofit2.Call;

/**
 * Publishes a forum post in the background: the page adds its pictures, videos and attachments as
 * they are picked, and startPublish sends the post (ForumService.addForum) once they are all up.
 * Success posts UploadPublishForumSuccessEvent, failure UploadForumFailedEvent.
 */
public class ForumPublishTask extends UploadTask {
    /**
     * Set by both setPublishData and startPublish; publish sends whatever is here at the moment
     * the files are done.
     */
    public PublishForumPageData pageData;
    /**
     * needPay and enterFrom are only stored and read back in this class.
     */
    private boolean needPay;
    private int enterFrom;
    private long draftId;
    private boolean keepDraft;

    public ForumPublishTask(String taskId) {
        super(taskId);
    }

    public void setPublishData(PublishForumPageData pageData) {
        this.pageData = pageData;
    }

    public void addEveryUploadFileTask(FileEntity fileEntity) {
        addFileUploadTask(fileEntity);
    }

    public void removeUploadTask(FileEntity fileEntity) {
        removeFileUploadTask(fileEntity);
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setEnterFrom(int enterFrom) {
        this.enterFrom = enterFrom;
    }

    public int getEnterFrom() {
        return enterFrom;
    }

    /**
     * Starts publishing pageData. keepDraft: on failure the draft draftId stays (DraftSavedEvent
     * is posted so draft lists show it).
     */
    public void startPublish(boolean keepDraft, long draftId, PublishForumPageData pageData) {
        // Set before start, because start can publish at once when every file is already up, and
        // publish and finish read these fields.
        this.keepDraft = keepDraft;
        this.draftId = draftId;
        this.pageData = pageData;
        start();
        // Posted after start, so listeners see the task already listed in the manager and in the
        // uploading state.
        MyApplication.getBus().post(new ForumTaskEvent(this));
    }

    @Override
    protected void publish() {
        ApiClient.getInstance().create(ForumService.class).addForum(pageData)
                .enqueue(new ApiCallback<BaseEntity<ForumPublishResultData>>() {
                    @Override
                    public void onSuc(BaseEntity<ForumPublishResultData> entity) {
                        // A response without data reports thread id 0 in the success event.
                        int tid = entity.getData() != null ? entity.getData().id : 0;
                        if (draftId > 0) {
                            // Published: the draft kept for a failure is no longer needed.
                            DraftDbHelper.deleteDraft(draftId);
                        }
                        // finish comes before the toast and the event, so the task has already
                        // left the manager's list when listeners hear of success.
                        finish(true);
                        UploadTaskManager.getInstance().showToast("发布成功");
                        MyApplication.getBus().post(new UploadPublishForumSuccessEvent(tid, pageData.target_fid, pageData.title));
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ForumPublishResultData> entity, int ret) {
                        // The server's own text becomes the toast.
                        onPublishFailed(entity.getText());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ForumPublishResultData>> call, Throwable t, int httpCode) {
                        onPublishFailed("发布失败");
                    }
                });
    }

    @Override
    protected void finish(boolean success) {
        super.finish(success);
        if (!success) {
            MyApplication.getBus().post(new UploadForumFailedEvent());
            // Draft lists are told only on failure, and only when keepDraft was asked for.
            if (keepDraft) {
                MyApplication.getBus().post(new DraftSavedEvent(draftId));
            }
        }
    }

    private void onPublishFailed(String message) {
        finish(false);
        UploadTaskManager.getInstance().showToast(message);
    }
}
