package com.pelmevex.app82419.activity.Forum;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.js.system.SystemCookieUtil;
import com.pelmevex.app82419.webviewlibrary.EmptyClickListener;
import com.pelmevex.app82419.wedgit.PostBottomRedPacket;
import com.pelmevex.app82419.wedgit.dialog.PhotoDialog;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.my.CollectResponse;
import com.qianfanyun.base.util.BindPhoneUtils;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.collect.CollectToastUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

import account.UserManager;
import callback.ApiCallback;
import db.ForumViewStateManager;
import dialog.LoadingDialogs;
import dialog.PostDialog;
import jsbridge.JsInvoker;
import media.AnalyticsManager;
import net.ApiClient;
import retrofit2.Call;
import state.PostState;
import viewstate.ForumViewStateDao;

public class SystemPostActivity extends BaseActivity {

    public PostState postState;
    /**
     * 点赞
     */
    public ImageView imvLike;
    public FrameLayout webviewContainer;
    public WapAppInterface wapAppInterface;
    public String failedUrl;
    public String threadType;
    public View customView;
    public String tid = null;
    public String targetPid = "0";

    public float touchDownY;

    public String linkUrl;

    public int showState;

    public int authorUid;

    public int likeState;
    public int collectState;
    public String sourceTid;

    public String url;
    public String topicType;
    public String pid;
    public String commentCount;

    public int scrollTop;

    public WxParams wxParams;
    public int totalPage = 0;
    public int maxPid = 0;
    public boolean liking = false;
    public boolean canRefresh = true;
    public String commentText = "";

    public boolean clickedComment = false;

    public boolean firstLoad = true;

    public boolean loadFinished = false;

    public int filterType = 0;
    public int currentPage = 1;

    public int loadType;
    public int nextPage = 1;
    public boolean scrollToComment = false;

    public boolean webReady = false;

    public PostDialog postDialog;

    public ProgressDialog progressDialog;

    public PhotoDialog photoDialog;

    public static void setShowState(SystemPostActivity activity, int showState) {
        activity.showState = showState;
    }

    public static void callUpdateLikeView(SystemPostActivity activity) {
        activity.updateLikeView();
    }

    public static Context getCollectColorContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static boolean getPostStatus(SystemPostActivity activity) {
        return activity.postStatus;
    }

    public static void setLoadType(SystemPostActivity activity, int loadType) {
        activity.loadType = loadType;
    }

    public static void callReloadReplies(SystemPostActivity activity, int replyOnlyLz, int isOrder) {
        activity.reloadReplies(replyOnlyLz, isOrder);
    }

    public static Context getUncollectContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static boolean hasClickedComment(SystemPostActivity activity) {
        return activity.clickedComment;
    }

    public static void setCollectState(SystemPostActivity activity, int collectState) {
        activity.collectState = collectState;
    }

    public static void callSwitchBottomBar(SystemPostActivity activity, boolean show) {
        activity.switchBottomBar(show);
    }

    public static Context getUncollectColorContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static boolean isFirstLoad(SystemPostActivity activity) {
        return activity.firstLoad;
    }

    public static void setLikeState(SystemPostActivity activity, int likeState) {
        activity.likeState = likeState;
    }

    public static void callOnBitmapReady(SystemPostActivity activity, Bitmap bitmap) {
        activity.onBitmapReady(bitmap);
    }

    public static Context getShareContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static boolean isWebReady(SystemPostActivity activity) {
        return activity.webReady;
    }

    public static void setLoadFinished(SystemPostActivity activity, boolean loadFinished) {
        activity.loadFinished = loadFinished;
    }

    public static void callOpenShareOptions(SystemPostActivity activity) {
        activity.openShareOptions();
    }

    public static Context getReplyContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getShowState(SystemPostActivity activity) {
        return activity.showState;
    }

    public static void setTotalPage(SystemPostActivity activity, int totalPage) {
        activity.totalPage = totalPage;
    }

    public static Context getVideoContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getImageContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getCollectState(SystemPostActivity activity) {
        return activity.collectState;
    }

    public static void setMaxPid(SystemPostActivity activity, int maxPid) {
        activity.maxPid = maxPid;
    }

    public static Context getToastContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getLoadingContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getLikeState(SystemPostActivity activity) {
        return activity.likeState;
    }

    public static void setCommentCount(SystemPostActivity activity, String commentCount) {
        activity.commentCount = commentCount;
    }

    public static Context getRewardContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getPopupContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static PostState getPostState(SystemPostActivity activity) {
        return activity.postState;
    }

    public static void setFilterType(SystemPostActivity activity, int filterType) {
        activity.filterType = filterType;
    }

    public static Context getLinkContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getWebContext(SystemPostActivity activity) {
        return activity.mContext;
    }


    /**
     * 计算评论页数
     */
    public final int getTotalPage(int mTotal) {

        // Page count uses 10 replies per page, rounding up, with at least one page. Example: 0
        // gives 1, 10 gives 1, 25 gives 2 + 1 = 3.
        int mTotalPage = mTotal % 10 > 0 ? 1 : 0;

        // Zero replies still counts as one page, so page loops and indicators never see 0.
        if (mTotal == 0) {

            mTotalPage = 1;
        } else {

            mTotalPage += mTotal / 10;
        }

        return mTotalPage;
    }

    public final void jumpToReward() {
        this.getIWebview().loadUrl("javascript:client_reward_jump()");
    }

    /**
     * 打开键盘
     */
    public final void showSoftInput() {

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);
    }

    /**
     * 底部的三个按钮的初始化
     */
    public final void initBottomButtons() {

        // Screen width minus 43dp of fixed space, take 0.41551247 of the rest, then split it three
        // ways. Example: 1080px wide at 3x density leaves 1080 - 129 = 951, times 0.4155 is about
        // 395, so each button gets about 131px.
        float average = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(mContext, 43.0F)) * 0.41551247F / 3.0F;

        // All three bottom buttons get the same width. A layout change that adds or removes a
        // button must change the divisor 3 as well.
        ViewGroup.LayoutParams mLayoutParams1 = post_comment.getLayoutParams();
        mLayoutParams1.width = (int) average;
        post_comment.setLayoutParams(mLayoutParams1);

        ViewGroup.LayoutParams mLayoutParams2 = rl_forum_detail_like.getLayoutParams();

        mLayoutParams2.width = (int) average;
        rl_forum_detail_like.setLayoutParams(mLayoutParams2);

        ViewGroup.LayoutParams params = post_share.getLayoutParams();
        params.width = (int) average;
        post_share.setLayoutParams(params);
    }

    public final boolean showSystemFileChooser(final android.webkit.ValueCallback<Uri[]> valueCallback,
                                               final WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtils.e("onShowFileChooser==>", "执行了");
        // The photo dialog is made on first use and kept, so later chooser requests reuse the same
        // dialog with a new callback.
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.setFileChooserCallback(valueCallback, fileChooserParams);
        photoDialog.show();
        // Returning true tells the WebView the file choice is handled here, so the callback passed
        // in must be answered through the dialog.
        return true;
    }

    /**
     * Same flow as the system WebView chooser, but for the X5 WebView callback types. The two
     * chooser paths share one photoDialog.
     */
    public final boolean showX5FileChooser(final ValueCallback<Uri[]> valueCallback,
                                           final com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtils.e("onShowFileChooser==>", "执行了");
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        // The dialog is told the X5 callback here, so the result goes back to the X5 WebView and
        // not to the system one.
        photoDialog.setX5FileChooserCallback(valueCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    public String postType;

    public int rootPaddingTop;

    public boolean rootFitsSystemWindows;

    public final void checkBaseSettingAndLoad() {
        // The post page needs the wap host, the cloud host and the allowed cookie domains before
        // it loads. If any is missing, loading waits until base settings arrive.
        if (TextUtils.isEmpty(BaseSettingUtils.getInstance().getWapHost())||TextUtils.isEmpty(BaseSettingUtils.getInstance().getQfYunHost())||SystemCookieUtil.getAllowdomainsIsEmpty()) {

            BaseSettingUtils.getInstance().observe(new BaseSettingObserver() {
                @Override
                public void onBaseSettingReceived(boolean isSuc) {
                    // Only a successful settings fetch starts the load. Any exception thrown
                    // during that load is swallowed, so the page can stay blank with no error
                    // shown.
                    if (isSuc) {
                        try {
                            accessLoadPostData(SystemPostActivity.this);
                        } catch (Exception e) {
                        }
                    } else {
                        // On failure the loading view shows error 9999, and a tap on it reloads
                        // the page.
                        if (getLoadingView(SystemPostActivity.this) != null) {
                            getLoadingView2(SystemPostActivity.this).dismissLoadingView();
                            getLoadingView3(SystemPostActivity.this).showFailed(9999);
                            getLoadingView4(SystemPostActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    reloadPage2(SystemPostActivity.this);
                                }
                            });
                        }
                    }
                }
            });
        } else {
            loadPostData();
        }
    }

    public final void showProgressDialog(String message) {
        if (LoadingDialogs.isCustomStyle()) {
            this.progressDialog = ProgressDialog.show(mContext, null, message);
        } else {
            this.progressDialog = ProgressDialog.show(mContext, null, message);
        }
    }

    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    @BindView(R.id.frame_full_video_content)
    FrameLayout frameFullVideoContent;
    @BindView(R.id.imv_video_back)
    ImageView imvVideoBack;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;

    public final void showCustomView(View view) {
        if (EmptyClickListener.isEnabled()) {
            imvVideoBack.setVisibility(View.VISIBLE);
            imvVideoBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideCustomView(SystemPostActivity.this);
                }
            });
        }
        // The view is kept so the exit path can take it down again.
        customView = view;

        customView.setVisibility(View.GONE);

        // The root's fitsSystemWindows and top padding are saved before being cleared, so they can
        // be restored when fullscreen ends. Saving after clearing would lose them.
        rootFitsSystemWindows = rel_root.getFitsSystemWindows();
        rootPaddingTop = rel_root.getPaddingTop();
        rel_root.setFitsSystemWindows(false);
        rel_root.setPadding(0, 0, 0, 0);

        // Hides the status and navigation bars for the video, and keeps the layout stable so the
        // content does not jump when the bars show or hide.
        customView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // Clearing first keeps only one full-screen child in the container, even if a second show
        // call comes before a hide.
        frameFullVideoContent.removeAllViews();
        frameFullVideoContent.addView(customView);
        frame_full_video.setVisibility(View.VISIBLE);
        //只显示视频，其他全隐藏
        fl_all.setVisibility(View.GONE);
        // The window fullscreen flag is set and force-not-fullscreen is cleared, so the video
        // covers the status bar area too.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * 点赞数超过一万时显示为 x.xw
     */
    public final String formatCount(String countText) {
        // A count of 10000 or more becomes one decimal plus "w": 12345 gives "1.2w". Smaller
        // numbers come back as normalized digits, so "007" becomes "7". Text that is not a number
        // is returned unchanged.
        try {
            int count = Integer.parseInt(countText);
            if (count >= 10000) {
                // String.format uses the default locale, so in some locales the decimal mark is a
                // comma.
                return String.format("%.1f", Float.valueOf(count / 10000.0F)) + "w";
            }
            countText = "" + count;
        } catch (Exception e) {
        }
        return countText;
    }

    public final String getHost(String url) {
        // On a malformed URL the empty string is returned, not null.
        String host = "";
        try {
            host = (new URL(url)).getHost();
        } catch (MalformedURLException e) {

        }
        return host;
    }

    public final int getSavedScrollY() {
        // Needs a numeric tid. Parsing throws if tid is null or not a number. Returns 0 when no
        // saved state exists for this post.
        ForumViewStateEntity history = ForumViewStateDao.getByTid(Integer.parseInt(tid));
        return history == null ? 0 : history.getScrollY();
    }

    public final void onReplyClick() {
        // Fast repeat taps are dropped, so only one reply dialog opens.
        if (isFastDoubleClick()) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            // A loadState of 0 means the post is still loading, so the reply is refused until
            // loading ends.
            if (loadState == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Refresh is turned off before the checks. It stays off even if the phone-binding
                // or face-auth check then stops the reply.
                canRefresh = false;
                if (BindPhoneUtils.checkBindPhone(mContext, 3) == false) {
                    return;
                }

                if (FaceAuthLimitUtil.Companion.isLimited(1)) return;

                // Replies to the thread itself (pid "0"), addressed to the author.
                showReplyDialog("0", "回复 ", getAuthorLabel(), authorUid + "", null, 1, null);

            }
        } else {
            Intent intent = new Intent(SystemPostActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    public final String getAuthorLabel() {

        if (!TextUtils.isEmpty(authorName)) {
            return "楼主(" + authorName + ")";
        } else {
            return "楼主";
        }
    }

    public final String getTopicOrPostType() {
        // Falls back to postType when topicType is empty.
        return TextUtils.isEmpty(topicType) ? postType : topicType;
    }

    public final void initBottomListeners() {
        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A share mode of 1 opens the share options instead of the share dialog.
                if (BaseSettingUtils.getInstance().getShareMode() == 1) {
                    callOpenShareOptions(SystemPostActivity.this);
                } else {
                    showShareDialog();
                }
            }
        });
        post_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a reply target and a non-zero targetPid, a new post page opens and jumps to
                // the comments. Otherwise the current page scrolls to the replies through
                // JavaScript.
                if (!TextUtils.isEmpty(getReplyTarget(SystemPostActivity.this)) && !targetPid.equals("0")) {
                    if (webviewContainer != null) {
                        Intent intent = new Intent(SystemPostActivity.this, SystemPostActivity.class);
                        intent.putExtra("tid", "" + tid);
                        intent.putExtra("toComment", true);
                        startActivity(intent);
                    }
                } else {
                    if (webviewContainer != null) {
                        // These flags mark that the page move came from tapping the comment
                        // button.
                        clickedComment = true;
                        scrollToComment = true;
                        getWebview(SystemPostActivity.this).loadUrl("javascript:client_view_reply();");
                    }
                }
            }
        });
    }

    public String authorName;

    public int loadState;

    public boolean useJsLikeCallback = false;

    public boolean postStatus = false;

    public final void saveScrollState() {
        // Stores the WebView scroll position under the tid. A record is created the first time and
        // updated after that. Needs a numeric tid.
        ForumViewStateEntity history = ForumViewStateDao.getByTid(Integer.parseInt(tid));
        if (history == null) {
            ForumViewStateDao.insert(Integer.parseInt(tid), getIWebview().getScrollY2(), 1);
        } else {
            history.setScrollY(getIWebview().getScrollY2());
            ForumViewStateManager.getInstance().update(history);
        }
    }

    public final void requestCollect(final int tid, final int isFavorite) {
        ApiClient.getInstance().create(ForumService.class)
                .requestCollectThreadNew(tid, isFavorite).enqueue(new ApiCallback<BaseEntity<CollectResponse>>() {
            @Override
            public void onAfter() {
                // The progress dialog is closed only while the activity is still alive, so a
                // dialog is never dismissed on a finished window.
                if (!isFinishing()) {
                    if (getProgressDialog(SystemPostActivity.this) != null) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSuc(BaseEntity<CollectResponse> data) {
                // The state flips based on the local collectState, not on the server reply.
                // Calling with an isFavorite that does not match that state leaves the icon out of
                // step.
                if (collectState == 0) {
                    collectState = 1;
                    imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat
                            .getDrawable(getCollectContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_selected),
                            ConfigHelper.getColorMainInt(mContext)));
                    CollectToastUtil.Companion.show(data.getData().getFavorite(), tid, 2);

                    AnalyticsManager.getProvider().newsInfoCollectV2(MediaLogHelper.getUserKey() + "", tid + "", postType, "4", true);
                } else {

                    collectState = 0;
                    imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat
                                    .getDrawable(mContext, R.mipmap.ic_forum_collection_unselected),
                            ContextCompat.getColor(mContext, R.color.color_666666)));
                    Toast.makeText(SystemPostActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    AnalyticsManager.getProvider().newsInfoCollectV2(MediaLogHelper.getUserKey() + "", tid + "", postType, "4", false);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<CollectResponse> data, int errorCode) {

            }

            @Override
            public void onFail(Call<BaseEntity<CollectResponse>> call, Throwable t, int errType) {

            }


        });
    }

    public final void requestLike(final String jsGreat) {
        // 1 means like and 0 means unlike, chosen from the current likeState.
        int exeState = 1;

        // Drops the request while another like call is still running. The flag is cleared in
        // onAfter.
        if (liking) {

            return;
        }

        if (likeState == 1) {

            exeState = 0;
        }

        liking = true;

        // The sent state is kept so the callback logs the action that was actually requested,
        // because likeState changes inside the callback.
        final int execute = exeState;
        final int callType_v2 = 3;
        ApiClient.getInstance().create(ForumService.class)
                .requestPingForum(exeState, authorUid + "", tid + "", postType, callType_v2)
                .enqueue(new ApiCallback<BaseEntity<ThumbsUpEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ThumbsUpEntity> data) {

                        // These locals hide the fields of the same names. The JavaScript calls
                        // below receive the user key, uid and user name, not the post ids.
                        String tid = MediaLogHelper.getUserKey() + "";

                        String pid = UserManager.getInstance().getUid() + "";

                        String uid = UserManager.getInstance().getUserName() + "";

                        PaiPostLikeEvent paiPostLikeEvent = new PaiPostLikeEvent();
                        paiPostLikeEvent.setFid(Integer.valueOf(getFid(SystemPostActivity.this)));
                        paiPostLikeEvent.setLike(likeState == 0 ? true : false);
                        MyApplication.getBus().post(paiPostLikeEvent);
                        // likeState still holds the value from before the request here, so 0 means
                        // the like just succeeded and the count goes up.
                        if (likeState == 0) {
                            int currentNum = 0;
                            // An empty count label counts as 0. A label already shown as "1.2w"
                            // does not parse, and the exception ends the rest of this callback.
                            if (!StringUtils.isEmpty(post_zan_num.getText().toString())) {
                                currentNum = Integer
                                        .parseInt(post_zan_num.getText().toString());
                            }
                            currentNum += 1;

                            post_zan_num.setVisibility(View.VISIBLE);
                            post_zan_num.setText(formatCount(String.valueOf(currentNum)));
                        } else {
                            int currentNum = Integer.parseInt(post_zan_num.getText().toString()) - 1;
                            // Reaching zero hides the count instead of showing "0".
                            if (currentNum <= 0) {
                                post_zan_num.setVisibility(View.GONE);
                                post_zan_num.setText("");
                            } else {
                                post_zan_num.setVisibility(View.VISIBLE);
                                post_zan_num.setText(formatCount(String.valueOf(currentNum)));
                            }
                        }
                        updateLikeView();
                        if (useJsLikeCallback) {
                            imvLike.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(getContextForDialog(SystemPostActivity.this), R.mipmap.ic_forum_like_selected),
                                    ConfigHelper.getColorMainInt(getContextForLongClick(SystemPostActivity.this))));
                            JsInvoker.evaluate(getWebview(SystemPostActivity.this), jsGreat + "(" + tid + "," + pid + "," + uid + ");");
                        } else {

                            getWebview(SystemPostActivity.this).loadUrl("javascript:client_ping_thread(" + tid + ",\"" + pid + "\",\"" + uid + "\")");
                        }

                        // likeState is flipped only after the UI and JavaScript updates, which
                        // read the old value.
                        if (likeState == 0) {
                            likeState = 1;
                        } else {
                            likeState = 0;
                        }

                        postState.likeStatus = likeState;

                        if (execute == 1) {

                            AnalyticsManager.getProvider().thumbsUpLogV2(MediaLogHelper.getUserKey(), SystemPostActivity.this.tid, postType, 1, "4");
                        } else {
                            AnalyticsManager.getProvider().thumbsUpLogV2(MediaLogHelper.getUserKey(), SystemPostActivity.this.tid, postType, 2, "4");
                        }
                        // Reward task info is shown only for a like, never for an unlike.
                        if (execute == 1) {
                            if (data.getData() != null && data.getData().task_info != null) {
                                postBottomRedPacket.f(data.getData().task_info);
                                postBottomRedPacket.e(data.getData().task_info);
                            }
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ThumbsUpEntity> data, int errorCode) {
                        // On an error reply the icon goes back to match the unchanged likeState.
                        postState.likeStatus = likeState;

                        if (likeState == 0) {
                            imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
                        } else {
                            imvLike.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(getContextForDownload(SystemPostActivity.this), R.mipmap.ic_forum_like_selected),
                                    ConfigHelper.getColorMainInt(getContextForPermission(SystemPostActivity.this))));
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable t, int errType) {
                        postState.likeStatus = likeState;
                        liking = false;

                    }

                    @Override
                    public void onAfter() {
                        // Always clears the in-flight flag, so a new like request can start after
                        // success, error or failure.
                        setLiking(SystemPostActivity.this, false);
                    }
                });
    }


}
