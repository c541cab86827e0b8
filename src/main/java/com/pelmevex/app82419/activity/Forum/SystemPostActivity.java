package com.pelmevex.app82419.activity.Forum;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import butterknife.BindView;
import collect.CollectHelper;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.js.AndroidJsUtil;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.PostAwardTip;
import com.pelmevex.app82419.wedgit.PostBottomRedPacket;
import com.pelmevex.app82419.wedgit.dialog.AccountDialog;
import com.pelmevex.app82419.wedgit.dialog.ConfirmDialog;
import com.pelmevex.app82419.wedgit.dialog.JumpPageDialog;
import com.pelmevex.app82419.wedgit.dialog.PhotoDialog;
import com.pelmevex.app82419.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.pai.PaiPublishZhuanFaEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.TipDialog;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.wangjing.utilslibrary.LogUtils;

import config.AppConfig;
import log.JsLogger;
import praise.LikeHelper;
import screenshot.ScreenShotListener;
import share.ShareDialog;
import task.ReadTaskManager;
import user.UserDataManager;
import webutil.JsHelper;
import webutil.WebViewTypeHelper;
import webview.VideoPlayer;

public class SystemPostActivity extends BaseActivity {

    public static final int TYPE_PRAISE = 1;
    public static final int TYPE_REPLY = 2;
    public static final int SORT_DEFAULT = 1;
    public static final int SORT_HOT = 2;
    public static final int SORT_TIME = 3;
    public static final int REQUEST_CODE_PHOTO = 0x208;
    /************** view ****************/
    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    @BindView(R.id.pai_image_share)
    ImageView pai_image_share;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    @BindView(R.id.frame_full_video_content)
    FrameLayout frameFullVideoContent;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_novideo)
    LinearLayout ll_novideo;
    @BindView(R.id.imv_video_back)
    ImageView imvVideoBack;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.cover)
    View cover;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.praise_tip)
    PostAwardTip praise_tip;
    @BindView(R.id.fl_poster_loading)
    RelativeLayout pbPoster;
    @BindView(R.id.share_tip)
    PostAwardTip share_tip;
    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.tv_say_post)
    TextView tvWriteComment;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    /************** view ****************/

    public String hintText = "";
    public String draftContent = "";
    public String replyId = "0";
    public String postId = null;
    public String postTitle;// 帖子标题

    public WebView webView;
    public WapAppInterface wapAppInterface;//主js交互

    public boolean isLoading = false;

    public int loadType = 0;
    public int likeNum = 0;

    public boolean followRequesting = false;
    public boolean isFirst = true;
    public boolean isLiked = false;
    public String categoryId;

    public boolean goToMain = false;
    public AccountDialog bottomDialog;

    public boolean isBusy = false;


    public boolean isFirstLoad = true;
    public JumpPageDialog loadingDialog;
    public ConfirmDialog confirmDialog;
    public boolean firstLoad = true;
    public boolean hasError = false;

    public int allowShare = 0;

    public ShareEntity shareEntity;
    public ShareDialog shareDialog;
    public TipDialog tipDialog;
    public int pageSize = 2;
    public int filterType = 0;
    /**
     * 页码
     */
    public int currentPage = 1;
    /**
     * 总页数
     */
    public int totalPages = 1;

    public int reqType;

    public int intentPoint = 0;

    public boolean isFinishing = false;

    public Handler handler = new Handler();
    public int canDelete;
    public ImageView imvBack;
    public long lastClickTime = 0;
    public long currentTapTime = 0;
    public String shareImage;
    public String shareTitle;
    public String shareUrl;
    public int replyCount;// 帖子回复数
    public boolean isPraised = false;
    public ProgressDialog progressDialog;
    public WxParams wxParams;
    public int hotPings;
    public boolean forceRefresh = false;
    public View contentView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public IX5WebChromeClient.CustomViewCallback x5CustomViewCallback;
    public int userRole;
    public int speakPermission;
    public int userLevel;
    public boolean isVideoPlaying = false;
    public FrameLayout webContainer;
    public LikeHelper likeHelper;

    public CollectHelper collectHelper;
    public int currentSort;
    public long fullScreenStart;
    public boolean isFullScreen;
    public boolean isCollected;
    public int intentPost;
    public ViewStub fullVideoStub;
    public int originalPaddingBottom = 0;
    public String shareContent;
    public long lastReplyClickTime = 0;
    public String shareWordCallbackName;
    public String adId;
    public boolean isPageReady = false;
    public String jsCallbackName;
    public String extraText;
    public String author;
    public String forumName;
    public String forumTitle;
    public String allowEditUrl;
    public String replyContent;
    public PhotoDialog photoDialog;
    public PaiPublishZhuanFaEntity zhuanFaEntity;
    public int anonymousFlag;
    public int collectState;
    public VideoPlayer videoPlayer;
    public String sectionName;
    public String pageUrl;
    public String posterTitle;
    public boolean fromNewJs = false;
    public boolean firstResume = true;
    public JsReplyView jsReplyView;
    public boolean hasVideo = false;
    public String directUrl;
    public float density;

    public boolean adShown = false;
    public static boolean hasShowPraise;
    public static boolean hasShowShareIcon;
    public ScreenShotListener screenShotListener;
    public int maxPage;
    public int firstIndex;
    public boolean needRefresh = false;
    public ReplyConfig replyConfig;

    /**
     * Reports the visit and, when the page does not define QF itself, injects the
     * video, wap and app bridge scripts one after another.
     */
    private void initWebJs() {
        if (AppConfig.isDebugMode()) {
            JsHelper.evaluateJs(getIWebview(), AndroidJsUtil.getVConsoleJs());
        }
        ApiClient.getService().newsInfoVisitV2("" + String.valueOf(UserDataManager.getInstance().getUid()), postId + "",
                categoryId + "", "", "0", "" + IntentRouter.getCurrentTabId(), 0, "4", "", "", "");
        try {
            if (WebViewTypeHelper.isX5(getIWebview())) {
                getIWebview().getX5WebView().evaluateJavascript("javascript:typeof QF == 'function'", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"true".equals(value)) {
                            JsLogger.log("");
                            JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidVideoJs(getMainColorContext(SystemPostActivity.this)), null, new ValueCallback() {
                                @Override
                                public void onReceiveValue(Object value) {
                                    JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidWapJs(getTintContext(SystemPostActivity.this)), null, new ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object value) {
                                            JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidJs(getContext(SystemPostActivity.this)), null, new ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object value) {
                                                    JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), "", null, new ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object value) {
                                                            if (isCommentMode(SystemPostActivity.this)) {
                                                                isBusy = false;
                                                                JsHelper.evaluateJs(getWebview(SystemPostActivity.this), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            } else {
                getIWebview().getWebView().evaluateJavascript("javascript:typeof QF == 'function'", new android.webkit.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"true".equals(value)) {
                            JsLogger.log("");
                            JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidVideoJs(getVideoContext(SystemPostActivity.this)), new android.webkit.ValueCallback() {
                                @Override
                                public void onReceiveValue(Object value) {
                                    JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidWapJs(getLikeContext2(SystemPostActivity.this)), new android.webkit.ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object value) {
                                            JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidJs(getRemoveContext(SystemPostActivity.this)), new android.webkit.ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object value) {
                                                    JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), "", new android.webkit.ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object value) {
                                                            if (isCommentMode(SystemPostActivity.this)) {
                                                                isBusy = false;
                                                                JsHelper.evaluateJs(getWebview(SystemPostActivity.this), "if(typeof(client_view_reply) != \"undefined\"){client_view_reply();}");
                                                            }
                                                        }
                                                    }, null);
                                                }
                                            }, null);
                                        }
                                    }, null);
                                }
                            }, null);
                        }

                    }
                });
            }
            swipeRefreshLayout.setRefreshing(false);
            hasError = true;
            icon_share.setEnabled(true);
            if (firstLoad) {
                firstLoad = false;
            }
            ReadTaskManager.getInstance().setTargetId(postId);
            ReadTaskManager.getInstance().attachProgressView(circle_task_progress);
            ReadTaskManager.getInstance().setActive(true);
        } catch (Exception e) {

        }
    }

    /**
     * Handles dial links, in-app links and links for other apps; on older systems
     * web links reapply the base settings.
     */
    private boolean shouldOverrideUrl(WebResourceRequest request) {
        LogUtils.e("aaaa", "" + request.getUrl().toString());
        String url = "" + request.getUrl().toString();
        if (url.startsWith("")) {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
            return true;
        }

        if (url.startsWith(getString(R.string.app_name_pinyin))) {
            IntentRouter.openUrl(mContext, url, false);
            return true;
        }

        if (url.startsWith("http") || url.startsWith("https")) {
            if (Build.VERSION.SDK_INT < 26) {
                loadBaseSettings();
            }
        } else {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        return true;
                    }
                }
            } catch (Exception e) {

            }
        }
        return Build.VERSION.SDK_INT < 26;
    }

    private int getWebViewType() {
        return -1;
    }

    private void updateProgress(int newProgress) {
        try {
            if (!isFinishing) {
                if (progressbar != null) {
                    progressbar.setProgress(newProgress);
                }
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                    linBottom.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }
    }

    public static JsReplyView getJsReplyView(SystemPostActivity activity) {
        return activity.jsReplyView;
    }

    public static void setReplyId(SystemPostActivity activity, String replyId) {
        activity.replyId = replyId;
    }

    public static LoadingView loadingViewForDetail(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static Context getContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static AccountDialog getBottomDialog(SystemPostActivity activity) {
        return activity.bottomDialog;
    }

    public static void setFollowRequesting(SystemPostActivity activity, boolean followRequesting) {
        activity.followRequesting = followRequesting;
    }

    public static LoadingView loadingViewForRefresh(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static Context getVideoContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Handler getHandler(SystemPostActivity activity) {
        return activity.handler;
    }

    public static void setZhuanFaEntity(SystemPostActivity activity, PaiPublishZhuanFaEntity zhuanFaEntity) {
        activity.zhuanFaEntity = zhuanFaEntity;
    }

    public static LoadingView loadingViewForError(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static WapAppInterface getWapAppInterface(SystemPostActivity activity) {
        return activity.wapAppInterface;
    }

    public static void setCurrentTapTime(SystemPostActivity activity, long currentTapTime) {
        activity.currentTapTime = currentTapTime;
    }

    public static LoadingView loadingViewForEmpty(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static int getLoadType(SystemPostActivity activity) {
        return activity.loadType;
    }

    public static void setShareWordCallbackName(SystemPostActivity activity, String shareWordCallbackName) {
        activity.shareWordCallbackName = shareWordCallbackName;
    }

    public static LoadingView loadingViewForRetry(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static int getLikeNum(SystemPostActivity activity) {
        return activity.likeNum;
    }

    public static void setJsCallbackName(SystemPostActivity activity, String jsCallbackName) {
        activity.jsCallbackName = jsCallbackName;
    }

    public static LoadingView loadingViewForFinish(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static ConfirmDialog getConfirmDialog(SystemPostActivity activity) {
        return activity.confirmDialog;
    }

    public static void setExtraText(SystemPostActivity activity, String extraText) {
        activity.extraText = extraText;
    }

    public static Context getShareContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static JumpPageDialog getLoadingDialog(SystemPostActivity activity) {
        return activity.loadingDialog;
    }

    public static void setForumName(SystemPostActivity activity, String forumName) {
        activity.forumName = forumName;
    }

    public static Context getReplyContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getFilterType(SystemPostActivity activity) {
        return activity.filterType;
    }

    public static void setAuthor(SystemPostActivity activity, String author) {
        activity.author = author;
    }

    public static Context getCollectContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static String getReplyId(SystemPostActivity activity) {
        return activity.replyId;
    }

    public static void setPageSize(SystemPostActivity activity, int pageSize) {
        activity.pageSize = pageSize;
    }

    public static Context getPraiseContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static PaiPublishZhuanFaEntity getZhuanFaEntity(SystemPostActivity activity) {
        return activity.zhuanFaEntity;
    }

    public static void setCustomViewCallback(SystemPostActivity activity, WebChromeClient.CustomViewCallback customViewCallback) {
        activity.customViewCallback = customViewCallback;
    }

    public static Context getDialogContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static long getCurrentTapTime(SystemPostActivity activity) {
        return activity.currentTapTime;
    }

    public static void setCurrentPage(SystemPostActivity activity, int currentPage) {
        activity.currentPage = currentPage;
    }

    public static Context getToastContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static String getPageUrl(SystemPostActivity activity) {
        return activity.pageUrl;
    }

    public static void setCategoryId(SystemPostActivity activity, String categoryId) {
        activity.categoryId = categoryId;
    }

    public static Context getLoginContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static String getShareWordCallbackName(SystemPostActivity activity) {
        return activity.shareWordCallbackName;
    }

    public static void setPostId(SystemPostActivity activity, String postId) {
        activity.postId = postId;
    }

    public static LoadingView loadingViewForWebError(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static int getCollectState(SystemPostActivity activity) {
        return activity.collectState;
    }

    public static void setTotalPages(SystemPostActivity activity, int totalPages) {
        activity.totalPages = totalPages;
    }

    public static LoadingView loadingViewForTimeout(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static String getForumTitle(SystemPostActivity activity) {
        return activity.forumTitle;
    }

    public static void setAnonymousFlag(SystemPostActivity activity, int anonymousFlag) {
        activity.anonymousFlag = anonymousFlag;
    }

    public static LoadingView loadingViewForReload(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static String getExtraText(SystemPostActivity activity) {
        return activity.extraText;
    }

    public static void setFromNewJs(SystemPostActivity activity, boolean fromNewJs) {
        activity.fromNewJs = fromNewJs;
    }

    public static LoadingView loadingViewForPageStart(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static String getForumName(SystemPostActivity activity) {
        return activity.forumName;
    }

    public static void setWxParams(SystemPostActivity activity, WxParams wxParams) {
        activity.wxParams = wxParams;
    }

    public static LoadingView loadingViewForPageFinish(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static String getAuthor(SystemPostActivity activity) {
        return activity.author;
    }

    public static void setX5CustomViewCallback(SystemPostActivity activity, IX5WebChromeClient.CustomViewCallback x5CustomViewCallback) {
        activity.x5CustomViewCallback = x5CustomViewCallback;
    }

    public static LoadingView loadingViewForProgress(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static int getCurrentPage(SystemPostActivity activity) {
        return activity.currentPage;
    }

    public static void invokeInitWebJs(SystemPostActivity activity) {
        activity.initWebJs();
    }

    public static Context getIntentContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static String getCategoryId(SystemPostActivity activity) {
        return activity.categoryId;
    }

    public static void invokeUpdateProgress(SystemPostActivity activity, int newProgress) {
        activity.updateProgress(newProgress);
    }

    public static LoadingView loadingViewForReceivedError(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static String getPostId(SystemPostActivity activity) {
        return activity.postId;
    }

    public static boolean invokeFileChooser(SystemPostActivity activity, android.webkit.ValueCallback callback,
            WebChromeClient.FileChooserParams params) {
        return activity.handleFileChooser(callback, params);
    }

    public static LoadingView loadingViewForHttpError(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static int getTotalPages(SystemPostActivity activity) {
        return activity.totalPages;
    }

    public static boolean invokeFileChooserTbs(SystemPostActivity activity, ValueCallback callback,
            com.tencent.smtt.sdk.WebChromeClient.FileChooserParams params) {
        return activity.handleFileChooserTbs(callback, params);
    }

    public static Context getPosterContext(SystemPostActivity activity) {
        return activity.mContext;
    }

}
