/*
 * Lists the UploadTaskManager tasks whose state is 1 and keeps that list current. initData
 * registers on the app bus, fills uploadTasks, hands it to an UploadingTaskAdapter and starts a
 * Handler loop that rebuilds it every 3000 ms. Five bus event types, and reappearing after being
 * hidden, trigger the same rebuild. onDestroy unregisters from the bus and stops the loop.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.os.Handler;

import butterknife.BindView;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.LinearSpacesBottomItemDecoration;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import upload.UploadTask;
import upload.UploadTaskManager;

import event.UploadStateEvent;
import event.DraftSavedEvent;
import event.PublishResultEvent;
import event.ForumTaskEvent;

public class PublishUploadingFragment extends BaseLazyFragment {

    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;
    /**
     * Shared with the adapter: refreshes clear and refill this same list object instead of
     * replacing it, then ask the view to redraw.
     */
    private List<UploadTask> uploadTasks = new ArrayList<>();
    private Handler refreshHandler;
    private Runnable refreshRunnable;
    /**
     * Set once the fragment turns invisible; nothing resets it, so every onVisible after the first
     * onInvisible refreshes.
     */
    private boolean pendingRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_uploading;
    }

    @Override
    public void initData() {
        MyApplication.getBus().register(this);
        loadingView.showLoading(false);

        loadUploadingTasks();

        // 每3秒刷新一次上传进度
        refreshHandler = new Handler();
        // Reschedules itself after each refresh, so the loop only stops when onDestroy removes it
        // from the handler.
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                refreshUploadingTasks();
                refreshHandler.postDelayed(this, 3000);
            }
        };
        refreshHandler.postDelayed(refreshRunnable, 3000);
    }

    /**
     * Unlike refreshUploadingTasks it does not clear the list first, so a second call would add
     * each task again.
     */
    private void loadUploadingTasks() {
        for (UploadTask task : UploadTaskManager.getInstance().taskList) {
            // Only tasks whose state is 1 are kept; e.g. manager tasks in states 1, 0, 1 give two
            // rows.
            if (task.getTaskState() == 1) {
                uploadTasks.add(task);
            }
        }
        if (uploadTasks.size() == 0) {
            loadingView.showEmpty("\u53d6\u6d88\u53d1\u9001\u6216\u53d1\u9001\u5931\u8d25\u7684\u5185\u5bb9\u53ef\u4ee5\u88ab\u5b58\u4e3a\u8349\u7a3f", false);
        } else {
            loadingView.dismissLoadingView();
        }

        pullRecyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        pullRecyclerView.setAdapter(new UploadingTaskAdapter(this, R.layout.item_my_draft_uploading, uploadTasks));
        pullRecyclerView.setmPageSize(999);
        pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dp2px(getActivity(), 14.0f), true));
    }

    /**
     * Rebuilds uploadTasks from the manager's current task list with the same state filter,
     * redraws, and shows the empty message again when no task matches.
     */
    private void refreshUploadingTasks() {
        uploadTasks.clear();
        for (UploadTask task : UploadTaskManager.getInstance().taskList) {
            if (task.getTaskState() == 1) {
                uploadTasks.add(task);
            }
        }
        pullRecyclerView.notifyDataSetChanged();
        if (uploadTasks.size() == 0) {
            loadingView.showEmpty("\u53d6\u6d88\u53d1\u9001\u6216\u53d1\u9001\u5931\u8d25\u7684\u5185\u5bb9\u53ef\u4ee5\u88ab\u5b58\u4e3a\u8349\u7a3f", false);
        } else {
            loadingView.dismissLoadingView();
        }
    }

    @Override
    public void onVisible() {
        if (pendingRefresh) {
            pullRecyclerView.prepareRefresh();
            refreshUploadingTasks();
        }
    }

    @Override
    public void onInvisible() {
        pendingRefresh = true;
    }

    @Override
    public void onPrepareData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // The null checks cover onDestroy running before initData built the handler and runnable.
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Every bus event type triggers the same full rebuild; the event object itself is not read.
     */
    public void onEvent(DraftSavedEvent event) {
        refreshUploadingTasks();
    }

    public void onEvent(FileEntity event) {
        refreshUploadingTasks();
    }

    public void onEvent(ForumTaskEvent event) {
        refreshUploadingTasks();
    }

    public void onEvent(UploadStateEvent event) {
        refreshUploadingTasks();
    }

    public void onEvent(PublishResultEvent event) {
        refreshUploadingTasks();
    }

}
