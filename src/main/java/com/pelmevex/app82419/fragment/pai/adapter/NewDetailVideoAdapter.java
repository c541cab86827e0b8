/*
 * Shows a vertical feed of video posts, with ad rows mixed in, inside a RecyclerView.
 * onCreateViewHolder inflates the ad layout for item type 501 and the video layout for every other
 * type. onBindViewHolder fills a VideoViewHolder through the bind methods for gestures, actions,
 * text, rewards and link, and onViewAttachedToWindow rebinds the follow button and posts the cover
 * and margin sizing, or starts the ad load for an ad row. The items list is shared state: addData,
 * setData, setSingleItem, removeItem and deletePai change it, while the follow, like and reply
 * handlers change its entities in place so later binds show the new state.
 */
package com.pelmevex.app82419.fragment.pai.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Forum.PageNameHelper;
import com.pelmevex.app82419.activity.Forum.RankListActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.activity.GiftListActivity;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.Pai.ImageTintHelper;
import com.pelmevex.app82419.activity.Pai.MapAddressPicker;
import com.pelmevex.app82419.activity.Pai.RewardActivity;
import com.pelmevex.app82419.activity.adapter.LeaderboardAdapter;
import com.pelmevex.app82419.entity.live.userBean;
import com.pelmevex.app82419.fragment.pai.NewDetailVideoFragment;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.webviewlibrary.EmptyClickListener;
import com.pelmevex.app82419.wedgit.VideoLikeView;
import com.pelmevex.app82419.wedgit.GestureCallback;
import com.pelmevex.app82419.wedgit.previewredpacket.CircleTaskProgress;
import com.pelmevex.app82419.wedgit.video.ExpandTextView;
import com.pelmevex.app82419.wedgit.video.JsCommentListView;
import com.pelmevex.app82419.wedgit.video.VideoCommentListView;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.apiservice.PaiService;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.gdt.GDTNativeADUnifiedListener;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.qianfanyun.base.util.NavigationBarUtil;
import com.qianfanyun.base.util.TextValidator;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.base.util.VideoStateNotifier;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.playvideo.ExoRenderView;
import com.qianfanyun.base.wedgit.playvideo.PlayMedia3Util;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

import arith.ArithUtil;

import dialog.LoadingDialogs;
import common.ThumbsUpHandler;

import network.RetrofitClient;

import callback.ApiCallback;

import analytics.AnalyticsManager;

import advert.GdtAdManager;

import user.UserManager;

public class NewDetailVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read only when a VideoViewHolder is built: its visibility at that moment picks the left
     * margin of the row's pileLayout.
     */
    public CircleTaskProgress circleTaskProgress;
    /**
     * The list this adapter fills; its width and height feed isTallScreen and the cover sizing,
     * and its post queue delays adjustVideoLayout until after layout.
     */
    public RecyclerView recyclerView;
    public Activity activity;
    public FragmentManager fragmentManager;
    public LayoutInflater inflater;
    /**
     * Replaced by a new adapter on every bindRewardList call, so bindLeaderboard always feeds the
     * one created by the latest bind.
     */
    public LeaderboardAdapter rewardAdapter;
    /**
     * Web reply composer from the latest openReplyPage call on a post that has a reply_url; each
     * open creates a new instance.
     */
    public JsReplyView jsReplyView;
    /**
     * Native reply composer from the latest openReplyPage call on a post without a reply_url.
     */
    public VideoCommentView commentView;
    public GestureDetector gestureDetector;
    /**
     * Created lazily by showProgress and reused for every later follow request;
     * dismissProgressDialog does nothing until it exists.
     */
    public ProgressDialog progressDialog;
    /**
     * Receives full-screen entry from FullScreenClickListener and ad load failures, by adapter
     * position, from loadAd.
     */
    public FullScreenListener listener;
    /**
     * Backing list read by position everywhere; holders keep a reference to their entity, so
     * in-place changes to an entity show up at the next bind or attach.
     */
    public List<PaiNewDetailEntity> items = new ArrayList<>();

    /**
     * One listener shared by every row; bindShare installs whatever value is current at bind time,
     * so rows bound before setShareClickListener keep the earlier value.
     */
    public View.OnClickListener shareClickListener;
    /**
     * A single LayoutParams instance given to every row's spaceView, so all rows share the height
     * set in the constructor.
     */
    public LinearLayout.LayoutParams spaceLayoutParams;
    /**
     * Rebuilt each time openReplyPage opens the web composer.
     */
    public ReplyConfig replyConfig;
    /**
     * Passed to JsCommentListView together with the post's reply_url.
     */
    public String baseUrl;
    /**
     * Passed to VideoCommentListView.show when the native comment list opens.
     */
    public int forumType;
    /**
     * Picks the toast shown by an unpublished row's interceptor; only markPublishFailed sets it,
     * and nothing in this class clears it.
     */
    public boolean publishFailed = false;
    /**
     * Set when a follow tap had to send the user to log in; read through isPendingFollow and
     * cleared by resetFlags.
     */
    public boolean pendingFollow = false;
    /**
     * Set when a tap on the like icon sent the user to the login screen; read through
     * isPendingLike and cleared by resetFlags.
     */
    public boolean pendingLike = false;

    /**
     * Tinted liked icon, built on the first bind of a liked post and then shared by every row;
     * animateLike and sendLike tint their own drawable instead.
     */
    public Drawable likeDrawable;

    public NewDetailVideoAdapter(Context context, RecyclerView recyclerView, CircleTaskProgress circleTaskProgress, Activity activity, FragmentManager fragmentManager, FullScreenListener listener) {
        this.context = context;
        this.circleTaskProgress = circleTaskProgress;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        spaceLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The spacer is twice the height NavigationBarUtil reports, fixed once here: a 48px bar
        // gives 96px for every row.
        spaceLayoutParams.height = NavigationBarUtil.getHeight(activity) * 2;
    }


    /**
     * Ad row; onBindViewHolder stores the ad entity and position here, and onViewAttachedToWindow
     * reads them back to load the ad.
     */
    public class GdtViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public FrameLayout adRoot;
        /**
         * Adapter position at bind time; loadAd reports it back through onAdLoadFailed.
         */
        public int position;
        public GdtAdEntity adEntity;

        public GdtViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = (FrameLayout) itemView.findViewById(R.id.fl_video_detail_ad);
            adRoot = itemView.findViewById(R.id.root_video_detail_ad);
        }

        public int getAdPosition() {
            return position;
        }

        public GdtAdEntity getAdEntity() {
            return adEntity;
        }

        public void setAdPosition(int position) {
            this.position = position;
        }

        public void setAdEntity(GdtAdEntity adEntity) {
            this.adEntity = adEntity;
        }

    }

    /**
     * Video row; it looks up every child view once and keeps the bound entity for the attach and
     * full-screen callbacks.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView shareText;
        public RelativeLayout bottomLayout;
        public ConstraintLayout outerParent;
        public ConstraintLayout body;
        public LinearLayout speedLayout;
        public TextView speedText;
        public ImageView coverImage;
        public FrameLayout videoContainer;
        public ProgressBar loadingProgress;
        public ExoRenderView videoView;
        public ConstraintLayout decorLayout;
        public ImageView likeImage;
        public TextView likeNumText;
        public ImageView replyImage;
        public TextView replyNumText;
        public RelativeLayout shareButton;
        public RTextView locationText;
        public ExpandTextView contentText;
        public ImageView avatarImage;
        public TextView usernameText;
        public VariableStateButton followButton;
        public VariableStateButton followBgButton;
        public LinearLayout topicLayout;
        public TextView topicText;
        public ImageView giftImage;
        public RecyclerView rewardList;
        public ImageView playImage;
        public VideoLikeView doubleTapLikeView;
        public ImageView redPacketImage;
        public ImageView fullScreenImage;
        public ImageView tinyImage;
        public ViewStub interceptorStub;
        public ViewStub scrollHintStub;
        public LinearLayout pileLayout;
        public TextView ipText;
        public ViewStub likeHintStub;
        public LinearLayout infoLayout;
        public LinearLayout optionLayout;
        public AppCompatSeekBar seekBar;
        public RelativeLayout controlsLayout;
        public TextView durationText;
        public TextView commentHintText;
        public View spaceView;

        public LinearLayout linkLayout;
        public ImageView linkIcon;
        public TextView linkText;

        public TextView aiHintText;

        /**
         * Apart from the lookups, it fills the comment hint, applies the shared spacer params and
         * sets the pileLayout margin, all from state read at creation time.
         */
        public VideoViewHolder(View view) {
            super(view);
            shareText = view.findViewById(R.id.tv_share);
            bottomLayout = view.findViewById(R.id.ll_bottom);
            outerParent = view.findViewById(R.id.out_parent);
            body = view.findViewById(R.id.body);
            speedLayout = view.findViewById(R.id.ll_speed);
            speedText = view.findViewById(R.id.tv_speed);
            coverImage = view.findViewById(R.id.sdv_cover);
            videoContainer = view.findViewById(R.id.fl_video_container);
            loadingProgress = view.findViewById(R.id.progressBar_loading);
            videoView = view.findViewById(R.id.videoView);
            // Keeps the display awake while this view is shown in a window, so playback is not cut
            // off by the screen timeout.
            videoView.setKeepScreenOn(true);
            decorLayout = view.findViewById(R.id.cl_decor);
            likeImage = view.findViewById(R.id.imv_like);
            likeNumText = view.findViewById(R.id.tv_like_num);
            replyImage = view.findViewById(R.id.imv_reply);
            replyNumText = view.findViewById(R.id.tv_reply_num);
            shareButton = view.findViewById(R.id.imv_share);
            locationText = view.findViewById(R.id.tv_location);
            contentText = view.findViewById(R.id.tv_content);
            avatarImage = view.findViewById(R.id.ca_avatar);
            usernameText = view.findViewById(R.id.tv_username);
            followButton = view.findViewById(R.id.btn_follow);
            followBgButton = view.findViewById(R.id.btn_follow_bg);
            topicLayout = view.findViewById(R.id.ll_topic);
            topicText = view.findViewById(R.id.tv_topic);
            giftImage = view.findViewById(R.id.imv_gift);
            rewardList = view.findViewById(R.id.rv_reward_list_player);
            playImage = view.findViewById(R.id.imv_play);
            doubleTapLikeView = view.findViewById(R.id.videoLikeView);
            redPacketImage = view.findViewById(R.id.imv_red_packet);
            fullScreenImage = view.findViewById(R.id.iv_full_look);
            tinyImage = view.findViewById(R.id.iv_tiny);
            interceptorStub = view.findViewById(R.id.stub_interceptor);
            scrollHintStub = view.findViewById(R.id.stub_scroll_hint);
            pileLayout = view.findViewById(R.id.pileLayout);
            ipText = view.findViewById(R.id.tv_ip_address);
            likeHintStub = view.findViewById(R.id.stub_like_hint);
            infoLayout = view.findViewById(R.id.ll_info);
            optionLayout = view.findViewById(R.id.layout_option_list_player);
            seekBar = view.findViewById(R.id.seek_list_player);
            // Same id as bottomLayout, so both fields hold the one view; adjustVideoLayout uses
            // its height as the video container's bottom margin.
            controlsLayout = view.findViewById(R.id.ll_bottom);
            durationText = view.findViewById(R.id.duration_list_player);
            commentHintText = view.findViewById(R.id.ll_say_something);
            // A server-set hint wins; an empty or missing one falls back to the bundled string.
            if (TextUtils.isEmpty(BaseSettingUtils.getInstance().getVideoCommentHint())) {
                commentHintText.setText(R.string.video_comment_hint);
            } else {
                commentHintText.setText(BaseSettingUtils.getInstance().getVideoCommentHint());
            }
            spaceView = view.findViewById(R.id.space_video_list);
            spaceView.setLayoutParams(spaceLayoutParams);
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) pileLayout.getLayoutParams();
            // Decided once per holder: 44dp when the task progress view is gone, 105dp otherwise.
            // Rows created earlier keep their margin if that view later changes visibility.
            if (circleTaskProgress.getVisibility() == View.GONE) {
                layoutParams.leftMargin = DensityUtil.dp2px(context, 44.0F);
            } else {
                layoutParams.leftMargin = DensityUtil.dp2px(context, 105.0F);
            }
            pileLayout.setLayoutParams(layoutParams);

            // 链接
            linkLayout = view.findViewById(R.id.ll_video_link);
            linkIcon = view.findViewById(R.id.imv_video_link);
            linkText = view.findViewById(R.id.tv_video_link);
            aiHintText = view.findViewById(R.id.tv_ai_hint);

        }

        /**
         * Set when the native comment list opens from the reply icon, and cleared in
         * onViewDetachedFromWindow.
         */
        public VideoCommentListView commentListView;

        /**
         * Set in onBindViewHolder before any bind method runs; onViewAttachedToWindow and the
         * full-screen listeners read it later, so it must be set by the time the row attaches.
         */
        public PaiNewDetailEntity entity;

        public void setEntity(PaiNewDetailEntity entity) {
            this.entity = entity;
        }

        /**
         * A value of 1 shows the followed label on the main color at 60% alpha plus the background
         * button; any other value shows the follow label on the full main color and hides the
         * background. Every call in this class passes bindCLick as false, so the click handler in
         * use comes from bindFollow.
         */
        public void updateFollowState(int isFollowed, boolean bindCLick, PaiNewDetailEntity paiEntity, VideoViewHolder holder) {
            followButton.setVisibility(View.VISIBLE);
            if (isFollowed == 1) {
                followButton.setText("已关注");
                followButton.setBgColor(ColorUtil.INSTANCE.withAlpha(ConfigHelper.getColorMainInt(context), 0.6f));
                followBgButton.setVisibility(View.VISIBLE);
            } else {
                followButton.setText("关注");
                followButton.setBgColor(ConfigHelper.getColorMainInt(context));
                followBgButton.setVisibility(View.GONE);
            }
            if (bindCLick) {
                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserManager instance = UserManager.getInstance();
                        if (instance.isLogin()) {
                            toggleFollow(paiEntity, holder);
                        } else {
                            AgreementNavigator.toLogin(context);
                            pendingFollow = true;
                        }
                    }
                });
            }
        }

        /**
         * Non-zero whole numbers are shown as given; zero, null or text that does not parse as an
         * int, such as "1.2w", shows the like label instead.
         */
        public void setLikeNum(String num) {
            try {
                if (Integer.parseInt(num) == 0) {
                    likeNumText.setText("点赞");
                } else {
                    likeNumText.setText("" + num);
                }
            } catch (Exception e) {
                likeNumText.setText("点赞");
            }


        }

        /**
         * Same rule as setLikeNum: "7" shows 7, while "0" or unparsable text shows the comment
         * label.
         */
        public void setReplyNum(String num) {
            try {
                if (Integer.parseInt(num) == 0) {
                    replyNumText.setText("评论");
                } else {
                    replyNumText.setText(num);
                }
            } catch (Exception e) {
                replyNumText.setText("评论");
            }

        }
    }


    /**
     * Fills the text and author parts of a row. Each bind method sets visibility in both branches,
     * so a recycled row never keeps a view shown for its previous post. bindAvatar, bindAuthor and
     * bindFollow read getAuthor() without a null check, so every video item needs an author.
     */
    public final void bindItem(VideoViewHolder holder, PaiNewDetailEntity entity) {
        bindLocation(holder, entity);
        bindContent(holder, entity);
        bindAiMark(holder, entity);
        bindAvatar(holder, entity);
        bindAuthor(holder, entity);
        bindIpLocation(holder, entity);

        bindFollow(holder, entity);
        bindTopic(holder, entity);

    }

    public final void bindAiMark(VideoViewHolder holder, PaiNewDetailEntity entity) {
        // Shown only when a mark object exists and its mark_id is positive; a mark with id 0 stays
        // hidden.
        if (entity.getAi_mark() != null && entity.getAi_mark().getMark_id() > 0) {
            holder.aiHintText.setVisibility(View.VISIBLE);
            holder.aiHintText.setText(entity.getAi_mark().getMark());
        } else {
            holder.aiHintText.setVisibility(View.GONE);
        }
    }

    public final void bindIpLocation(VideoViewHolder holder, final PaiNewDetailEntity entity) {
        String ipLocation = entity.getIp_location();
        // Null and empty strings both hide the label.
        if (TextUtils.isEmpty(ipLocation)) {
            holder.ipText.setVisibility(View.GONE);
        } else {
            holder.ipText.setVisibility(View.VISIBLE);
            holder.ipText.setText(ipLocation);
        }
    }


    public final void bindTopic(VideoViewHolder holder, final PaiNewDetailEntity entity) {
        // Only the first tag is shown and linked; any further tags are not displayed here.
        if (entity.getTags() != null && entity.getTags().size() > 0) {
            final TopicEntity.DataEntity topic = entity.getTags().get(0);
            holder.topicLayout.setVisibility(View.VISIBLE);
            holder.topicText.setText("" + topic.getName());
            holder.topicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentRouter.jump(context, topic.getDirect(), false);
                }
            });
        } else {
            holder.topicLayout.setVisibility(View.GONE);
        }
    }

    public final void bindContent(VideoViewHolder holder, final PaiNewDetailEntity entity) {

        if (StringUtils.isEmpty(entity.getContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);

            // The text is built with the post's tags, source and author id and laid out against a
            // 290dp width. The last flag lets target_type 2 posts expand in place, while other
            // posts open their thread page instead.
            holder.contentText.setContent(
                    TextValidator.buildContent(context, holder.contentText, "" + entity.getContent()
                            , true, entity.getTags(), entity.getFrom(), 1, entity.getAuthor().getUser_id(), true,
                            R.color.white_ffffff, false),
                    DensityUtil.dp2px(context, 290.0F), entity.isExpand(), entity.getTarget_type() == 2);
            holder.contentText.setExpandListener(new ExpandTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandTextView textView) {
                    // target_type 2 keeps the expanded state on the entity, so rebinding the row
                    // restores it. Other types close any open SystemPostActivity and route to the
                    // thread URL built from the app scheme and target_id; tid 42 gives
                    // ".../thread/?tid=42&replyid=0".
                    if (entity.getTarget_type() == 2) {
                        entity.setExpand(true);
                    } else {
                        AppManager.finishActivity(SystemPostActivity.class);
                        IntentRouter.jump(context,
                                context.getString(R.string.app_name_pinyin) + "://thread/?tid=" + entity.getTarget_id() + "&replyid=0"
                                , false);
                    }

                }

                @Override
                public void onShrink(ExpandTextView textView) {
                    if (entity.getTarget_type() == 2) {
                        entity.setExpand(false);
                    }

                }
            });
            // For target_type 1, a tap anywhere on the text opens the same thread page that
            // expanding does.
            if (entity.getTarget_type() == 1) {
                holder.contentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.finishActivity(SystemPostActivity.class);
                        IntentRouter.jump(context,
                                context.getString(R.string.app_name_pinyin) + "://thread/?tid=" + entity.getTarget_id() + "&replyid=0"
                                , false);
                    }
                });
            }


        }
    }

    public final void bindAvatar(VideoViewHolder holder, final PaiNewDetailEntity entity) {
        // Both the avatar and the username route to the author's direct link through IntentRouter.
        ImageLoadUtils.INSTANCE.loadAvatar(holder.avatarImage, "" + entity.getAuthor().getAvatar());
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentRouter.jump(context, entity.getAuthor().getDirect(), false);
            }
        });
    }

    public final void bindAuthor(VideoViewHolder holder, final PaiNewDetailEntity entity) {
        holder.usernameText.setText("@" + entity.getAuthor().getUsername());
        holder.usernameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentRouter.jump(context, entity.getAuthor().getDirect(), false);
            }
        });
    }

    public final void bindFollow(final VideoViewHolder holder, final PaiNewDetailEntity entity) {
        // The button is hidden for an is_followed of -1 or 1 and for the signed-in user's own
        // posts, so only an author at any other value gets it. Because onViewAttachedToWindow
        // calls this again, a row followed through toggleFollow loses its button on its next
        // attach instead of keeping the followed label.
        if (entity.getAuthor().getIs_followed() == -1 || entity.getAuthor().getIs_followed() == 1 || entity.getAuthor().getUser_id() == UserManager.getInstance().getUid()) {
            holder.followButton.setVisibility(View.GONE);
            holder.followBgButton.setVisibility(View.GONE);
        } else {
            // Passing false keeps updateFollowState from adding its own listener; the one set next
            // does the same login check.
            holder.updateFollowState(0, false, null, null);
            holder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager instance = UserManager.getInstance();
                    if (instance.isLogin()) {
                        toggleFollow(entity, holder);
                    } else {
                        AgreementNavigator.toLogin(context);
                        // Marks that the follow is still wanted after login; callers read it
                        // through isPendingFollow.
                        pendingFollow = true;
                    }
                }
            });
        }
    }

    /**
     * Follows when is_followed is 0 and unfollows for any other value, sending issecction 1 or 0
     * with the author id. The button stays disabled and the progress dialog stays shown until
     * onAfter. Only a ret of 0 changes the entity and the row, so a refused or failed request
     * leaves both as they were.
     */
    public void toggleFollow(final PaiNewDetailEntity entity, VideoViewHolder holder) {
        holder.followButton.setEnabled(false);
        int issecction = 0;
        if (entity.getAuthor().getIs_followed() == 0) {
            showProgress("关注中...");
            issecction = 1;
        } else {
            showProgress("取关中...");
            issecction = 0;
        }
        RetrofitClient.getInstance().create(UserService.class).followUser("" + entity.getAuthor().getUser_id()
                , issecction).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int flag) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int flag) {

            }

            @Override
            public void onSuc(BaseEntity<String> result) {

                // Example: author 42 at is_followed 0 sends 1; on ret 0 the toast confirms, the
                // row shows the followed state and the entity becomes 1.
                if (result.getRet() == 0) {
                    if (entity.getAuthor().getIs_followed() == 0) {
                        Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                        holder.updateFollowState(1, false, null, null);
                        entity.getAuthor().setIs_followed(1);
                    } else {
                        Toast.makeText(context, "取关成功", Toast.LENGTH_SHORT).show();
                        holder.updateFollowState(0, false, null, null);
                        entity.getAuthor().setIs_followed(0);
                    }
                    // 同步列表中同一作者的关注状态
                    int id = entity.getAuthor().getUser_id();
                    // Other items by the same author take the new value, so their follow buttons
                    // come out right when bindFollow next runs for them; items without an author
                    // are skipped.
                    for (int i = 0; i < items.size(); i++) {
                        PaiNewDetailEntity item = items.get(i);
                        if (item.getAuthor() != null && item.getAuthor().getUser_id() == id) {
                            if (entity.getAuthor().getIs_followed() == 1) {
                                item.getAuthor().setIs_followed(1);
                            } else {
                                item.getAuthor().setIs_followed(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onAfter() {
                // Gives the button back and closes the dialog opened at the start of toggleFollow.
                if (holder.followButton != null) {
                    holder.followButton.setEnabled(true);
                }
                dismissProgressDialog();

            }
        });
    }

    public final void bindLocation(VideoViewHolder holder, final PaiNewDetailEntity entity) {
        // A null location hides the label; otherwise a tap opens MapAddressPicker at the post's
        // latitude and longitude with its address text.
        if (entity.getLocation() == null) {
            holder.locationText.setVisibility(View.GONE);
        } else {
            holder.locationText.setVisibility(View.VISIBLE);
            holder.locationText.setText("" + entity.getLocation().getString());
            holder.locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapAddressPicker.open(context, "" + entity.getLocation().getLat(), "" + entity.getLocation().getLng(), entity.getLocation().getString(), true, "", new GetDataListener<MapAddressResultData>() {
                        @Override
                        public void getData(MapAddressResultData data) {

                        }
                    });
                }
            });
        }

    }

    /**
     * Binds the action column of a row: reply, like, share and red packet.
     */
    public final void bindActions(VideoViewHolder holder, PaiNewDetailEntity entity) {

        bindReply(holder, entity);
        bindLike(holder, entity);
        bindShare(holder);

        bindRedPacket(holder, entity.getHas_package());
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * One dialog serves every call: it is built on first use with a spinner style, and later calls
     * only change its message, so overlapping follow requests share it.
     */
    public final void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.create(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public final void bindRewardList(VideoViewHolder holder, PaiNewDetailEntity entity) {

        // Horizontal and reversed, so the first entry is drawn at the far end; a new layout
        // manager and a new adapter are set on every bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, true);
        linearLayoutManager.setStackFromEnd(false);
        holder.rewardList.setLayoutManager(linearLayoutManager);
        rewardAdapter = new LeaderboardAdapter(context, new HashMap<>(), true);
        holder.rewardList.setAdapter(rewardAdapter);
        int rewardStr;
        // The count comes from reward_str: "15" gives 15, and empty or null gives 0. Text that
        // does not parse, such as "1.5w", falls back to the size of reward_list, or 0 when that
        // list is null.
        try {
            rewardStr = TextUtils.isEmpty(entity.getReward_str()) ? 0 : Integer.parseInt(entity.getReward_str());
        } catch (Exception e) {
            rewardStr = entity.getReward_list() == null ? 0 : entity.getReward_list().size();
        }
        bindLeaderboard(entity.getReward_list(), rewardStr);

        // The more action depends on reward_mode: 1 opens RankListActivity with a RewardDataEntity
        // for this post, 2 opens GiftListActivity for a result, and any other value does nothing.
        rewardAdapter.setOnMoreClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (entity.getReward_mode() == 1) {
                    Intent intent = new Intent(context, RankListActivity.class);
                    intent.putExtra("tid", entity.getTarget_id());
                    RewardDataEntity data = new RewardDataEntity();
                    data.setToUid(entity.getAuthor().getUser_id());
                    // Only target_type 1 maps to type 1; every other target type is sent as 2,
                    // both in the data and in the intent extra.
                    if (entity.getTarget_type() == 1) {
                        data.setTargetType(1);
                        intent.putExtra("type", 1);
                    } else {
                        data.setTargetType(2);
                        intent.putExtra("type", 2);
                    }
                    data.setTargetLink("");
                    data.setTargetTid(entity.getTarget_id());
                    data.setTargetSource(0);
                    data.setNeedUrl(true);
                    intent.putExtra("data", data);
                    context.startActivity(intent);
                } else if (entity.getReward_mode() == 2) {
                    Intent intent = new Intent(context, GiftListActivity.class);
                    intent.putExtra("target_id", entity.getTarget_id());
                    intent.putExtra("author_id", entity.getAuthor().getUser_id());
                    if (entity.getTarget_type() == 1) {
                        intent.putExtra("from_type", 1);
                    } else {
                        intent.putExtra("from_type", 2);
                    }
                    // Started through the activity rather than the context, so the result comes
                    // back to that activity under request code 564.
                    activity.startActivityForResult(intent, 564);
                }
                return null;
            }
        });
    }


    private RecyclerView.ViewHolder putImpl(View view, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 501 gets an ad holder; 127 and every other type get a video holder.
        switch (viewType) {
            case 127:
                holder = new VideoViewHolder(view);

                break;
            case 501:
                holder = new GdtViewHolder(view);
                break;
            default:
                holder = new VideoViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Only stores the ad entity and position; the ad itself loads when the row attaches.
     */
    private void bingGdtData(RecyclerView.ViewHolder holder, int position) {
        GdtViewHolder gdtViewHolder = (GdtViewHolder) holder;
        PaiNewDetailEntity entity = items.get(position);
        gdtViewHolder.setAdEntity(entity.getGdtAdEntity());
        gdtViewHolder.setAdPosition(position);
    }


    public final void bindReward(final VideoViewHolder holder, final PaiNewDetailEntity entity) {
        // reward_mode 1 shows the reward icon, 2 shows the gift icon, and any other value hides
        // it. Both paths stop a user from rewarding their own post, with a toast.
        if (entity.getReward_mode() == 1) {
            holder.giftImage.setVisibility(View.VISIBLE);
            holder.giftImage.setImageResource(R.mipmap.video_send_reward);
            holder.giftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager instance = UserManager.getInstance();
                    if (instance.isLogin()) {
                        final CommonUserEntity commonUserEntity = entity.getAuthor();
                        if (commonUserEntity.getUser_id() == UserManager.getInstance().getUid()) {
                            Toast.makeText(context, "不能给自己打赏哦", Toast.LENGTH_SHORT).show();
                        } else {
                            RewardDataEntity data = new RewardDataEntity();
                            data.setToUid(commonUserEntity.getUser_id());
                            if (entity.getTarget_type() == 1) {
                                data.setTargetType(1);
                            } else {
                                data.setTargetType(2);
                            }
                            data.setTargetLink("");
                            data.setTargetTid(entity.getTarget_id());
                            data.setTargetSource(0);
                            data.setNeedUrl(true);
                            final Intent intentReword = new Intent(context, RewardActivity.class);
                            intentReword.putExtra("data", data);
                            context.startActivity(intentReword);
                        }
                    } else {
                        // Mode 1 sends logged-out users straight to LoginActivity, while mode 2
                        // goes through AgreementNavigator.toLogin.
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
        } else if (entity.getReward_mode() == 2) {
            holder.giftImage.setVisibility(View.VISIBLE);
            holder.giftImage.setImageResource(R.mipmap.video_send_gift);
            holder.giftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager instance = UserManager.getInstance();
                    if (instance.isLogin()) {
                        if (UserManager.getInstance().getUid() == entity.getAuthor().getUser_id()) {
                            Toast.makeText(context, "不能给自己送礼哦~", Toast.LENGTH_SHORT).show();

                        } else {
                            // The gift dialog gets the post id, the author id and type 1 for
                            // target_type 1, or 2 for anything else.
                            GiftDialog dialog = new GiftDialog();
                            GiftSourceEntity giftSource = new GiftSourceEntity();

                            giftSource.setTargetId(entity.getTarget_id());
                            giftSource.setToUid(entity.getAuthor().getUser_id());
                            if (entity.getTarget_type() == 1) {
                                giftSource.setType(1);
                            } else {
                                giftSource.setType(2);
                            }
                            dialog.show(fragmentManager, giftSource);
                        }
                    } else {
                        AgreementNavigator.toLogin(context);
                    }
                }
            });
        } else {
            holder.giftImage.setVisibility(View.GONE);
        }

    }

    /**
     * The hint text opens the reply composer and the reply icon opens the comment list. Both raise
     * the row's reply count by one for each reply the opened view reports.
     */
    public final void bindReply(final VideoViewHolder holder, final PaiNewDetailEntity entity) {
        holder.commentHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReplyPage(holder, entity, false);
            }
        });
        holder.replyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts without reply_url use the native list; the holder keeps it so that
                // detaching the row can drop the reference.
                if (TextUtils.isEmpty(entity.getReply_url())) {
                    holder.commentListView = new VideoCommentListView();
                    holder.commentListView.onReplyListener = new VideoCommentListView.OnReplyListener() {
                        @Override
                        public void onReply(PaiReplyCallBackEntity pentity) {
                            int i = entity.getReply_num() + 1;
                            entity.setReply_num(i);
                            holder.setReplyNum("" + i);


                        }
                    };
                    holder.commentListView.show(context, fragmentManager, entity.getTarget_id(), entity.getReply_num(), forumType,
                            entity.getContent(), entity.getReply_anonymous_type(), entity.getAuthor().getUsername() + "(楼主)", entity.getAuthor());


                } else {
                    // Fast repeat taps are dropped only on the web-list path.
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    JsCommentListView jsCommentListView = new JsCommentListView(context, fragmentManager, entity.getReply_num(), entity.getTarget_id(), baseUrl, entity.getReply_url());
                    jsCommentListView.forumId = entity.getForum_id();
                    LogUtils.d("小视频帖子实体" + JSON.toJSONString(entity));
                    jsCommentListView.setOnReplyListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            int i = entity.getReply_num() + 1;
                            entity.setReply_num(i);
                            holder.setReplyNum("" + i);

                            return null;
                        }
                    });
                    jsCommentListView.show();
                }

            }
        });
        // Set on every bind so a recycled row shows this post's number.
        holder.setReplyNum("" + entity.getReply_num());
    }

    public final void bindLike(final VideoViewHolder holder, final PaiNewDetailEntity entity) {
        // is_liked 1 shows the cached tinted icon; any other value shows the white one.
        if (entity.getIs_liked() == 1) {
            if (likeDrawable == null) {
                likeDrawable = DrawableUtils.tint(ContextCompat.getDrawable(context,
                        R.mipmap.video_zan), ConfigHelper.getColorMainInt(context));
            }
            holder.likeImage.setImageDrawable(likeDrawable);
        } else {
            holder.likeImage.setImageResource(R.mipmap.video_zan_white);
        }
        holder.setLikeNum("" + entity.getLike_num());
        holder.likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon stays unclickable until the request's onAfter runs, or until a click
                // is skipped as too fast.
                holder.likeImage.setClickable(false);
                UserManager instance = UserManager.getInstance();
                if (instance.isLogin()) {
                    if (ClickUtil.isFastClick()) {
                        holder.likeImage.setClickable(true);
                        return;
                    }
                    animateLike(entity, holder, false);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    holder.likeImage.setClickable(true);
                    pendingLike = true;
                }
            }
        });
        // Posts with likes disabled keep the space of the like controls but hide them; INVISIBLE
        // rather than GONE leaves the column layout unchanged.
        if (!entity.likeEnable()) {
            holder.likeImage.setVisibility(View.INVISIBLE);
            holder.likeNumText.setVisibility(View.INVISIBLE);
        } else {
            holder.likeNumText.setVisibility(View.VISIBLE);
            holder.likeImage.setVisibility(View.VISIBLE);
        }
        // The reply icon and count follow the same likeEnable check as the like controls.
        if (!entity.likeEnable()) {
            holder.replyImage.setVisibility(View.INVISIBLE);
            holder.replyNumText.setVisibility(View.INVISIBLE);
        } else {
            holder.replyImage.setVisibility(View.VISIBLE);
            holder.replyNumText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Plays the like animation, flips the local state when it ends, and then calls sendLike. Posts
     * with a target_id of 0 or less are not yet published and are skipped. likeNum and state are
     * captured before anything changes, so sendLike can roll back to them.
     */
    public void animateLike(PaiNewDetailEntity entity, VideoViewHolder holder, boolean isDoubleClick) {

        if (entity.getTarget_id() <= 0) {
            return;
        }
        String likeNum = "" + entity.getLike_num();
        // Stays disabled until the request's onAfter, which also makes the double-tap path skip
        // while a like is in flight.
        holder.likeImage.setEnabled(false);
        int state = entity.getIs_liked();  // 当前点赞状态 1-已赞，0-未赞

        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
        set.setTarget(holder.likeImage);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    // The count is changed locally: liked at 10 becomes 9, unliked at 10 becomes
                    // 11, and a result below zero is held at 0.
                    if (!(("" + entity.getLike_num()).contains("w"))) {
                        int temp = entity.getLike_num();
                        if (state == 1) {
                            temp = temp - 1;
                        } else if (state == 0) {
                            temp = temp + 1;
                        }
                        if (temp < 0) {
                            temp = 0;
                        }
                        entity.setLike_num(temp);
                        holder.setLikeNum("" + temp);
                    }
                } catch (Exception e) {
                }
                // Icon and is_liked flip after the count, so by the time sendLike runs the entity
                // already holds the new state.
                if (state == 1) {
                    holder.likeImage.setImageResource(R.mipmap.video_zan_white);
                    entity.setIs_liked(0);
                } else if (state == 0) {
                    ImageTintHelper.setTintedImage(context, ContextCompat.getDrawable(context,
                            R.mipmap.video_zan), holder.likeImage);
                    entity.setIs_liked(1);
                }
                // Sent only after the animation ends, so the request carries the flipped is_liked
                // value.
                sendLike(entity, holder, likeNum, isDoubleClick);
            }
        });
    }

    public final void sendLike(final PaiNewDetailEntity entity, final VideoViewHolder holder, final String likeNum, boolean isDoubleClick) {
        // This is the new like state already set by animateLike, for example 1 right after liking.
        final int state = entity.getIs_liked();  // 当前点赞状态 1-已赞，0-未赞

        holder.likeImage.setEnabled(false);
        // target_type 1 posts go to the forum endpoint with the new is_liked value; every other
        // type goes to the pai endpoint, which gets isDoubleClick as 1 or 0.
        if (entity.getTarget_type() == 1) {
            RetrofitClient.getInstance().create(ForumService.class)
                    .requestPingForum(entity.getIs_liked(), "" + entity.getAuthor().getUser_id(),
                            "" + entity.getTarget_id(), "" + entity.getContent(),
                            3)
                    .enqueue(new ApiCallback<BaseEntity<ThumbsUpEntity>>() {
                        @Override
                        public void onSuc(BaseEntity<ThumbsUpEntity> result) {
                            if (entity.getTarget_type() == 1) {
                                // Other screens are told about the change; state 1 means the post
                                // is now liked.
                                VideoStateNotifier.notifyLikeChanged(entity.getTarget_id(), state == 1);
                            } else if (isDoubleClick) {
                                if (result.getData() != null) {
                                    holder.setLikeNum(likeNum);
                                    int likeNumInt = Integer.parseInt(likeNum);
                                    entity.setLike_num(likeNumInt >= 0 ? likeNumInt : 0);
                                }
                            } else {
                                VideoStateNotifier.notifyLikeChanged(entity.getTarget_id(), state == 1);
                            }
                            if (state == 0) {
                                AnalyticsManager.getInstance().thumbsUpLogV2(PageNameHelper.getPageName(),
                                        String.valueOf(entity.getTarget_id()),
                                        entity.getContent(), 1, "6");
                            } else {
                                AnalyticsManager.getInstance().thumbsUpLogV2(PageNameHelper.getPageName(),
                                        String.valueOf(entity.getTarget_id()),
                                        entity.getContent(), 2, "6");
                            }

                            // Only a new like, not an unlike, hands the returned data to
                            // ThumbsUpHandler.
                            if (state == 1) {
                                ThumbsUpHandler.onThumbsUp(result.getData());
                            }
                        }

                        @Override
                        public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable t, int errorType) {

                        }

                        @Override
                        public void onAfter() {
                            // Restores both flags turned off by the click handler and animateLike,
                            // ending the in-flight period.
                            holder.likeImage.setEnabled(true);
                            holder.likeImage.setClickable(true);
                        }

                        @Override
                        public void onOtherRet(BaseEntity<ThumbsUpEntity> result, int ret) {
                            // A non-success ret undoes the local change: the count goes back to
                            // likeNum (at least 0), is_liked flips back and the icon follows.
                            // Example: an unliked post at 10 showed 11 after the tap and returns
                            // to 10, unliked.
                            holder.setLikeNum(likeNum);
                            int likeNumInt = Integer.parseInt(likeNum);
                            entity.setLike_num(likeNumInt < 0 ? 0 : likeNumInt);
                            if (entity.getIs_liked() == 1) {
                                entity.setIs_liked(0);
                                holder.likeImage.setImageResource(R.mipmap.video_zan_white);
                            } else {
                                entity.setIs_liked(1);
                                ImageTintHelper.setTintedImage(context, ContextCompat.getDrawable(context,
                                        R.mipmap.video_zan), holder.likeImage);

                            }
                        }
                    });
        } else {
            RetrofitClient.getInstance().create(PaiService.class).requestPaiLike("" + entity.getTarget_id(),
                    isDoubleClick ? 1 : 0, 1).enqueue(new ApiCallback<BaseEntity<Void>>() {
                @Override
                public void onSuc(BaseEntity<Void> result) {
                    if (entity.getTarget_type() == 1) {
                        VideoStateNotifier.notifyLikeChanged(entity.getTarget_id(), state == 1);
                    } else if (isDoubleClick) {
                        if (result.getData() != null) {
                            holder.setLikeNum(likeNum);
                            int likeNumInt = Integer.parseInt(likeNum);
                            entity.setLike_num(likeNumInt >= 0 ? likeNumInt : 0);
                        }
                    } else {
                        VideoStateNotifier.notifyLikeChanged(entity.getTarget_id(), state == 1);
                    }
                    if (state == 0) {
                        AnalyticsManager.getInstance().thumbsUpLogV2(PageNameHelper.getPageName(),
                                String.valueOf(entity.getTarget_id()),
                                entity.getContent(), 2, "6");
                    } else {
                        AnalyticsManager.getInstance().thumbsUpLogV2(PageNameHelper.getPageName(),
                                String.valueOf(entity.getTarget_id()),
                                entity.getContent(), 1, "6");
                    }

                }

                @Override
                public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errorType) {

                }

                @Override
                public void onAfter() {
                    holder.likeImage.setEnabled(true);
                    holder.likeImage.setClickable(true);
                }

                @Override
                public void onOtherRet(BaseEntity<Void> result, int ret) {
                    // Same rollback as the forum branch: the count captured before the animation
                    // and the previous like state both come back.
                    holder.setLikeNum(likeNum);
                    int likeNumInt = Integer.parseInt(likeNum);
                    entity.setLike_num(likeNumInt < 0 ? 0 : likeNumInt);
                    if (entity.getIs_liked() == 1) {
                        entity.setIs_liked(0);
                        holder.likeImage.setImageResource(R.mipmap.video_zan_white);
                    } else {
                        entity.setIs_liked(1);
                        ImageTintHelper.setTintedImage(context, ContextCompat.getDrawable(context,
                                R.mipmap.video_zan), holder.likeImage);
                    }
                }
            });
        }
    }

    public final void bindShare(VideoViewHolder holder) {
        holder.shareButton.setOnClickListener(shareClickListener);
    }

    /**
     * has_package 0 hides the icon; any other value shows the red packet image.
     */
    public void bindRedPacket(VideoViewHolder holder, int hasPackage) {
        if (hasPackage == 0) {
            holder.redPacketImage.setVisibility(View.GONE);
        } else {
            holder.redPacketImage.setVisibility(View.VISIBLE);
            holder.redPacketImage.setImageResource(R.mipmap.icon_pai_red_packet);
        }
    }

    public final void loadAd(GdtViewHolder holder, String adId, int position) {
        // Cleared first because the ad loads again on every attach; otherwise each reattach would
        // add another ad view to the container.
        holder.adContainer.removeAllViews();
        GdtAdManager.getInstance().loadNativeADUnifiedVideoAd(context, adId, holder.adContainer, new GDTNativeADUnifiedListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void loadFail() {
                // Reports the bind-time position so the listener knows which row's ad did not
                // load.
                listener.onAdLoadFailed(position);
            }

            @Override
            public void loadSucess() {
                // The ad root is made visible only after a successful load.
                holder.adRoot.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void hideInterceptor(VideoViewHolder holder) {
        // Once a ViewStub has inflated, setVisibility acts on the inflated view, so this also
        // hides an interceptor inflated by an earlier bind of this holder.
        if (holder.interceptorStub != null) {
            holder.interceptorStub.setVisibility(View.GONE);
        }
    }

    /**
     * Covers an unpublished row with a tap blocker. The inflate listener is set before the stub is
     * made visible because the first VISIBLE inflates the stub. On a recycled holder the stub is
     * already inflated, so the listener does not fire again and the earlier click handler stays;
     * that handler still reads the current publishFailed.
     */
    public final void bindInterceptor(VideoViewHolder holder) {
        // 无论哪种情况，都应该在用户点击时提示用户
        holder.interceptorStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                inflated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time, so markPublishFailed changes the message even for
                        // interceptors already shown.
                        if (publishFailed) {
                            Toast.makeText(context, "发布失败，请前往草稿箱查看", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "正在发布中，请稍后点击", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        holder.interceptorStub.setVisibility(View.VISIBLE);
    }


    public final void bindVideoGesture(VideoViewHolder holder, PaiNewDetailEntity entity) {
        // Reset on every bind so a recycled row does not show a speed label left over from a long
        // press.
        holder.speedLayout.setVisibility(View.GONE);
        // Gestures are wired only for posts with at least one attachment.
        if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
            GestureDetector detector = new GestureDetector(context, new GestureCallback(0) {
                @Override
                public boolean onDown(MotionEvent e) {
                    // On ACTION_DOWN this true becomes the touch listener's return value, so the
                    // view keeps delivering the rest of the gesture; without it long press, double
                    // tap and single tap would not be reported.
                    return true;
                }

                @Override
                public void onLongPress(@Nullable MotionEvent e) {
                    // A long press switches playback to 2x; the touch listener below restores 1x
                    // when the finger lifts.
                    PlayMedia3Util.INSTANCE.setSpeed(2.0F);
                    holder.speedLayout.setVisibility(View.VISIBLE);
                    holder.speedText.setText("2.0X");

                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (entity.likeEnable()) {
                        if (holder.likeHintStub != null) {
                            holder.likeHintStub.setVisibility(View.GONE);
                        }
                        if (UserManager.getInstance().isLogin()) {
                            // Centers the heart on the touch point: a tap at x 300 with a 120px
                            // wide view places it at 240.
                            holder.doubleTapLikeView.setX(e.getX() - holder.doubleTapLikeView.getWidth() / 2);
                            holder.doubleTapLikeView.setY(e.getY() - holder.doubleTapLikeView.getHeight() / 2);

                            holder.doubleTapLikeView.playLikeAnimation();
                            // Double tap only ever likes. An already liked post, or one whose like
                            // request is still in flight with the icon disabled, just plays the
                            // heart.
                            if (entity.getIs_liked() == 0) {
                                if (holder.likeImage.isEnabled()) {
                                    animateLike(entity, holder, false);
                                }
                            }
                        } else {
                            AgreementNavigator.toLogin(context);
                        }
                    }
                    return false;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {

                    // The fragment's static isPlaying flag decides between pausing and resuming
                    // the shared player; the play icon shows while playback is paused.
                    if (NewDetailVideoFragment.isPlaying) {
                        PlayMedia3Util.INSTANCE.pause();
                        holder.playImage.setVisibility(View.VISIBLE);
                    } else {
                        PlayMedia3Util.INSTANCE.resume();
                        holder.playImage.setVisibility(View.GONE);
                    }
                    return false;
                }

            });
            holder.videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 长按倍速播放松手后恢复正常速度
                    if (holder.speedLayout.getVisibility() == View.VISIBLE) {
                        // Speed is restored only on ACTION_UP while the speed label is showing,
                        // that is, after a long press.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            PlayMedia3Util.INSTANCE.setSpeed(1.0F);
                            holder.speedLayout.setVisibility(View.GONE);
                        }
                    }
                    // The detector still sees every event, including the ACTION_UP handled just
                    // above.
                    return detector.onTouchEvent(event);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a null item falls back to the video type 127; otherwise the entity's own
        // type decides, and onCreateViewHolder treats any unknown type as video too.
        if (items == null || items.get(position) == null) {
            return 127;
        }
        return items.get(position).getType();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            final PaiNewDetailEntity entity = items.get(position);
            videoHolder.setEntity(entity);
            // Posts with a target_id of 0 or less are still being published: they get the tap
            // interceptor and lose the decor overlay, while published posts hide the interceptor
            // and show the decor.
            if (entity.getTarget_id() <= 0) {
                bindInterceptor(videoHolder);
                videoHolder.decorLayout.setVisibility(View.GONE);
            } else {
                hideInterceptor(videoHolder);
                videoHolder.decorLayout.setVisibility(View.VISIBLE);
            }
            // The entity is stored on the holder before any bind runs; gestures and actions are
            // bound first, then the text, rewards and link.
            bindVideoGesture(videoHolder, entity);
            bindActions(videoHolder, entity);
            bindItem(videoHolder, entity);
            bindReward(videoHolder, entity);
            bindRewardList(videoHolder, entity);
            bindLink(videoHolder, entity);
            // Share is shown only for status 1; INVISIBLE keeps the space of the share slot.
            if (entity.getStatus() == 1) {
                videoHolder.shareButton.setVisibility(View.VISIBLE);
                videoHolder.shareText.setVisibility(View.VISIBLE);
            } else {
                videoHolder.shareButton.setVisibility(View.INVISIBLE);
                videoHolder.shareText.setVisibility(View.INVISIBLE);
            }
            if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
                // The full-screen icon appears only for landscape videos: 1920x1080 shows it,
                // while 1080x1920, a square video or a post without attachments hides it.
                if (entity.getAttaches().get(0).getWidth() > entity.getAttaches().get(0).getHeight()) {
                    videoHolder.fullScreenImage.setVisibility(View.VISIBLE);
                    // A new listener on each bind ties the icon to this post and this holder.
                    videoHolder.fullScreenImage.setOnClickListener(new FullScreenClickListener(this, entity, holder, videoHolder));
                } else {
                    videoHolder.fullScreenImage.setVisibility(View.GONE);
                }
            } else {
                videoHolder.fullScreenImage.setVisibility(View.GONE);
            }
        } else if (holder instanceof GdtViewHolder) {
            bingGdtData(holder, position);
        }


    }

    public void deletePai(int tid) {
        // Removes the first item with this target id and notifies only that position; an unknown
        // id changes nothing.
        int index = indexOfTargetId(tid);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public PaiNewDetailEntity getItem(int position) {
        return items.get(position);
    }

    public int indexOfTargetId(int targetId) {
        for (int i = 0; i < items.size(); i++) {
            // Linear scan that returns the first match, or -1 when there is none.
            if (items.get(i).getTarget_id() == targetId) {
                return i;
            }
        }
        return -1;
    }

    public String getAuthorDirect(int position) {
        // Any failure, such as a bad position or a null author, yields an empty string.
        try {
            return items.get(position).getAuthor().getDirect();
        } catch (Exception e) {
            return "";
        }
    }

    public int getVideoHeight(int position) {
        // The size comes from the first attachment only, and no attachment gives 0; an
        // out-of-range position still throws from items.get.
        List<CommonAttachEntity> attaches = items.get(position).getAttaches();
        if (attaches != null && attaches.size() != 0) {
            return attaches.get(0).getHeight();
        }
        return 0;
    }

    public String getPlayUrl(int position) {
        // Empty string when the post has no attachment.
        List<CommonAttachEntity> attaches = items.get(position).getAttaches();
        if (attaches != null && attaches.size() != 0) {
            return attaches.get(0).getPlay_url();
        }
        return "";
    }

    public int getVideoWidth(int position) {
        List<CommonAttachEntity> attaches = items.get(position).getAttaches();
        if (attaches != null && attaches.size() != 0) {
            return attaches.get(0).getWidth();
        }
        return 0;
    }

    public boolean isFullVideo(int index) {
        return items.get(index).isFullVideo();
    }

    /**
     * One-way switch: after it, taps on any interceptor show the failure message.
     */
    public void markPublishFailed() {
        publishFailed = true;
    }

    /**
     * Clears both login-pending flags together.
     */
    public void resetFlags() {
        pendingFollow = false;
        pendingLike = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View viewPic;
        // Both video branches inflate the same layout; only type 501 inflates the ad layout.
        switch (viewType) {
            case 127:
                viewPic = inflater.inflate(R.layout.item_pai_detail_video_list, parent, false);
                holder = putImpl(viewPic, viewType);
                break;
            // Any other type gets a video row.
            case 501:
                View gdtView = inflater.inflate(R.layout.layout_video_detail_ad, parent, false);
                holder = putImpl(gdtView, viewType);
                break;
            default:
                viewPic = inflater.inflate(R.layout.item_pai_detail_video_list, parent, false);
                holder = putImpl(viewPic, viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // Follow state is rebound on each attach, so a change made through another row by the
            // same author shows up here.
            bindFollow(videoHolder, videoHolder.entity);
            // Without an attachment there is nothing to size, and adjustVideoLayout reads
            // attachment 0 for a row that is not full screen.
            if (videoHolder.entity.getAttaches() == null || videoHolder.entity.getAttaches().size() == 0) {
                return;
            }
            // Posted so that the list and the controls have their measured sizes when the margin
            // and cover are computed.
            adjustVideoLayoutLater(videoHolder, videoHolder.entity);

        } else if (holder instanceof GdtViewHolder) {
            GdtViewHolder gdtViewHolder = (GdtViewHolder) holder;
            // Loads on every attach with the id stored at bind time; getAdEntity must be non-null
            // for ad rows.
            loadAd(gdtViewHolder, gdtViewHolder.getAdEntity().getAndroid_ad_id(), gdtViewHolder.getAdPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // Drops the reference to the comment list opened from this row.
            videoHolder.commentListView = null;
        } else if (holder instanceof GdtViewHolder) {

            // Pausing goes through the shared ad manager, not through this holder.
            GdtAdManager.getInstance().videoAdPause();
        }
    }


    public final void adjustVideoLayoutLater(VideoViewHolder holder, PaiNewDetailEntity entity) {
        // Runs after the current layout pass, when getWidth and getHeight return real sizes
        // instead of 0.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adjustVideoLayout(holder, entity);
            }
        });
    }

    public final void adjustVideoLayout(VideoViewHolder holder, PaiNewDetailEntity entity) {
        // Full screen sets the container's bottom margin to 0 and leaves the cover as it is.
        if (entity.isFullVideo()) {
            int screenWidth = DensityUtil.getScreenWidth(activity);
            int screenHeight = DensityUtil.getScreenHeight(activity);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.videoContainer.getLayoutParams();
            layoutParams.bottomMargin = 0;
            holder.videoContainer.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.videoContainer.getLayoutParams();
            int bottomMargin = 0;
            // Tall screens (height at least twice the width) and tablets reserve the controls'
            // height below the video, while other screens let the video run under the controls.
            // Example: a 1080x2340 list is tall, so with 150px controls the margin is 150 and the
            // cover gets 2190px of height.
            if (isTallScreen() || DensityUtil.isPad(context)) {
                bottomMargin = holder.controlsLayout.getHeight();
            }
            // The params are set again only when the margin changes, which avoids a relayout on
            // every attach.
            if (layoutParams.bottomMargin != bottomMargin) {
                layoutParams.bottomMargin = bottomMargin;
                holder.videoContainer.setLayoutParams(layoutParams);
            }
            // Needs at least one attachment; onViewAttachedToWindow returns before the call when
            // there is none.
            CommonAttachEntity attach = entity.getAttaches().get(0);
            bindCover(holder, attach, recyclerView.getWidth(), recyclerView.getHeight() - bottomMargin);
        }
    }

    public final void bindCover(VideoViewHolder holder, CommonAttachEntity attach, int width, int height) {
        // Tablets and landscape or square videos always fit inside; only portrait videos on phones
        // can be cropped.
        if (DensityUtil.isPad(context)) {
            holder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            if (attach.getWidth() >= attach.getHeight()) {
                holder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                int screenWidth = DensityUtil.getScreenWidth(activity);
                int screenHeight = DensityUtil.getScreenHeight(activity) - DensityUtil.dp2px(context, 85.0f);
                // A portrait video's height scaled to the screen width, plus 32dp, is compared
                // with the screen height less 85dp. At density 3 on a 1080x2340 screen the limit
                // is 2085px. A 720x1280 video gives 1.5 x 1280 + 96 = 2016 and fits; a 720x1600
                // video gives 2496 and is cropped.
                double heightThreshold = ArithUtil.INSTANCE.divide(screenWidth, attach.getWidth(), 1) * attach.getHeight() + DensityUtil.dp2px(context, 32.0f);
                if (heightThreshold < screenHeight) {
                    holder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        }

        try {
            // Loading is skipped for a destroyed activity, and any exception from the image loader
            // is swallowed.
            if (!activity.isDestroyed()) {
                ImageLoader.INSTANCE.loadImage(holder.coverImage, attach.getThumb_url() + "");
            }
        } catch (Exception e) {
        }
    }

    public void removeItem(int index) {
        // Negative indexes are ignored; an index at or past the end still throws.
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void addData(List<PaiNewDetailEntity> newDatas) {
        // The size is taken before adding, so the insert range starts at the old end: 10 items
        // plus 5 new ones notifies 5 inserted at position 10.
        final int oldDataLength = items.size();
        items.addAll(newDatas);
        notifyItemRangeInserted(oldDataLength, newDatas.size());

    }

    public void setData(List<PaiNewDetailEntity> newDatas) {
        // Full replacement followed by a whole-list refresh.
        items.clear();
        items.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void setSingleItem(PaiNewDetailEntity newData) {
        // Leaves exactly one item and refreshes everything.
        items.clear();
        items.add(newData);
        notifyDataSetChanged();
    }

    public List<PaiNewDetailEntity> getData() {
        // Returns the live list; changes made through it are not announced to the RecyclerView.
        return items;
    }

    public void setShareClickListener(View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setForumType(int forumType) {
        this.forumType = forumType;
    }

    /**
     * Passes up to three rewarders plus one trailing all-null entry to the reward adapter, with
     * num as the total. Example: 5 rewarders give 3 avatars and the extra entry, 4 entries in all.
     * A null or empty list sets nothing and leaves the adapter from bindRewardList untouched.
     */
    public void bindLeaderboard(List<CommonUserEntity> list, int num) {
        //排行榜头像显示
        if (list != null && list.size() > 0) {
            int size = list.size();

            if (list.size() > 3) {
                size = 3;
            }
            ArrayList<userBean> user_avatars = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                CommonUserEntity dataBean = list.get(i);

                user_avatars.add(new userBean(dataBean.getUser_id(), dataBean.getUser_id(), dataBean.getAvatar(), null, null, null, null, null, null, null, null));

            }
            user_avatars.add(new userBean(null, null, null, null, null, null, null, null, null, null, null));
            rewardAdapter.setData(user_avatars, num);
        }
    }

    public boolean isPendingFollow() {
        return pendingFollow;
    }

    public boolean isPendingLike() {
        return pendingLike;
    }

    /**
     * Opens the reply composer for a post. Logged-out users are sent to login, and a positive
     * face-auth limit check stops here. Posts without reply_url use the native VideoCommentView
     * and others use a JsReplyView built from replyConfig; each reports replies back so the row's
     * count rises by one.
     */
    public final void openReplyPage(final VideoViewHolder holder, final PaiNewDetailEntity entity, boolean isDoubleClick) {
        UserManager instance = UserManager.getInstance();
        if (instance.isLogin()) {
            // A true result means the limit applies, and no composer is opened.
            if (FaceAuthLimitUtil.INSTANCE.checkLimit(1)) {
                return;
            }
            if (TextUtils.isEmpty(entity.getReply_url())) {
                commentView = new VideoCommentView();
                commentView.show(fragmentManager, entity.getTarget_id(), 0, entity.getAuthor().getUsername() + "(楼主)", entity.getContent(), isDoubleClick, entity.getReply_anonymous_type());
                commentView.setOnReplyListener(new Function1<PaiReplyCallBackEntity, Unit>() {
                    @Override
                    public Unit invoke(PaiReplyCallBackEntity item) {
                        int replyNum = entity.getReply_num() + 1;
                        holder.setReplyNum("" + replyNum);
                        entity.setReply_num(replyNum);
                        // Only the native path also tells other screens about the new reply.
                        VideoStateNotifier.notifyReplyAdded(entity.getTarget_id(), item.getReply().getData());
                        return null;
                    }
                });
            } else {
                jsReplyView = new JsReplyView();
                // The config is rebuilt on each open, and its placeholder follows the same rule as
                // the row's hint: server text when set, the bundled string otherwise.
                replyConfig = new ReplyConfig();
                replyConfig.page_title_pre = "回复 ";
                replyConfig.page_title_after = entity.getAuthor().getUsername() + "(楼主)";
                // 处理占位符
                if (TextUtils.isEmpty(BaseSettingUtils.getInstance().getVideoCommentHint())) {
                    replyConfig.contentPlaceholder = context.getResources().getString(R.string.video_comment_hint);
                } else {
                    replyConfig.contentPlaceholder = BaseSettingUtils.getInstance().getVideoCommentHint();
                }

                replyConfig.hideUser = entity.getReply_anonymous_type();
                replyConfig.login = 0;
                replyConfig.content = 1;
                replyConfig.style = 0;
                replyConfig.emoticon = 1;
                replyConfig.at = 1;
                replyConfig.attach = 3;
                replyConfig.filter_type = 1;
                replyConfig.callBackName = "";
                replyConfig.attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";

                jsReplyView.show(fragmentManager, replyConfig, EmptyClickListener.of(context), true, 0,
                        entity.getForum_id(), entity.getTarget_id(), "0", "" + entity.getAuthor().getUid(), "0", entity.getContent(), null);
                jsReplyView.setOnReplyListener(new JsReplyView.OnReplyListener() {
                    @Override
                    public void onReply(PaiReplyCallBackEntity dataEntity) {
                        int vv = entity.getReply_num() + 1;
                        holder.setReplyNum("" + vv);
                        entity.setReply_num(vv);
                    }
                });
            }
        } else {
            AgreementNavigator.toLogin(context);
        }
    }

    public final void bindLink(VideoViewHolder holder, PaiNewDetailEntity entity) {
        // An empty link_url hides the whole link row; the icon is hidden on its own when link_icon
        // is empty.
        String linkUrl = entity.getLink_url();
        String linkIcon = entity.getLink_icon();
        String linkText = entity.getLink_text();
        if (TextUtils.isEmpty(linkUrl)) {
            holder.linkLayout.setVisibility(View.GONE);
        } else {
            holder.linkLayout.setVisibility(View.VISIBLE);
            holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the URL captured when the row was bound.
                    AgreementNavigator.openUrl(context, linkUrl, null);
                }
            });


            if (TextUtils.isEmpty(linkIcon)) {
                holder.linkIcon.setVisibility(View.GONE);
            } else {
                holder.linkIcon.setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(holder.linkIcon, linkIcon);
            }

            holder.linkText.setText(linkText);
        }
    }

    /**
     * True when the list is at least twice as tall as it is wide: 1080x2340 gives 2.17 and counts,
     * while 1080x1920 gives 1.78 and does not.
     */
    public final boolean isTallScreen() {
        int width = recyclerView.getWidth();
        int height = recyclerView.getHeight();
        return (float) height / width >= 2.0f;
    }

    /**
     * Callbacks to the host: one when a row enters full screen, and one with the adapter position
     * of an ad that failed to load.
     */
    public interface FullScreenListener {
        void onEnterFullScreen();

        void onAdLoadFailed(int position);
    }
}
