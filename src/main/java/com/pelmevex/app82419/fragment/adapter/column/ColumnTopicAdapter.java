/*
 * Feeds a staggered-grid RecyclerView with one header row, a run of topic cards and one footer
 * row. Position 0 is the header, the last position is the footer, and each position in between
 * maps to feedList at position minus one. setData replaces the three lists parsed from a module
 * data entity and addData appends to them; the header passes topList and headList to a nested
 * delegate adapter, while each card binds its image, author, text and like button. A like click
 * plays an animation, then updates the entity's count and flag at once, then calls requestLike,
 * which flips the flag and the shown count back on a non-success return and re-enables the button
 * when the request ends.
 */
package com.pelmevex.app82419.fragment.adapter.column;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import callback.ApiCallback;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Forum.ForumHelper;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.Pai.ImageTintHelper;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.pelmevex.app82419.entity.home.TopicItemEntity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.apiservice.PaiService;
import com.qianfanyun.base.databinding.FooterHolder;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.qianfanyun.base.util.TextValidator;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import analytics.AnalyticsManager;

import network.ApiClient;

import user.UserManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The context given to the constructor is used for inflation, image loading, drawables and
 * starting activities.
 */
public class ColumnTopicAdapter extends RecyclerView.Adapter<BaseView> {
    /**
     * topList and headList only feed the header row; feedList holds one parsed entity per feed
     * item in server order, and content binding skips any null entry.
     */
    public List<ModuleItemEntity> topList = new ArrayList<>();
    public List<ModuleItemEntity> headList = new ArrayList<>();
    public List<TopicItemEntity> feedList = new ArrayList<>();
    public Context context;
    public FooterHolder.OnFooterClickListener footerClickListener;
    /**
     * Passed unchanged to FooterHolder.setState on each footer bind; change it through
     * setFooterState so the footer row is rebound.
     */
    public int footerState = 1107;
    /**
     * The view type is decided by position alone, in getItemViewType.
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_HEADER = 3;

    /**
     * Appends without clearing. Only the new feed rows are announced, so the header shows the
     * appended top and head items only when it is next bound. Example: with 4 cards already and 3
     * new ones, feedList grows to 7 and the range starts at 7 - 3 + 1 = 5 with count 3, which is
     * positions 5 to 7, and the footer moves to 8.
     */
    public void addData(ModuleDataEntity.DataEntity dataEntity) {
        topList.addAll(dataEntity.getTop());
        headList.addAll(dataEntity.getHead());
        for (ModuleItemEntity moduleItemEntity : dataEntity.getFeed()) {
            // Each feed item's raw data is converted to a TopicItemEntity, and the cast relies on
            // the converter returning that class.
            TopicItemEntity topicItemEntity = (TopicItemEntity) BaseQfDelegateAdapter
                    .getInfoFlowEntity(moduleItemEntity.getData(), TopicItemEntity.class);
            feedList.add(topicItemEntity);
        }
        // The inserted range starts after the header and the items that were already there.
        notifyItemRangeInserted(feedList.size() - dataEntity.getFeed().size() + 1, dataEntity.getFeed().size());
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the footer, so an empty feed still shows both.
        if (feedList != null) {
            return feedList.size() + 2;
        }
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 cards the count is 5, so position 0 is the header, 4 is the footer and 1
        // to 3 are cards.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }

    public void setFooterClickListener(FooterHolder.OnFooterClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
    }

    /**
     * Makes the header and footer span all columns of the staggered grid. The cast needs
     * StaggeredGridLayoutManager params, which onViewAttachedToWindow checks before calling.
     */
    public void applyFullSpan(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER || getItemViewType(position) == TYPE_HEADER) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CONTENT:
                // Card positions start at 1 because position 0 is the header.
                final TopicItemEntity entity = feedList.get(position - 1);
                final TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
                if (entity != null) {
                    //设置点赞信息
                    topicViewHolder.likeCountText.setText(entity.getLike_num() + "");
                    // Flag 0 shows the plain icon; any other value shows the tinted pressed icon.
                    if (entity.getIs_liked() == 0) {
                        topicViewHolder.likeIcon.setImageResource(R.mipmap.icon_home_like_white);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_like_small_pressed);
                        ImageTintHelper.tint(context, drawable, topicViewHolder.likeIcon);
                    }
                    topicViewHolder.likeLayout.setVisibility(View.VISIBLE);
                    topicViewHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The layout stays unclickable until onAfter of the like request, or
                            // until the login screen is opened or the click is skipped as too fast.
                            topicViewHolder.likeLayout.setClickable(false);
                            if (UserManager.getInstance().isLogin()) {
                                if (!ClickUtil.isFastClick()) {
                                    // The disabled state lasts only a moment, because the layout
                                    // is enabled again right after the animation starts. The count
                                    // update and the request come later, in onAnimationEnd.
                                    topicViewHolder.likeLayout.setEnabled(false);
                                    // Captured before the animation, so onAnimationEnd acts on the
                                    // state at click time.
                                    final int is_liked = entity.getIs_liked();
                                    AnimatorInflater animatorInflater = new AnimatorInflater();
                                    AnimatorSet likeSet = (AnimatorSet) animatorInflater.loadAnimator(context, R.animator.btn_like_click);
                                    likeSet.setTarget(topicViewHolder.likeIcon);
                                    likeSet.start();
                                    likeSet.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            super.onAnimationStart(animation);
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            // Kept so requestLike can put the shown count back if
                                            // the server does not accept the change.
                                            final String oldLikeNum = entity.getLike_num();
                                            try {
                                                // Counts containing w are left as they are, and only
                                                // the icon and flag change. For plain numbers, "12"
                                                // with is_liked 0 becomes "13", and with is_liked 1
                                                // becomes "11". A value that fails to parse throws;
                                                // the exception is swallowed and the count stays
                                                // unchanged.
                                                if (!entity.getLike_num().contains("w")) {
                                                    int likeNum = Integer.parseInt(entity.getLike_num());
                                                    if (is_liked == 1) {
                                                        likeNum -= 1;
                                                    } else if (is_liked == 0) {
                                                        likeNum += 1;
                                                    }
                                                    entity.setLike_num(likeNum + "");
                                                    topicViewHolder.likeCountText.setText(likeNum + "");
                                                }
                                            } catch (Exception e) {

                                            }

                                            // Icon and flag switch to the new state before the
                                            // request is sent, so the card shows the like without
                                            // waiting for the network. A flag other than 0 or 1
                                            // changes neither.
                                            if (is_liked == 1) {
                                                topicViewHolder.likeIcon.setImageResource(R.mipmap.icon_home_like_white);
                                                entity.setIs_liked(0);
                                            } else if (is_liked == 0) {
                                                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_like_small_pressed);
                                                ImageTintHelper.tint(context, drawable, topicViewHolder.likeIcon);
                                                entity.setIs_liked(1);
                                            }
                                            // By this point the flag on the entity has already
                                            // been toggled, and requestLike reads it in that
                                            // state.
                                            requestLike(entity.getId(), topicViewHolder.likeLayout, topicViewHolder.likeCountText, oldLikeNum, entity);
                                        }
                                    });
                                    topicViewHolder.likeLayout.setEnabled(true);
                                } else {
                                    // A fast repeat click only restores clickability.
                                    topicViewHolder.likeLayout.setClickable(true);
                                }
                            } else {
                                // When not logged in, the login screen opens and no like is made.
                                context.startActivity(new Intent(context, LoginActivity.class));
                                topicViewHolder.likeLayout.setClickable(true);
                            }

                        }
                    });
                    //设置主图信息
                    List<TopicItemEntity.AttachesEntity> attaches = entity.getAttaches();
                    if (attaches != null && attaches.size() > 0) {
                        // Only the first attachment drives the image, its height and the video
                        // label. If that first entry is null, the image and the label keep
                        // whatever the recycled holder showed last.
                        final TopicItemEntity.AttachesEntity attach = attaches.get(0);
                        if (attach != null) {
                            //如果是视频就显示视频icon
                            if (attach.getType() == 2) {
                                topicViewHolder.videoTimeText.setVisibility(View.VISIBLE);
                                topicViewHolder.videoTimeText.setText(entity.getVideo_time());
                            } else {
                                topicViewHolder.videoTimeText.setVisibility(View.INVISIBLE);
                            }
                            //获得你主图的大小
                            int h = calcImageHeight(attach.getWidth(), attach.getHeight());
                            // The height is set before loading, so the staggered column reserves
                            // the right space whenever the image arrives.
                            ViewGroup.LayoutParams lp = topicViewHolder.contentImage.getLayoutParams();
                            lp.height = h;
                            topicViewHolder.contentImage.setLayoutParams(lp);
                            // The grey background colour shows while loading and on error, and the
                            // image gets rounded corners of radius 4 and a cross-fade.
                            ImageOptions.Builder builder = ImageOptions.DEFAULT.placeholder(R.color.grey_image_default_bg);
                            builder.errorRes = R.color.grey_image_default_bg;
                            builder.errorDrawable = null;
                            ImageOptions.Builder roundedBuilder = builder.cornerRadius(4);
                            roundedBuilder.crossFade = true;
                            // Appending "" turns a null URL into the text "null" instead of
                            // passing null.
                            ImageLoader.INSTANCE.display(topicViewHolder.contentImage, attach.getUrl() + "", roundedBuilder.build());
                        }
                    } else {
                        topicViewHolder.videoTimeText.setVisibility(View.INVISIBLE);
                        ViewGroup.LayoutParams lp = topicViewHolder.contentImage.getLayoutParams();
                        // calcImageHeight(1, 0) gives a ratio of zero, so the card falls back to
                        // the minimum height of 0.7 column widths.
                        lp.height = calcImageHeight(1, 0);
                        topicViewHolder.contentImage.setLayoutParams(lp);
                        // Clearing cancels any Glide request still attached to this recycled view,
                        // so a late image from a previous card cannot replace the grey fill.
                        Glide.with(topicViewHolder.contentImage).clear(topicViewHolder.contentImage);
                        topicViewHolder.contentImage.setImageResource(R.color.grey_image_default_bg);
                    }

                    topicViewHolder.contentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the topic's direct link through IntentRouter, passing false as
                            // is.
                            IntentRouter.openUrlWithLogin(context,entity.getDirect(),false);
                        }
                    });

                    final TopicItemEntity.AuthorEntity author = entity.getAuthor();
                    if (author != null) {
                        // Appending "" means Uri.parse always gets a string, even when the avatar
                        // is null.
                        ImageLoadUtils.INSTANCE.displayAvatar(topicViewHolder.headImage, Uri.parse(author.getAvatar() + ""));
                        topicViewHolder.headImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentRouter.openUrlWithLogin(context,author.getDirect(),false);
                            }
                        });

                        topicViewHolder.nameText.setText(author.getUsername() + "");
                        TopicItemEntity.AuthorEntity.TagsEntity tags = author.getTags();
                        // When tags is null the friend icon keeps its previous visibility. When
                        // author is null, the avatar, name, click target and icon all keep their
                        // previous state too.
                        if (tags != null) {
                            if (tags.getIs_join_meet() == 1) {
                                topicViewHolder.friendIcon.setVisibility(View.VISIBLE);
                            } else {
                                topicViewHolder.friendIcon.setVisibility(View.INVISIBLE);
                            }
                        }
                    }


                    topicViewHolder.contentText.setText(TextValidator.formatContent(context, topicViewHolder.contentText, entity.getContent(), entity.getContent(), false, null, 0, 0, false));
                }

                break;
            case TYPE_FOOTER:
                FooterHolder footerHolder = (FooterHolder) holder;
                // Rebinding here is how a new state from setFooterState reaches the view.
                footerHolder.setState(footerState);
                footerHolder.retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry does nothing until setFooterClickListener has been called.
                        if (footerClickListener != null) {
                            footerClickListener.OnTryAgain();
                        }
                    }
                });
                break;
            // The nested adapter receives topList and then headList appended, so top items come
            // before head items. This runs on each header rebind, for example after setData.
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).headAdapter.setData(topList);
                ((HeaderViewHolder) holder).headAdapter.addData(headList);
                break;
        }
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come only from getItemViewType, so the trailing null is reached only for a
        // type outside these three.
        switch (viewType) {
            case TYPE_CONTENT:
                return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_fragment_topic_content, parent, false));
            case TYPE_FOOTER:
                return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
            case TYPE_HEADER:
                return new ColumnTopicAdapter.HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent, false));
        }
        return null;
    }

    //按列宽等比缩放，最小为列宽的0.7倍
    private int calcImageHeight(int width, int height) {
        // Column width in pixels is half of the screen width minus 35dp. Example: a 1080px screen
        // at density 3 loses 105px, giving 487.5px per column and a minimum of 341.25px. An
        // 800x1200 image then gives 1200 / 800 × 487.5 = 731px, while a 1000x500 image gives
        // 243.75, which is raised to 341.
        float windowWidth = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 35.0f)) / 2.0f;
        float minHeight = windowWidth * 0.7f;
        int h;
        // Float division keeps the aspect ratio; a height of 0 gives 0 and therefore the minimum.
        float itemHeight = (float) height / width * windowWidth;
        if (itemHeight < minHeight) {
            h = (int) minHeight;
        } else {
            //其他
            h = (int) itemHeight;
        }
        return h;
    }

    @Override
    public void onViewAttachedToWindow(BaseView holder) {
        super.onViewAttachedToWindow(holder);
        // Only staggered-grid layout params can take a full span, so rows under other layout
        // managers skip this.
        if (isStaggeredItem(holder)) {
            // The layout position at attach time decides whether the row is the header or the
            // footer.
            int position = holder.getLayoutPosition();
            applyFullSpan(holder, position);
        }
    }

    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    /**
     * Looks up each card view once by id through getView, so every rebind reuses the same
     * references.
     */
    public class TopicViewHolder extends BaseView {
        public View rootView;
        public ImageView contentImage;
        public ImageView headImage;
        public TextView nameText;
        public LinearLayout likeLayout;
        public ImageView likeIcon;
        public TextView likeCountText;
        public TextView contentText;
        public ImageView friendIcon;
        public TextView videoTimeText;

        public TopicViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            contentImage = (ImageView) getView(R.id.riv_content);
            headImage = (ImageView) getView(R.id.sdv_head);
            nameText = (TextView) getView(R.id.tv_name);
            likeLayout = (LinearLayout) getView(R.id.ll_zan);
            likeIcon = (ImageView) getView(R.id.imv_zan);
            friendIcon = (ImageView) getView(R.id.iv_friend);
            videoTimeText = (TextView) getView(R.id.tv_video);
            likeCountText = (TextView) getView(R.id.tv_zan_num);
            contentText = (TextView) getView(R.id.tv_content);
        }
    }

    /**
     * Builds the nested list once per holder, with a VirtualLayoutManager and a
     * ForumPlateHeadDelegateAdapter that shares the nested RecyclerView's own view pool. Binding
     * only hands it data.
     */
    public class HeaderViewHolder extends BaseView {
        public RecyclerView recyclerView;
        public VirtualLayoutManager  layoutManager;
        public ForumPlateHeadDelegateAdapter headAdapter;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) getView(R.id.recyclerView);
            layoutManager = new VirtualLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            headAdapter = new ForumPlateHeadDelegateAdapter(context, recyclerView.getRecycledViewPool(), layoutManager, 0);
            recyclerView.setAdapter(headAdapter);
            // A zero change duration makes data updates in the nested list redraw at once instead
            // of fading.
            if (recyclerView.getItemAnimator() != null) {
                recyclerView.getItemAnimator().setChangeDuration(0);
            }
        }
    }

    /**
     * Activities are started with this context and no extra intent flags, so it needs to be one
     * that can start activities directly.
     */
    public ColumnTopicAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据
     */
    public void setData(ModuleDataEntity.DataEntity dataEntity) {
        // Replaces all three lists and notifies the whole data set, so the header and footer are
        // rebound as well, unlike in addData.
        topList.clear();
        headList.clear();
        feedList.clear();
        topList.addAll(dataEntity.getTop());
        headList.addAll(dataEntity.getHead());
        for (ModuleItemEntity moduleItemEntity : dataEntity.getFeed()) {
            TopicItemEntity topicItemEntity = (TopicItemEntity) BaseQfDelegateAdapter
                    .getInfoFlowEntity(moduleItemEntity.getData(), TopicItemEntity.class);
            feedList.add(topicItemEntity);
        }
        notifyDataSetChanged();
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // TYPE_FOOTER is passed only as a payload marker. The adapter binds without looking at
        // payloads, so the footer rebinds in full with the new state.
        notifyItemChanged(getItemCount() - 1, TYPE_FOOTER);
    }

    /**
     * Sends the like toggle for the topic id with the fixed arguments 0 and 2. linearLayout stays
     * disabled until onAfter, which also restores the clickability removed on click.
     */
    public final void requestLike(final int id, final LinearLayout linearLayout, final TextView textView,
                             final String oldLikeNum, final TopicItemEntity entity) {
        linearLayout.setEnabled(false);
        ApiClient.getInstance().create(PaiService.class)
                .requestPaiLike("" + id, 0, 2)
                .enqueue(new ApiCallback<BaseEntity<Void>>() {
                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int index) {

                    }

                    @Override
                    public void onSuc(BaseEntity<Void> ret) {
                        // The flag was already toggled in onAnimationEnd, so it is read after the
                        // change: 0 logs type 1 and any other value logs type 2, together with the
                        // source and the fixed tag "6".
                        if (entity.getIs_liked() == 0) {
                            AnalyticsManager.getInstance().thumbsUpLogV2(ForumHelper.getSource(),
                                    String.valueOf(id), entity.getContent(), 1, "6");
                        } else {
                            AnalyticsManager.getInstance().thumbsUpLogV2(ForumHelper.getSource(),
                                    String.valueOf(id), entity.getContent(), 2, "6");
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> ret, int index) {
                        // On a non-success return, the text goes back to the count from before the
                        // click and the flag flips back.
                        textView.setText(oldLikeNum);
                        if (entity.getIs_liked() == 1) {
                            entity.setIs_liked(0);
                        } else {
                            entity.setIs_liked(1);
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Both calls are needed, because the click handler removes clickability
                        // and this method removes enabled, and either one would block the next
                        // click.
                        linearLayout.setEnabled(true);
                        linearLayout.setClickable(true);
                    }
                });
    }
}
