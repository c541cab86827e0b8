/*
 * Shows one forum post inside a web view and keeps a native bottom bar, share, like, collect,
 * paging and red-packet state in step with it. init reads the post id from a view link or from
 * extras, builds the views and waits for the base settings; reloadWebview then builds the X5 or
 * system web view once, and that build calls loadBaseSettings, which runs loadPostData as soon as
 * the hosts and cookie domains are known. loadPostData loads the returned HTML with a base URL,
 * copies its params into fields and views, and onRefreshStart then mirrors them into tid,
 * authorUid, likeState and loadState. When a page finishes loading, initWebJs injects the bridge
 * scripts; from then on the page talks back through three JavaScript interfaces and through bus
 * events tagged with extraText, which the onEvent handlers answer with JsCallback or javascript:
 * calls. forumId stays 0 until a load succeeds, and the like button, share and the page's reply
 * events refuse to act while it is 0.
 */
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

import network.ApiClient;
import butterknife.BindView;
import capture.LongScreenshotHelper;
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
import like.LikeClickHelper;
import com.pelmevex.app82419.wedgit.dialog.ShareDialog;
import task.ReadTaskManager;
import user.UserDataManager;
import webutil.JsHelper;
import webutil.WebviewUtil;
import webview.WebviewStrategy;
import androidx.core.content.ContextCompat;
import com.pelmevex.app82419.wedgit.dialog.PostDialog;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.base.wedgit.share.ShareActionListener;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import webview.IWebview;
import user.UserManager;
import com.pelmevex.app82419.util.BrowseRecorder;
import com.pelmevex.app82419.wedgit.dialog.CommonDialog;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.Params;
import com.qianfanyun.base.entity.forum.PostData;
import com.wangjing.utilslibrary.StringUtils;
import java.util.HashMap;
import api.ApiConfig;
import callback.ApiCallback;
import config.AppPaths;
import config.ConfigManager;
import retrofit2.Call;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.wedgit.dialog.PageSelectDialog;
import com.qianfanyun.base.util.ThemeUtils;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import debug.DebugFunction;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import com.pelmevex.app82419.js.WebAppInterface;
import com.pelmevex.app82419.js.system.SystemCookieUtil;
import com.pelmevex.app82419.util.InterceptConfig;
import com.pelmevex.app82419.weboffonline.OfflineResourceInterceptor;
import com.pelmevex.app82419.webviewlibrary.SystemPermissionRequest;
import com.pelmevex.app82419.webviewlibrary.WebPermissionHelper;
import com.pelmevex.app82419.webviewlibrary.X5PermissionRequest;
import com.pelmevex.app82419.wedgit.dialog.PostBottomDialog;
import com.qianfanyun.base.util.StorageUtil;
import com.qianfanyun.base.util.WebViewSettingsUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import logger.DebugLog;
import scroll.ScrollEventManager;
import systemwebview.FileChooserCallback;
import systemwebview.RequestInterceptor;
import systemwebview.UrlLoadingHandler;
import systemwebview.WebCallback;
import webview.OnScrollChangedListener;
import webview.WebviewBuilder;
import x5webview.X5FileChooserCallback;
import x5webview.X5RequestInterceptor;
import x5webview.X5UrlLoadingHandler;
import x5webview.X5WebCallback;
import android.view.WindowManager;
import com.pelmevex.app82419.webviewlibrary.EmptyClickListener;
import com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.my.CollectResponse;
import com.qianfanyun.base.util.BindPhoneUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.wedgit.collect.CollectToastUtil;
import com.wangjing.dbhelper.model.ForumViewStateEntity;
import java.net.MalformedURLException;
import java.net.URL;
import db.ForumViewStateManager;
import dialog.LoadingDialogs;
import analytics.AnalyticsManager;
import state.PostState;
import viewstate.ForumViewStateDao;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.wedgit.cropscreenshare.CropScreenShareDialog;
import com.pelmevex.app82419.wedgit.postview.NewSharePosterView;
import com.qianfanyun.base.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;
import com.qianfanyun.base.util.UmengStatisticUtils;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.tencent.mmkv.MMKV;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;
import com.wangjing.utilslibrary.AppManager;
import java.util.Map;
import capturelistener.CaptureListener;
import config.UrlConfig;
import db.ViewHistoryHelper;
import jsbridge.JsCallback;
import log.Logger;
import screenshot.ScreenShotListenManager;
import track.PostTracker;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.view.Window;
import com.pelmevex.app82419.UidStrings;
import com.pelmevex.app82419.util.ResourceCleaner;
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.util.CloudAdUtils;
import com.qianfanyun.base.util.LikeUtils;
import com.qianfanyun.base.util.SaveImageUtils;
import com.qianfanyun.base.util.ShareDialogHelper;
import com.qianfanyun.base.util.ShareUtils;
import com.qianfanyun.base.util.TaskUtils;
import com.qianfanyun.base.wedgit.expression.ExpressionDataManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.wangjing.utilslibrary.ThreadUtils;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import adevent.CloudAdEvent;
import asset.AssetBitmapLoader;
import network.RetrofitManager;
import image.BitmapUtils;
import imageevent.SaveImageEvent;
import jsevent.CaptureEvent;
import jsevent.OpenRedPacketEvent;
import jsevent.ReloadEvent;
import jsevent.WebviewLoginEvent;
import player.PlayerManager;
import webevent.ClickLikeEvent;
import webevent.ClickReplyEvent;
import webevent.ClickRewardEvent;
import webevent.FollowUserEvent;
import webevent.LegacyWebEvent;
import webevent.PageScrollEvent;
import webevent.ReplyPostEvent;
import webevent.SetLoadingFalseEvent;
import com.alibaba.fastjson.JSONArray;
import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.activity.advertisement.RewardVideoActivity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.event.forum.CustomForumReplyEvent;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.pai.JsAddRedPacketEvent;
import com.qianfanyun.base.entity.event.pai.RedPacketReceiveEvent;
import com.qianfanyun.base.entity.event.webview.CusShareEvent;
import com.qianfanyun.base.entity.event.webview.FullVideoSizeEvent;
import com.qianfanyun.base.entity.event.webview.InspireVideoEvent;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.event.webview.PostSideEvent;
import com.qianfanyun.base.entity.event.webview.PostThreadEvent;
import com.qianfanyun.base.entity.event.webview.PreloadInspireEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareWordEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_jumpNewWebviewEvent;
import com.qianfanyun.base.entity.event.webview.UpdateInsipreTask;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import java.util.List;
import draw.JsDrawEvent;
import events.PostRedPacketEvent;
import events.ShareSettingEvent;
import page.ClosePageEvent;
import reply.ReplyForumEvent;
import replytask.AlreadyPostEvent;
import replytask.ReplyTaskManager;
import replytask.UpdateQfReplySuccessEvent;
import upload.UploadForumFailedEvent;
import upload.UploadPaiFailedEvent;
import upload.UploadPaiSuccessEvent;
import upload.UploadPublishForumSuccessEvent;

/**
 * 系统帖子详情界面
 *
 * Shows a single post from the JSON returned by ForumService.getWebString: the HTML body goes into
 * the web view, and the params drive the native bottom bar, share, like, collect and red-packet
 * views.
 *
 * Activity that shows a forum post in a web view and answers the page's bridge events from the
 * shared event bus. Most handlers compare the event tag with extraText, so only events aimed at
 * this page instance are handled and events for other open pages are ignored.
 */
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
    /**
     * Binding for the share icon; its right edge is the anchor adjustCounterPositions uses to
     * place the share-help count badge post_share_num over it.
     */
    @BindView(R.id.pai_image_share)
    ImageView pai_image_share;
    /**
     * Full-screen video frame, shown while the web page plays a video in a custom view;
     * onBackPressed checks it first and leaves full screen instead of closing the page.
     */
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    /**
     * Receives the engine's custom video view; it is emptied with removeAllViews each time full
     * screen is entered or left, so at most one video view is attached at a time.
     */
    @BindView(R.id.frame_full_video_content)
    FrameLayout frameFullVideoContent;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    /**
     * Bottom bar, hidden for a deleted post and on request from the page through switchBottomBar;
     * a swipe refresh makes it visible again.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_novideo)
    LinearLayout ll_novideo;
    @BindView(R.id.imv_video_back)
    ImageView imvVideoBack;
    /**
     * Load progress bar driven by updateProgress; it stays visible until the engine reports 100.
     */
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    /**
     * Pull-to-refresh wrapper; its spinner is stopped when progress reaches 100 and again once the
     * bridge scripts have been started.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bottom panel that updateProgress makes visible when a page has fully loaded.
     */
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    /**
     * Page indicator in the form current/total, such as 2/5; a tap opens the page selector
     * anchored under the toolbar.
     */
    @BindView(R.id.tv_page)
    TextView tvPage;
    /**
     * Red dot on the share button, shown only to the post's author under the conditions checked in
     * loadPostData and hidden for good once share is tapped.
     */
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    /**
     * Bottom share button; visible when the post is checked or when an edit URL is offered, hidden
     * otherwise.
     */
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    /**
     * Like count badge; requestLike reads its text back as an integer and adds or removes one
     * after each successful like or unlike.
     */
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    /**
     * Share-help count badge, shown instead of the red-packet icon whenever share_help_num is a
     * non-zero number.
     */
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    /**
     * 点赞
     */
    @BindView(R.id.imv_like)
    ImageView imvLike;
    /**
     * Red-packet icon beside share: the full icon while a packet is active (status 1), the empty
     * icon at status 2, hidden at status 0 or whenever a help count is shown.
     */
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    /**
     * Top share button; disabled from each page start until initWebJs runs, and hidden for deleted
     * posts or when the page asks to hide its menu.
     */
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    /**
     * Dim overlay shown with an animation while the page selector is open and hidden again when it
     * closes.
     */
    @BindView(R.id.cover)
    View cover;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    /**
     * Like-reward tip, shown for five seconds at most once per process and never while share_tip
     * is visible.
     */
    @BindView(R.id.praise_tip)
    PostAwardTip praise_tip;
    /**
     * Poster loading indicator, hidden again when a poster capture succeeds or fails.
     */
    @BindView(R.id.fl_poster_loading)
    RelativeLayout pbPoster;
    /**
     * Share-reward tip, shown for five seconds when a red packet is active, at most once per
     * process.
     */
    @BindView(R.id.share_tip)
    PostAwardTip share_tip;
    /**
     * Circle progress view that the read-task and reply-task managers draw into for this post.
     */
    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;
    /**
     * Reply count badge; adjustCounterPositions places it over the comment icon and the reply
     * handlers bump it locally after each successful reply.
     */
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    /**
     * Write-comment box; disabled and given the no-reply hint when the post does not allow
     * replies.
     */
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.tv_say_post)
    TextView tvWriteComment;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    /**
     * Bottom red-packet widget that shows float frames and reply-task tips; it gets fresh task
     * info after likes, after replies and on every resume after the first.
     */
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    /**
     * Like button container, bound to likeHelper in initListener and hidden when the post does not
     * allow likes.
     */
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    /************** view ****************/

    public String hintText = "";
    /**
     * Draft text field kept for the reply flow; nothing in this class writes it after its empty
     * start value.
     */
    public String draftContent = "";
    /**
     * Reply id sent with every post request so the server can start at that reply; it comes from
     * the link or the reply_id extra, and choosing a page in the selector resets it to "0".
     */
    public String replyId = "0";
    /**
     * Post id as text: from the link's tid query parameter or the tid extra, then replaced by the
     * server's tid after each load. An absent query parameter yields the text "null" because it is
     * prefixed with an empty string, and a parse error in the link branch yields "".
     */
    public String postId = null;
    public String postTitle;// 帖子标题

    public WebView webView;
    /**
     * Bridge object registered as QFNewPost in initWebview; loadPostData hands it the forum id,
     * author id, anonymity flag and thread id after each load.
     */
    public WapAppInterface wapAppInterface;//主js交互

    /**
     * True when the post is unchecked (ifcheck 0) but offers an edit URL; the share dialog is then
     * built in its reduced form and shown through showWithOptions.
     */
    public boolean isLoading = false;

    /**
     * Passed into share entities; a positive value shows the load-type option and hides the edit
     * option in the share dialog.
     */
    public int loadType = 0;
    /**
     * Like count passed into every share entity built here.
     */
    public int likeNum = 0;

    /**
     * True while a follow request is in flight; onEvent(FollowUserEvent) checks it and its onAfter
     * clears it.
     */
    public boolean followRequesting = false;
    /**
     * Chooses the reply pid reported to the page after a reply succeeds: true after replying to a
     * floor (ClickReplyEvent) sends replyPid, false after replying to the post itself
     * (ReplyPostEvent) sends "0".
     */
    public boolean isFirst = true;
    public boolean isLiked = false;
    /**
     * After a load this holds the thread title from params.getThreadTitle; it is sent in visit
     * reports and is the fallback display name when no share title is known.
     */
    public String categoryId;

    /**
     * When true, leaving the page goes through finishAndGoToMain; set for links that open this
     * page as the task root or with no main activity, or from the isGoToMain extra.
     */
    public boolean goToMain = false;
    /**
     * Account dialog used here as the image menu for long-pressed images in the page.
     */
    public AccountDialog bottomDialog;
    /**
     * From the toComment extra; after the bridge scripts are injected it is consumed once to call
     * client_view_reply in the page.
     */
    public boolean scrollToCommentOnLoad = false; // 滚动到评论区


    /**
     * Only the first loadPostData call shows the full loading view; later reloads keep the current
     * page visible.
     */
    public boolean isFirstLoad = true;
    /**
     * Jump-to-page dialog; initView creates it before initListener wires its confirm and cancel
     * buttons, and the share dialog's onJumpPage shows it.
     */
    public JumpPageDialog loadingDialog;
    public ConfirmDialog confirmDialog;
    /**
     * Cleared by the first initWebJs run; the toolbar double-tap handler does nothing before that.
     */
    public boolean firstLoad = true;
    public boolean hasError = false;

    /**
     * Request parameter for the post page; set by ShareSettingEvent, reset to 0 by resetPageState,
     * and passed to the share dialog as allowShare == 1.
     */
    public int allowShare = 0;

    /**
     * Last share entity built by share, showShareDialog or platform sharing; loadShareWeb hands it
     * to the poster view.
     */
    public ShareEntity shareEntity;
    /**
     * Full share dialog built lazily by initShareDialog on the first showShareDialog call; several
     * page events only take effect once it exists.
     */
    public ShareDialog shareDialog;
    public TipDialog tipDialog;
    /**
     * Request parameter whose default is 2, restored by resetPageState and by onSortChanged while
     * a filter is active.
     */
    public int pageSize = 2;
    /**
     * Reply filter sent with each request; reloadReplies sets it to 1 for author-only replies, and
     * 0 marks the unfiltered view in the share dialog.
     */
    public int filterType = 0;
    /**
     * 页码
     */
    public int currentPage = 1;
    /**
     * 总页数
     */
    public int totalPages = 1;

    /**
     * Share type supplied by the page's share info and passed into share entities.
     */
    public int reqType;

    /**
     * Value of the point extra read in init.
     */
    public int intentPoint = 0;

    /**
     * Field checked by updateProgress; it is separate from the Activity method isFinishing(),
     * which other callbacks here call instead.
     */
    public boolean isFinishing = false;

    /**
     * Main-thread handler for the five-second tips; onDestroy removes everything posted to it.
     */
    public Handler handler = new Handler();
    /**
     * 1 shows the delete option in the share dialog; set from is_can_del after each load.
     */
    public int canDelete;
    public ImageView imvBack;
    /**
     * Time of the last toolbar tap; 0 means there is no pending first tap of a double-tap.
     */
    public long lastClickTime = 0;
    public long currentTapTime = 0;
    public String shareImage; // 分享图片
    public String shareTitle; // 标题
    public String shareUrl;
    /**
     * Reply order flag sent to the server; onReverseOrder toggles it between 0 and 1 and
     * reloadReplies sets it directly.
     */
    public int replyCount = 0;
    public boolean isPraised = false;
    /**
     * Last progress dialog opened by showProgressDialog; request callbacks dismiss it when they
     * finish.
     */
    public ProgressDialog progressDialog;
    /**
     * Mini-program share data from the post, passed into every share entity.
     */
    public WxParams wxParams;
    public int hotPings;
    /**
     * Debug toggle flipped from the debug menu; when true the poster is built from a fixed address
     * instead of the post's share_poster_url.
     */
    public boolean forceRefresh = false;
    public View contentView;
    /**
     * System engine callback for the current full-screen video; exitFullVideo calls and clears it,
     * and FullVideoSizeEvent is ignored while it is null.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * X5 engine callback for the current full-screen video, called and cleared when the custom
     * view is hidden.
     */
    public IX5WebChromeClient.CustomViewCallback x5CustomViewCallback;
    public int userRole;
    public int speakPermission;
    public int userLevel;
    /**
     * When true, onResume resumes and enables the shared player and clears the flag; a login event
     * sets it and a like tap clears it.
     */
    public boolean isVideoPlaying = false;
    /**
     * Layout that hosts the web view; onDestroy empties and nulls it, and many callbacks check it
     * first so they do nothing once the page is torn down.
     */
    public FrameLayout webContainer;
    /**
     * Click helper bound to the like button; its pingState is kept equal to the activity's
     * pingState so it knows the current like state.
     */
    public LikeClickHelper likeHelper;

    /**
     * Long-screenshot helper that makePoster builds once and reuses on later calls.
     */
    public LongScreenshotHelper collectHelper;
    /**
     * Holds is_hide_poster from the last load; the sort option appears in the share dialog only
     * while it is 0.
     */
    public int currentSort;
    /**
     * Time the page was created; reportContentDetail measures the watch and stay durations from
     * it.
     */
    public long fullScreenStart;
    /**
     * True while the page is scrolled to the top (offset 1 or less) and after a toolbar
     * double-tap; share result callbacks are sent to the page only while it is true.
     */
    public boolean isFullScreen;
    public boolean isCollected;
    public int intentPost;
    public ViewStub fullVideoStub;
    /**
     * Bottom padding that exitFullVideo puts back on the root layout.
     */
    public int originalPaddingBottom = 0;
    public String shareContent; // 内容
    public long lastReplyClickTime = 0;
    /**
     * Page callback told whether a share word set through QfH5_SetShareWordEvent was accepted.
     */
    public String shareWordCallbackName;
    /**
     * Callback name from the last inspire-video request, passed back when the ad result arrives.
     */
    public String adId;
    /**
     * Set once the page reports through SetLoadingFalseEvent that it has stopped loading.
     */
    public boolean isPageReady = false;
    public String jsCallbackName; // 回调到js的方法名
    /**
     * Tag unique to this page instance, built in init from the current time and the post id;
     * bridge events carry it so the handlers can ignore events meant for other open post pages.
     */
    public String extraText;
    /**
     * Author name from the last load; onRefreshStart copies it into authorName for the reply
     * label.
     */
    public String author;
    public String forumName;//发本地圈回调名
    public String forumTitle;
    /**
     * Edit URL from the post; when present the share buttons stay visible even for an unchecked
     * post.
     */
    public String allowEditUrl;
    /**
     * Holds share_poster_url from the last load, the address loadShareWeb turns into a poster.
     */
    public String replyContent;
    /**
     * File chooser dialog created on first use by either file chooser method.
     */
    public PhotoDialog photoDialog;
    /**
     * Retweet data from the post, passed into share dialogs and the reply dialog.
     */
    public PaiPublishZhuanFaEntity zhuanFaEntity;
    /**
     * 1 for an anonymous post; it blocks the edit option and the share red dot.
     */
    public int anonymousFlag;
    /**
     * 1 when the user has collected the post; the collect button sends the opposite value and
     * requestCollect flips it on success.
     */
    public int collectState;
    /**
     * Strategy that owns the page's web view; getWebviewStrategy creates it lazily and onDestroy
     * sets it to null.
     */
    public WebviewStrategy videoPlayer;
    public String sectionName;
    public String pageUrl;
    public String posterTitle;
    public boolean fromNewJs = false;
    /**
     * Skips the task refresh on the first onResume, which directly follows creation.
     */
    public boolean firstResume = true;
    /**
     * Reply dialog host created on first use by requestReplyConfig.
     */
    public JsReplyView jsReplyView;
    /**
     * Value exitFullVideo applies as the root layout's fitsSystemWindows.
     */
    public boolean hasVideo = false;
    /**
     * App link for sharing, from the post's direct field or the page's share info.
     */
    public String directUrl;
    /**
     * Gold amount kept from a type-3 draw result and reported in client_reward_success after
     * payment.
     */
    public float density = 0;
    public boolean adShown = false;//已请求预加载激励视频
    /**
     * Static, so the like-reward tip appears at most once per process across all post pages.
     */
    public static boolean hasShowPraise = false;
    /**
     * Static, so the share-reward tip appears at most once per process across all post pages.
     */
    public static boolean hasShowShareIcon = false;
    /**
     * Screenshot listener created by startCropScreenShare.
     */
    public ScreenShotListenManager screenShotListener;
    /**
     * Compared with the paid order id in PayResultEvent to choose which reward callback the page
     * receives.
     */
    public int maxPage;//抽奖订单id
    /**
     * Like state from the post: 1 liked, 0 not; updateLikeView sets it from likeState after a
     * successful request.
     */
    public int pingState;
    /**
     * True while screenshot listening is active; startCropScreenShare will not start a second
     * listener and stopScreenShotListen clears it.
     */
    public boolean needRefresh = false;
    /**
     * Reply dialog settings, filled in by requestReplyConfig before each dialog opens.
     */
    public ReplyConfig replyConfig;

    /**
     * Reports the visit and, when the page does not define QF itself, injects the
     * video, wap and app bridge scripts one after another.
     */
    private void initWebJs() {
        // In debug mode the console script from AndroidJsUtil is evaluated before anything else.
        if (AppConfig.isDebugMode()) {
            JsHelper.evaluateJs(getIWebview(), AndroidJsUtil.getVConsoleJs());
        }
        // Reports the visit with the post and its thread title; onDestroy sends a second
        // newsInfoVisitV2 report carrying the stay time in seconds.
        ApiClient.getService().newsInfoVisitV2("" + String.valueOf(UserDataManager.getInstance().getUid()), postId + "",
                categoryId + "", "", "0", "" + IntentRouter.getCurrentTabId(), 0, "4", "", "", "");
        try {
            // The X5 and system engines need different callback types, so the same injection chain
            // is written twice.
            if (WebviewUtil.isX5(getIWebview())) {
                // Asks the page whether QF is already a function; only a page without it gets the
                // scripts, so a page with its own bridge is left as it is.
                getIWebview().getX5WebView().evaluateJavascript("javascript:typeof QF == 'function'", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (!"true".equals(value)) {
                            JsLogger.log("");
                            // Each script is evaluated inside the previous one's callback, so the
                            // video, wap and app scripts run strictly in that order, followed by
                            // an empty evaluation whose callback ends the chain.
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
                                                            // The scroll to comments happens at most once per
                                                            // activity, because the flag is cleared before the
                                                            // page function is called.
                                                            if (isScrollToCommentOnLoad(SystemPostActivity.this)) {
                                                                scrollToCommentOnLoad = false;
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
                            // Same chain for the system engine: video script, wap script, app
                            // script, then the empty step that may scroll to comments.
                            JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidVideoJs(getVideoContext(SystemPostActivity.this)), new android.webkit.ValueCallback() {
                                @Override
                                public void onReceiveValue(Object value) {
                                    JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidWapJs(getWapJsContext(SystemPostActivity.this)), new android.webkit.ValueCallback() {
                                        @Override
                                        public void onReceiveValue(Object value) {
                                            JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), AndroidJsUtil.getAndroidJs(getRemoveContext(SystemPostActivity.this)), new android.webkit.ValueCallback() {
                                                @Override
                                                public void onReceiveValue(Object value) {
                                                    JsHelper.evaluateJsWithCallback(getWebview(SystemPostActivity.this), "", new android.webkit.ValueCallback() {
                                                        @Override
                                                        public void onReceiveValue(Object value) {
                                                            if (isScrollToCommentOnLoad(SystemPostActivity.this)) {
                                                                scrollToCommentOnLoad = false;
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
            // These steps run right after the checks are started, without waiting for the scripts:
            // they stop the refresh spinner and re-enable the share button that onPageStarted
            // disabled.
            swipeRefreshLayout.setRefreshing(false);
            hasError = true;
            icon_share.setEnabled(true);
            if (firstLoad) {
                firstLoad = false;
            }
            // Points the read-task manager at this post, attaches the circle progress view and
            // activates it.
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
        // Phone links open the dialer instead of loading.
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
            return true;
        }

        // Links that start with the app's own scheme prefix (the app_name_pinyin string) are
        // routed inside the app.
        if (url.startsWith(getString(R.string.app_name_pinyin))) {
            IntentRouter.openUrl(mContext, url, false);
            return true;
        }

        // Web links are left to the engine on API 26 and later; below 26 the post reloads and the
        // method returns true, so on API 24 a tapped https link reloads this post instead of
        // navigating.
        if (url.startsWith("http") || url.startsWith("https")) {
            if (Build.VERSION.SDK_INT < 26) {
                loadBaseSettings();
            }
        } else {
            // Any other scheme is offered to an installed app; when none can take it the method
            // falls through to the version check.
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
        // Below API 26 every remaining URL counts as handled; from 26 on false lets the engine
        // load it.
        return Build.VERSION.SDK_INT < 26;
    }

    /**
     * Value passed as webViewType to both web view builders.
     */
    private int getWebViewType() {
        return -1;
    }

    /**
     * Drives the progress bar from the engine's progress; at 100 it hides the bar, shows the
     * bottom panel and stops the spinner. Exceptions, for example from views not yet bound, are
     * swallowed.
     */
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

    /**
     * The static accessors from here on let anonymous callbacks and helpers reach the activity's
     * state; each reads or writes the one field or calls the one method in its body, and every
     * Context getter returns the same mContext.
     */
    public static JsReplyView getJsReplyView(SystemPostActivity activity) {
        return activity.jsReplyView;
    }

    public static void setReplyId(SystemPostActivity activity, String replyId) {
        activity.replyId = replyId;
    }

    /**
     * All the loadingViewFor methods return the same loading view; only the caller differs.
     */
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

    /**
     * Forwarders from here to private methods: script injection, progress, and the two file
     * choosers.
     */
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
    /**
     * Author's user id (touid) from the last load; compared with the signed-in user for the edit
     * option and share red dot, and used as the follow and gift target.
     */
    public int userId;
    /**
     * Same view as imvLike, looked up again by id in initView; loadPostData and the like animation
     * draw the liked icon on it.
     */
    public ImageView imageView;
    /**
     * True when the post's package_open is 1; one of the conditions for the edit option.
     */
    public boolean canEdit = false;
    public PageSelectDialog pageSelectDialog;
    /**
     * Share title from the post or the page; first choice for getDisplayName.
     */
    public String shareTitle2;
    /**
     * Total reply count shown in the reply badge; incremented locally after each successful reply.
     */
    public int replyCount2;
    /**
     * Forum id of the post; 0 until a load succeeds, which the like, share and reply paths use as
     * their not-yet-loaded check.
     */
    public int forumId;
    public int savedPosition;
    public String draftText = "";
    public String forumName2;

    public String content;//发帖回调名


    // Builds the share dialog and wires its actions back to this page
    private void initShareDialog() {
        ShareDialog.Builder builder = new ShareDialog.Builder(mContext, 0);
        // The share option row shows whenever the base setting flag is non-zero.
        builder.showShareOption = BaseSettingUtils.getInstance().getShareOptionFlag() != 0;
        builder.showDelete = canDelete == 1;
        builder.showEditUrl = !TextUtils.isEmpty(allowEditUrl);
        // For an unchecked post with an edit URL only the simple dialog is built, with every
        // management option switched off.
        if (isLoading) {
            builder.showEdit = false;
            builder.showLoadType = false;
            builder.showSort = false;
            builder.showCopyOption = false;
            builder.showRefresh = false;
            builder.showReverse = false;
            builder.showCollect = false;
            builder.showJump = false;
            builder.showReport = false;
            builder.showFontOption = false;
            builder.showFilter = false;
            shareDialog = builder.buildSimple(true);
        } else {
            // Edit shows only when all hold: loadType is not positive, the viewer is the post's
            // author, thread editing is enabled, package_open was 1 and the post is not anonymous.
            builder.showEdit = loadType <= 0 && UserManager.getInstance().getUserId() == userId && BaseSettingUtils.getInstance().getEditThreadFlag() == 1 && canEdit && anonymousFlag == 0;
            builder.showLoadType = loadType > 0;
            // Sorting is offered only while currentSort is 0.
            builder.showSort = currentSort == 0;
            shareDialog = builder.build();
        }

        IWebview iWebview = getIWebview();

        // The dialog acts on this page's web view, so web-based actions reach the post page.
        shareDialog.options.webView = iWebview;
        // Listener callbacks change paging, order or filter fields first and then reload through
        // loadBaseSettings, which reads those fields.
        shareDialog.listener = new ShareActionListener() {
            @Override
            public void onCollectChanged(int status) {
                // A collect change made inside the dialog updates collectState and redraws the
                // collect icon in the theme color or grey.
                setCollectedStatus(SystemPostActivity.this, status);
                if (collectState == 1) {
                    imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(getPageContext(SystemPostActivity.this),
                            R.mipmap.ic_forum_collection_selected),
                            ConfigHelper.getColorMainInt(getWebContext(SystemPostActivity.this))));
                } else {
                    imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(getDialogContext(SystemPostActivity.this),
                            R.mipmap.ic_forum_collection_unselected),
                            ContextCompat.getColor(getUncollectedGreyContext(SystemPostActivity.this), R.color.color_666666)));
                }
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onJumpPage() {
                // Clears the previous entry and shows the current position, for example 当前2/5页 on
                // page 2 of 5.
                getCommentDialog(SystemPostActivity.this).getPageEdit().setText(null);
                StringBuilder sb = new StringBuilder();
                sb.append("当前");
                sb.append(currentPage);
                sb.append("/");
                sb.append(totalPages);
                sb.append("页");
                String sb2 = sb.toString();
                loadingDialog.getCurrentPageView().setText(sb2);
                // SOFT_INPUT_STATE_VISIBLE opens the keyboard with the dialog for entering a page
                // number.
                loadingDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                loadingDialog.show();
            }

            @Override
            public void onSortChanged(int position) {
                // A new sort goes back to page 1; with a filter active pageSize also returns to
                // its default of 2.
                setSortMode(SystemPostActivity.this, position);
                if (filterType == 1) {
                    pageSize = 2;
                }
                currentPage = 1;
                loadBaseSettings();
            }

            @Override
            public void onRefresh() {
                // Refresh keeps order and filter but returns to page 1, saving the scroll position
                // under the tid first.
                resetPaging(SystemPostActivity.this);
                saveScrollState();
                loadBaseSettings();
            }

            @Override
            public void onReverseOrder() {
                // Toggles reply order: replyCount becomes 1 when it is 0, otherwise 0.
                if (replyCount == 0) {
                    replyCount = 1;
                } else {
                    replyCount = 0;
                }
                resetPaging(SystemPostActivity.this);
                saveScrollState();
                loadBaseSettings();
            }

            @Override
            public void onShare() {
               // The share action builds a poster: from the fixed debug address when forceRefresh
               // is on, otherwise from share_poster_url.
               LogUtils.e("cost_time_load",System.currentTimeMillis()+"");

            if(isForceRefresh(SystemPostActivity.this)){
                loadShareWeb("https://forum-api.example/wap/thread/view-thread/tid/211583/share_user_id/1730");
            }else {
                loadShareWeb(replyContent);
            }



            }

            @Override
            public void onFilterChanged(int position) {
                // A new filter reloads from page 1.
                setFilterType(SystemPostActivity.this, position);
                currentPage = 1;
                loadBaseSettings();
            }
        };
    }

    public static int getSavedPosition(SystemPostActivity activity) {
        return activity.savedPosition;
    }

    /**
     * Static entry for the system engine's request-based link callback.
     */
    public static boolean handleShouldOverrideUrl(SystemPostActivity activity, android.webkit.WebResourceRequest request) {

          return  activity.afterShouldOverrideUrlLoading(request);

    }


    public static Context getActivityContext(SystemPostActivity activity) {
        return activity.mContext;
    }
    public CommonDialog commonDialog;
    public IX5WebChromeClient.CustomViewCallback customViewCallback2;
    public String extraText2;
    /**
     * Red packet id of the post from the last load.
     */
    public int packageId = 0;
    /**
     * Red packet status from the last load: 1 shows the full icon and share tip, 2 the empty icon,
     * 0 no icon.
     */
    public int packageStatus = 0;
    public String pendingText = "";
    /**
     * 1 hides the post content on the share poster built by loadShareWeb.
     */
    public int hidePosterContent;

    /**
     * Requests the post page and applies it: the HTML goes into the web view and the params drive
     * fields and views. Request errors show the failed view with a retry that calls this method
     * again directly.
     */
    private void loadPostData() {
        try {
            // Only the first load shows the full loading view.
            if (isFirstLoad) {

                if (mLoadingView != null) {
                    mLoadingView.showLoading(true);
                }
                isFirstLoad = false;
            }
            // A non-zero last-is-falls setting is sent as 1, zero as 0.
            int lastIsFalls = BaseSettingUtils.getInstance().getLastIsFalls();
            boolean isFalls = lastIsFalls != 0;
            HashMap<String, String> map = new HashMap<>();
            // The screen width goes with the request under the screen-width key.
            map.put("screen-width", String.valueOf(AppPaths.screenWidth));
            // Current page, share flag, filter, page size, falls flag, reply id and reply order
            // all come from fields, so callers change those fields first and then reload.
            ApiClient.getInstance().create(ForumService.class).getWebString(map, postId, currentPage, allowShare, filterType, pageSize, (isFalls ? 1 : 0), replyId, replyCount).enqueue(new ApiCallback<BaseEntity<PostData>>() {
                @Override
                public void onFail(Call<BaseEntity<PostData>> call, Throwable t, int flag) {
                    // Transport failure: the failed view with the error flag, and a tap retries
                    // this method.
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoading();
                        mLoadingView.showFailed(flag);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                loadPostData();
                            }
                        });
                    }
                }

                @Override
                public void onSuc(BaseEntity<PostData> o) {
                    final PostData data = o.getData();
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoading();
                    }

                    // An empty body leaves the page as it was; only the loading view has been
                    // dismissed.
                    if (!TextUtils.isEmpty(data.getData())) {
                        // After onDestroy the container is null, so a late response is dropped
                        // here.
                        if (webContainer == null) {
                            return;
                        }
                        // The HTML is loaded with a base URL so relative links in it resolve: the
                        // configured web base URL, or the API base plus v5_0/ when none is set.
                        String url = BaseSettingUtils.getInstance().getWebBaseUrl();
                        if (TextUtils.isEmpty(url)) {
                            getIWebview().loadDataWithBaseURL(
                                    "" + ApiConfig.baseUrl + "v5_0/",
                                    data.getData() + "", "text/html", "utf-8", null);
                        } else {
                            getIWebview().loadDataWithBaseURL(
                                    url,
                                    data.getData() + "", "text/html", "utf-8", null);
                        }

                        Params params = data.getParams();
                        zhuanFaEntity = params.getRetweet();
                        // A deleted post hides share, collect and the bottom bar and keeps the
                        // other fields from the previous load.
                        if (params.getIs_delete() == 1) {
                            icon_share.setVisibility(View.GONE);
                            rlCollect.setVisibility(View.GONE);
                            ll_bottom.setVisibility(View.GONE);

                        } else {
                            rlCollect.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.VISIBLE);

                            // The server's tid replaces postId, and the bridge receives forum,
                            // author, anonymity and thread id.
                            postId = params.getTid() + "";
                            forumId = params.getFid();
                            anonymousFlag = params.getIs_anonymous();
                            wapAppInterface.setFid(forumId);
                            userId = params.getTouid();
                            wapAppInterface.setAuthorId(userId);
                            wapAppInterface.setAnonymous(anonymousFlag);
                            wapAppInterface.setTid(params.getTid());
                            categoryId = params.getThreadTitle();
                            pingState = params.getIsping();
                            likeHelper.pingState = pingState;
                            collectState = params.getIsfavor();
                            // shareTitle receives the share link and shareTitle2 the share title;
                            // share entities read both.
                            shareTitle = params.getSharelink();
                            shareImage = params.getShareimg();
                            shareTitle2 = params.getShareTitle();
                            shareContent = params.getSharecontent();
                            wxParams = params.getWxMiniProgram();
                            // extraText2 keeps the reply count as text; the reply-success handler
                            // adds one and recomputes totalPages from it.
                            extraText2 = params.getReplies() + "";
                            replyCount2 = params.getTotalReplies();
                            totalPages = params.getTotalpages();
                            canDelete = params.getIs_can_del();
                            //红包
                            packageId = params.getPackage_id();
                            packageStatus = params.getPackage_status();
                            directUrl = params.getDirect();
                            allowEditUrl = params.getAllow_edit_url();
                            author = params.getAuthor();
                            replyContent = params.getShare_poster_url();
                            hotPings = params.getIs_hot_pings();
                            currentSort = params.getIs_hide_poster();
                            hidePosterContent = params.getIs_hide_poster_content();

                            // Top share is offered for checked posts and for unchecked posts that
                            // can still be edited.
                            if (params.getIfcheck() == 1) {
                                icon_share.setVisibility(View.VISIBLE);
                            } else {
                                if (TextUtils.isEmpty(allowEditUrl)) {
                                    icon_share.setVisibility(View.GONE);
                                } else {
                                    icon_share.setVisibility(View.VISIBLE);
                                }
                            }
                            saveReadHistory(params);

                            // A zero count hides its badge; a non-zero one is formatted, so 12345
                            // shows 1.2w, and repositioned over its icon.
                            if (replyCount2 == 0) {
                                tv_reply_num.setVisibility(View.INVISIBLE);

                            } else {
                                tv_reply_num.setVisibility(View.VISIBLE);
                                tv_reply_num.setText(formatCount(String.valueOf(replyCount2)));

                                adjustCounterPositions();
                            }
                            if (params.getPingnum() == 0) {
                                post_zan_num.setVisibility(View.GONE);
                            } else {
                                post_zan_num.setVisibility(View.VISIBLE);
                                post_zan_num.setText(formatCount(params.getPingnum() + ""));

                                adjustCounterPositions();
                            }

                            LogUtils.e("Client_get_paramsEvent", "totalPages==>" + totalPages);

                            // Only pingState 1 and 0 redraw the like icon; any other value leaves
                            // it as it was.
                            if (pingState == 1) {
                                imageView.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(mContext)));
                            } else if (pingState == 0) {
                                imageView.setImageResource(R.mipmap.ic_forum_like_unselected);
                            }

                            updatePageIndicator(totalPages, currentPage);
                            if (collectState == 1) {
                                imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(mContext)));
                            } else {
                                imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(mContext, R.color.color_666666)));
                            }
                            // Stores the author id in the shared config under author_id.
                            ConfigManager.getInstance().putInt("author_id", userId);

                            // The share red dot shows only when the viewer is signed in and is the
                            // non-anonymous author, the red-point switch is 1 and the dot was
                            // never dismissed.
                            if (UserManager.getInstance().isLogin() && userId == UserManager.getInstance().getUid() && BaseSettingUtils.getInstance().getShareRedPointSwitch() == 1 && !ConfigManager.getInstance().getBoolean("forum_has_show_share_red_point", false) && anonymousFlag == 0) {
                                imvShareNew.setVisibility(View.VISIBLE);
                            } else {
                                imvShareNew.setVisibility(View.GONE);
                            }
                            // Red packet status picks the share area: for status 1 with
                            // share_help_num "0" or empty the full packet icon shows, with "12"
                            // the count 12 shows instead; status 2 does the same with the empty
                            // icon; status 0 shows only a non-zero count.
                            switch (packageStatus) {
                                case 2:
                                    share_tip.setVisibility(View.GONE);
                                    if (StringUtils.isEmpty(params.getShare_help_num()) || Integer.valueOf(params.getShare_help_num()) == 0) {
                                        imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                                        imvRedPacket.setVisibility(View.VISIBLE);
                                        post_share_num.setVisibility(View.GONE);
                                    } else {
                                        post_share_num.setVisibility(View.VISIBLE);
                                        imvRedPacket.setVisibility(View.GONE);
                                        post_share_num.setText(formatCount(params.getShare_help_num()));
                                    }
                                    break;
                                case 0:
                                    imvRedPacket.setVisibility(View.GONE);
                                    if (StringUtils.isEmpty(params.getShare_help_num()) || Integer.valueOf(params.getShare_help_num()) == 0) {
                                        post_share_num.setVisibility(View.GONE);
                                    } else {
                                        post_share_num.setVisibility(View.VISIBLE);
                                        post_share_num.setText(formatCount(params.getShare_help_num()));
                                    }
                                    share_tip.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    // The share tip appears at most once per process, only in
                                    // red-packet mode 0, and hides itself after five seconds.
                                    if (!hasShowShareIcon) {
                                        if (BaseSettingUtils.getInstance().getRedPacketMode() == 0) {
                                            share_tip.setVisibility(View.VISIBLE);
                                            share_tip.setText("分享领红包");
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    share_tip.setVisibility(View.GONE);
                                                }
                                            }, 5000);
                                            hasShowShareIcon = true;
                                        } else {
                                            share_tip.setVisibility(View.GONE);
                                        }

                                    } else {
                                        share_tip.setVisibility(View.GONE);
                                    }

                                    if (StringUtils.isEmpty(params.getShare_help_num()) || Integer.valueOf(params.getShare_help_num()) == 0) {
                                        imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet);
                                        imvRedPacket.setVisibility(View.VISIBLE);
                                        post_share_num.setVisibility(View.GONE);
                                    } else {
                                        post_share_num.setVisibility(View.VISIBLE);
                                        imvRedPacket.setVisibility(View.GONE);
                                        post_share_num.setText(formatCount(params.getShare_help_num()));
                                    }
                                    break;
                            }

                            // canEdit follows package_open on every load, so a later load can
                            // withdraw the edit option.
                            if (params.package_open == 1) {
                                canEdit = true;
                            } else {
                                canEdit = false;
                            }

                            // isLoading, which selects the reduced share dialog, is recomputed on
                            // each load.
                            if ((params.getIfcheck() == 0) && (!TextUtils.isEmpty(allowEditUrl))) {
                                isLoading = true;
                            } else {
                                isLoading = false;
                            }

                            // Mirrors the new params into the fields the reply, like and scroll
                            // code reads.
                            onRefreshStart();

                            // In red-packet mode 0 the bottom widget gets the float frame and,
                            // when present, the reply-task info and its tips.
                            if (BaseSettingUtils.getInstance().getRedPacketMode() == 0) {
                                postBottomRedPacket.setFloatFrame(params.getShow_float_frame(), params.getFloat_frame_icon(), params.getFloat_frame_direct());

                                //贴子回复奖励
                                if (params.getTask_reply_info()!=null) {
                                    postBottomRedPacket.setTaskReplyInfo(params.getTask_reply_info());
                                    postBottomRedPacket.showTaskReplyTip(params.getTask_reply_info());
                                    //防止share_tip和praise_tip 一起出现
                                    //已经显示分享跳出 点赞就不弹出
                                    if(params.getTask_reply_info().ping_open==1&& share_tip.getVisibility()!=View.VISIBLE && !hasShowPraise) {
                                        praise_tip.setText("点赞有礼");
                                        praise_tip.setVisibility(View.VISIBLE);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                praise_tip.setVisibility(View.GONE);
                                            }
                                        }, 5000);
                                        hasShowPraise=true;
                                    }else {
                                        praise_tip.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Records the browse; a postId that is not a number is swallowed by
                            // the catch.
                            try {
                                BrowseRecorder.getInstance().record(1, Integer.valueOf(postId), forumId);
                            } catch (Exception e) {
                            }
                            // Like and reply buttons follow allow_like and allow_reply on every
                            // load.
                            if (params.getAllow_like() == 1) {
                                rl_forum_detail_like.setVisibility(View.VISIBLE);
                            } else {
                                rl_forum_detail_like.setVisibility(View.GONE);
                            }
                            // Replies allowed: comment button shown with the configured hint or
                            // 说点什么吧... (say something); otherwise the box is disabled and shows
                            // the no-reply hint.
                            if (params.getAllow_reply() == 1) {
                                post_comment.setVisibility(View.VISIBLE);
                                if (StringUtils.isEmpty(BaseSettingUtils.getInstance().getCommentHint())) {
                                    tvWriteComment.setText("说点什么吧...");
                                } else {
                                    tvWriteComment.setText(BaseSettingUtils.getInstance().getCommentHint());
                                }
                                llWriteComment.setEnabled(true);
                            } else {
                                post_comment.setVisibility(View.GONE);
                                tvWriteComment.setText(BaseSettingUtils.getInstance().getNoReplyHint());
                                llWriteComment.setEnabled(false);
                            }
                        }

                        // This rule for the bottom share button also runs for deleted posts.
                        if (params.getIfcheck() == 1) {
                            post_share.setVisibility(View.VISIBLE);
                        } else {
                            if (TextUtils.isEmpty(allowEditUrl)) {
                                post_share.setVisibility(View.GONE);
                            } else {
                                post_share.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    LogUtils.e("onResponse", "" + data.getData());
                    // Badge positions are recomputed after every non-empty or empty response.
                    adjustCounterPositions();

                }

                @Override
                public void onOtherRet(BaseEntity<PostData> data, int flag) {

                    // Non-success result: the same failed view and retry as a transport failure.
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoading();
                        mLoadingView.showFailed(flag);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                loadPostData();
                            }
                        });
                    }
                }

                @Override
                public void onAfter() {

                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Request-based link handler of the system engine: dial, in-app links through
     * IntentRouter.open, other schemes to an installed app, and web links reload the post below
     * API 26.
     */
    private boolean afterShouldOverrideUrlLoading(android.webkit.WebResourceRequest request) {
        LogUtils.e("aaaa", "" + request.getUrl().toString());
        String url = "" + request.getUrl().toString();
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            startActivity(new Intent("android.intent.action.DIAL", uri));
            return true;
        }
        if (url.startsWith(getString(R.string.app_name_pinyin))) {
            IntentRouter.open(mContext, url, false);
            return true;
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            // hand non-web schemes to any app that can open them from a link
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Only activities that accept browsable intents match, and clearing component
                    // and selector leaves resolution to action, data and category alone.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        return true;
                    }
                }
            } catch (Exception e) {
            }
        } else if (Build.VERSION.SDK_INT < 26) {
            onHttpUrlLoading();
        }
        // Same return rule as the X5 variant: true below API 26, false from 26 on unless an
        // earlier branch returned.
        return Build.VERSION.SDK_INT < 26;
    }
    public String h5Title = "";
    public AccountDialog accountDialog;

    public String h5Url;

    public String linkTitle;
    public String forumUrl;

    public View fullscreenView;
    public int topicPosition;

    public boolean shareEnabled = false;

    public static void setPostTitle(SystemPostActivity activity, String postTitle) {
        activity.author = postTitle;
    }

    /**
     * Enters full-screen video with the given view.
     */
    public static void performViewClick(SystemPostActivity activity, View view) {
        activity.enterFullscreenVideo(view);
    }

    public static Context getUncollectedGreyContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static void setSortType2(SystemPostActivity activity, int sortType) {
        activity.userId = sortType;
    }

    /**
     * Passes its argument through formatCount.
     */
    public static String getFormattedUrl(SystemPostActivity activity, String url) {
        return activity.formatCount(url);
    }

    public static void setCanDelete(SystemPostActivity activity, int canDelete) {
        activity.canDelete = canDelete;
    }

    public static IWebview getWebview(SystemPostActivity activity) {
        return activity.getIWebview();
    }

    public static void setTextSize(SystemPostActivity activity, int textSize) {
        activity.replyCount = textSize;
    }

    /**
     * Returns getDisplayName(), the post's title.
     */
    public static String getCurrentUrl(SystemPostActivity activity) {
        return activity.getDisplayName();
    }

    public static Context getAnimContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static void setShareEnabled(SystemPostActivity activity, boolean enabled) {
        activity.shareEnabled = enabled;
    }

    /**
     * Used by the comment box; goes through onReplyClick with its double-click, sign-in and load
     * guards.
     */
    public static void onCommentClick(SystemPostActivity activity) {
        activity.onReplyClick();
    }

    public static Context getLikeContext(SystemPostActivity activity) {
        return activity.mContext;
    }
    /**
     * Every access goes through the strategy, so the first call creates the web view.
     */
    private IWebview getIWebview() {
        return getWebviewStrategy().getWebview();
    }

    /**
     * Creates a new strategy when none exists or its web view is gone, choosing X5 or the system
     * engine from the base setting at that moment; after onDestroy nulls it, a later call builds a
     * fresh one.
     */
    private WebviewStrategy getWebviewStrategy() {
        if (videoPlayer == null || videoPlayer.getWebview() == null) {
            if (BaseSettingUtils.getInstance().isUseX5Webview()) {
                // 加载 X5内核
                videoPlayer = new WebviewStrategy(new CustomWebviewX5(this));
            } else {
                videoPlayer = new WebviewStrategy(new CustomWebview(this));
            }
        }
        return videoPlayer;
    }
    public static void setForumUrl(SystemPostActivity activity, String forumUrl) {
        activity.directUrl = forumUrl;
    }

    public static void hideKeyboardFor(SystemPostActivity activity) {
        activity.hideKeyboard();
    }

    public static void setForumId(SystemPostActivity activity, int forumId) {
        activity.forumId = forumId;
    }

    /**
     * Builds a new share dialog and stores it in shareDialog.
     */
    public static void initShareDialogFor(SystemPostActivity activity) {
        activity.initShareDialog();
    }

    public static Context getLikedColorContext(SystemPostActivity activity) {
        return activity.mContext;
    }
    /**
     * Back to defaults before a full reload: share flag 0, page size 2, no filter, page 1 of 1.
     * Sort, reply order and replyId are kept.
     */
    private void resetPageState() {
        allowShare = 0;
        pageSize = 2;
        filterType = 0;
        currentPage = 1;
        totalPages = 1;
    }

    /**
     * Wires the comment box, the like button and the jump-to-page dialog; it needs loadingDialog
     * to exist, so initView creates it first.
     */
    private void initListener() {
        llWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemPostActivity.onCommentClick(SystemPostActivity.this);
            }
        });
        likeHelper = new LikeClickHelper();
        likeHelper.bind(rl_forum_detail_like, new LikeClickHelper.OnLikeClickListener() {
            @Override
            public void onClick() {
                // A like tap clears the video flag so the next onResume does not resume the
                // player.
                setVideoFlag(SystemPostActivity.this, false);
                if (UserManager.getInstance().isLogin()) {
                    // forumId is still 0 until the post data has arrived, so a like is refused
                    // with a "loading" toast instead of being sent without a forum.
                    if (forumId == 0) {
                        Toast.makeText(getAnimContext(SystemPostActivity.this), "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // pingState decides the like type: 0 gives type 2, and any other value gives
                    // type 3.
                    if (pingState == 0) {
                        // likeType 2 when the post is not yet liked, 3 when it is.
                        likeHelper.likeType = 2;
                    } else {
                        likeHelper.likeType = 3;
                    }

                    //点赞动画
                    AnimatorSet animation2 = (AnimatorSet) AnimatorInflater.loadAnimator(getLikeContext(SystemPostActivity.this), R.animator.btn_like_click);
                    // The animation plays first; the icon swap and the request happen when it
                    // ends.
                    animation2.setTarget(imageView);
                    animation2.start();
                    animation2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            try {
                                // The icon shows the state the tap moves to: liked if pingState
                                // was 0, unliked otherwise. imageView and imvLike are the same
                                // view, found by the same id.
                                if (getPingState(SystemPostActivity.this) == 0) {
                                    imageView.setImageDrawable(DrawableUtils.tintDrawable(ContextCompat.getDrawable(getLoginContext(SystemPostActivity.this), R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(getLikedColorContext(SystemPostActivity.this))));
                                } else {
                                    imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
                                }
                                // A null callback name makes requestLike report to the page
                                // through client_ping_thread.
                                requestThumbsUp(null);
                            } catch (Exception e) {
                            }
                        }
                    });
                } else {
                    // Signed-out users are sent to login, with taps within a second of the last
                    // one ignored.
                    if (isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getContextForWebview(SystemPostActivity.this), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        loadingDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed page is parsed; text that is not a number becomes 0 and is rejected
                // like any page outside 1 to totalPages, so with 5 pages "3" loads page 3 while
                // "7" or "x" shows an error toast.
                String temp = getCommentDialog(SystemPostActivity.this).getPageEdit().getText().toString();

                if (StringUtils.isEmpty(temp.trim())) {
                    Toast.makeText(SystemPostActivity.this, "请输入需要跳转的页数", Toast.LENGTH_SHORT).show();
                } else {
                    int pageMode = 0;
                    try {
                        pageMode = Integer.valueOf(temp);
                    } catch (NumberFormatException e) {
                    }

                    if (pageMode >= 1 && pageMode <= totalPages) {
                        currentPage = pageMode;
                        hideKeyboardFor(SystemPostActivity.this);
                        loadingDialog.dismiss();
                        loadBaseSettings();
                    } else {
                        Toast.makeText(SystemPostActivity.this, "请输入正确的页数", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        loadingDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard before closing the dialog.
                hideKeyboardFor(SystemPostActivity.this);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Hides the soft keyboard from the focused view, or from the jump dialog's page field when
     * nothing has focus.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                inputMethodManager.hideSoftInputFromWindow(loadingDialog.getPageEdit().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Builds the toolbar, dialogs and listeners in an order that matters: dialogs before
     * initListener, and the bus registration that onDestroy undoes.
     */
    private void initView() {
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);

        toolbar.setContentInsetsAbsolute(0, 0);

        imageView = findViewById(R.id.imv_like);
        // Both dialogs must exist before initListener and the share dialog's jump callback use
        // them.
        pageSelectDialog = new PageSelectDialog(mContext);
        loadingDialog = new JumpPageDialog(mContext);

        // In dark mode the comment icon is tinted white.
        if (ThemeUtils.isDarkMode()) {
            imvComment.setImageTintList(ColorStateList.valueOf(0xFFFFFFFF));
        }

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull to refresh keeps the current page, order and filter: it saves the scroll position,
        // shows the empty state over the old content and reloads.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ll_bottom.setVisibility(View.VISIBLE);
                saveScrollState();
                showEmptyView(SystemPostActivity.this);
                loadBaseSettings();
            }
        });

        tvPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page selector for totalPages starting at the current page, anchored
                // under the toolbar.
                getPageSelectDialog(SystemPostActivity.this).show(totalPages, currentPage, toolbar);
            }
        });

        pageSelectDialog.setOnPageSelectListener(new PageSelectDialog.OnPageSelectListener() {
            @Override
            public void onShow() {
                // While the selector is open the cover dims the page and the page indicator's
                // arrow points up; closing reverses both.
                cover.setVisibility(View.VISIBLE);
                cover.startAnimation(pageSelectDialog.getShowAnimation(getShowAnimationContext(SystemPostActivity.this)));

                Drawable drawable = ContextCompat.getDrawable(getHostContext(SystemPostActivity.this), R.mipmap.ic_forum_drop_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onDismiss() {
                cover.startAnimation(pageSelectDialog.getDismissAnimation(getDismissAnimationContext(SystemPostActivity.this)));
                cover.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(getActivityContext(SystemPostActivity.this), R.mipmap.ic_forum_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onPageSelected(int position) {
                // Choosing a page clears replyId so the server no longer starts at a specific
                // reply.
                setPageMode(SystemPostActivity.this, position);
                replyId = "0";
                loadBaseSettings();
            }
        });

        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current collect state; the progress dialog opened here
                // is closed in requestCollect's onAfter. postId must be numeric by then, or
                // parseInt throws.
                if (getCollectedStatus(SystemPostActivity.this) == 1) {
                    showProgress("正在取消收藏...");
                    requestCollect(Integer.parseInt(postId), 0);
                } else {
                    showProgress("正在收藏...");
                    requestCollect(Integer.parseInt(postId), 1);
                }
            }

        });
        // Registers for bus events; onDestroy unregisters, and every onEvent handler below depends
        // on this.
        MyApplication.getBus().register(this);

        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening share also dismisses the author's red dot permanently through the stored
                // flag.
                showShareDialog();
                imvShareNew.setVisibility(View.GONE);
                ConfigManager.getInstance().putBoolean("forum_has_show_share_red_point", true);
            }
        });
        bindActionButtons();

        initListener();

        // 双击标题栏时网页回到顶部
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two toolbar taps less than 200 ms apart scroll the page to the top; for taps at
                // 1000 and 1150 ms the second scrolls and resets the timer, while a tap 300 ms
                // after the first just becomes the new first tap.
                if (!isFirstLoad(SystemPostActivity.this)) {
                    if (lastClickTime > 0) {
                        currentTapTime = System.currentTimeMillis();
                        if ((currentTapTime - lastClickTime) < 200) {
                            getWebview(SystemPostActivity.this).scrollTo(0, 0);
                            lastClickTime = 0;
                            isFullScreen = true;
                            return;
                        }
                    }
                    lastClickTime = System.currentTimeMillis();
                    isFullScreen = false;
                }
            }
        });

        // Debug menu entry that switches the poster between the fixed address and the post's own
        // poster URL, returning the label of the new mode.
        addDebugFunction(new DebugFunction("海报固定地址") {
            @Override
            public String call() throws Exception {
                forceRefresh = !isForceRefresh(SystemPostActivity.this);
                return forceRefresh ? "固定地址" : "正常地址";
            }
        });
        adjustActionButtonWidths();
    }

    private void initFileChooseDialog() {
        photoDialog = new PhotoDialog(mContext);
    }
    public String webUrl;
    public JumpPageDialog jumpPageDialog;
    public String shareImageUrl;
    public ImageView imageBack;
    public boolean collected;
    public String source;
    public View headerView;
    public float touchStartY;
    public int pageIndex;
    public String anchorId;
    public int currentScrollY;
    public int lastScrollY;
    public String uid;
    public int sortType;
    /**
     * Share word set by the page; "0" until then, and passed into every share entity.
     */
    public String shareWord = "0";
    public String pageTitle = "";
    public String pageDesc = "";
    public boolean isReplying = false;
    public boolean canShare = true;
    public int likeCount = 0;
    public int likeState = 0;
    public int replyPosition = 0;
    public boolean pageFinished = false;

    /**
     * Puts the engine's view into the container and configures it: cookies, user agent, three
     * JavaScript interfaces, scroll, link, file, alert, permission, progress, video, SSL, page and
     * request hooks, and downloads. It ends by starting the first post load.
     */
    private void initWebview() {
        webContainer.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webContainer.setVisibility(View.VISIBLE);
        //添加子控件
        getIWebview().setAcceptThirdPartyCookies(true);
        // Third-party cookies are accepted, and the forum cookies are synced for the site domain
        // with a leading dot so its subdomains receive them too.
        SystemCookieUtil.syncBBSCookie(this, "." + ResourceUtils.getString(com.pelmevex.app82419.R.string.site_domain));
        // The app's user agent tag is appended to the engine's own user agent.
        String userAgent = getIWebview().getUserAgentString() + "; " + AppPaths.userAgentTag;
        wapAppInterface = new WapAppInterface(this, getIWebview(), webUrl);
        if (WebviewUtil.isX5(getIWebview())) {
            WebViewSettingsUtil.applyX5Settings(getIWebview().getX5WebView());
            // The X5 extension may be absent; only when present are the video parameters set, with
            // standardFullScreen and supportLiteWnd off.
            if (getIWebview().getX5WebView().getX5WebViewExtension() != null) {
                //X5内核视频播放参数
                Bundle data = new Bundle(); data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 2);
                getIWebview().getX5WebView().getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
            WebviewBuilder webviewBuilder = new WebviewBuilder();
            webviewBuilder.debugMode = AppConfig.isDebug();
            webviewBuilder.userAgent = userAgent;
            webviewBuilder.cacheDir = StorageUtil.getWebCacheDir();
            webviewBuilder.url = webUrl;
            webviewBuilder.webViewType = getWebViewType();
            webviewBuilder.javaScriptEnabled = true;
            webviewBuilder.domStorageEnabled = true;
            webviewBuilder.allowedIntercept = InterceptConfig.isInterceptAllowed();
            // Two separate WebAppInterface objects are exposed as QFNew and QFH5 and the wap
            // bridge as QFNewPost; pages call these names from JavaScript.
            getIWebview().
                    setWebviewBuilderWithBuild(
                            webviewBuilder
                                    //两种接收方式
                                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFH5")
                                    .addJavascriptInterface(wapAppInterface, "QFNewPost")
                                    .setScrollListener(new OnScrollChangedListener() {
                                        @Override
                                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                                            // A scroll offset of 1 px or less marks the page as at
                                            // the top, which isFullScreen records; each scroll is
                                            // also reported to ScrollEventManager.
                                            if (t <= 1)
                                                setFullscreenMode(SystemPostActivity.this,true);
                                            else
                                                setFullscreenMode(SystemPostActivity.this,false);
                                            ScrollEventManager.getInstance().onPageScroll();
                                        }
                                    })
                                    .setX5FileChooserCallback(new X5FileChooserCallback() {
                                        @Override
                                        public boolean onShowFileChooser(ValueCallback<Uri[]> ch, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams v) {
                                            // File inputs in the page open the photo dialog.
                                            return handleFileChooserX5(SystemPostActivity.this,ch, v);
                                        }
                                    })
                                    .setX5UrlLoadingHandler(new X5UrlLoadingHandler() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                                            // String links go to
                                            // afterShouldOverrideUrlLoading(String), which always
                                            // handles them and opens web links in a separate web
                                            // view page; request links go to the X5 request
                                            // variant.
                                            return shouldOverrideUrl(SystemPostActivity.this,url);
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                                            return handleWebRequest(SystemPostActivity.this,request);
                                        }
                                    })
                                    .setX5WebCallback(new X5WebCallback() {

                                        @Override
                                        public void onJsAlert(String url, String message, final JsResult result) {
                                            // A page's alert waits for this dialog: it cannot be
                                            // dismissed without a button, and the buttons cancel
                                            // or confirm the JsResult.
                                            AlertDialog.Builder b = new AlertDialog.Builder(getX5AlertContext(SystemPostActivity.this)).setTitle("提示").setMessage(message).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    result.cancel();
                                                }
                                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    result.confirm();

                                                }
                                            });
                                            b.setCancelable(false);
                                            b.create();
                                            b.show();
                                        }

                                        @Override
                                        public void onPermissionRequest(PermissionRequest request) {
                                            // Camera and microphone style permission requests from
                                            // the page go through the shared permission helper.
                                            WebPermissionHelper.requestPermission(getX5PermissionContext(SystemPostActivity.this), new X5PermissionRequest(request));

                                        }

                                        @Override
                                        public void onProgressChanged(int newProgress) {
                                            super.onProgressChanged(newProgress);
                                            updateProgressFor(SystemPostActivity.this, newProgress);
                                        }

                                        @Override
                                        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                                            LogUtils.e("Debug", "onShowCustomViewX5");
                                            // X5 full screen: keeps the callback, swaps the video
                                            // view into the full-screen frame and hides the normal
                                            // layout.
                                            setX5ViewCallback(SystemPostActivity.this, callback);
                                            frameFullVideoContent.removeAllViews();
                                            frameFullVideoContent.addView(view, 0);
                                            frame_full_video.setVisibility(View.VISIBLE);
                                            fl_all.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onHideCustomView() {
                                            LogUtils.e("Debug", "onHideCustomView");
                                            // The engine is told the view is hidden before the
                                            // normal layout returns.
                                            if (getCustomViewCallback(SystemPostActivity.this) != null) {
                                                x5CustomViewCallback.onCustomViewHidden();
                                                x5CustomViewCallback = null;
                                            }
                                            fl_all.setVisibility(View.VISIBLE);
                                            frameFullVideoContent.removeAllViews();
                                            frame_full_video.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onReceivedTitle(String title) {
                                            super.onReceivedTitle(title);
                                        }

                                        @Override
                                        public void onReceivedSslError(SslErrorHandler handler, SslError error) {
                                            // On a certificate error the user sees a message, and
                                            // either button cancels the load.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getX5SslContext(SystemPostActivity.this));
                                            builder.setMessage("SSL证书验证失败");
                                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // A page whose certificate failed is never loaded.
                                                    handler.cancel();
                                                }
                                            });
                                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    handler.cancel();
                                                }
                                            });
                                            builder.create().show();
                                        }

                                        @Override
                                        public void onPageStarted(String url, Bitmap favicon) {
                                            super.onPageStarted(url, favicon);
                                            try {
                                                // Each new page load clears the scroll-to-comment
                                                // flag and disables share until initWebJs enables it
                                                // again.
                                                setToComment(SystemPostActivity.this,false);
                                                if (icon_share != null) {
                                                    icon_share.setEnabled(false);
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onPageFinished(String s) {
                                            super.onPageFinished(s);

                                            // Every finished load injects the bridge scripts
                                            // again.
                                            initWebJsFor(SystemPostActivity.this);
                                        }
                                    })
                                    .setX5RequestInterceptor(new X5RequestInterceptor() {
                                        @Override
                                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                                            // Cookie sync for each requested URL is posted to the
                                            // main thread, because interception is called off it.
                                            SystemPostActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LogUtils.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                                    String domain = "" + webResourceRequest.getUrl().toString();
                                                    com.pelmevex.app82419.js.system.SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, domain);
                                                }
                                            });


                                            // Whatever the offline interceptor returns is the
                                            // engine's response for this request.
                                            return OfflineResourceInterceptor.INSTANCE.interceptX5(webResourceRequest);
                                        }

                                        @Override
                                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, String s) {
                                            SystemPostActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            });
                                            // The URL-string variant never intercepts.
                                            return null;
                                        }
                                    })
                    );
            // Downloads are handed to any app that can view the URL; with none available nothing
            // happens.
            getIWebview().getX5WebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    DebugLog.print("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->" + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri query = Uri.parse(url + "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, query);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        } else {
            // The system engine branch mirrors the X5 one with the platform callback types.
            WebViewSettingsUtil.applySystemSettings(getIWebview().getWebView());
            WebviewBuilder webviewBuilder = new WebviewBuilder();
            webviewBuilder.debugMode = AppConfig.isDebug();
            webviewBuilder.userAgent = userAgent;
            webviewBuilder.cacheDir = StorageUtil.getWebCacheDir();
            webviewBuilder.url = webUrl;
            webviewBuilder.webViewType = getWebViewType();
            webviewBuilder.javaScriptEnabled = true;
            webviewBuilder.domStorageEnabled = true;
            webviewBuilder.allowedIntercept = InterceptConfig.isInterceptAllowed();
            getIWebview().
                    setWebviewBuilderWithBuild(
                            webviewBuilder
                                    //两种接收方式
                                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFH5")
                                    .addJavascriptInterface(wapAppInterface, "QFNewPost")
                                    .setScrollListener(new OnScrollChangedListener() {
                                        @Override
                                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                                            if (t <= 1)
                                                setFullscreenMode(SystemPostActivity.this,true);
                                            else
                                                setFullscreenMode(SystemPostActivity.this,false);
                                            ScrollEventManager.getInstance().onPageScroll();
                                        }
                                    })
                                    .setFileChooserCallback(new FileChooserCallback() {
                                        @Override
                                        public boolean onShowFileChooser(android.webkit.ValueCallback<Uri[]> ch, WebChromeClient.FileChooserParams v) {
                                            return handleFileChooser(SystemPostActivity.this,ch, v);
                                        }
                                    })
                                    .setUrlLoadingHandler(new UrlLoadingHandler() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            return shouldOverrideUrl(SystemPostActivity.this,url);
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, android.webkit.WebResourceRequest request) {
                                            // Request links from the system engine go to
                                            // afterShouldOverrideUrlLoading(request).
                                            return handleShouldOverrideUrl(SystemPostActivity.this,request);
                                        }
                                    })
                                    .setWebCallback(new WebCallback() {
                                        @Override
                                        public void onHideCustomView() {
                                            super.onHideCustomView();
                                            LogUtils.e("Debug", "onHideCustomView");
                                            // Leaving full screen restores the layout, window
                                            // flags and portrait orientation.
                                            exitFullVideoFor(SystemPostActivity.this);
                                        }

                                        @Override
                                        public void onJsAlert(String url, String message, final android.webkit.JsResult result) {
                                            AlertDialog.Builder b = new AlertDialog.Builder(getAlertContext(SystemPostActivity.this)).setTitle("提示").setMessage(message).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    result.cancel();
                                                }
                                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    result.confirm();

                                                }
                                            });
                                            b.setCancelable(false);
                                            b.create();
                                            b.show();
                                        }

                                        @Override
                                        public void onPermissionRequest(android.webkit.PermissionRequest request) {
                                            WebPermissionHelper.requestPermission(getPermissionContext(SystemPostActivity.this), new SystemPermissionRequest(request));

                                        }

                                        @Override
                                        public void onProgressChanged(int newProgress) {
                                            super.onProgressChanged(newProgress);
                                            updateProgressFor(SystemPostActivity.this, newProgress);
                                        }

                                        @Override
                                        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                                            super.onShowCustomView(view, callback);
                                            LogUtils.e("Debug", "onShowCustomView");
                                            setCustomViewCallback(SystemPostActivity.this, callback);
                                            // System full screen goes through showCustomView,
                                            // which keeps the video hidden until
                                            // FullVideoSizeEvent reports its size.
                                            enterFullscreenVideo(view);
                                        }

                                        @Override
                                        public void onReceivedSslError(android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getSslContext(SystemPostActivity.this));
                                            builder.setMessage("SSL证书验证失败");
                                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // A page whose certificate failed is never loaded.
                                                    handler.cancel();
                                                }
                                            });
                                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    handler.cancel();
                                                }
                                            });
                                            builder.create().show();
                                        }

                                        @Override
                                        public void onPageStarted(String url, Bitmap favicon) {
                                            super.onPageStarted(url, favicon);
                                            try {
                                                setToComment(SystemPostActivity.this,false);
                                                if (icon_share != null) {
                                                    icon_share.setEnabled(false);
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onPageFinished(String s) {
                                            super.onPageFinished(s);

                                            initWebJsFor(SystemPostActivity.this);

                                        }
                                    })
                                    .setRequestInterceptor(new RequestInterceptor() {
                                        @Override
                                        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView webView, final android.webkit.WebResourceRequest webResourceRequest) {
                                            // Same cookie sync on the main thread as in the X5
                                            // branch.
                                            SystemPostActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String domain = "" + webResourceRequest.getUrl().toString();
                                                    com.pelmevex.app82419.js.system.SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, domain);
                                                }
                                            });
                                            return OfflineResourceInterceptor.INSTANCE.intercept(webResourceRequest);
                                        }

                                        @Override
                                        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                                            SystemPostActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            });
                                            return null;
                                        }
                                    })
                    );
            getIWebview().getWebView().setDownloadListener(new android.webkit.DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    DebugLog.print("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->" + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri query = Uri.parse(url + "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, query);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });

        }
        // A long press on an image, plain or inside a link, opens the image menu for that image
        // with the post id and title; returning false lets the engine's default long-press
        // handling continue.
        getIWebview().getIView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (WebviewUtil.isX5(getWebview(SystemPostActivity.this))) {
                    com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult = getWebview(SystemPostActivity.this).getHitTestResult2X5();
                    DebugLog.print("长按事件触发,type=====>" + hitTestResult.getType() + "extra=====>" + hitTestResult.getExtra());
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        bottomDialog.setPostInfo(postId + "", "" + getDisplayName(), 0);
                        bottomDialog.showImageMenu(hitTestResult.getExtra());
                    }
                } else {
                    WebView.HitTestResult hitTestResult = getWebview(SystemPostActivity.this).getHitTestResult2();
                    DebugLog.print("长按事件触发,type=====>" + hitTestResult.getType() + "extra=====>" + hitTestResult.getExtra());
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        bottomDialog.setPostInfo(postId + "", "" + getDisplayName(), 0);
                        bottomDialog.showImageMenu(hitTestResult.getExtra());
                    }
                }
                return false;
            }
        });
        // The drawing cache is kept so share dialogs can take the current page as a bitmap.
        getIWebview().getIView().setDrawingCacheEnabled(true);

        // First post load once the web view is in place.
        loadBaseSettings();
    }

    public static void setLastClickTime(SystemPostActivity activity, long time) {
        activity.lastClickTime = time;
    }

    public static void initWebviewFor(SystemPostActivity activity) {
        activity.initWebview();
    }

    public static String getShareContent(SystemPostActivity activity) {
        return activity.shareContent;
    }

    /**
     * Writes scrollToCommentOnLoad.
     */
    public static void setBusy(SystemPostActivity activity, boolean value) {
        activity.scrollToCommentOnLoad = value;
    }

    public static void loadPostDataFor(SystemPostActivity activity) {
        activity.loadPostData();
    }

    public static Context getBaseContextOf(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getPageIndex(SystemPostActivity activity) {
        return activity.pageIndex;
    }

    public static void setReplying(SystemPostActivity activity, boolean value) {
        activity.isReplying = value;
    }

    public static void saveScrollStateFor(SystemPostActivity activity) {
        activity.saveScrollState();
    }

    public static Context getHostContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getReplyPosition(SystemPostActivity activity) {
        return activity.replyPosition;
    }

    public static void setCollected(SystemPostActivity activity, boolean collected) {
        activity.collected = collected;
    }

    public static void requestCollectFor(SystemPostActivity activity, int first, int second) {
        activity.requestCollect(first, second);
    }

    public static Context getPageContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static ReplyConfig getReplyConfig(SystemPostActivity activity) {
        return activity.replyConfig;
    }

    public static void setCollectState(SystemPostActivity activity, int collectState) {
        activity.collectState = collectState;
    }

    public static void requestThumbsUpFor(SystemPostActivity activity, String url) {
        activity.requestThumbsUp(url);
    }

    public static Context getViewContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static ProgressDialog getProgressDialog(SystemPostActivity activity) {
        return activity.progressDialog;
    }

    public static void setReplyCount(SystemPostActivity activity, int count) {
        activity.replyCount = count;
    }

    public static void resetPageStateFor(SystemPostActivity activity) {
        activity.resetPageState();
    }

    public static Context getUiContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static String getShareTitle(SystemPostActivity activity) {
        return activity.shareTitle;
    }

    public static void setLikeCount(SystemPostActivity activity, int count) {
        activity.likeCount = count;
    }

    public static void exitFullVideoFor(SystemPostActivity activity) {
        activity.exitFullVideo();
    }

    public static Context getPermissionContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns pingState.
     */
    public static int getFirstIndex(SystemPostActivity activity) {
        return activity.pingState;
    }

    public static void setPageFinished(SystemPostActivity activity, boolean pageFinished) {
        activity.pageFinished = pageFinished;
    }

    public static void saveReadHistoryFor(SystemPostActivity activity, Params params) {
        activity.saveReadHistory(params);
    }

    public static Context getLocalContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static long getLastClickTime(SystemPostActivity activity) {
        return activity.lastClickTime;
    }

    /**
     * Shared state whose likeStatus mirrors likeState; created in onRefreshStart.
     */
    public PostState postState;
    /**
     * Copy of webContainer set after the first successful load; the comment button does nothing
     * until then.
     */
    public FrameLayout webviewContainer;
    public String failedUrl;
    public String threadType;
    public View customView;
    /**
     * Copy of postId made after each load; null before, which saveScrollState uses to skip.
     */
    public String tid = null;
    /**
     * Reply target compared with "0" by the comment button; "0" means scrolling within this page.
     */
    public String targetPid = "0";

    public float touchDownY;

    public String linkUrl;

    public int showState;

    /**
     * Author's user id copied from userId after each load; sent in like requests and used for the
     * reply to the author.
     */
    public int authorUid;
    public String sourceTid;

    public String url;
    public String topicType;
    public String pid;
    public String commentCount;

    public int scrollTop;
    public int totalPage = 0;
    public int maxPid = 0;
    /**
     * Blocks a second like request while one is in flight; cleared in onFail and onAfter.
     */
    public boolean liking = false;
    /**
     * Turned off by onReplyClick once a reply is being started.
     */
    public boolean canRefresh = true;
    public String commentText = "";

    /**
     * Set when the comment button scrolls the page to its replies.
     */
    public boolean clickedComment = false;

    public boolean loadFinished = false;
    public int nextPage = 1;
    /**
     * Cleared at each page start and set when the comment button scrolls in-page.
     */
    public boolean scrollToComment = false;

    public boolean webReady = false;

    public PostDialog postDialog;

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

    public static boolean isWebReady(SystemPostActivity activity) {
        return activity.webReady;
    }

    public static void setLoadFinished(SystemPostActivity activity, boolean loadFinished) {
        activity.loadFinished = loadFinished;
    }

    public static void callOpenShareOptions(SystemPostActivity activity) {
        activity.openShareOptions();
    }

    public static int getShowState(SystemPostActivity activity) {
        return activity.showState;
    }

    public static void setTotalPage(SystemPostActivity activity, int totalPage) {
        activity.totalPage = totalPage;
    }

    public static Context getImageContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static void setMaxPid(SystemPostActivity activity, int maxPid) {
        activity.maxPid = maxPid;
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

        // Ten replies per page, rounded up, and never less than one page: 0 gives 1, 25 gives 2 +
        // 1 = 3, 30 gives 3.
        int mTotalPage = mTotal % 10 > 0 ? 1 : 0;

        if (mTotal == 0) {

            mTotalPage = 1;
        } else {

            mTotalPage += mTotal / 10;
        }

        return mTotalPage;
    }

    public final void jumpToReward() {
        // Asks the page to run its client_reward_jump function.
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

        // Width per button is (screen width − 43 dp) × 0.41551247 ÷ 3. On a 1080 px screen at
        // density 3, 43 dp is 129 px, so (1080 − 129) × 0.41551247 ÷ 3 ≈ 131.7, truncated to 131
        // px for each of comment, like and share.
        float average = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(mContext, 43.0F)) * 0.41551247F / 3.0F;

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

    /**
     * Shows the photo dialog with the engine's callback; returning true tells the engine the app
     * will deliver the chosen files through that callback.
     */
    public final boolean showSystemFileChooser(final android.webkit.ValueCallback<Uri[]> valueCallback,
                                               final WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtils.e("onShowFileChooser==>", "执行了");
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.setFileChooserCallback(valueCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    /**
     * Same as the system variant for the X5 engine's callback type.
     */
    public final boolean showX5FileChooser(final ValueCallback<Uri[]> valueCallback,
                                           final com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtils.e("onShowFileChooser==>", "执行了");
        if (photoDialog == null) {
            initFileChooseDialog();
        }
        photoDialog.setX5FileChooserCallback(valueCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    public String postType;

    /**
     * Top padding saved by showCustomView before full screen clears it.
     */
    public int rootPaddingTop;

    /**
     * fitsSystemWindows value saved by showCustomView before full screen clears it.
     */
    public boolean rootFitsSystemWindows;

    /**
     * Loads the post only once the wap host, the cloud host and the cookie's allowed domains are
     * known; otherwise it waits for the base settings. A failed settings fetch shows the failed
     * view with code 9999 and a retry that runs this check again.
     */
    public final void checkBaseSettingAndLoad() {
        if (TextUtils.isEmpty(BaseSettingUtils.getInstance().getWapHost())||TextUtils.isEmpty(BaseSettingUtils.getInstance().getQfYunHost())||SystemCookieUtil.getAllowdomainsIsEmpty()) {

            BaseSettingUtils.getInstance().observe(new BaseSettingObserver() {
                @Override
                public void onBaseSettingReceived(boolean isSuc) {
                    if (isSuc) {
                        try {
                            accessLoadPostData(SystemPostActivity.this);
                        } catch (Exception e) {
                        }
                    } else {
                        if (getLoadingView(SystemPostActivity.this) != null) {
                            loadingViewForDismiss(SystemPostActivity.this).dismissLoadingView();
                            loadingViewForShowFailed(SystemPostActivity.this).showFailed(9999);
                            loadingViewForFailedClick(SystemPostActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    loadBaseSettingsFor(SystemPostActivity.this);
                                }
                            });
                        }
                    }
                }
            });
        } else {
            // Everything is known already, so the load starts at once.
            loadPostData();
        }
    }

    /**
     * Opens a progress dialog with the message and keeps it in progressDialog so request callbacks
     * can dismiss it.
     */
    public final void showProgressDialog(String message) {
        if (LoadingDialogs.isCustomStyle()) {
            this.progressDialog = ProgressDialog.show(mContext, null, message);
        } else {
            this.progressDialog = ProgressDialog.show(mContext, null, message);
        }
    }

    public final void showCustomView(View view) {
        // The back button over the video appears only when EmptyClickListener is enabled.
        if (EmptyClickListener.isEnabled()) {
            imvVideoBack.setVisibility(View.VISIBLE);
            imvVideoBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideCustomView(SystemPostActivity.this);
                }
            });
        }
        customView = view;

        // The video view stays hidden until FullVideoSizeEvent reports its size and reveals it.
        customView.setVisibility(View.GONE);

        // The root's fit and padding are saved, then cleared so the video can use the whole
        // window.
        rootFitsSystemWindows = rel_root.getFitsSystemWindows();
        rootPaddingTop = rel_root.getPaddingTop();
        rel_root.setFitsSystemWindows(false);
        rel_root.setPadding(0, 0, 0, 0);

        // Low profile, hidden navigation and status bars and stable layout flags are set on the
        // video view itself.
        customView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        frameFullVideoContent.removeAllViews();
        frameFullVideoContent.addView(customView);
        frame_full_video.setVisibility(View.VISIBLE);
        //只显示视频，其他全隐藏
        fl_all.setVisibility(View.GONE);
        // Finally the window itself goes full screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * 点赞数超过一万时显示为 x.xw
     */
    public final String formatCount(String countText) {
        // Counts of 10000 and up become one decimal of ten-thousands plus w, so 12345 gives 1.2w;
        // smaller numbers are normalized, so 007 gives 7; text that is not an integer comes back
        // unchanged.
        try {
            int count = Integer.parseInt(countText);
            if (count >= 10000) {
                return String.format("%.1f", Float.valueOf(count / 10000.0F)) + "w";
            }
            countText = "" + count;
        } catch (Exception e) {
        }
        return countText;
    }

    /**
     * Host part of a URL, or an empty string when the URL is malformed.
     */
    public final String getHost(String url) {
        String host = "";
        try {
            host = (new URL(url)).getHost();
        } catch (MalformedURLException e) {

        }
        return host;
    }

    /**
     * Saved scroll offset for the current tid, 0 when none is stored. tid must be a numeric
     * string: before the first load it is null and parseInt throws.
     */
    public final int getSavedScrollY() {
        ForumViewStateEntity history = ForumViewStateDao.getByTid(Integer.parseInt(tid));
        return history == null ? 0 : history.getScrollY();
    }

    /**
     * Reply to the post from the bottom box: ignores taps within a second, sends signed-out users
     * to login, refuses with a loading toast until loadState is 1, then checks phone binding and
     * the face-auth limit before opening the reply dialog addressed to the author.
     */
    public final void onReplyClick() {
        if (isFastDoubleClick()) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            if (loadState == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            } else {
                canRefresh = false;
                if (BindPhoneUtils.checkBindPhone(mContext, 3) == false) {
                    return;
                }

                if (FaceAuthLimitUtil.Companion.isLimited(1)) return;

                showReplyDialog("0", "回复 ", getAuthorLabel(), authorUid + "", null, 1, null);

            }
        } else {
            Intent intent = new Intent(SystemPostActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Label for the post's author: 楼主(name) when the name is known, otherwise just 楼主; with
     * authorName abc it gives 楼主(abc).
     */
    public final String getAuthorLabel() {

        if (!TextUtils.isEmpty(authorName)) {
            return "楼主(" + authorName + ")";
        } else {
            return "楼主";
        }
    }

    /**
     * topicType when it is set, otherwise postType.
     */
    public final String getTopicOrPostType() {
        return TextUtils.isEmpty(topicType) ? postType : topicType;
    }

    /**
     * Bottom share opens the simple share dialog in share mode 1 and the full dialog otherwise;
     * the comment button either opens a new post page aimed at comments or scrolls this page to
     * its replies.
     */
    public final void initBottomListeners() {
        post_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // A new page is opened only when a reply target pid exists and targetPid is not
                // "0"; either way nothing happens before the first load set webviewContainer.
                if (!TextUtils.isEmpty(getReplyTarget(SystemPostActivity.this)) && !targetPid.equals("0")) {
                    if (webviewContainer != null) {
                        Intent intent = new Intent(SystemPostActivity.this, SystemPostActivity.class);
                        intent.putExtra("tid", "" + tid);
                        intent.putExtra("toComment", true);
                        startActivity(intent);
                    }
                } else {
                    if (webviewContainer != null) {
                        clickedComment = true;
                        scrollToComment = true;
                        // Marks that comments were requested and asks the page to run
                        // client_view_reply.
                        getWebview(SystemPostActivity.this).loadUrl("javascript:client_view_reply();");
                    }
                }
            }
        });
    }

    public String authorName;

    /**
     * 0 until a post has loaded and onRefreshStart set it to 1; onReplyClick refuses before that.
     */
    public int loadState;

    /**
     * Chooses how requestLike reports to the page: a named callback when true, client_ping_thread
     * when false.
     */
    public boolean useJsLikeCallback = false;

    public boolean postStatus = false;

    public final void saveScrollState() {
        // Stores the WebView scroll position under the tid. A record is created the first time and
        // updated after that. Before a post has loaded there is no tid and nothing is stored.
        if (tid == null) {
            return;
        }
        ForumViewStateEntity history = ForumViewStateDao.getByTid(Integer.parseInt(tid));
        if (history == null) {
            ForumViewStateDao.insert(Integer.parseInt(tid), getIWebview().getScrollY(), 1);
        } else {
            history.setScrollY(getIWebview().getScrollY());
            ForumViewStateManager.getInstance().update(history);
        }
    }

    /**
     * Collects (1) or uncollects (0) the thread. On success the local state flips from what it
     * was, not from the response, and the icon, toast and analytics follow; other results and
     * failures change nothing beyond closing the progress dialog.
     */
    public final void requestCollect(final int tid, final int isFavorite) {
        ApiClient.getInstance().create(ForumService.class)
                .requestCollectThreadNew(tid, isFavorite).enqueue(new ApiCallback<BaseEntity<CollectResponse>>() {
            @Override
            public void onAfter() {
                // The dialog is dismissed only while the activity is not finishing.
                if (!isFinishing()) {
                    if (getProgressDialog(SystemPostActivity.this) != null) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSuc(BaseEntity<CollectResponse> data) {
                if (collectState == 0) {
                    collectState = 1;
                    imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat
                            .getDrawable(getCollectContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_selected),
                            ConfigHelper.getColorMainInt(mContext)));
                    // A new collect shows a toast built from the server's favorite data.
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

    /**
     * Sends a like when likeState is 0 and an unlike when it is 1, with at most one request in
     * flight. On success it updates the like badge, the icon, the page and likeState; on a
     * non-success result it redraws the icon from the unchanged likeState.
     */
    public final void requestLike(final String jsGreat) {
        int exeState = 1;

        if (liking) {

            return;
        }

        if (likeState == 1) {

            exeState = 0;
        }

        liking = true;

        final int execute = exeState;
        final int callType_v2 = 3;
        ApiClient.getInstance().create(ForumService.class)
                .requestPingForum(exeState, authorUid + "", tid + "", postType, callType_v2)
                .enqueue(new ApiCallback<BaseEntity<ThumbsUpEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ThumbsUpEntity> data) {

                        // These locals shadow the fields: tid holds the analytics user key, pid
                        // the user id and uid the user name, and they are the three arguments the
                        // page callback receives.
                        String tid = MediaLogHelper.getUserKey() + "";

                        String pid = UserManager.getInstance().getUid() + "";

                        String uid = UserManager.getInstance().getUserName() + "";

                        PaiPostLikeEvent paiPostLikeEvent = new PaiPostLikeEvent();
                        // Other screens learn of the change through a bus event carrying the forum
                        // id and the new liked state.
                        paiPostLikeEvent.setFid(Integer.valueOf(getFid(SystemPostActivity.this)));
                        paiPostLikeEvent.setLike(likeState == 0 ? true : false);
                        MyApplication.getBus().post(paiPostLikeEvent);
                        // Badge arithmetic: a like on 5 shows 6 and a like on an empty badge shows
                        // 1; an unlike on 1 reaches 0 and hides the badge.
                        if (likeState == 0) {
                            int currentNum = 0;
                            if (!StringUtils.isEmpty(post_zan_num.getText().toString())) {
                                currentNum = Integer
                                        .parseInt(post_zan_num.getText().toString());
                            }
                            currentNum += 1;

                            post_zan_num.setVisibility(View.VISIBLE);
                            post_zan_num.setText(formatCount(String.valueOf(currentNum)));
                        } else {
                            int currentNum = Integer.parseInt(post_zan_num.getText().toString()) - 1;
                            if (currentNum <= 0) {
                                post_zan_num.setVisibility(View.GONE);
                                post_zan_num.setText("");
                            } else {
                                post_zan_num.setVisibility(View.VISIBLE);
                                post_zan_num.setText(formatCount(String.valueOf(currentNum)));
                            }
                        }
                        // updateLikeView runs while likeState still holds the old value, which it
                        // needs to compute the new pingState.
                        updateLikeView();
                        // With a page callback name the result goes to that function and the liked
                        // icon is drawn; otherwise it goes to client_ping_thread.
                        if (useJsLikeCallback) {
                            imvLike.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(getContextForDialog(SystemPostActivity.this), R.mipmap.ic_forum_like_selected),
                                    ConfigHelper.getColorMainInt(getContextForLongClick(SystemPostActivity.this))));
                            JsHelper.evaluateJs(getWebview(SystemPostActivity.this), jsGreat + "(" + tid + ",\"" + pid + "\",\"" + uid + "\");");
                        } else {

                            getWebview(SystemPostActivity.this).loadUrl("javascript:client_ping_thread(" + tid + ",\"" + pid + "\",\"" + uid + "\")");
                        }

                        // likeState flips only after the views and the page are updated.
                        if (likeState == 0) {
                            likeState = 1;
                        } else {
                            likeState = 0;
                        }

                        postState.likeStatus = likeState;

                        // Analytics receive 1 for a like and 2 for an unlike; only a like can
                        // carry task info for the red-packet widget.
                        if (execute == 1) {

                            AnalyticsManager.getProvider().thumbsUpLogV2(MediaLogHelper.getUserKey(), SystemPostActivity.this.tid, postType, 1, "4");
                        } else {
                            AnalyticsManager.getProvider().thumbsUpLogV2(MediaLogHelper.getUserKey(), SystemPostActivity.this.tid, postType, 2, "4");
                        }
                        if (execute == 1) {
                            if (data.getData() != null && data.getData().task_info != null) {
                                postBottomRedPacket.updateTaskInfo(data.getData().task_info);
                                postBottomRedPacket.refreshTaskView(data.getData().task_info);
                            }
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ThumbsUpEntity> data, int errorCode) {
                        // On a non-success result the icon is redrawn from likeState, which was
                        // not flipped.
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
                        // liking is cleared here and again in onAfter.
                        liking = false;

                    }

                    @Override
                    public void onAfter() {
                        setLiking(SystemPostActivity.this, false);
                    }
                });
    }
    public String draftTitle = "";
    public float lastY;
    public int retryCount;

    /**
     * Time of the last click seen by isFastDoubleClick.
     */
    public long lastClickTime2 = 0L;

    /**
     * Leaves full-screen video: tells the engine, empties the frame, sets the root layout from
     * hasVideo and originalPaddingBottom, forces portrait, swaps the window flags back and shows
     * the normal layout.
     */
    public final void exitFullVideo() {
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        frameFullVideoContent.removeAllViews();

        frame_full_video.setVisibility(View.GONE);
        customView = null;
        rel_root.setFitsSystemWindows(hasVideo);
        rel_root.setPadding(0, 0, 0, originalPaddingBottom);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//把当前Activity设置成竖屏显示
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        fl_all.setVisibility(View.VISIBLE);
    }
    /**
     * Simple share dialog from the base library, created on first use by share().
     */
    public com.qianfanyun.base.wedgit.ShareDialog emptyTipView;

    /**
     * Adds the post to the view history unless the not_save_read_history switch is on; the entry
     * holds the viewer, thread id, title and reply count, with type 1.
     */
    public final void saveReadHistory(Params params) {
        if (MMKV.defaultMMKV().getBoolean("not_save_read_history", false)) {
            return;
        }
        ViewHistoryItemEntity viewHistoryItemEntity = new ViewHistoryItemEntity();
        viewHistoryItemEntity.setUid(UserManager.getInstance().getUid());
        viewHistoryItemEntity.setSide_id(params.getTid());
        viewHistoryItemEntity.setContent(params.getThreadTitle());
        viewHistoryItemEntity.setNum_replay(params.getReplies());
        viewHistoryItemEntity.setType(1);
        viewHistoryItemEntity.setNum_like(-1);
        ViewHistoryHelper.getInstance().insert(viewHistoryItemEntity);
    }

    /**
     * Places each count badge over the top-right of its icon after the next layout, when widths
     * are known: x = icon right − width ÷ 2.2, shifted up by a quarter of its height. For an icon
     * whose right edge is at 200 px and a badge 44 px wide and 40 px high, x is 180 and the shift
     * is −10. Each listener removes itself, so one call places each badge once.
     */
    public final void adjustCounterPositions() {
        tv_reply_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_reply_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                tv_reply_num.setX(imvComment.getRight() - (tv_reply_num.getWidth() / (float) 2.2));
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

    /**
     * Shows the indicator as current/total, for example 2/5.
     */
    public final void updatePageIndicator(int totalPages, int currentPage) {
        tvPage.setVisibility(View.VISIBLE);
        tvPage.setText(currentPage + "/" + totalPages);
        tvPage.setVisibility(View.VISIBLE);
    }

    /**
     * Ignored when the refresh layout is not bound.
     */
    public final void setRefreshEnabled(boolean enabled) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Opens the reply dialog after checking whether this forum and thread allow anonymous replies.
     * A success sets hideUser to 2 when anonymity is offered with its selector button, 1 when
     * offered without it, 0 otherwise; failures set 0. The dialog is opened from onAfter together
     * with the title, placeholder, editor switches and attachment options, so opening does not
     * depend on which result callback ran.
     */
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
            map.put("fid", forumId);
            map.put("tid", postId);
            forumService.getHasOpenAnonymous(map).enqueue(new ApiCallback<BaseEntity<CheckAnonymous>>() {

                @Override
                public void onAfter() {
                    // Title parts come from the caller, and the placeholder falls back to the
                    // video_comment_hint string when no reply placeholder is configured.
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
                    // Without a JSON config emoticons and mentions are on and attach is 3.
                    if (TextUtils.isEmpty(textPlaceholder)) {
                        replyConfig.emoticon = 1;
                        replyConfig.at = 1;
                        replyConfig.attach = 3;
                    } else {
                        // A non-empty value is read as JSON: "emoji", "at" and "section" switch
                        // emoticons, mentions and attachments (a missing key is off), and
                        // "textPlaceholder" replaces the page title with "回复给" and the name with
                        // the word "回复" removed.
                        JSONObject jsonObject = JSON.parseObject(textPlaceholder);
                        if (jsonObject.getBooleanValue("emoji")) {
                            replyConfig.emoticon = 1;
                        } else {
                            replyConfig.emoticon = 0;
                        }
                        if (jsonObject.getBooleanValue("at")) {
                            replyConfig.at = 1;
                        } else {
                            replyConfig.at = 0;
                        }
                        if (jsonObject.getBooleanValue("section")) {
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
                    // Attachment options are a fixed JSON object, for example up to 9 uploads with
                    // the camera shown.
                    replyConfig.attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";
                    replyConfig.position = 1;
                    // The dialog is not shown once the fragment manager is destroyed.
                    if (!getSupportFragmentManager().isDestroyed()) {
                        // postId must be numeric here, or parseInt throws.
                        jsReplyView.showReplyDialog(getSupportFragmentManager(), replyConfig, getWebview(SystemPostActivity.this), true, replyType, forumId, Integer.parseInt(postId), replyUserName, userId + "", poiName, postTitle, extras, true, zhuanFaEntity);
                    }
                }

                @Override
                public void onSuc(BaseEntity<CheckAnonymous> entity) {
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

    /**
     * Entry point: records start times, binds the layout, reads the post from a view link or from
     * extras, and when a post id is present builds the views and waits for the base settings
     * before the web view is built.
     */
    @Override
    public void init(Bundle extras) {
        // fullScreenStart and startTime share this value, so watch time and stay time are both
        // measured from creation.
        fullScreenStart = System.currentTimeMillis();
        startTime = fullScreenStart;

        setContentView(R.layout.activity_systempost);
        ButterKnife.bind(this);
        setSlideBack();
        bottomDialog = new AccountDialog(mContext);
        // Opened from a view link: the post and reply come from the tid and replyid query
        // parameters; an absent parameter gives the text "null", and an exception empties postId.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    // Leaving such a page goes to the main screen when it started the task or no
                    // main activity exists.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        if (AppManager.isMainActivityMissing()) {
                            goToMain = true;
                        } else {
                            goToMain = false;
                        }
                    }
                    postId = "" + uri.getQueryParameter("tid");
                    replyId = "" + uri.getQueryParameter("replyid");
                } catch (Exception e) {
                    postId = "";
                }
            }
        } else {
            // In-app start: tid, reply_id, target_page, point, toComment and isGoToMain extras
            // with their defaults; an exception, such as missing extras, skips the rest of the
            // block.
            try {
                postId = "" + getIntent().getExtras().getString("tid", "");
                replyId = "" + getIntent().getExtras().getString("reply_id", "0");
                currentPage = getIntent().getExtras().getInt("target_page", 1);
                intentPoint = getIntent().getExtras().getInt("point", 0);
                scrollToCommentOnLoad = getIntent().getExtras().getBoolean("toComment", false);
                LogUtils.e("reply_id", "" + replyId);
                LogUtils.e("reply_id", "reply_id==>" + replyId);
                goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            } catch (Exception e) {
            }
        }
        webContainer = (FrameLayout) findViewById(R.id.web_layout);
        if (!StringUtils.isEmpty(postId)) {
            // The tag is the time in milliseconds followed by the id, so time 5000 and post 42
            // give 500042.
            extraText = System.currentTimeMillis() + postId;
            initView();
            if (mLoadingView != null) {
                mLoadingView.showLoading(true);
            }
            // Base settings come first; their callback builds the web view or reloads the post.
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

    /**
     * True when the previous call was at most 1000 ms ago. Every call stores its own time, so for
     * calls at 0, 800 and 2000 ms the second returns true and the third false.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime2;
        lastClickTime2 = time;
        return timeD <= 1000L;
    }

    /**
     * Simple share through the base library's dialog, refused with a loading toast while forumId
     * is 0; the link is the thread detail URL with the post id appended.
     */
    public final void share() {
        if (forumId == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (emptyTipView == null) {
                emptyTipView = new com.qianfanyun.base.wedgit.ShareDialog(mContext, 1);
            }
            shareEntity = new ShareEntity("" + postId, "" + postTitle, "" + shareTitle, "" + shareContent, "" + shareImage, 0, loadType, likeNum, reqType, "" + directUrl, UrlConfig.buildUrl(UrlConfig.THREAD_DETAIL) + postId, shareWord, wxParams);
            emptyTipView.showShare(shareEntity, zhuanFaEntity);
        } catch (Exception e) {
        }
    }

    /**
     * Captures the whole web page as a long screenshot; the helper is built once and each call
     * starts a new capture. Success hides the poster spinner, passes the bitmap on and scrolls
     * back to the top.
     */
    public final void makePoster(WebView webView) {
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

    /**
     * Starts listening for screenshots; a screenshot opens the crop-and-share dialog on the
     * current activity with this post's share data, but while retryCount is 0 it only shows a wait
     * toast.
     */
    public final void startCropScreenShare() {
        screenShotListener = ScreenShotListenManager.newInstance(mContext);
        // A new manager is created on each call, but it only starts listening when no listener is
        // active.
        if (needRefresh || screenShotListener == null) {
            return;
        }
        screenShotListener.setListener(new ScreenShotListenManager.OnScreenShotListener() {
            @Override
            public void onShot(String path) {
                if (getRetryCount(SystemPostActivity.this) == 0) {
                    Toast.makeText(getShareContext(SystemPostActivity.this), "请稍后操作，请稍后操作...", Toast.LENGTH_SHORT).show();
                    return;
                }
                ShareEntity cropShareEntity = new ShareEntity("" + postId, "" + getDisplayName(), "" + shareTitle, "" + shareContent, "" + shareImage, 0, loadType, likeNum, reqType, "" + directUrl, UrlConfig.buildUrl(UrlConfig.THREAD_DETAIL) + postId + "", shareWord, wxParams);
                CropScreenShareDialog newInstance = new CropScreenShareDialog();
                newInstance.show((BaseActivity) AppManager.getCurrentActivity(), path, cropShareEntity);
            }
        });
        screenShotListener.startListen();
        needRefresh = true;
    }

    /**
     * Shows the share poster built from the given address and the last share entity, hiding post
     * content when hidePosterContent is 1.
     */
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
            // User id and level are set only for a signed-in user, and the level sent is always 0.
            umengContentDetailEntity.setUM_Key_User_ID(userManager.getUid());
            umengContentDetailEntity.setUM_Key_User_Level(String.valueOf(0));
        }
        umengContentDetailEntity.setUM_Key_Content_Type("帖子");  //内容类型
        umengContentDetailEntity.setUM_Key_Content_forum(String.valueOf(forumId));  //所属版块的ID
        // Both durations come from fullScreenStart: after 90500 ms the watch length is 90500 ms
        // and the hold duration 90 s.
        umengContentDetailEntity.setUM_Key_Content_Video_Watch_Length(System.currentTimeMillis() - fullScreenStart);  //观看时长：毫秒
        umengContentDetailEntity.setUM_Key_Hold_Duration(
                (System.currentTimeMillis() - fullScreenStart) / 1000);  //停留时长：秒
        //埋点
        UmengStatisticUtils.reportContentDetail(mContext, umengContentDetailEntity);
    }

    /**
     * Handles two request codes: 564 with RESULT_OK opens the gift dialog aimed at the author, and
     * 621 returns a picked location to the page callback named in the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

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
                    // The placeholder address 显示位置 means nothing was picked and is reported with
                    // status 2; otherwise status 1 carries the address and coordinates, the
                    // longitude under the key lontitude.
                    if (address.equals("显示位置")) {
                        JSONObject data = new JSONObject();
                        data.put("error", "未选择位置");
                        JsCallback.send(getIWebview(), 2, data.toString(), jsCallbackName);
                    } else {
                        JSONObject json = new JSONObject();
                        json.put("address", address);
                        json.put("latitude", latitude);
                        json.put("lontitude", lontitude);
                        JsCallback.send(getIWebview(), 1, json.toString(), jsCallbackName);
                    }
                }
            }
        }
    }

    /**
     * Back first leaves full-screen video; otherwise the page closes, going to the main screen
     * when goToMain is set.
     */
    @Override
    public void onBackPressed() {
        if (frame_full_video != null && frame_full_video.getVisibility() == View.VISIBLE) {
            exitFullVideo();
            return;
        }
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

    /**
     * The close button behaves like back.
     */
    @OnClick({R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
        }
    }
    public String validateResult;
    public String verifyToken;
    public String pageStatus = "0";
    public int shareFlag = 0;
    public String replyPid = "";
    public long startTime;


    /**
     * Translucent window, no title bar and hardware acceleration; requestWindowFeature only takes
     * effect before content is set.
     */
    @Override
    public void setAppTheme() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Deprecated
    public void onEvent(LegacyWebEvent event) {

    }

    /**
     * Reports the stay time, saves the scroll position, unregisters from the bus and tears down
     * the web view and player; any exception is swallowed so super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            long endTime = System.currentTimeMillis();
            // Stay time in whole seconds, so 125400 ms gives 125.
            int stayTime = (int) ((endTime - startTime) / 1000);
            AnalyticsManager.getService().newsInfoVisitV2(String.valueOf(UserDataManager.getInstance().getUid()),postId,categoryId,"","1",IntentRouter.getClientInfo()+"",stayTime,"4",(System.currentTimeMillis()/1000L)+"","","");
            // The scroll position is saved before the web view is destroyed, since it reads the
            // web view's scroll offset.
            saveScrollState();
            MyApplication.getBus().unregister(this);

            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            if (rel_root != null && webContainer != null) {
                if (webView != null) {
                    webView.destroy();
                }
                // The engine is destroyed and the strategy cleared, then the container is emptied,
                // removed and nulled so late callbacks find it null.
                getIWebview().destroy();
                videoPlayer = null;
                webContainer.setVisibility(View.GONE);
                webContainer.removeAllViews();
                rel_root.removeView(webContainer);
                webContainer = null;
            }
            // Pending tip timers are dropped.
            handler.removeCallbacksAndMessages(null);
            reportContentDetail();
            PlayerManager.getInstance().release();
            PlayerManager.getInstance().clear();
            ResourceCleaner.getInstance().clean();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Every resume after the first refreshes reply-task info, and a pending video flag resumes the
     * shared player once.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (firstResume) {
            firstResume = false;
        } else {
            postBottomRedPacket.getReplyPackageTaskInfo();
        }

        if (isVideoPlaying) {
            PlayerManager.getInstance().resume();
            PlayerManager.getInstance().setEnabled(true);
            isVideoPlaying = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public void showShareDialog() {
        // A forumId of 0 means the post details have not loaded yet. Sharing is refused until
        // they have, because the share entities are built from those fields.
        if (forumId == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog is built on first use. The entity uses the share-post URL plus the id, and
        // the page's drawing cache is the preview; an unchecked but editable post uses the options
        // variant.
        try {
            if (shareDialog == null) {
                initShareDialog();
            }
            shareEntity = new ShareEntity("" + postId, "" + getDisplayName(), "" + shareTitle,
                "" + shareContent, "" + shareImage, 0, shareFlag, likeNum, reqType, "" + directUrl, UrlConfig.getUrl(UrlConfig.SHARE_POST_KEY) + postId, shareWord, wxParams);
            // The local entity tells the dialog the edit URL, collect state and author, and
            // whether share (allowShare 1) and the unfiltered view (filterType 0) apply.
            LocalShareEntity localShareEntity = new LocalShareEntity("" + postId, "" + shareTitle, 0, forumId,
                shareFlag, likeNum, "" + allowEditUrl, collectState, userId,
                allowShare == 1, filterType == 0, null);
            localShareEntity.settTitle(getDisplayName());
            if (isLoading) {
                shareDialog.showWithOptions(true, true, shareEntity, localShareEntity,
                    getIWebview().getIView().getDrawingCache());
            } else {
                shareDialog.show(shareEntity, localShareEntity, getIWebview().getIView().getDrawingCache());
            }
        } catch (Exception e) {
        }
    }

    /**
     * 停止截屏监听
     */
    public void stopScreenShotListen() {
        if (needRefresh && screenShotListener != null) {
            screenShotListener.stopListen();
            needRefresh = false;
        }
    }

    /**
     * Saves an image sent by this page and toasts the result; events tagged for other pages are
     * ignored.
     */
    public void onEvent(SaveImageEvent saveImageEvent) {
        if (saveImageEvent != null && extraText.equals(saveImageEvent.tag)) {
            SaveImageUtils.saveImage(saveImageEvent.imageData, new SaveImageUtils.SaveImageListenerCallBack() {
                @Override
                public void onError(String msg) {
                    Toast.makeText(getSaveImageErrorContext(SystemPostActivity.this), msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String msg) {
                    Toast.makeText(getShareContext(SystemPostActivity.this),
                        "图片保存成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns an ad result to the page with the event's callback and the stored adId, and clears
     * adShown, the flag sent as has_preload with the next inspire video.
     */
    public void onEvent(CloudAdEvent event) {
        if (event == null || !extraText.equals(event.tag)) return;
        adShown = false;
        CloudAdUtils.INSTANCE.callbackAd(getIWebview(), event.callback, event.data, adId);
    }

    /**
     * After a login the post reloads from page 1 with default paging, recording its scroll
     * position first; there is no tag check, so every open post page reloads.
     */
    public void onEvent(LoginEvent loginEvent) {
        LogUtils.e("onEvent", "收到LoginEvent");
        if (webContainer != null) {
            resetPageState();
            saveScrollState();
            loadBaseSettings();
        }
        // Marks video as playing so the next onResume resumes the player.
        isVideoPlaying = true;
    }

    /**
     * Link handler for the URL-string callbacks of both engines: dial, in-app route, web links in
     * a new SystemWebviewActivity in a new task, other schemes to an installed app. It always
     * returns true, so the post page itself never navigates.
     */
    private boolean afterShouldOverrideUrlLoading(String url) {
        LogUtils.e("bbbbb", "" + url);
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(it);
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            IntentRouter.openUrl(mContext, url, false);
        } else if (url.startsWith("http") || url.startsWith("https")) {
            Intent intent = new Intent(mContext, SystemWebviewActivity.class);
            intent.putExtra("url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    if (it.resolveActivity(getPackageManager()) != null) {
                        startActivity(it);
                    }
                }
            } catch (Exception e) {
            }
        }
        return true;
    }


    /**
     * A page that asked for login hears back only if the user is still signed out: its callback
     * gets status 0 with 登录失败 (login failed).
     */
    public void onEvent(WebviewLoginEvent loginEvent) {
        if (!loginEvent.getTag().equals(extraText)) return;
        LogUtils.e("onEvent", "收到WebviewLoginEvent");
        if (webContainer != null && !UserDataManager.getInstance().isLogin() && !TextUtils.isEmpty(loginEvent.getCallbackName())) {
            JSON jsonResult = JsonHelper.create("error", "登录失败");
            String js = "javascript:" + loginEvent.getCallbackName() + "(0," + jsonResult.toString() + ");";
            getIWebview().loadUrl(js);
        }
    }

    /**
     * Reports a phone-binding result to the page: on success status 1 with uid, user name, avatar,
     * device id and phone, then the post reloads; on failure status 0 with an error.
     */
    public void onEvent(QfH5_JumpBindMobileEvent event) {
        if (!extraText.equals(event.getTag())) return;
        JSONObject jsonObject = new JSONObject();
        if (event.isBindSuccess()) {
            LogUtils.e("QfH5_JumpBindMobileEvent", "bind success");

            final String uid = UidStrings.append(new StringBuilder(), "");
            final String etUserName = "" + UserDataManager.getInstance().getUserName();
            final String face = "" + UserDataManager.getInstance().getFaceUrl();
            final String deviceId = "" + IntentRouter.getDeviceId();
            final String phone = "" + UserDataManager.getInstance().getPhone();

            jsonObject.put("uid", uid);
            jsonObject.put("etUserName", etUserName);
            jsonObject.put("face", face);
            jsonObject.put("deviceid", deviceId);
            jsonObject.put("phone", phone);

            JsCallback.send(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());
            loadBaseSettings();
        } else {
            jsonObject.put("error", "绑定手机失败");
            JsCallback.send(getIWebview(), 0, jsonObject.toString(), event.getFunctionName());
            LogUtils.e("QfH5_JumpBindMobileEvent", "bind fail");
        }
    }

    /**
     * Scan result for this page: any content except the cancel marker goes back with status 1; the
     * marker goes back as status 2 with 取消了扫一扫 (scan cancelled).
     */
    public void onEvent(CaptureEvent event) {
        LogUtils.e("onCaptureEvent", "收到了onCaptureEvent" + event.getContent());
        if (!extraText.equals(event.getTag())) return;
        if (!event.getContent().equals("qianfan##1024")) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", event.getContent());
            JsCallback.send(getIWebview(), 1, jsonObject.toString(), event.getCallbackName());
        } else {
            JSON jsonResult = JsonHelper.create("error", "取消了扫一扫");
            JsCallback.send(getIWebview(), 2, jsonResult.toString(), event.getCallbackName());
        }
    }

    /**
     * Reply to the post requested by the page: signed-out users go to login; otherwise isFirst is
     * cleared and the loaded, phone and face-auth checks run before the dialog opens addressed to
     * the author.
     */
    public void onEvent(ReplyPostEvent event) {
        if (!event.getTag().equals(extraText)) return;
        if (UserDataManager.getInstance().isLogin()) {
            isFirst = false;
            if (forumId == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!BindPhoneUtils.checkBindPhone(mContext, 3)) return;

            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }

            requestReplyConfig("0", "回复 ", getFloorLabel(), userId + "", null, 1, null);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Returns the chosen address id to the page with status 1.
     */
    public void onEvent(QfH5_AddressEvent event) {
        if (!extraText.equals(event.getTag())) return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", event.getId());
        JsCallback.send(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());
    }

    /**
     * Title events for this page are accepted and ignored.
     */
    public void onEvent(QfH5_SetTitleEvent event) {
        if (!event.getTag().equals(extraText)) return;
        return;
    }

    /**
     * The page reports it has finished loading; the like request sent here reports to the page's
     * named callback, and a null name becomes the text "null", which still counts as a name.
     */
    public void onEvent(SetLoadingFalseEvent setLoadingFalseEvent) {
        if (!setLoadingFalseEvent.getTag().equals(extraText)) return;
        isPageReady = true;
        requestThumbsUp("" + setLoadingFalseEvent.getJsCallbackName());
    }

    /**
     * Runs the page's reward jump for any open red-packet event, without a tag check.
     */
    public void onEvent(OpenRedPacketEvent openRedPacketEvent) {
        triggerRewardJump();
    }

    /**
     * Follows or unfollows the author for the page: a follow state of 1 sends 0, anything else
     * sends 1. On ret 0 the page callback gets the new value, a toast confirms, and a follow is
     * reported as task 2.
     */
    public void onEvent(FollowUserEvent postRelatedSellerFollowEvent) {
        if (!postRelatedSellerFollowEvent.getTag().equals(extraText)) return;
        int follow = postRelatedSellerFollowEvent.getFollowState() == 1 ? 0 : 1;
        // followRequesting stops a second follow request while one is in flight. It is cleared in
        // onAfter.
        if (followRequesting) return;

        try {
            followRequesting = true;

            if (follow == 1) {
                showProgress("正在关注用户...");
            } else if (follow == 0) {
                showProgress("正在取消关注用户...");
            }
            progressDialog.show();
        } catch (Exception e) {
        }

        final int followValue = follow;
        RetrofitManager.getInstance().create(UserService.class).followUser(userId + "", follow).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errcode) {
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int errcode) {
            }

            @Override
            public void onAfter() {
                // The in-flight flag is cleared, and the spinner and dialog are closed on the main
                // thread, whatever the result.
                setFollowRequesting(SystemPostActivity.this, false);
                try {
                    SystemPostActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRefreshing(SystemPostActivity.this, false);
                            if (!SystemPostActivity.this.isFinishing()) {
                                Dialog dialog = SystemPostActivity.this.progressDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onSuc(BaseEntity<String> entity) {
                if (entity.getRet() == 0) {
                    JsHelper.evaluateJs(getWebview(SystemPostActivity.this), postRelatedSellerFollowEvent.getCallbackName() + "(" + followValue + ");");

                    if (followValue == 1) {
                        Toast.makeText(SystemPostActivity.this, "关注用户成功", Toast.LENGTH_SHORT).show();

                        TaskUtils.INSTANCE.report(getContextForAlert(SystemPostActivity.this), 2);
                    } else {
                        Toast.makeText(SystemPostActivity.this, "取消关注用户成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * After a reply to this post, matched by postId rather than extraText, the new comment is
     * inserted into the page, the reply count and page count are updated, and task info is
     * refreshed a second later.
     */
    public void onEvent(ForumReplySuccessEvent replySuccessEvent) {
        try {
            if (!replySuccessEvent.getTag().equals(postId)) return;

            // 记录回复任务
            TaskUtils.INSTANCE.report(mContext, 4);

            // isFirst true means the reply was to a floor, so that floor's pid is sent; otherwise
            // "0".
            String reply_pid = isFirst ? replyPid : "0";

            postTitle = "" + replySuccessEvent.getReplyContent();
            // 将表情代码替换为内嵌的base64图片
            Pattern pattern = Pattern.compile("\\[s:[0-9]+\\]");
            Matcher matcher = pattern.matcher(postTitle);
            String text_mo, text_html, expressionLocal;
            // Each smiley code such as [s:12] is matched against the known expressions; a local
            // file path is decoded from disk, anything else from assets, and each match becomes a
            // 24 by 24 inline PNG, with line breaks removed from the text.
            while (matcher.find()) {
                text_mo = matcher.group();
                for (ExpressionClassification expressionClassification : ExpressionDataManager.getInstance().getClassifications()) {
                    for (EveryExpression everyExpression : expressionClassification.allExpression) {
                        if (everyExpression.getName().equals(text_mo)) {
                            expressionLocal = everyExpression.getLocalSmilePath();
                            String expressionBase64;
                            if (expressionLocal.startsWith(ExpressionDataManager.LOCAL_PATH_PREFIX)) {
                                expressionBase64 = BitmapUtils.toBase64(BitmapFactory.decodeFile(expressionLocal));
                            } else {
                                expressionBase64 = BitmapUtils.toBase64(AssetBitmapLoader.load(mContext, expressionLocal));
                            }
                            text_html = "<img src='data:image/png;base64," + expressionBase64 + "' width='24' height='24' />";
                            postTitle = postTitle.replace(text_mo, text_html).replace("\n", "").replace("\r", "");
                        }
                    }
                }
            }

            // Every argument passes through JSON.toJSONString, which quotes and escapes it as a
            // JavaScript string literal for client_comment_user.
            final String url = "javascript:client_comment_user(" + JSON.toJSONString("" + reply_pid) + ","
                + JSON.toJSONString("" + UserDataManager.getInstance().getFaceUrl()) + ","
                + JSON.toJSONString("" + UserDataManager.getInstance().getUserName()) + ","
                + JSON.toJSONString(postTitle) + ","
                + JSON.toJSONString("" + replySuccessEvent.getReply_username()) + ","
                + JSON.toJSONString("" + replySuccessEvent.getReply_avatar()) + ","
                + JSON.toJSONString("" + replySuccessEvent.getPid()) + ")";

            LogUtils.e("ForumReplySuccessEvent", "url: " + url);

            // The call is evaluated with the engine that hosts the page, and its return value is
            // only logged.
            if (WebviewUtil.isX5(getIWebview())) {
                getIWebview().getX5WebView().evaluateJavascript(url, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogHelper.log("s==>", s, "onReceiveValue");
                    }
                });
            } else {
                getIWebview().getWebView().evaluateJavascript(url, new android.webkit.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogHelper.log("s==>", s, "onReceiveValue");
                    }
                });
            }

            // The badge gains one locally instead of waiting for a reload.
            replyCount2 += 1;

            tv_reply_num.setText(formatCount(String.valueOf(replyCount2)));
            tv_reply_num.setVisibility(View.VISIBLE);

            adjustCounterPositions();

            // extraText2 holds the reply count; if it is null or not numeric, the exception is
            // swallowed and the counters below are left unchanged.
            int replyPage = Integer.parseInt(extraText2) + 1;
            extraText2 = replyPage + "";

            // totalPages follows the new count at ten per page: 20 replies become 21, which is 3
            // pages.
            int newTotalPages = calcPageCount(replyPage);
            totalPages = newTotalPages;
            updatePageIndicator(newTotalPages, currentPage);

            // 延迟1秒更新回帖红包信息
            ThreadUtils.MainHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (replySuccessEvent.getTask_reply_info() != null) {
                        postBottomRedPacket.updateTaskInfo(replySuccessEvent.getTask_reply_info());
                        postBottomRedPacket.refreshTaskView(replySuccessEvent.getTask_reply_info());
                    }
                }
            }, 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Like on a floor from the page: signed-out users go to login; otherwise LikeUtils sends the
     * like with the type and pid, which must be numeric.
     */
    public void onEvent(final ClickLikeEvent clickLikeEvent) {
        if (!clickLikeEvent.getTag().equals(extraText)) return;
        if (!UserDataManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }

        LikeUtils.like(mContext, Integer.valueOf(postId), Integer.valueOf(clickLikeEvent.getType()), Integer.valueOf(clickLikeEvent.getPid()));
    }

    /**
     * Page the reader has scrolled to, reported by the page; the indicator is redrawn, and
     * currentPage only takes the new value while it is not past totalPages.
     */
    public void onEvent(PageScrollEvent onPageScroll) {
        try {
            if (!onPageScroll.getTag().equals(extraText)) return;

            if (currentPage <= totalPages) {
                currentPage = onPageScroll.getPage();
            }

            if (tvPage != null) {
                tvPage.setText(currentPage + "/" + totalPages);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reply to a floor: after the loaded, phone and face-auth checks the dialog opens addressed to
     * that user, with (楼主) appended when the user tag contains 楼主; isFirst and replyPid record the
     * floor for the reply-success handler.
     */
    public void onEvent(ClickReplyEvent clickReplyEvent) {
        if (!clickReplyEvent.getTag().equals(extraText)) return;
        if (forumId == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!BindPhoneUtils.checkBindPhone(mContext, 3)) return;

        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }

        String reply_username = clickReplyEvent.getUsername();
        if (!TextUtils.isEmpty(clickReplyEvent.getUserTag()) && clickReplyEvent.getUserTag().contains("楼主")) {
            reply_username = clickReplyEvent.getUsername() + "(楼主)";
        }

        requestReplyConfig(clickReplyEvent.getPid(), "回复",
            reply_username, clickReplyEvent.getUid(), null, 1, null);
        isFirst = true;
        replyPid = clickReplyEvent.getPid();
    }

    /**
     * Opens the reward ranking list for this post with type 1 and the page's header; an empty post
     * id is sent as 0.
     */
    public void onEvent(ClickRewardEvent clickRewardEvent) {
        if (!clickRewardEvent.getTag().equals(extraText)) return;
        LogUtils.debug("devuser", "postActivity rewardlist");
        clickRewardEvent.getRewardType();
        clickRewardEvent.getRewardContent();

        String typeHeader = clickRewardEvent.getTypeHeader();

        Intent intent = new Intent(this, RankListActivity.class);
        intent.putExtra("tid", !StringUtils.isEmpty(postId) ? Integer.valueOf(postId).intValue() : 0);
        intent.putExtra("type", 1);
        intent.putExtra("type_header", typeHeader);
        startActivity(intent);

    }

    /**
     * Full reload from page 1 for this page's refresh request.
     */
    public void onEvent(QfH5_RefreshEvent refreshEvent) {
        if (!extraText.equals(refreshEvent.getTag())) return;
        resetPageState();
        loadBaseSettings();
    }

    /**
     * ReloadEvent has no tag, so every open post page resets its paging and reloads.
     */
    public void onEvent(ReloadEvent event) {
        resetPageState();
        loadBaseSettings();
    }


    /**
     * Share to one platform requested by the page: 1 to 5 go to the helper's matching share
     * methods with the page bitmap, 6 uses the system share sheet, and any other value returns an
     * error to the page's share callback when one is known.
     */
    public void onEvent(QfH5_OpenShareEvent openShareEvent) {
        if (!openShareEvent.getTag().equals(extraText)) return;
        LogUtils.e("PostActivity", "QfH5_OpenShareEvent===>platform: " + openShareEvent.getPlatform());
        ShareDialogHelper dialogHelper = new ShareDialogHelper(
            mContext,
            getSupportFragmentManager(),
            postId + "",
            "" + getDisplayName(),
            shareTitle + "",
            shareContent + "",
            shareImage + "",
            0, reqType, wxParams, shareWord);
        dialogHelper.bitmap = getIWebview().getIView().getDrawingCache();
        switch (openShareEvent.getPlatform()) {
            case 1:
                dialogHelper.shareWechat();
                break;

            case 2:
                dialogHelper.shareWechatMoments();
                break;

            case 3:
                dialogHelper.shareQQ();
                break;

            case 4:
                dialogHelper.shareQzone();
                break;

            case 5:
                dialogHelper.shareWeibo();
                break;

            case 6:
                shareEntity = new ShareEntity(postId + "", "" + getDisplayName(), shareTitle + "", shareContent + "",
                    shareImage + "", 0, reqType, directUrl);
                ShareUtils.shareBySystem(mContext, shareEntity);
                break;

            default:
                if (!StringUtils.isEmpty(jsCallbackName)) {
                    JSON jsonResult = JsonHelper.create("error", "分享平台错误，platforum:0不存在");
                    JsCallback.send(getIWebview(), 0, jsonResult.toString(), jsCallbackName);
                }
                break;
        }
    }
    public int viewState;

    /**
     * Stores the share data the page supplies: title, link, image, description, type, app link and
     * the callback for share results; later shares use these values.
     */
    public void onEvent(QfH5_SetShareInfoEvent qfH5_setShareInfoEvent) {
        if (!qfH5_setShareInfoEvent.getTag().equals(extraText)) {
            return;
        }
        shareTitle2 = qfH5_setShareInfoEvent.getTitle() + "";
        shareTitle = qfH5_setShareInfoEvent.getUrl() + "";
        shareImage = qfH5_setShareInfoEvent.getImage() + "";
        shareContent = qfH5_setShareInfoEvent.getDescription() + "";
        reqType = qfH5_setShareInfoEvent.getShareType();
        directUrl = qfH5_setShareInfoEvent.getShareAppLink();
        fromNewJs = qfH5_setShareInfoEvent.isFromNewJS();
        jsCallbackName = qfH5_setShareInfoEvent.getFunctionName();
        LogUtils.e("PostActivity", "QfH5_SetShareInfoEvent===>threadTitle: " + shareTitle2 + "; shareLink : " + shareTitle + ": sahreimg: " + shareImage + "; sharecontent: " + shareContent + "; fromNewJs: " + fromNewJs + "; shareFunctionName: " + jsCallbackName);
    }

    /**
     * 分享成功
     */
    public void onEvent(QfH5_ShareSuccessEvent event) {
        // No tag check: any page holding a share callback name reacts.
        if (StringUtils.isEmpty(jsCallbackName)) {
            return;
        }
        if (webContainer != null) {
            // Half a second later the platform type goes to the page callback, but only while
            // isFullScreen is true.
            webContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtils.e("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + event.getPlatType());
                        JSONObject data = new JSONObject();
                        data.put("type", event.getPlatType());
                        if (isFullscreen(SystemPostActivity.this)) {
                            JsCallback.send(getWebview(SystemPostActivity.this), 1, data.toString(), jsCallbackName);
                        }
                    } catch (Exception ignored) {

                    }
                }
            }, 500);
        }

    }

    /**
     * 分享失败
     */
    public void onEvent(QfH5_ShareFailedEvent event) {
        if (StringUtils.isEmpty(jsCallbackName)) {
            return;
        }
        // The failure reason goes to the page half a second later, again only while isFullScreen
        // is true.
        if (webContainer != null) {
            webContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + event.getFailedReason());
                    JSONObject data = new JSONObject();
                    data.put("error", event.getFailedReason() + "");
                    if (isFullscreen(SystemPostActivity.this)) {
                        JsCallback.send(getWebview(SystemPostActivity.this), 0, data.toString(), jsCallbackName);
                    }
                }
            }, 500);
        }

    }

    /**
     * Type 2 hides (1) or shows the top share and collect buttons; other types are ignored.
     */
    public void onEvent(QfH5_HideMenuEvent qfH5_hideMenuEvent) {
        if (!qfH5_hideMenuEvent.getTag().equals(extraText)) {
            return;
        }
        if (qfH5_hideMenuEvent.getType() == 2) {
            if (qfH5_hideMenuEvent.getHideMenu() == 1) {
                icon_share.setVisibility(View.GONE);
                rlCollect.setVisibility(View.GONE);
            } else {
                icon_share.setVisibility(View.VISIBLE);
                rlCollect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only an existing share dialog records whether share is hidden; before the dialog is built
     * the request is dropped.
     */
    public void onEvent(QfH5_SetSharableEvent qfH5_setSharableEvent) {
        if (!qfH5_setSharableEvent.getTag().equals(extraText)) {
            return;
        }
        LogUtils.e("webviewActivity", "QfH5_SetSharableEvent===>hide:" + qfH5_setSharableEvent.getHide());
        if (qfH5_setSharableEvent.getHide() == 1) {
            LogUtils.e("webviewActivity", "QfH5_SetSharableEvent===>hide");
            if (shareDialog != null) {
                shareDialog.setShareHidden(true);
            }
        } else {
            LogUtils.e("webviewActivity", "QfH5_SetSharableEvent===>show");
            if (shareDialog != null) {
                shareDialog.setShareHidden(false);
            }
        }
    }

    /**
     * Same for the open-in-browser option: only an existing dialog records it.
     */
    public void onEvent(QfH5_SetOutOpenEvent qfH5_setOutOpenEvent) {
        if (!qfH5_setOutOpenEvent.getTag().equals(extraText)) {
            return;
        }
        LogUtils.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + qfH5_setOutOpenEvent.getHideOut());
        if (qfH5_setOutOpenEvent.getHideOut() == 1) {
            LogUtils.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide");
            if (shareDialog != null) {
                shareDialog.hideOutOpen = true;
            }
        } else {
            LogUtils.e("webviewActivity", "QfH5_SetOutOpenEvent===>show");
            if (shareDialog != null) {
                shareDialog.hideOutOpen = false;
            }
        }
    }

    /**
     * Closes this page; type 1 first opens the main tab screen in a new task.
     */
    public void onEvent(ClosePageEvent finishEvent) {
        if (!finishEvent.getTag().equals(extraText)) {
            return;
        }
        if (finishEvent.getType() == 1) {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 抽奖
     */
    public void onEvent(JsDrawEvent jsDrawEvent) {
        if (!jsDrawEvent.getTag().equals(extraText)) {
            return;
        }
        // Only draws from source 1 are handled.
        if (jsDrawEvent.getFrom() != 1) {
            return;
        }

        String desc = "";
        // Status 1 with prize type 4 reports gold and description at once with zero order id and
        // cash; type 3 stores the order id, gold and prize name for PayResultEvent; status 2
        // returns the error.
        if (jsDrawEvent.getStatus() == 1) {
            if (jsDrawEvent.getPrizeType() == 4) {
                try {
                    String content = jsDrawEvent.getPrize().getContent();
                    // 内容为空时再取一次，仍为空则描述留空
                    if (!StringUtils.isEmpty(content) || !StringUtils.isEmpty(content = jsDrawEvent.getPrize().getContent())) {
                        desc = content;
                    }

                    JSONObject data = new JSONObject();
                    data.put("order_id", 0);
                    data.put("cash", 0);
                    data.put("gold", jsDrawEvent.getGold());
                    data.put("desc", desc);
                    JsCallback.send(getIWebview(), 1, data.toString(), jsDrawEvent.getCallbackName());
                } catch (Exception ignored) {

                }


            } else if (jsDrawEvent.getPrizeType() == 3) {
                maxPage = jsDrawEvent.getOrderId();
                density = jsDrawEvent.getGold();
                forumName2 = jsDrawEvent.getPrizeName();
            }
        } else if (jsDrawEvent.getStatus() == 2) {
            JSONObject data = new JSONObject();
            data.put("error", jsDrawEvent.getError() + "");
            JsCallback.send(getIWebview(), 2, data.toString(), jsDrawEvent.getCallbackName());
        }
    }

    /**
     * Returns a red-packet open result: the event's object with open and err added, wrapped in a
     * one-element array, with open as the callback status; no tag check is made.
     */
    public void onEvent(JsOpenRedPacketEvent jsOpenRedPacketEvent) {
        try {
            JSONArray data = new JSONArray();

            JSONObject jsonObject;
            if (jsOpenRedPacketEvent.object != null) {
                jsonObject = (JSONObject) JSON.toJSON(jsOpenRedPacketEvent.object);
            } else {
                jsonObject = new JSONObject();
            }
            jsonObject.put("open", jsOpenRedPacketEvent.open);
            jsonObject.put("err", jsOpenRedPacketEvent.err);
            data.add(jsonObject);
            JsCallback.send(getIWebview(), jsOpenRedPacketEvent.open, data.toString(), jsOpenRedPacketEvent.getFunctionName());
        } catch (Exception ignored) {

        }

    }

    /**
     * Shows reply-task progress for this post.
     */
    public void onEvent(AlreadyPostEvent alReadyPostEvent) {
        ReplyTaskManager.getInstance().showProgress(circle_task_progress, postId);
    }

    /**
     * Payment result for this page: code 9000 for the order stored from a draw calls
     * client_reward_success with the user and the stored gold and prize name; 9000 for another
     * order returns the order id after 200 ms; any other code returns the result text with the
     * code as status.
     */
    public void onEvent(PayResultEvent payResultEvent) {
        if (!extraText.equals(payResultEvent.getTag())) {
            return;
        }
        if (payResultEvent.getResultCode() == 9000 && (maxPage == payResultEvent.getOrderId())) {
            String js = "javascript:client_reward_success(" + UserManager.getInstance().getUid() + ",\"" + UserManager.getInstance().getUserName() + "\",\"" + UserManager.getInstance().getAvatar() + "\",2," + density + ",\"" + forumName2 + "\")";
            if (webContainer != null) {
                getIWebview().loadUrl(js);
            }
        } else {
            if (payResultEvent.getResultCode() == 9000) {
                ThreadUtils.MainThread.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject data = new JSONObject();
                        data.put("order_id", payResultEvent.getOrderId());
                        JsCallback.send(getWebview(SystemPostActivity.this), 1, data.toString(), payResultEvent.getFunctionName());
                    }
                }, 200);

            } else {
                JSONObject data = new JSONObject();
                data.put("error", payResultEvent.getResultText());
                JsCallback.send(getIWebview(), payResultEvent.getResultCode(), data.toString(), payResultEvent.getFunctionName());
            }
        }
    }

    /**
     * Stores share flag, page size and filter for the next load without reloading.
     */
    public void onEvent(ShareSettingEvent shareSettingEvent) {
        if (!shareSettingEvent.getTag().equals(extraText)) {
            return;
        }
        allowShare = shareSettingEvent.getAllowShare();
        pageSize = shareSettingEvent.getPageSize();
        filterType = shareSettingEvent.getFilterType();
    }

    public void onEvent(QfH5_OpenShareDialogEvent qfH5_openShareDialogEvent) {
        if (!qfH5_openShareDialogEvent.getTag().equals(extraText)) return;
        try {
            showShareDialog();
        } catch (Exception ignored) {

        }
    }

    /**
     * Result of a local-circle publish, sent to the callback named in forumName; nothing is sent
     * until PostSideEvent registered one.
     */
    public void onEvent(UploadPaiSuccessEvent uploadPaiSuccessEvent) {
        if (TextUtils.isEmpty(forumName)) {
            return;
        }

        String sid = uploadPaiSuccessEvent.getSid() + "";
        String uid = UserManager.getInstance().getUid() + "";

        JSONObject data = new JSONObject();
        data.put("sid", sid);
        data.put("uid", uid);
        JsCallback.send(getIWebview(), 1, data.toString(), forumName);
        LogUtils.e("UploadPaiSuccessEvent", "webview本地圈发布成功");
    }

    public void onEvent(UploadPaiFailedEvent uploadPaiFailedEvent) {
        if (TextUtils.isEmpty(forumName)) {
            return;
        }

        JSONObject data = new JSONObject();
        String errStr = ConfigHelper.getPaiName(mContext) + "发布失败";
        data.put("error", errStr + "");
        JsCallback.send(getIWebview(), 0, data.toJSONString(), forumName);
        LogUtils.e("UploadPaiFailedEvent", "本地圈发布失败");
    }

    /**
     * Registers the callback for local-circle publish results.
     */
    public void onEvent(PostSideEvent postSideEvent) {

        if (!extraText.equals(postSideEvent.getTag())) {
            return;
        }
        forumName = postSideEvent.getFunctionName();
    }

    /**
     * Post publish results go to the callback held in content, with status 2 for failure; nothing
     * is sent until PostThreadEvent registered one.
     */
    public void onEvent(UploadForumFailedEvent uploadForumFailedlEvent) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        JSONObject data = new JSONObject();
        data.put("error", "帖子发布失败");
        JsCallback.send(getIWebview(), 2, data.toString(), content);
        LogUtils.e("UploadForumFailedlEvent", "帖子发布失败");
    }

    /**
     * A successful publish returns tid, fid, title and the user id with status 1.
     */
    public void onEvent(UploadPublishForumSuccessEvent uploadPublishForumSuccessEvent) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        String sid = uploadPublishForumSuccessEvent.getTid() + "";
        String fid = uploadPublishForumSuccessEvent.getFid() + "";
        String title = uploadPublishForumSuccessEvent.getTitle() + "";
        String uid = UserManager.getInstance().getUid() + "";

        JSONObject data = new JSONObject();
        data.put("tid", sid);
        data.put("fid", fid);
        data.put("title", title);
        data.put("uid", uid);
        JsCallback.send(getIWebview(), 1, data.toString(), content);
        LogUtils.e("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    /**
     * Calls back the page that asked for a new web view, with status 1 and no data.
     */
    public void onEvent(QfH5_jumpNewWebviewEvent qfH5_jumpNewWebviewEvent) {
        LogUtils.e("QfH5_jumpNewWebviewEvent", "收到QfH5_jumpNewWebviewEvent 回调");
        if (TextUtils.isEmpty(qfH5_jumpNewWebviewEvent.getFunctionName() + "")) {
            return;
        }
        if (!extraText.equals(qfH5_jumpNewWebviewEvent.getFromTag())) {
            return;
        }
        JsCallback.send(getIWebview(), 1, "", qfH5_jumpNewWebviewEvent.getFunctionName());
    }

    /**
     * Registers the callback for post publish results.
     */
    public void onEvent(PostThreadEvent postThreadEvent) {

        if (!extraText.equals(postThreadEvent.getTag())) {
            return;
        }
        content = postThreadEvent.getFunctionName();
    }

    /**
     * Gift result for this page: status 1 with order id, gift name and count, or status 0 with an
     * empty object.
     */
    public void onEvent(GiftResultEvent giftResultEvent) {
        if (!extraText.equals(giftResultEvent.getTag())) {
            return;
        }

        JSONObject data = new JSONObject();

        if (giftResultEvent.getIsSuccess() == 1) {
            data.put("order_id", giftResultEvent.getOrderId());
            data.put("name", giftResultEvent.getDisplayEntity().getGiftName());
            data.put("num", giftResultEvent.getDisplayEntity().getGiftCount());
            JsCallback.send(getIWebview(), 1, data.toString(), giftResultEvent.getJsCallbackName());
            LogUtils.d("赠送礼物成功");
        } else {
            JsCallback.send(getIWebview(), 0, data.toString(), giftResultEvent.getJsCallbackName());
            LogUtils.d("赠送礼物失败");
        }

    }

    /**
     * A red packet sent to this post triggers a reload; the ids are compared as strings.
     */
    public void onEvent(PostRedPacketEvent postRedPacketEvent) {
        if (postRedPacketEvent.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST && postId.equals(Integer.toString(postRedPacketEvent.getTargetId()))) {
            loadBaseSettings();
        }
    }

    /**
     * A red packet received on this post also triggers a reload.
     */
    public void onEvent(RedPacketReceiveEvent redPacketReceiveEvent) {
        if (redPacketReceiveEvent.getType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST && postId.equals(Integer.toString(redPacketReceiveEvent.getId()))) {
            loadBaseSettings();
        }
    }

    /**
     * Returns upload results to the page with the event's state as status and the uploaded URLs as
     * JSON.
     */
    public void onEvent(final JsUploadEvent jsUploadEvent) {

        if (!jsUploadEvent.getTag().equals(extraText)) {
            return;
        }

        LogUtils.e("webview", "收到JsUploadEvent==》" + jsUploadEvent.getFunctionName());

        JsCallback.send(getIWebview(), jsUploadEvent.getState(), jsUploadEvent.getJsonUrls(), jsUploadEvent.getFunctionName());

    }

    public void onEvent(QfH5_SetShareWordEvent qfH5_setShareWordEvent) {

        if (!qfH5_setShareWordEvent.getTag().equals(extraText)) {
            return;
        }

        LogUtils.e("webview", "收到QfH5_SetShareWordEvent==》" + qfH5_setShareWordEvent.getWord() + "\nJsCallbackName==>" + qfH5_setShareWordEvent.getJsCallbackName());
        shareWord = qfH5_setShareWordEvent.getWord();
        shareWordCallbackName = qfH5_setShareWordEvent.getJsCallbackName();//接收设置口令的js回调
        // An empty word is refused with status 2 and an error message; otherwise status 1 confirms
        // it. The word stays stored in shareWord either way.
        if(!TextUtils.isEmpty(shareWord)){
            JsCallback.send(getIWebview(), 1, "", shareWordCallbackName);

        }else{
            JSONObject data = new JSONObject();
            data.put("error", "口令不能为空哦");
            JsCallback.send(getIWebview(), 2, data.toString(), shareWordCallbackName);
        }

    }

    /**
     * Returns the new red packet's order and package ids with status 1; no tag check is made.
     */
    public void onEvent(JsAddRedPacketEvent jsAddRedPacketEvent) {

        JSONObject data = new JSONObject();
        data.put("order_id", jsAddRedPacketEvent.getOrder_id());
        data.put("package_id", jsAddRedPacketEvent.getPackage_id());
        JsCallback.send(getIWebview(), 1, data.toString(), jsAddRedPacketEvent.getFuncationName());
    }

    /**
     * Reply request from the page with its own endpoint: the extras carry the additional params,
     * request URL, callback name and this page's tag, and the dialog opens with reply type 2 and
     * the page's reply target as its JSON config.
     */
    public void onEvent(ReplyForumEvent replyForumEvent) {
        if (!extraText.equals(replyForumEvent.getTag())) {
            return;
        }
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("additionalParams", replyForumEvent.getAdditionalParams());
        params.put("requestUrl", replyForumEvent.getRequestUrl());
        params.put("callbackName", replyForumEvent.getJsCallbackName());
        params.put("jsTag", extraText);
        requestReplyConfig("", "回复 ", getFloorLabel(), "0", replyForumEvent.getReplyTarget(), 2, params);
    }

    /**
     * A custom reply finished: the badge gains one, and the callback params get is_anonymous
     * before going back to the page.
     */
    public void onEvent(CustomForumReplyEvent customForumReplyEvent) {
        if (!extraText.equals(customForumReplyEvent.getTag())) {
            return;
        }
        int replyCount = ++replyCount2;
        tv_reply_num.setText(formatCount(String.valueOf(replyCount)));
        JSONObject jsonItem = JSON.parseObject(customForumReplyEvent.getCallbackParams());
        jsonItem.put("is_anonymous", customForumReplyEvent.getAnonymous());
        JsCallback.sendParams(getIWebview(), jsonItem.toString(), customForumReplyEvent.getCallbackName());
    }

    /**
     * Refreshes reply-task info for this page.
     */
    public void onEvent(UpdateInsipreTask updateInsipreTask) {
        if (extraText.equals(updateInsipreTask.getTag())) {
            postBottomRedPacket.getReplyPackageTaskInfo();
        }
    }

    /**
     * The custom share items arrive from the bus without a tag.
     */
    public void onEvent(CusShareEvent cusShareEvent) {
        List<CusShareEntity> list = cusShareEvent.getList();
        // Only a share dialog that exists takes the list; the dialog's handler is pointed at this
        // page's web view so custom share items can call back into it.
        if (shareDialog == null) {
            return;
        }
        shareDialog.setCustomShareList(list);
        shareDialog.shareHandler.webview = getIWebview();
    }

    /**
     * 全屏播放视频 修改屏幕方向
     */
    public void onEvent(FullVideoSizeEvent fullVideoSizeEvent) {
        LogUtils.e("Debug", "收到FullVideoSizeEvent==》" + "width==>" + fullVideoSizeEvent.getWidth() + " height==>" + fullVideoSizeEvent.getHeight());
        // Handled only while a system full-screen video is active and the event is for this page:
        // the video view is revealed, and a video wider than tall turns the screen to landscape.
        if (customViewCallback == null)
            return;
        if (!extraText.equals(fullVideoSizeEvent.getTag()))
            return;
        if (customView != null) {
            customView.setVisibility(View.VISIBLE);
        }
        if (fullVideoSizeEvent.getWidth() > fullVideoSizeEvent.getHeight()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Preloads an inspire video and records it in adShown, which the next InspireVideoEvent passes
     * as has_preload.
     */
    public void onEvent(PreloadInspireEvent preloadInspireEvent) {
        LogUtils.e("webview", "PreloadInspireEvent==》" + preloadInspireEvent.getType() + preloadInspireEvent.getJsCallbackName());
        if (extraText.equals(preloadInspireEvent.getTag())) {
            adShown = true;
            CloudAdUtils.INSTANCE.preloadInspireVideo(mContext, preloadInspireEvent.getType(), extraText);
        }
    }

    /**
     * Opens the reward video screen with the sign type, this page's tag and the preload flag,
     * keeping the callback name for the ad result.
     */
    public void onEvent(InspireVideoEvent inspireVideoEvent) {
        LogUtils.e("webview", "收到InspireVideoEvent==》" + inspireVideoEvent.getType() + inspireVideoEvent.getJsCallbackName());
        if (extraText.equals(inspireVideoEvent.getTag())) {
            adId = inspireVideoEvent.getJsCallbackName();
            Intent intent = new Intent(mContext, RewardVideoActivity.class);
            intent.putExtra("sign_type", inspireVideoEvent.getType());
            intent.putExtra("wap_tag", extraText);
            intent.putExtra("has_preload", adShown);
            mContext.startActivity(intent);
        }
    }


    /**
     * Refreshes the reply task for this page.
     */
    public void onEvent(UpdateQfReplySuccessEvent updateQfReplySuccessEvent) {
        if (null != updateQfReplySuccessEvent) {
            if (extraText.equals(updateQfReplySuccessEvent.getTag())) {
                ReplyTaskManager.getInstance().refresh();
            }
        }
    }

    /************** members the merged pieces call ****************/

    /** Entries of this screen's debug menu. */
    public List<DebugFunction> debugFunctions = new java.util.ArrayList<>();

    /**
     * Loads the post again with the current page, sort and filters, once the base settings it
     * needs are there.
     */
    private void loadBaseSettings() {
        checkBaseSettingAndLoad();
    }

    /** A web link tapped on an older system reloads the post page in place. */
    private void onHttpUrlLoading() {
        loadBaseSettings();
    }

    /**
     * Runs after a loaded page's params are in the fields: copies them into the fields that the
     * reply, like and scroll-state code reads, and marks the post as loaded.
     */
    private void onRefreshStart() {
        tid = postId;
        authorUid = userId;
        authorName = author;
        likeState = pingState;
        // postState is created on the first load and reused after that.
        if (postState == null) {
            postState = new PostState();
        }
        postState.likeStatus = likeState;
        webviewContainer = webContainer;
        // loadState 1 lets onReplyClick proceed.
        loadState = 1;
    }

    /** The post's title, for sharing and the image menu. */
    public String getDisplayName() {
        // shareTitle2 is preferred; otherwise the thread title held in categoryId, or an empty
        // string.
        if (!TextUtils.isEmpty(shareTitle2)) {
            return shareTitle2;
        }
        return categoryId == null ? "" : categoryId;
    }

    /** The name shown for a reply to the post itself. */
    public String getFloorLabel() {
        // Same text as getAuthorLabel.
        return getAuthorLabel();
    }

    public void addDebugFunction(DebugFunction function) {
        debugFunctions.add(function);
    }

    /**
     * The private methods from here forward to the implementations above.
     */
    private void bindActionButtons() {
        initBottomListeners();
    }

    private void adjustActionButtonWidths() {
        initBottomButtons();
    }

    private void showProgress(String message) {
        showProgressDialog(message);
    }

    private void enterFullscreenVideo(View view) {
        showCustomView(view);
    }

    private boolean handleFileChooser(android.webkit.ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        return showSystemFileChooser(callback, params);
    }

    private boolean handleFileChooserTbs(ValueCallback<Uri[]> callback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams params) {
        return showX5FileChooser(callback, params);
    }

    /** Likes or unlikes the post; a page callback name makes the result go to that js function. */
    private void requestThumbsUp(String jsCallbackName) {
        // A non-empty callback name routes the result to that page function.
        useJsLikeCallback = !TextUtils.isEmpty(jsCallbackName);
        requestLike(jsCallbackName);
    }

    /** After a like request succeeded (likeState still holds the old value): shows the new state. */
    private void updateLikeView() {
        // Inverts the old likeState: 0 becomes liked, anything else unliked, and the like helper
        // is kept in step.
        pingState = likeState == 0 ? 1 : 0;
        likeHelper.pingState = pingState;
        if (pingState == 1) {
            imvLike.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(mContext)));
        } else {
            imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
        }
    }

    /** Shows only the author's replies (replyOnlyLz 1) or all, in the given order, from page 1. */
    private void reloadReplies(int replyOnlyLz, int isOrder) {
        filterType = replyOnlyLz;
        replyCount = isOrder;
        currentPage = 1;
        loadBaseSettings();
    }

    /**
     * Shows or hides the bottom bar on request from the page.
     */
    private void switchBottomBar(boolean show) {
        ll_bottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onBitmapReady(Bitmap bitmap) {
        pbPoster.setVisibility(View.GONE);
        showPosterBitmap(bitmap);
    }

    private void openShareOptions() {
        share();
    }

    private void showReplyDialog(String replyUserName, String pageTitlePre, String pageTitleAfter, String poiName,
                                 String textPlaceholder, int replyType, Map<String, String> extras) {
        requestReplyConfig(replyUserName, pageTitlePre, pageTitleAfter, poiName, textPlaceholder, replyType, extras);
    }

    private int calcPageCount(int total) {
        return getTotalPage(total);
    }

    private void triggerRewardJump() {
        jumpToReward();
    }

    /**
     * The static helpers below each read or write the single field, or call the single method, in
     * their body.
     */
    public static boolean isScrollToCommentOnLoad(SystemPostActivity activity) {
        return activity.scrollToCommentOnLoad;
    }

    public static void setToComment(SystemPostActivity activity, boolean toComment) {
        activity.scrollToComment = toComment;
    }

    public static void setCollectedStatus(SystemPostActivity activity, int status) {
        activity.collectState = status;
    }

    public static int getCollectedStatus(SystemPostActivity activity) {
        return activity.collectState;
    }

    public static JumpPageDialog getCommentDialog(SystemPostActivity activity) {
        return activity.loadingDialog;
    }

    public static PageSelectDialog getPageSelectDialog(SystemPostActivity activity) {
        return activity.pageSelectDialog;
    }

    public static void setSortMode(SystemPostActivity activity, int sortType) {
        activity.sortType = sortType;
    }

    public static void setPageMode(SystemPostActivity activity, int page) {
        activity.currentPage = page;
    }

    public static void resetPaging(SystemPostActivity activity) {
        activity.currentPage = 1;
    }

    public static int getFid(SystemPostActivity activity) {
        return activity.forumId;
    }

    public static boolean isForceRefresh(SystemPostActivity activity) {
        return activity.forceRefresh;
    }

    public static void setVideoFlag(SystemPostActivity activity, boolean playing) {
        activity.isVideoPlaying = playing;
    }

    public static int getPingState(SystemPostActivity activity) {
        return activity.pingState;
    }

    public static void setLiking(SystemPostActivity activity, boolean liking) {
        activity.liking = liking;
    }

    /**
     * Shows the loading view's empty state over the page during a pull refresh.
     */
    public static void showEmptyView(SystemPostActivity activity) {
        if (activity.mLoadingView != null) {
            activity.mLoadingView.showEmpty(true);
        }
    }

    public static void updateProgressFor(SystemPostActivity activity, int newProgress) {
        activity.updateProgress(newProgress);
    }

    public static void setX5ViewCallback(SystemPostActivity activity, IX5WebChromeClient.CustomViewCallback callback) {
        activity.x5CustomViewCallback = callback;
    }

    public static IX5WebChromeClient.CustomViewCallback getCustomViewCallback(SystemPostActivity activity) {
        return activity.x5CustomViewCallback;
    }

    public static void setFullscreenMode(SystemPostActivity activity, boolean fullScreen) {
        activity.isFullScreen = fullScreen;
    }

    public static boolean isFullscreen(SystemPostActivity activity) {
        return activity.isFullScreen;
    }

    public static void hideCustomView(SystemPostActivity activity) {
        activity.exitFullVideo();
    }

    /** The page has finished loading: injects the bridge scripts and enables sharing. */
    public static void initWebJsFor(SystemPostActivity activity) {
        activity.initWebJs();
    }

    /** Retry after the base settings failed to arrive. */
    public static void loadBaseSettingsFor(SystemPostActivity activity) {
        activity.loadBaseSettings();
    }

    /** Base settings arrived: builds the web view the first time, later loads the post again. */
    public static void reloadWebview(SystemPostActivity activity) {
        if (activity.webContainer == null) {
            return;
        }
        // A web view with no parent has not been added yet, so it is built; otherwise the post is
        // loaded again.
        if (activity.getIWebview().getIView().getParent() == null) {
            activity.initWebview();
        } else {
            activity.loadBaseSettings();
        }
    }

    public static void accessLoadPostData(SystemPostActivity activity) {
        activity.loadPostData();
    }

    /**
     * shouldOverrideUrl(activity, url) goes to the string handler, and handleWebRequest to the X5
     * request handler.
     */
    public static boolean shouldOverrideUrl(SystemPostActivity activity, String url) {
        return activity.afterShouldOverrideUrlLoading(url);
    }

    public static boolean handleWebRequest(SystemPostActivity activity, WebResourceRequest request) {
        return activity.shouldOverrideUrl(request);
    }

    public static boolean handleFileChooser(SystemPostActivity activity, android.webkit.ValueCallback<Uri[]> callback,
                                            WebChromeClient.FileChooserParams params) {
        return activity.handleFileChooser(callback, params);
    }

    public static boolean handleFileChooserX5(SystemPostActivity activity, ValueCallback<Uri[]> callback,
                                              com.tencent.smtt.sdk.WebChromeClient.FileChooserParams params) {
        return activity.handleFileChooserTbs(callback, params);
    }

    public static String getReplyTarget(SystemPostActivity activity) {
        return activity.replyPid;
    }

    public static int getRetryCount(SystemPostActivity activity) {
        return activity.retryCount;
    }

    /**
     * Stops or starts the refresh spinner.
     */
    public static void setRefreshing(SystemPostActivity activity, boolean refreshing) {
        activity.swipeRefreshLayout.setRefreshing(refreshing);
    }

    public static LoadingView getLoadingView(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView loadingViewForDismiss(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView loadingViewForShowFailed(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView loadingViewForFailedClick(SystemPostActivity activity) {
        return activity.mLoadingView;
    }

    public static Context getTintContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getMainColorContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getRemoveContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getWapJsContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForWebview(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getShowAnimationContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getDismissAnimationContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getX5AlertContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getX5PermissionContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getX5SslContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getAlertContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getSslContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForDialog(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForLongClick(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForDownload(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForPermission(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForAlert(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getLikeIconContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static Context getSaveImageErrorContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    /** Builds the small JSON results sent to the page's callbacks. */
    static final class JsonHelper {
        /**
         * Single-key object, for example create("error", "x") gives {"error":"x"}.
         */
        static JSONObject create(String key, Object value) {
            JSONObject json = new JSONObject();
            json.put(key, value);
            return json;
        }
    }

    static final class LogHelper {
        /**
         * Logs at error level, with the caller's label before the message.
         */
        static void log(String tag, String message, String where) {
            LogUtils.e(tag, where + ": " + message);
        }
    }

    /** The user key the content analytics report: the signed-in user's id, 0 when signed out. */
    static final class MediaLogHelper {
        static String getUserKey() {
            return String.valueOf(UserDataManager.getInstance().getUid());
        }
    }
}
