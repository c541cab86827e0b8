/*
 * Binds one uploading-list row per UploadTask for three task kinds. For each kind it picks a
 * thumbnail, counts files whose upload state is 2 against all files, sets the progress bar from
 * the task's progress values and shows a count text. Row taps go to a per-kind detail listener.
 * The cancel control is visible only while some file is not in state 2, and it goes to a per-kind
 * cancel listener.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.TextBuilderUtil;
import com.pelmevex.app82419.entity.forum.OldPublishForumTask;
import com.pelmevex.app82419.entity.pai.PaiPublishTask;
import com.pelmevex.app82419.newforum.entity.NewAddImgTextEntity;
import com.pelmevex.app82419.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.pai.PaiPublishPageData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RImageView;

import imageloader.ImageLoader;

import java.util.List;

import upload.ForumPublishTask;
import upload.UploadTask;

public class UploadingTaskAdapter extends BaseQuickAdapter<UploadTask, BaseView> {

    private final PublishUploadingFragment fragment;

    public UploadingTaskAdapter(PublishUploadingFragment fragment, int layoutResId, List<UploadTask> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    /**
     * Package-private access to the base adapter's mContext, used by this package's click
     * listeners for dialogs and for starting the detail activity.
     */
    Context getAdapterContext() {
        return mContext;
    }

    @Override
    public void convert(@NonNull BaseView helper, UploadTask uploadTask) {
        TextView tvProgress = helper.getView(R.id.tv_progress_tip);
        TextView cancel = helper.getView(R.id.cancel);
        ImageView ivBegin = helper.getView(R.id.iv_video_begin);
        ProgressBar progress = helper.getView(R.id.progress);
        RImageView ivPic = helper.getView(R.id.iv_pic);
        if (uploadTask instanceof OldPublishForumTask) {
            final OldPublishForumTask task = (OldPublishForumTask) uploadTask;
            // Setting the listener on each bind replaces the one a recycled row held, so taps
            // reach this row's task.
            helper.itemView.setOnClickListener(new TaskDetailClickListener(this, task));

            OldPublishForumPageData pageData = task.pageData;
            // mAddList must hold at least one entry, or get(0) throws; the first file of the first
            // entry is the thumbnail.
            if (pageData.mAddList.get(0).getImagePath().size() > 0) {
                if (pageData.mAddList.get(0).getImagePath().size() > 0) {
                    ImageLoader.INSTANCE.loadImage(ivPic, pageData.mAddList.get(0).getImagePath().get(0).getPath());
                    if (pageData.mAddList.get(0).getImagePath().get(0).getType() == 0) {
                        ivBegin.setVisibility(View.GONE);
                    } else {
                        ivBegin.setVisibility(View.VISIBLE);
                    }
                }
            }

            // allImgSize counts files across all entries and nowPosition counts those whose upload
            // state is 2; e.g. entries with 2 and 1 files, two of them in state 2, give 2 of 3.
            int allImgSize = 0;
            int nowPosition = 0;
            for (NewAddImgTextEntity newAddImgTextEntity : pageData.mAddList) {
                allImgSize += newAddImgTextEntity.getImagePath().size();
            }

            for (NewAddImgTextEntity newAddImgTextEntity : pageData.mAddList) {
                for (FileEntity fileEntity : newAddImgTextEntity.getImagePath()) {
                    if (fileEntity.getUploadState() == 2) {
                        nowPosition++;
                    }
                }
            }

            // Both values are scaled by 100 and truncated to int: a total of 1.5 and a current of
            // 0.754 give max 150 and progress 75.
            progress.setMax((int) (task.getTotalProgress() * 100.0));
            progress.setProgress((int) (task.getCurrentProgress() * 100.0));

            // The builder holds the prefix, nowPosition and a slash; allImgSize and the closing
            // bracket are passed to TextBuilderUtil along with tvProgress.
            TextBuilderUtil.appendAndSetText(new StringBuilder()
                    .append("\u6b63\u5728\u4e0a\u4f20\u4e2d\uff08").append(nowPosition).append("/"), allImgSize, ")", tvProgress);


            // Cancel is hidden once every file is in state 2, including when there are no files (0
            // == 0); otherwise it opens the confirmation dialog through TaskCancelClickListener.
            if (nowPosition == allImgSize) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new TaskCancelClickListener(this, task));
            }
        }

        if (uploadTask instanceof ForumPublishTask) {
            final ForumPublishTask task = (ForumPublishTask) uploadTask;
            helper.itemView.setOnClickListener(new ForumTaskDetailClickListener(this, task));

            PublishForumPageData pageData = task.pageData;
            // The thumbnail comes from the first uploadFiles entry; with no upload files but some
            // fujianFiles the fixed fujian_icon is shown, and with neither the image and ivBegin
            // are left as they were.
            if (pageData.uploadFiles.size() > 0) {
                ImageLoader.INSTANCE.loadImage(ivPic, pageData.uploadFiles.get(0).getPath());
                if (pageData.uploadFiles.get(0).getType() == 0) {
                    ivBegin.setVisibility(View.GONE);
                } else {
                    ivBegin.setVisibility(View.VISIBLE);
                }
            } else {
                if (pageData.fujianFiles.size() > 0) {
                    ImageLoader.INSTANCE.loadImageResource(ivPic, R.mipmap.fujian_icon);
                }
            }

            // Both lists count toward the text: e.g. 3 upload files with 2 in state 2, plus 1
            // fujian file in state 2, give 3 of 4.
            int nowPosition = 0;
            for (FileEntity fileEntity : pageData.uploadFiles) {
                if (fileEntity.getUploadState() == 2) {
                    nowPosition++;
                }
            }

            for (FileEntity fileEntity : pageData.fujianFiles) {
                if (fileEntity.getUploadState() == 2) {
                    nowPosition++;
                }
            }
            int allImgSize = pageData.uploadFiles.size() + pageData.fujianFiles.size();

            progress.setMax((int) (task.getTotalProgress() * 100.0));
            progress.setProgress((int) (task.getCurrentProgress() * 100.0));
            TextBuilderUtil.appendAndSetText(new StringBuilder()
                    .append("\u6b63\u5728\u4e0a\u4f20\u4e2d\uff08").append(nowPosition).append("/"), allImgSize, ")", tvProgress);


            if (nowPosition == allImgSize) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new ForumTaskCancelClickListener(this, task));
            }
        }


        if (uploadTask instanceof PaiPublishTask) {
            final PaiPublishTask pic = (PaiPublishTask) uploadTask;
            helper.itemView.setOnClickListener(new PaiTaskDetailClickListener(this, pic));

            // This kind reads its files from uploadData.fileEntityList and builds the text by
            // plain string concatenation.
            PaiPublishPageData paiPublishPageData = pic.uploadData;
            // With an empty file list the image and ivBegin keep whatever the recycled row showed.
            if (paiPublishPageData.fileEntityList.size() > 0) {
                ImageLoader.INSTANCE.loadImage(ivPic, paiPublishPageData.fileEntityList.get(0).getPath());

                if (paiPublishPageData.fileEntityList.get(0).getType() == 0) {
                    ivBegin.setVisibility(View.GONE);
                } else {
                    ivBegin.setVisibility(View.VISIBLE);
                }
            }
            int nowPosition = 0;

            for (FileEntity fileEntity : paiPublishPageData.fileEntityList) {
                if (fileEntity.getUploadState() == 2) {
                    nowPosition++;
                }
            }
            progress.setMax((int) (pic.getTotalProgress() * 100.0));
            progress.setProgress((int) (pic.getCurrentProgress() * 100.0));

            tvProgress.setText("\u6b63\u5728\u4e0a\u4f20\u4e2d\uff08" + nowPosition + "/" + paiPublishPageData.fileEntityList.size() + ")");

            // An empty file list also hides cancel, since 0 equals the size.
            if (nowPosition == paiPublishPageData.fileEntityList.size()) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new PaiTaskCancelClickListener(this, pic));
            }
        }
    }
}
