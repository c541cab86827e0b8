/*
 * Shows one paid-content video page: the video plays in a web view or the native player, and a
 * delegate-adapter list below it holds head modules, hot comments and a paged comment feed, with
 * praise, reply and share actions. init wires the views and listeners, then getData fetches the
 * first page, whose response binds the video, fills the list and enables sharing. Later pages are
 * appended as the scroll loader asks for them, each request sending the cursor the server returned
 * last time. The loading, hasMore, page and cursors fields are paging state shared by getData, the
 * footer handler and the scroll loader. When opened with needCallBack, the static listener
 * receives whatever videoInfo holds once the back press has been passed on, and is then cleared.
 */
package com.pelmevex.app82419.fragment.video;

import network.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.PayContentVideoDetailAdapter;
import com.pelmevex.app82419.entity.infoflowmodule.InfoFlowTitleModelEntity;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.wedgit.playvideo.ContentPayVideoPlayView;
import com.pelmevex.app82419.wedgit.playvideo.WebViewPlayView;
import com.pelmevex.app82419.wedgit.video.VideoCommentAdapter;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.apiservice.VideoApiService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.PraiseResult;
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.wedgit.PreLoader.InfLoaderExecutor;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.ThreadUtils;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.NoDoubleClickListener;

import retrofit2.Call;

import com.pelmevex.app82419.wedgit.dialog.ShareDialog;

import user.UserManager;

public class PayContentVideoDetailActivity extends BaseActivity {
    public TextView titleView;
    public TextView viewCountView;
    public TextView descriptionView;
    public TextView replyCountView;
    public TextView bottomReplyCountView;
    public TextView praiseCountView;
    public ContentPayVideoPlayView playVideoView;
    public WebViewPlayView webPlayView;
    public LinearLayout commentButton;
    public LinearLayout praiseButton;
    public RelativeLayout bottomPraiseButton;
    public ImageView praiseIconView;
    public ImageView bottomPraiseIconView;
    public RelativeLayout shareButton;
    public ShareDialog shareDialog;
    public RecyclerView recyclerView;
    public RLinearLayout commentLayout;
    public RelativeLayout commentIconLayout;
    public VideoCommentView videoCommentView;
    public RImageView avatarView;
    /**
     * True from the start of getData until its onAfter runs; the scroll loader does not ask for
     * more while it is set.
     */
    public boolean loading = false;
    /**
     * Cleared when a response brings an empty feed, which stops the scroll loader from requesting
     * further pages.
     */
    public boolean hasMore = true;
    /**
     * Server paging cursor sent with every view request. It is replaced by the value in each
     * successful response and reset to "0" only for a full reload.
     */
    public String cursors = "0";

    public PayContentVideoDetailAdapter adapter;
    /**
     * Kept so onDestroy can remove the pending task; it stays null when the user was not logged in
     * at init.
     */
    public Runnable addExpTask;

    public ForumPlateShareEntity shareEntity;
    public Drawable likeIconDrawable;
    /**
     * First item of the head video module, set by the first page. Praise requests change it in
     * place, and onBackPressed hands it to callBack.
     */
    public ContentPayVideoInfo videoInfo;
    /**
     * Start position from the intent, defaulting to 0; it is copied into videoInfo before the
     * player is bound.
     */
    public long currentProgress;
    public String videoId;
    public boolean needCallBack = false;
    /**
     * Static, so it outlives the instance and a later launch overwrites it; set by the
     * five-argument launcher and cleared after its one use in onBackPressed.
     */
    public static GetDataListener<ContentPayVideoInfo> callBack;

    /**
     * Opens the page with only the id; needCallBack then reads false, so callBack is never invoked
     * for this launch.
     */
    public static void naveToActivity(Context context, String videoId) {
        Intent intent = new Intent(context, PayContentVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    /**
     * The listener cannot travel in an Intent, so it is parked in the static field before
     * starting, while progress and the flag go as extras.
     */
    public static void naveToActivity(Context context, String videoId, long currentProgress, boolean needCallBack, GetDataListener<ContentPayVideoInfo> getDataListener) {
        Intent intent = new Intent(context, PayContentVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("currentProgress", currentProgress);
        intent.putExtra("needCallBack", needCallBack);
        callBack = getDataListener;
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_video_view);

        // Registration lets onEvent receive ReplyInfoEvent; the check avoids registering twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        videoId = getIntent().getStringExtra("videoId");
        currentProgress = getIntent().getLongExtra("currentProgress", 0);
        needCallBack = getIntent().getBooleanExtra("needCallBack", false);
        titleView = (TextView) findViewById(R.id.tv_title);
        viewCountView = findViewById(R.id.tv_view_count);
        descriptionView = findViewById(R.id.tv_jianjian_title);
        replyCountView = findViewById(R.id.tv_comment_number);
        praiseCountView = findViewById(R.id.tv_praise_number);
        playVideoView = findViewById(R.id.play_video);
        webPlayView = findViewById(R.id.web_play_view);
        commentButton = findViewById(R.id.ll_comment);
        praiseButton = findViewById(R.id.ll_praise);
        bottomPraiseButton = findViewById(R.id.rl_bottom_praise);
        praiseIconView = findViewById(R.id.iv_praise);
        bottomPraiseIconView = findViewById(R.id.iv_bottom_praise);
        recyclerView = findViewById(R.id.rv_list);
        commentLayout = findViewById(R.id.rl_comment);
        commentIconLayout = findViewById(R.id.rl_comment_icon);
        bottomReplyCountView = findViewById(R.id.tv_bottom_comments_num);
        shareButton = findViewById(R.id.rl_share);
        avatarView = findViewById(R.id.iv_avatar);
        // The current user's avatar is shown as a 200x200 circle, with the default avatar as both
        // placeholder and error image.
        String avatarUrl = UserManager.getInstance().getAvatar();
        ImageOptions.Builder avatarOptions = ImageOptions.Companion.builder();
        avatarOptions.errorResId = R.mipmap.icon_default_avatar;
        avatarOptions.errorDrawable = null;
        avatarOptions.placeholderResId = R.mipmap.icon_default_avatar;
        avatarOptions.placeholderDrawable = null;
        avatarOptions.width = 200;
        avatarOptions.height = 200;
        avatarOptions.circleCrop = true;
        ImageLoader.INSTANCE.load(avatarView, avatarUrl, avatarOptions.build());
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        // A zero change duration makes item updates, such as the comment adapters'
        // notifyDataSetChanged, redraw with no change animation.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        adapter = new PayContentVideoDetailAdapter(this, recyclerView.getRecycledViewPool(), virtualLayoutManager, videoId);
        recyclerView.setAdapter(adapter);
        adapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(int state) {
                // 1106 is the footer state setFailureHandler sets when a later page fails, so this
                // retries with the unchanged cursor. 1109 resets page and cursor, empties the list
                // and reloads everything, and 1108 opens the reply input.
                if (state == 1106) {
                    //加载失败，重新加载
                    getData();
                } else if (state == 1109) {
                    page = 1;
                    cursors = "0";
                    adapter.cleanDataWithNotify();
                    getData();
                    mLoadingView.showRefreshLoading();
                } else if (state == 1108) {
                    showBottomReplyView();
                }
            }
        });
        // Preloading is off and the offset is 0. When the loader fires and neither loading is set
        // nor hasMore is cleared, the footer goes to 1103 and the next page is requested.
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new InfLoaderExecutor() {
            @Override
            public int getPreLoadOffset() {
                return 0;
            }

            @Override
            public void getMoreData() {
                adapter.setFooterState(1103);
                getData();
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasMoreData() {
                return hasMore;
            }

            @Override
            public boolean openPreLoad() {
                return false;
            }
        }));
        // The bottom comment bar opens the reply input for the video itself, or the login screen
        // for a guest.
        commentLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showBottomReplyView();
            }
        });

        // The comment icon only scrolls the list to the comment section and does not open the
        // input.
        commentIconLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                adapter.scrollToComment();
            }
        });

        // The full-screen loader stays up until the first response or failure; the exp task is
        // scheduled whatever the fetch outcome.
        mLoadingView.showLoading(true);
        getData();
        //15秒后增加经验值
        scheduleAddExp();
    }

    @Override
    public void onBackPressed() {
        // In landscape full screen the native player first returns to portrait and leaves full
        // screen, consuming the press. The web player is not checked here.
        if (playVideoView.getVisibility() == View.VISIBLE && !playVideoView.isPortrait()) {
            AppManager.currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            playVideoView.exitFullScreen();
            return;
        }
        super.onBackPressed();
        // The callback fires only after the press has been handed to the superclass, and only when
        // the launch asked for it.
        if (callBack != null && needCallBack) {
            callBack.getData(videoInfo);
            callBack = null;
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending exp task stops it from firing after the page is gone.
        ThreadUtils.TaskScheduler.getInstance().remove(addExpTask);
        super.onDestroy();
    }

    /**
     * 已登录时，15秒后增加一次经验值
     */
    public final void scheduleAddExp() {
        // Guests get no task, and addExpTask stays null.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addExpTask = new Runnable() {
            @Override
            public void run() {
                // The video id is parsed as an integer for this call, and every callback ignores
                // the result.
                ApiClient.getInstance().create(VideoApiService.class).addExp(Integer.valueOf(videoId)).enqueue(new ApiCallback<BaseEntity<Void>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int id) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> ret, int id) {

                    }

                    @Override
                    public void onSuc(BaseEntity<Void> ret) {

                    }
                });
            }
        };
        // 15 * 1000 = 15000 ms, a single delayed run.
        ThreadUtils.TaskScheduler.getInstance().postDelayed(addExpTask, 15 * 1000);
    }

    /**
     * While page is 1 the next response is treated as the first page: head, hot replies and share.
     * It grows only when a response brings a non-empty feed, so a first page with no feed leaves
     * it at 1.
     */
    public int page = 1;

    private void getData() {
        loading = true;
        ApiClient.getInstance().create(VideoApiService.class).view(videoId, cursors).enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> ret) {
                mLoadingView.dismissLoadingView();
                if (page == 1) {
                    List<ModuleItemEntity> list = ret.getData().getHead();
                    if (list.size() > 0) {
                        // The first head module is taken as the video module, converted and bound,
                        // then removed so the list does not render it; head [video, A, B] binds
                        // the video and adds [A, B].
                        InfoFlowVideoEntity videoEntity = getInfoFlowEntity(list.get(0).getData(), InfoFlowVideoEntity.class);
                        bindVideoInfo(videoEntity);
                        list.remove(0);
                    }
                    adapter.addData(list);
                    // Hot replies, when present, get a synthetic title entry of type 999999 placed
                    // in front before they are added.
                    List<ModuleItemEntity> hotReplyList = ret.getData().getExt() != null ? ret.getData().getExt().getHot_reply() : null;
                    if (null != hotReplyList && hotReplyList.size() > 0) {
                        ModuleItemEntity commentTitle = new ModuleItemEntity();
                        commentTitle.setLine(0);
                        commentTitle.setType(999999);
                        InfoFlowTitleModelEntity itemEntity = new InfoFlowTitleModelEntity();
                        itemEntity.title = "热门评论";
                        commentTitle.setData(itemEntity);
                        hotReplyList.add(0, commentTitle);
                        adapter.addData(hotReplyList);
                    }
                    // A non-empty feed gets the same kind of title entry, moves page to 2 and sets
                    // footer 1104. An empty one sets footer 1108 and stops paging.
                    List<ModuleItemEntity> list1 = ret.getData().getFeed();
                    if (null != list1 && list1.size() > 0) {
                        ModuleItemEntity commentTitle = new ModuleItemEntity();
                        commentTitle.setLine(0);
                        commentTitle.setType(999999);
                        InfoFlowTitleModelEntity itemEntity = new InfoFlowTitleModelEntity();
                        itemEntity.title = "全部评论";
                        commentTitle.setData(itemEntity);
                        list1.add(0, commentTitle);
                        adapter.addData(list1);
                        page++;
                        hasMore = true;
                        adapter.setFooterState(1104);
                    } else {
                        adapter.setFooterState(1108);
                        hasMore = false;
                    }

                    // Sharing is wired only when the response carries share data; the two players
                    // and the share button all route to showShareDialog.
                    if (ret.getData().getExt() != null) {
                        shareEntity = ret.getData().getExt().getShare();
                        if (shareEntity != null) {
                            playVideoView.setShareIconVisiable(new GetDataListener() {
                                @Override
                                public void getData(Object data) {
                                    showShareDialog();
                                }
                            });
                            webPlayView.setShareIconVisiable(new GetDataListener() {
                                @Override
                                public void getData(Object data) {
                                    showShareDialog();
                                }
                            });
                            shareButton.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    showShareDialog();
                                }
                            });
                        }
                    }

                } else {
                    // Later pages only append feed items; an empty feed ends paging with footer
                    // 1105.
                    List<ModuleItemEntity> list1 = ret.getData().getFeed();
                    if (list1.size() > 0) {
                        adapter.addData(list1);
                        hasMore = list1.size() != 0;
                        page++;
                    } else {
                        hasMore = false;
                        adapter.setFooterState(1105);
                    }
                }
                // The cursor is updated after both branches, so the next request continues from
                // this response.
                cursors = ret.getData().getCursors();
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int id) {
                // Network failures and non-success results share one handler, keyed by the request
                // id.
                setFailureHandler(id);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> ret, int id) {
                setFailureHandler(id);
            }

            @Override
            public void onAfter() {
                // Runs after success or failure and reopens the gate for the scroll loader and
                // retries.
                loading = false;
            }
        });
    }

    /**
     * 将JSONObject数据转换为指定类型，类型不符时返回null
     */
    public static <T> T getInfoFlowEntity(Object data, Class clazz) {
        try {
            return (T) JSON.parseObject(((JSONObject) data).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * The handler shows the failed or retry state as soon as the request fails, and a click on
     * the failure view loads the data again.
     */
    public final void setFailureHandler(final int id) {
        try {
            // A failed first page replaces the screen with the failure view. A failed later page
            // sets footer 1106 and removes any overlay, keeping loaded items visible. Any
            // exception here is ignored.
            if (page == 1) {
                mLoadingView.showFailed(id);
            } else {
                adapter.setFooterState(1106);
                mLoadingView.dismissLoadingView();
            }
            // A click on the failure view shows the loader and repeats getData with the current
            // page and cursor.
            mLoadingView.setOnFailedClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    mLoadingView.showLoading(true);
                    getData();
                }
            });
        } catch (Exception ignored) {
        }

    }

    /**
     * Only the first item of the video module is used; with no items nothing is bound and the
     * comment and praise buttons get no listener.
     */
    public final void bindVideoInfo(InfoFlowVideoEntity videoEntity) {
        if (videoEntity.getItems().size() > 0) {
            videoInfo = videoEntity.getItems().get(0);
            videoInfo.setCurrentProgress(currentProgress);
            // A non-empty url plays in the web view; otherwise the native player is bound with the
            // info, now carrying the start progress, and the video id.
            if (!StringUtils.isEmpty(videoInfo.getUrl())){//外链
                webPlayView.setVisibility(View.VISIBLE);
                webPlayView.setData(videoInfo.getUrl());
            }else{
                playVideoView.setVisibility(View.VISIBLE);
                playVideoView.bindData(videoInfo, videoId);
            }
            titleView.setText(videoInfo.getTitle());
            // A count of "0" shows a text label instead of the number.
            if (!videoInfo.getView_num().equals("0")) {
                viewCountView.setText("" + videoInfo.getView_num());
            } else {
                viewCountView.setText("播放");
            }
            descriptionView.setText(videoInfo.getDescription());
            setReplyCount(videoInfo.getReply_num());
            updateLikeState(videoInfo);
            // These listeners are attached only here, so the comment and praise buttons do nothing
            // until the video info has been bound.
            commentButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    showBottomReplyView();
                }
            });

            praiseButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    requestPraise(videoInfo);
                }
            });

            bottomPraiseButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    requestPraise(videoInfo);
                }
            });
        }
    }

    /**
     * Sends a praise request with 0 and the video id. On success the info is marked liked and
     * takes the like count the server returned; on failure the state is left as it was.
     */
    public final void requestPraise(final ContentPayVideoInfo videoEntity) {
        ApiClient.getInstance().create(VideoApiService.class).ping(0, Integer.valueOf(videoId)).enqueue(new ApiCallback<BaseEntity<PraiseResult>>() {
            @Override
            public void onSuc(BaseEntity<PraiseResult> ret) {
                videoEntity.setIs_like(true);
                videoEntity.setLike_num(ret.getData().getLike_num());
                updateLikeState(videoEntity);
            }

            @Override
            public void onFail(Call<BaseEntity<PraiseResult>> call, Throwable t, int id) {

            }

            @Override
            public void onOtherRet(BaseEntity<PraiseResult> ret, int id) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * "12" shows in both counters, while "0" shows a label at the top and leaves the bottom
     * counter blank.
     */
    public final void setReplyCount(String count) {
        if (!count.equals("0")) {
            replyCountView.setText(count);
            bottomReplyCountView.setText(count);
        } else {
            replyCountView.setText("评论");
            bottomReplyCountView.setText("");
        }
    }

    /**
     * The tinted liked icon is built once, cached in likeIconDrawable and shared by both icon
     * views. The unliked state uses the plain icon and a fixed dark text colour.
     */
    public final void updateLikeState(ContentPayVideoInfo videoEntity) {
        if (videoEntity.getIs_like()) {
            if (likeIconDrawable == null) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.praise_icon_selected);
                likeIconDrawable = DrawableUtils.tintDrawable(drawable, ConfigHelper.getColorMainInt(mContext));
            }
            praiseIconView.setImageDrawable(likeIconDrawable);
            bottomPraiseIconView.setImageDrawable(likeIconDrawable);
            praiseCountView.setTextColor(ConfigHelper.getColorMainInt(mContext));
        } else {
            praiseIconView.setImageResource(R.mipmap.praise_icon);
            bottomPraiseIconView.setImageResource(R.mipmap.praise_icon);
            praiseCountView.setTextColor(Color.parseColor("#222222"));
        }
        // As with views, a like count of "0" shows a text label instead of the number.
        if (!videoEntity.getLike_num().equals("0")) {
            praiseCountView.setText("" + videoEntity.getLike_num());
        } else {
            praiseCountView.setText("点赞");
        }
    }

    /**
     * Only events whose side id matches this video and whose type is "comment" open the input,
     * using the event's reply id and username.
     */
    public void onEvent(ReplyInfoEvent event) {
        if (event.getSideId() == Integer.valueOf(videoId)) {
            if ("comment".equals(event.getType())) {
                showReplyView(event.getSideId(), event.getReplyId(), event.getReplyUsername());
            }
        }
    }

    /**
     * Logged-in users reply to the video itself, with comment id 0 and a fixed username label;
     * guests are sent to login.
     */
    public void showBottomReplyView() {
        if (UserManager.getInstance().isLogin()) {
            showReplyView(Integer.valueOf(videoId), 0, "楼主");
        } else {
            AgreementNavigator.toLogin(mContext);
        }
    }

    /**
     * Returns at once when FaceAuthLimitUtil reports a limit for 1. Otherwise a new
     * VideoCommentView is made on each call and shown as a dialog.
     */
    public void showReplyView(final int replyId, final int commentId, String replyUsername) {
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }
        videoCommentView = new VideoCommentView();
        videoCommentView.type = 1;
        videoCommentView.showDialog(getSupportFragmentManager(), replyId, commentId, replyUsername, "", false, 0);
        videoCommentView.setOnReplySuccessListener(new Function1<PaiReplyCallBackEntity, Unit>() {
            @Override
            public Unit invoke(PaiReplyCallBackEntity paiReplyCallBackEntity) {
                // A positive commentId is a reply to an existing comment: each matching comment
                // adapter has its reply count raised by one. The new reply is appended, with an
                // image marker added when it has attachments, only while fewer than 3 child
                // replies are shown. For example, "4" becomes "5" and two children become three.
                if (commentId > 0) {
                    List<VideoCommentAdapter> list = adapter.findAdaptersByType(VideoCommentAdapter.class);
                    for (VideoCommentAdapter commentAdapter : list) {
                        PaiReplyEntity reply = commentAdapter.replyEntity;
                        if (reply.getId() == commentId) {
                            /**
                             * 修改 回复 列表
                             */
                            List<PaiReplyEntity> childReplyList = reply.getItems();
                            reply.setReply_num((Integer.valueOf(reply.getReply_num()) + 1) + "");
                            if (childReplyList.size() < 3) {
                                PaiReplyEntity tempReply = paiReplyCallBackEntity.getReply().getData();
                                if (tempReply.getAttaches() != null && tempReply.getAttaches().size() > 0 && !tempReply.getContent().contains("[图片]")) {
                                    tempReply.setContent(tempReply.getContent() + "[图片]");
                                }
                                childReplyList.add(tempReply);
                            }
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    /**
                     * 添加评论
                     */
                    adapter.addReply(paiReplyCallBackEntity.getReply());
                    // A new top-level comment is added through the adapter, and a footer left at
                    // 1108 by an empty first page switches to 1105.
                    if (adapter.getFooterState() == 1108) {
                        adapter.setFooterState(1105);
                    }
                }
                // Both counters take the total reply count from the server response rather than
                // counting locally.
                setReplyCount(paiReplyCallBackEntity.getReply_num());
                return Unit.INSTANCE;
            }
        });
    }

    public void showShareDialog() {
        // The dialog is built once and reused for later shares.
        if (shareDialog == null) {
            shareDialog = new ShareDialog.Builder(mContext, 8).build();
        }
        // Reads shareEntity, which the response sets before any of the share listeners are
        // attached.
        ShareEntity shareEntity1 = new ShareEntity(videoId + "", shareEntity.getTitle(), shareEntity.getUrl(), shareEntity.getDesc(), shareEntity.getImage(), 8, 0, 0, 1, shareEntity.getDirect());
        LocalShareEntity localShareEntity = new LocalShareEntity(shareEntity.getUrl(), null);
        shareDialog.showShare(shareEntity1, localShareEntity, null);
    }
}
