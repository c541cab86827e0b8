/*
 * Shows one paid-video block in the feed, in one of two layouts chosen at bind time. When the
 * entity asks for two items per row, a nested two-column grid lists all its items through
 * VideoListAdapter. Otherwise the grid is hidden, and MainViewHolder.bind fills a single large
 * player row from the first item. The adapter keeps the last holder it created, and that holder
 * keeps the item and entity it was bound to, so the player can later be paused or released.
 */
package com.pelmevex.app82419.activity.infoflowmodule;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.video.PayContentVideoDetailActivity;
import com.pelmevex.app82419.wedgit.playvideo.ListItemVideoPlayView;
import com.pelmevex.app82419.wedgit.ShadowUtil;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;

public class InfoFlowPayVideoAdapter extends QfModuleAdapter<InfoFlowVideoEntity, InfoFlowPayVideoAdapter.MainViewHolder> {
    public Context context;
    public InfoFlowVideoEntity videoEntity;
    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the most recently created
     * holder.
     */
    public MainViewHolder viewHolder;

    @Override
    public int getItemCount() {
        // The module is a single row; every video is placed inside it.
        return 1;
    }

    @Override
    public InfoFlowVideoEntity h() {
        return videoEntity;
    }

    public InfoFlowPayVideoAdapter(Context context, InfoFlowVideoEntity videoEntity) {
        this.context = context;
        this.videoEntity = videoEntity;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ListItemVideoPlayView playView;
        public RelativeLayout oneLineLayout;
        public LinearLayout bottomLayout;
        public TextView tagView, lookNumberView, titleView, praiseNumberView, commentNumberView;
        public ImageView praiseIcon;
        /**
         * Set by bind, and stays null until the holder is bound in the one-line layout.
         */
        public ContentPayVideoInfo payVideoInfo;

        public InfoFlowVideoEntity videoEntity;

        public MainViewHolder(View inflate) {
            super(inflate);
            recyclerView = inflate.findViewById(R.id.recyclerView);
            playView = inflate.findViewById(R.id.item_play_view);
            oneLineLayout = inflate.findViewById(R.id.onelie);
            bottomLayout = inflate.findViewById(R.id.ll_bottom);
            tagView = inflate.findViewById(R.id.tv_tag);
            praiseIcon = inflate.findViewById(R.id.praise_icon);
            lookNumberView = inflate.findViewById(R.id.tv_look_number);
            titleView = inflate.findViewById(R.id.tv_title);
            praiseNumberView = inflate.findViewById(R.id.tv_praise_number);
            commentNumberView = inflate.findViewById(R.id.tv_comment_number);
        }

        public void bind(ContentPayVideoInfo payVideoInfo, InfoFlowVideoEntity videoEntity) {
            this.payVideoInfo = payVideoInfo;
            this.videoEntity = videoEntity;
            LogUtils.d("内部convert "+"执行"+payVideoInfo.getTitle());
            // Taken from the app's current activity and used as the context for the drawables,
            // theme colors and dp conversions below.
            Activity activity = AppManager.getCurrentActivity();
            // Only tag type 1 shows the tag label. Any other value hides it, which also clears a
            // label left visible by an earlier bind.
            if (payVideoInfo.getTag_type() == 1) {
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }
            playView.setData(payVideoInfo,videoEntity);
            // View, reply and like counts arrive as strings, and a count of exactly "0" is
            // replaced by a word label. Each value must be non-null, because equals is called on
            // it.
            if (!payVideoInfo.getView_num().equals("0")) {
                lookNumberView.setText(payVideoInfo.getView_num() + "次");
            } else {
                lookNumberView.setText("播放");
            }
            titleView.setText("" + payVideoInfo.getTitle());


            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a play URL, the detail screen receives the current playback progress
                    // and a callback. When that callback fires, the returned progress is stored on
                    // this item and the inline player is paused.
                    if (!StringUtils.isEmpty(payVideoInfo.getAttach().getPlay_url())) {
                        PayContentVideoDetailActivity.naveToActivity(AppManager.getCurrentActivity(), payVideoInfo.getId() + "", payVideoInfo.getCurrentProgress(), true, new GetDataListener<ContentPayVideoInfo>() {
                            @Override
                            public void getData(ContentPayVideoInfo contentPayVideoInfo) {
                                payVideoInfo.setCurrentProgress(contentPayVideoInfo.getCurrentProgress());
                                pauseVideo();
                            }
                        });
                    } else {
                        // Without a play URL only the id is passed, so no progress is shared and
                        // nothing is stored back.
                        PayContentVideoDetailActivity.naveToActivity(AppManager.getCurrentActivity(), payVideoInfo.getId() + "");
                    }
                }
            });
            // A liked item gets the selected icon tinted with the theme's main color, and its
            // count uses the same color. Otherwise the plain icon and dark text are used.
            if (payVideoInfo.getIs_like()) {
                praiseIcon.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(activity, R.mipmap.praise_icon_selected), ConfigHelper.getColorMainInt(activity)));
                praiseNumberView.setTextColor(ConfigHelper.getColorMainInt(activity));
            } else {
                praiseIcon.setImageResource(R.mipmap.praise_icon);
                praiseNumberView.setTextColor(Color.parseColor("#222222"));
            }
            if (!payVideoInfo.getReply_num().equals("0")) {
                commentNumberView.setText("" + payVideoInfo.getReply_num());
            } else {
                commentNumberView.setText("评论");
            }
            if (!payVideoInfo.getLike_num().equals("0")) {
                praiseNumberView.setText("" + payVideoInfo.getLike_num());
            } else {
                praiseNumberView.setText("点赞");
            }
            // Gives the bottom bar a white background and a shadow, with sizes converted from dp
            // for the current activity.
            ShadowUtil.setShadow(bottomLayout, Color.parseColor("#ffffff"), DensityUtil.dp2px(activity, 0.0f), Color.parseColor("#29000000"), DensityUtil.dp2px(activity, 4.0f), 0, DensityUtil.dp2px(activity, 1.5f));

        }

        /**
         * 控件顶部移出的高度不超过 200dp 的三分之二时返回 true
         */
        public boolean isMostlyVisible() {
            // getTop is negative once the view's top has scrolled above the parent, so negating it
            // gives how much of the top is hidden. A view whose top is still inside the parent
            // gives zero or a negative value.
            int top = -itemView.getTop();
            LogUtils.d("当前控件具体顶部高度"+top);
            int height = DensityUtil.dp2px(context, 200.0f);
            LogUtils.d("当前控件的高度 需要减掉间距高度"+height);
            // Uses integer math. At density 2, 200dp is 400px and 400 * 2 / 3 = 266, so the check
            // holds until more than 266px of the top is hidden.
            return top <= height * 2 / 3;
        }

        public void pauseVideo() {
            playView.pause();
        }

        public void releaseVideo() {
            playView.release();
        }
    }




    @Override
    public int getItemViewType(int position) {
        return 128;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pay_video_list_new, parent, false);
        viewHolder = new MainViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void n(@NonNull MainViewHolder qfHolder, int position, int totalItemCount) {
        // Only exactly 2 selects the grid; any other value, such as 0 or 3, uses the single-video
        // layout.
        if (videoEntity.getItem_per_row() == 2) {
            qfHolder.recyclerView.setVisibility(View.VISIBLE);
            qfHolder.recyclerView.setVisibility(View.VISIBLE);
            qfHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // A new grid adapter is created on each bind over the entity's item list. It holds a
            // reference back to this adapter, which it uses to place items in columns.
            qfHolder.recyclerView.setAdapter(new VideoListAdapter(this, R.layout.infoflow_video_list_item_small, videoEntity.getItems()));
        } else {
            // Hides the grid and shows the one-line layout for the single-video case.
            qfHolder.recyclerView.setVisibility(View.GONE);
            qfHolder.oneLineLayout.setVisibility(View.VISIBLE);
            LogUtils.d("外部onQfBindViewHolder"+"执行"+videoEntity.getTitle());
            // Reads the first item, so the list must hold at least one entry; any other entries
            // are not shown in this layout.
            qfHolder.bind(h().getItems().get(0),videoEntity);
        }
    }

    /**
     * These lifecycle overrides only log the holder's adapter position after the default handling
     * runs.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MainViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        LogUtils.d("onViewAttachedToWindow111111111111111" + "holder.getAdapterPosition()" + holder.getAdapterPosition() );
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtils.d("onViewDetachedFromWindow111111111111111" + "holder.getAdapterPosition()" + holder.getAdapterPosition());
    }

    @Override
    public void onViewRecycled(@NonNull MainViewHolder holder) {
        super.onViewRecycled(holder);
        LogUtils.d("onViewRecycled111111111111111" + "holder.getAdapterPosition()" + holder.getAdapterPosition());

    }
}
