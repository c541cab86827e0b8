/*
 * Binds each paid video in the two-column grid: cover image, view count, time text, title and tag,
 * plus a click listener that opens its detail screen. The spacing between columns is set per item
 * from that item's position in the parent adapter's item list.
 */
package com.pelmevex.app82419.activity.infoflowmodule;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.DensityUtil;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import java.util.List;

/**
 * 视频列表
 */
public class VideoListAdapter extends BaseQuickAdapter<ContentPayVideoInfo> {
    public final InfoFlowPayVideoAdapter payVideoAdapter;

    public VideoListAdapter(InfoFlowPayVideoAdapter payVideoAdapter, int open_video_list_item_small, List<ContentPayVideoInfo> items) {
        super(open_video_list_item_small, items);
        this.payVideoAdapter = payVideoAdapter;
    }

    public static Context getAdapterContext(VideoListAdapter adapter) {
        // A static accessor so VideoItemClickListener can reach the adapter's context.
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder holder, ContentPayVideoInfo info) {
        // The same gray color resource is shown while the cover loads and when loading fails.
        ImageLoader.INSTANCE.display(holder.getView(R.id.video_cover), info.getAttach().getOrigin_url(), ImageOptions.Companion.builder()
                .setLoadingRes(R.color.color_c3c3c3)
                .setLoadingDrawable(null)
                .setErrorRes(R.color.color_c3c3c3)
                .setErrorDrawable(null).build());
        holder.setText(R.id.tv_look_number, "" + info.getView_num());
        holder.setText(R.id.tv_time, info.getTime_out());
        holder.setText(R.id.tv_title, info.getTitle());
        holder.getConvertView().setOnClickListener(new VideoItemClickListener(this,info));
        View tagView = holder.getView(R.id.iv_tag);
        if (info.getTag_type() == 1) {
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }
        //修改itemview的间距
        View itemView = holder.itemView;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // indexOf matches with equals and returns the first match, so an item equal to an earlier
        // one gets that earlier item's column. Odd indexes go to the right column: index 3 gives 3
        // % 2 = 1. An item not found gives -1 % 2 = -1, so it is treated as a left item.
        if (payVideoAdapter.videoEntity.getItems().indexOf(info) % 2 == 1) {
            //右边
            layoutParams.leftMargin = DensityUtil.dp2px(mContext, 4f);
        } else {
            //左边
            layoutParams.rightMargin = DensityUtil.dp2px(mContext, 4f);
        }
        // Assigning the params again makes the view lay itself out anew, so the margin takes
        // effect.
        itemView.setLayoutParams(layoutParams);
    }
}
