package com.pelmevex.app82419.activity.Forum;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.wedgit.cropscreenshare.CropScreenShareDialog;
import com.pelmevex.app82419.wedgit.dialog.AccountDialog;
import com.pelmevex.app82419.wedgit.postview.NewSharePosterView;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.forum.Params;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.pai.PaiPublishZhuanFaEntity;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.UmengStatisticUtils;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.ShareDialog;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.tencent.mmkv.MMKV;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import callback.ApiCallback;
import capture.LongScreenshotHelper;
import capturelistener.CaptureListener;
import config.UrlConfig;
import db.ViewHistoryHelper;
import jsbridge.JsCallbackUtils;
import logger.Logger;
import screenshot.ScreenShotListenManager;
import track.PostTracker;
import user.UserManager;

/**
 * 系统帖子详情界面
 */
public class SystemPostActivity extends BaseActivity {

    @BindView(R.id.fl_all)
    FrameLayout fl_all;

    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.pai_image_share)
    ImageView pai_image_share;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    @BindView(R.id.frame_full_video_content)
    FrameLayout frameFullVideoContent;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.fl_poster_loading)
    RelativeLayout pbPoster;
    public View contentView;
    public FrameLayout webContainer;
    public long fullScreenStart;

    public int forumId2;
    public int categoryId;
    public String forumName2;
    public String postTitle;
    public String directUrl;
    public String forumId;
    public String forumName;
    public String shareImage; // 分享图片
    public String shareTitle; // 标题
    public String shareContent; // 内容
    public String postId = null;
    public String replyId = "0";
    public int loadType = 0;
    public int likeNum = 0;
    public String draftTitle = "";
    public String draftContent = "";
    public boolean goToMain = false;
    public int reqType;
    public AccountDialog bottomDialog;
    public ShareEntity shareEntity;
    public boolean isBusy = false; // 滚动到评论区
    public int intentPoint = 0;
    public String content;
    public ImageView imageView;
    public float lastY;
    public int retryCount;

    public long lastClickTime2 = 0L;

    public boolean needRefresh = false;
    public ScreenShotListenManager screenShotListener;

    public int originalPaddingBottom;
    public JsReplyView jsReplyView;
    public ReplyConfig replyConfig;
    public int firstIndex;
    public LongScreenshotHelper collectHelper;
    public PaiPublishZhuanFaEntity zhuanFaEntity;
    public WxParams wxParams;

    public final void exitFullVideo() {
        // The callback is cleared after use so the web view is told only once that the custom view
        // is gone.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        frameFullVideoContent.removeAllViews();

        frame_full_video.setVisibility(View.GONE);
        contentView = null;
        // Restores normal window layout and forces portrait, undoing the full-screen video mode.
        rel_root.setFitsSystemWindows(hasVideo);
        rel_root.setPadding(0, 0, 0, originalPaddingBottom);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//把当前Activity设置成竖屏显示
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        fl_all.setVisibility(View.VISIBLE);
    }

    public boolean hasVideo;
    public String extraText;
    public ShareDialog emptyTipView;

    public WapAppInterface wapAppInterface;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int hidePosterContent;
    public int userId;

    public final void saveReadHistory(Params params) {
        // The user setting can turn read history off; by default every opened post is saved.
        if (MMKV.defaultMMKV().getBoolean("not_save_read_history", false)) {
            return;
        }
        ViewHistoryItemEntity viewHistoryItemEntity = new ViewHistoryItemEntity();
        viewHistoryItemEntity.setUid(UserManager.getInstance().getUid());
        viewHistoryItemEntity.setSide_id(params.getTid());
        viewHistoryItemEntity.setContent(params.getThreadTitle());
        viewHistoryItemEntity.setNum_replay(params.getReplies());
        // Recorded as type 1 with a like count of -1.
        viewHistoryItemEntity.setType(1);
        viewHistoryItemEntity.setNum_like(-1);
        ViewHistoryHelper.getInstance().insert(viewHistoryItemEntity);
    }

    public final void adjustCounterPositions() {
        tv_reply_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the placement runs only once, after the
                // first layout pass, when widths and heights are known.
                tv_reply_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Places the badge so it overlaps the icon's right edge. A 22 px wide badge
                // divided by 2.2 gives 10, so its left edge sits 10 px left of the icon's right
                // edge.
                tv_reply_num.setX(imvComment.getRight() - (tv_reply_num.getWidth() / (float) 2.2));
                // Integer division before negation, so a 30 px high badge moves up 7 px, not 7.5.
                tv_reply_num.setTranslationY(-(tv_reply_num.getHeight() / 4));
            }
        });

        post_zan_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post_zan_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                post_zan_num.setX(imvLike.getRight() - (post_zan_num.getWidth() / (float) 2.2));
                Logger.d("post_zan_num_x===>" + post_zan_num.getX() + "post_zan_num_trans===>" + post_zan_num.getTranslationX() + "width===>" + post_zan_num.getWidth());
                post_zan_num.setTranslationY(-(post_zan_num.getHeight() / 4));
            }
        });
        post_share_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post_share_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                post_share_num.setX(pai_image_share.getRight() - (post_share_num.getWidth() / (float) 2.2));
                post_share_num.setTranslationY(-(post_share_num.getHeight() / 4));
            }
        });
    }

    public final void updatePageIndicator(int i, int i2) {
        tvPage.setVisibility(View.VISIBLE);
        // Shown as current over total, e.g. updatePageIndicator(5, 2) displays "2/5".
        tvPage.setText(i2 + "/" + i);
        tvPage.setVisibility(View.VISIBLE);
    }

    public final void setRefreshEnabled(boolean z2) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(z2);
    }

    public int currentPage = 1;

    public final void requestReplyConfig(String replyUserName, String pageTitlePre, String pageTitleAfter, String poiName, String textPlaceholder, int replyType, final Map<String, String> extras) {
        {
            if (jsReplyView == null) {
                jsReplyView = new JsReplyView();
            }
            if (replyConfig == null) {
                replyConfig = new ReplyConfig();
            }
            ForumService forumService = ApiClient.getInstance().create(ForumService.class);
            Map<String, Object> map = new HashMap<>();
            map.put("fid", forumId2);
            map.put("tid", postId);
            forumService.getHasOpenAnonymous(map).enqueue(new ApiCallback<BaseEntity<CheckAnonymous>>() {

                @Override
                public void onAfter() {
                    // This callback fills in the reply configuration and opens the dialog whatever
                    // the outcome of the anonymity request, so a failed request still lets the
                    // user reply, just without the anonymous option.
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).page_title_pre = pageTitlePre;
                    replyConfig.page_title_after = pageTitleAfter;
                    if (TextUtils.isEmpty(BaseSettingUtils.getInstance().getReplyPlaceholder())) {
                        replyConfig.contentPlaceholder = getLikeIconContext(SystemPostActivity.this).getResources().getString(R.string.video_comment_hint);
                    } else {
                        replyConfig.contentPlaceholder = BaseSettingUtils.getInstance().getReplyPlaceholder();
                    }
                    //评论配置
                    replyConfig.login = 0;
                    replyConfig.content = 1;
                    replyConfig.style = 0;
                    // With no JSON options, emoticons and mentions are on and attach is 3 instead
                    // of 1.
                    if (TextUtils.isEmpty(textPlaceholder)) {
                        replyConfig.emoticon = 1;
                        replyConfig.at = 1;
                        replyConfig.attach = 3;
                    } else {
                        // A non-empty value is read as JSON: "emoji", "at" and "section" switch
                        // emoticons, mentions and attachments, and "textPlaceholder" replaces the
                        // page title with "回复给" and the name with the word "回复" removed.
                        JSONObject jsonObject = JSON.parseObject(textPlaceholder);
                        if (jsonObject.getBoolean("emoji")) {
                            replyConfig.emoticon = 1;
                        } else {
                            replyConfig.emoticon = 0;
                        }
                        if (jsonObject.getBoolean("at")) {
                            replyConfig.at = 1;
                        } else {
                            replyConfig.at = 0;
                        }
                        if (jsonObject.getBoolean("section")) {
                            replyConfig.attach = 1;
                        } else {
                            replyConfig.attach = 0;
                        }
                        String holder = jsonObject.getString("textPlaceholder");
                        if (!TextUtils.isEmpty(holder)) {
                            replyConfig.page_title_pre = "回复给";
                            replyConfig.page_title_after = holder.replace("回复", "");
                        }
                    }
                    replyConfig.filter_type = 0;
                    replyConfig.callBackName = "";
                    replyConfig.attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";
                    replyConfig.position = 1;
                    // The dialog cannot be shown once the fragment manager is destroyed, which can
                    // happen if the screen closes while the request is in flight.
                    if (!getSupportFragmentManager().isDestroyed()) {
                        // Integer.parseInt throws if postId is not numeric.
                        jsReplyView.showReplyDialog(getSupportFragmentManager(), replyConfig, getWebview(SystemPostActivity.this), true, replyType, forumId2, Integer.parseInt(postId), replyUserName, userId + "", poiName, postTitle, extras, true, zhuanFaEntity);
                    }
                }

                @Override
                public void onSuc(BaseEntity<CheckAnonymous> entity) {
                    // hideUser is 2 when anonymous replies are allowed and the anonymous button
                    // starts selected, 1 when allowed but not preselected, and 0 when not allowed
                    // or when the request fails or returns another result.
                    if (entity.getData().anonymous == 1) {
                        if (entity.getData().select_anonymous_btn == 1) {
                            SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 2;
                        } else {
                            SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 1;
                        }
                    } else {
                        SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 0;
                    }
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).setCheckAnonymous(entity.getData());
                }

                @Override
                public void onFail(retrofit2.Call<BaseEntity<CheckAnonymous>> call, Throwable t, int reqType) {
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 0;
                }

                @Override
                public void onOtherRet(BaseEntity<CheckAnonymous> baseEntity, int reqType) {
                    SystemPostActivity.getReplyConfig(SystemPostActivity.this).hideUser = 0;
                }
            });
        }
    }

    @Override
    public void init(Bundle extras) {
        fullScreenStart = System.currentTimeMillis();

        setContentView(R.layout.activity_systempost);
        ButterKnife.bind(this);
        setSlideBack();
        bottomDialog = new AccountDialog(mContext);
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    // When the post was opened from a link as the first screen of its task, or the
                    // main screen is no longer alive, going back must open the main screen instead
                    // of leaving the app.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        if (AppManager.isMainActivityMissing()) {
                            goToMain = true;
                        } else {
                            goToMain = false;
                        }
                    }
                    // Concatenating with "" turns a missing query parameter into the text "null"
                    // rather than an empty string, so it still passes the isEmpty check below but
                    // fails parseInt when tracking.
                    postId = "" + uri.getQueryParameter("tid");
                    replyId = "" + uri.getQueryParameter("replyid");
                } catch (Exception e) {
                    postId = "";
                }
            }
        } else {
            try {
                // Any exception while reading extras, such as having no extras bundle, is
                // swallowed and leaves postId at null, so the page is not loaded.
                postId = "" + getIntent().getExtras().getString("tid", "");
                replyId = "" + getIntent().getExtras().getString("reply_id", "0");
                currentPage = getIntent().getExtras().getInt("target_page", 1);
                intentPoint = getIntent().getExtras().getInt("point", 0);
                isBusy = getIntent().getExtras().getBoolean("toComment", false);
                LogUtils.e("reply_id", "" + replyId);
                LogUtils.e("reply_id", "reply_id==>" + replyId);
                goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            } catch (Exception e) {
            }
        }
        webContainer = (FrameLayout) findViewById(R.id.web_layout);
        // The web view is built and the settings request is made only when a post id is present;
        // the setting callback reloads the page every time settings arrive.
        if (!StringUtils.isEmpty(postId)) {
            // Timestamp followed by the post id, so two opens of the same post at different times
            // give different values, e.g. 1700000000000 and "123" give "1700000000000123".
            extraText = System.currentTimeMillis() + postId;
            initView();
            if (mLoadingView != null) {
                mLoadingView.showLoading(true);
            }
            BaseSettingUtils.getInstance().requestBaseSetting(new BaseSettingObserver() {
                @Override
                public void onBaseSettingReceived(boolean firstTime) {
                    reloadWebview(SystemPostActivity.this);
                }
            });
        }
        // 帖子id缺失或不是数字时不记录
        try {
            PostTracker.record(Integer.parseInt(postId));
        } catch (NumberFormatException e) {
        }
    }

    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // The last-click time is updated on every call, including calls reported as fast, so a
        // steady stream of taps less than 1000 ms apart is always rejected. For example, taps at
        // 0, 800 and 1600 ms return false, true and true.
        long timeD = time - lastClickTime2;
        lastClickTime2 = time;
        return timeD <= 1000L;
    }

    public final void share() {
        // A board id of 0 means the post data has not loaded yet, so sharing is refused with a
        // wait message.
        if (forumId2 == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (emptyTipView == null) {
                emptyTipView = new ShareDialog(mContext, 1);
            }
            // Each "" + value turns a null field into the text "null" rather than failing.
            shareEntity = new ShareEntity("" + postId, "" + postTitle, "" + shareTitle, "" + shareContent, "" + shareImage, 0, loadType, likeNum, reqType, "" + directUrl, UrlConfig.buildUrl(UrlConfig.THREAD_DETAIL) + postId, forumId, wxParams);
            emptyTipView.showShare(shareEntity, zhuanFaEntity);
        } catch (Exception e) {
        }
    }

    public final void makePoster(WebView webView) {
        // The helper is built once and reused, so later calls capture the web view passed the
        // first time.
        if (collectHelper == null) {
            LongScreenshotHelper.Builder builder = new LongScreenshotHelper.Builder(this);
            builder.webView = webView;
            builder.longCapture = true;
            builder.captureDelay = 10;
            builder.listener = new CaptureListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Bitmap bitmap, boolean errorLoadHtml) {
                    pbPoster.setVisibility(View.GONE);
                    showPosterBitmap(bitmap);
                    LogUtils.e("cost_time_pic_merg", System.currentTimeMillis() + "");
                    // Scrolling back to the top after the long capture returns the page to where
                    // the reader starts.
                    webView.scrollTo(0, 0);
                }

                @Override
                public void onFail(int code, String msg) {
                    pbPoster.setVisibility(View.GONE);
                }
            };
            collectHelper = new LongScreenshotHelper(builder);
        }
        collectHelper.start();
    }

    public final void showPosterBitmap(Bitmap bitmap) {
    }

    public final void startCropScreenShare() {
        screenShotListener = ScreenShotListenManager.newInstance(mContext);
        // needRefresh works as a once-only guard: after the first successful registration the
        // listener is never registered again, though a new manager instance is still created each
        // call.
        if (needRefresh || screenShotListener == null) {
            return;
        }
        screenShotListener.setListener(new ScreenShotListenManager.OnScreenShotListener() {
            @Override
            public void onShot(String str) {
                // A retry count of 0 is treated as not ready, and the screenshot is ignored with a
                // wait message.
                if (getRetryCount(SystemPostActivity.this) == 0) {
                    Toast.makeText(getShareContext(SystemPostActivity.this), "请稍后操作，请稍后操作...", Toast.LENGTH_SHORT).show();
                    return;
                }
                ShareEntity cropShareEntity = new ShareEntity("" + postId, "" + getDisplayName(), "" + shareTitle, "" + shareContent, "" + shareImage, 0, loadType, likeNum, reqType, "" + directUrl, UrlConfig.buildUrl(UrlConfig.THREAD_DETAIL) + postId + "", forumId, wxParams);
                CropScreenShareDialog newInstance = new CropScreenShareDialog();
                // The dialog is shown on whichever activity is in front when the screenshot is
                // taken, not necessarily this one.
                newInstance.show((BaseActivity) AppManager.getCurrentActivity(), str, cropShareEntity);
            }
        });
        screenShotListener.startListen();
        needRefresh = true;
    }

    public void loadShareWeb(String path) {
        NewSharePosterView newSharePosterView = new NewSharePosterView();
        newSharePosterView.setData(path, shareEntity, hidePosterContent == 1 ? true : false);
        newSharePosterView.showPoster(this);
    }

    /**
     * 上报用户观看时长，打开APP停留时长
     */
    public final void reportContentDetail() {
        UmengContentDetailEntity umengContentDetailEntity = new UmengContentDetailEntity();
        umengContentDetailEntity.setUM_Key_Content_id(postId);
        UserManager userManager = UserManager.getInstance();
        if (userManager.isLogin()) {
            umengContentDetailEntity.setUM_Key_User_ID(userManager.getUid());
            // Only logged-in users report an id, and the level is always sent as "0".
            umengContentDetailEntity.setUM_Key_User_Level(String.valueOf(0));
        }
        umengContentDetailEntity.setUM_Key_Content_Type("帖子");  //内容类型
        umengContentDetailEntity.setUM_Key_Content_forum(String.valueOf(forumId2));  //所属版块的ID
        // Both values come from the same start time; the first is in milliseconds and the second
        // in whole seconds, e.g. 65,400 ms gives a stay of 65 s after integer division.
        umengContentDetailEntity.setUM_Key_Content_Video_Watch_Length(System.currentTimeMillis() - fullScreenStart);  //观看时长：毫秒
        umengContentDetailEntity.setUM_Key_Hold_Duration(
                (System.currentTimeMillis() - fullScreenStart) / 1000);  //停留时长：秒
        //埋点
        UmengStatisticUtils.reportContentDetail(mContext, umengContentDetailEntity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request 564 opens the gift dialog for userId, used as both recipient and target.
        if (requestCode == 564) {
            if (resultCode == RESULT_OK) {
                GiftDialog giftDialog = new GiftDialog();
                GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                giftSourceEntity.setType(1);
                giftSourceEntity.setToUid(userId);
                giftSourceEntity.setTargetId(userId);
                giftDialog.showDialog(getSupportFragmentManager(), giftSourceEntity);
            }
        } else if (requestCode == 621) {
            if (intent != null) {
                String address = intent.getExtras().getString("poi_name");
                String latitude = intent.getExtras().getString("latitude", "");
                String lontitude = intent.getExtras().getString("lontitude", "");
                String jsCallbackName = intent.getExtras().getString("jsCallbackName", "");
                if (!TextUtils.isEmpty(jsCallbackName)) {
                    // This label means no location was picked, so the page receives an error with
                    // status 2; a real choice is sent with status 1.
                    if (address.equals("显示位置")) {
                        JSONObject data = new JSONObject();
                        data.put("error", "未选择位置");
                        JsCallbackUtils.callback(getIWebview(), 2, data.toString(), jsCallbackName);
                    } else {
                        JSONObject json = new JSONObject();
                        json.put("address", address);
                        json.put("latitude", latitude);
                        json.put("lontitude", lontitude);
                        JsCallbackUtils.callback(getIWebview(), 1, json.toString(), jsCallbackName);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen video closes first; only a second back press leaves the screen.
        if (frame_full_video != null && frame_full_video.getVisibility() == View.VISIBLE) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            fl_all.setVisibility(View.VISIBLE);
            frame_full_video.removeAllViews();
            frame_full_video.setVisibility(View.GONE);
            return;
        }
        // Screens opened as the task root or without a live main screen go to the main screen
        // instead of just finishing.
        if (goToMain) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
        }
    }
}
