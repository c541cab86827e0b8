package com.pelmevex.app82419.activity.Forum;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.util.BrowseRecorder;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.PostAwardTip;
import com.pelmevex.app82419.wedgit.PostBottomRedPacket;
import com.pelmevex.app82419.wedgit.dialog.AccountDialog;
import com.pelmevex.app82419.wedgit.dialog.CommonDialog;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.forum.Params;
import com.qianfanyun.base.entity.forum.PostData;
import com.qianfanyun.base.entity.pai.PaiPublishZhuanFaEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;
import java.util.HashMap;

import account.UserManager;
import api.ApiConfig;
import callback.ApiCallback;
import config.AppPaths;
import http.ApiClient;
import like.LikeHelper;
import preferences.ConfigManager;
import retrofit2.Call;
import share.ShareDialog;

/**
 * Shows a single post from the JSON returned by ForumService.getWebString: the HTML body goes into
 * the web view, and the params drive the native bottom bar, share, like, collect and red-packet
 * views.
 */
public class SystemPostActivity extends BaseActivity {
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.post_share)
    RelativeLayout post_share;
    @BindView(R.id.post_comment)
    RelativeLayout post_comment;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.tv_say_post)
    TextView tvWriteComment;
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.share_tip)
    PostAwardTip share_tip;
    @BindView(R.id.praise_tip)
    PostAwardTip praise_tip;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    public AccountDialog bottomDialog;
    public CommonDialog commonDialog;
    public FrameLayout webContainer;
    public WapAppInterface wapAppInterface;// js
    public ShareDialog shareDialog;
    public IX5WebChromeClient.CustomViewCallback customViewCallback2;
    public ImageView imageView;
    public String content;
    public float density;
    public LikeHelper likeHelper;
    public String shareTitle;
    public String shareImage;
    public String shareContent;
    public String shareTitle2;
    public String extraText2;
    public int replyCount2;
    public String forumName2;
    public int forumId2;
    public int userId;
    public String postId = null;
    public String replyId = "0";
    public boolean isLoading = false;
    public String categoryId;
    public int anonymousFlag;
    public int firstIndex;
    public int collectState;
    public int packageId = 0;
    public int packageStatus = 0;
    public PaiPublishZhuanFaEntity zhuanFaEntity;
    public String pendingText = "";
    public String draftContent = "";
    public String forumName;
    public WxParams wxParams;
    public boolean isBusy = false;
    public boolean isFirstLoad = true;
    public boolean firstLoad = true;

    public boolean hasError = false;

    public int allowShare = 0;
    public int pageSize = 2;
    public int filterType = 0;
    public int currentPage = 1;

    public int totalPages = 1;

    public Handler handler = new Handler();


    public int replyCount = 0;
    public boolean canEdit = false;
    public int canDelete;
    public String allowEditUrl;
    public String directUrl;
    public String author;
    public String replyContent;
    public int hotPings;
    public int currentSort;
    public int hidePosterContent;
    /**
     * These two flags are static, so once either tip has been shown it is not shown again for any
     * later instance until the process restarts.
     */
    public static boolean hasShowPraise = false;
    public static boolean hasShowShareIcon = false;
    public boolean isPageReady = false;

    /**
     * Requests the post page and fills the views. Its own retry buttons call it again, and the
     * loading spinner appears only on the first call because isFirstLoad is cleared here.
     */
    private void loadPostData() {
        try {
            if (isFirstLoad) {

                if (mLoadingView != null) {
                    mLoadingView.showLoading(true);
                }
                isFirstLoad = false;
            }
            int lastIsFalls = BaseSettingUtils.getInstance().getLastIsFalls();
            boolean isFalls = lastIsFalls != 0;
            HashMap<String, String> map = new HashMap<>();
            map.put("screen-width", AppPaths.screenWidth);
            // The waterfall setting goes out as 1 or 0. postId, currentPage, replyId and
            // replyCount are read from the fields at call time, so set them before calling.
            ApiClient.getInstance().create(ForumService.class).getWebString(map, postId, currentPage, allowShare, filterType, pageSize, (isFalls ? 1 : 0), replyId, replyCount).enqueue(new ApiCallback<BaseEntity<PostData>>() {
                @Override
                public void onFail(Call<BaseEntity<PostData>> call, Throwable t, int flag) {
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
                    // getData() is not null-checked, so a response with no data throws inside this
                    // callback. The outer try only covers building and enqueuing the request.
                    final PostData data = o.getData();
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoading();
                    }

                    // An empty HTML body skips both the web load and every bottom-bar update, so
                    // the views keep whatever they last showed.
                    if (!TextUtils.isEmpty(data.getData())) {
                        // If the web container is gone, the method returns before any field or
                        // view is updated.
                        if (webContainer == null) {
                            return;
                        }
                        String url = BaseSettingUtils.getInstance().getWebBaseUrl();
                        // With no configured web base URL, relative links in the HTML resolve
                        // against the API base plus "v5_0/".
                        if (TextUtils.isEmpty(url)) {
                            mPageContext.loadDataWithBaseURL(
                                    "" + ApiConfig.baseUrl + "v5_0/",
                                    data.getData() + "", "text/html", "utf-8", null);
                        } else {
                            mPageContext.loadDataWithBaseURL(
                                    url,
                                    data.getData() + "", "text/html", "utf-8", null);
                        }

                        Params params = data.getParams();
                        zhuanFaEntity = params.getRetweet();
                        // For a deleted post only share, collect and the bottom bar are hidden.
                        // None of the post fields are refreshed.
                        if (params.getIs_delete() == 1) {
                            icon_share.setVisibility(View.GONE);
                            rlCollect.setVisibility(View.GONE);
                            ll_bottom.setVisibility(View.GONE);

                        } else {
                            rlCollect.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.VISIBLE);

                            // postId is taken from the response tid, so a later reload asks for
                            // the id the server returned. BrowseRecorder below parses this same
                            // string as an integer.
                            postId = params.getTid() + "";
                            forumId2 = params.getFid();
                            anonymousFlag = params.getIs_anonymous();
                            wapAppInterface.setFid(forumId2);
                            userId = params.getTouid();
                            wapAppInterface.setAuthorId(userId);
                            wapAppInterface.setAnonymous(anonymousFlag);
                            wapAppInterface.setTid(params.getTid());
                            categoryId = params.getThreadTitle();
                            firstIndex = params.getIsping();
                            // likeHelper gets the like state here so that a later like toggle
                            // starts from the server's value.
                            likeHelper.pingState = firstIndex;
                            collectState = params.getIsfavor();
                            shareTitle = params.getSharelink();
                            shareImage = params.getShareimg();
                            shareTitle2 = params.getShareTitle();
                            shareContent = params.getSharecontent();
                            wxParams = params.getWxMiniProgram();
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

                            // The top share icon shows when ifcheck is 1. Otherwise it shows only
                            // when an edit URL is present. The same rule is applied to post_share
                            // further down.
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

                            // INVISIBLE keeps the reply badge's space, while the like count below
                            // uses GONE. adjustCounterPositions runs after each badge that becomes
                            // visible and once more at the end.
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

                            if (firstIndex == 1) {
                                imageView.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(mContext)));
                            } else if (firstIndex == 0) {
                                imageView.setImageResource(R.mipmap.ic_forum_like_unselected);
                            }

                            updatePageIndicator(totalPages, currentPage);
                            if (collectState == 1) {
                                imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(mContext)));
                            } else {
                                imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(mContext, R.color.color_666666)));
                            }
                            // Stores the post author id in shared config so other screens can read
                            // who wrote the post currently open.
                            ConfigManager.getInstance().putInt("author_id", userId);

                            // The share red dot appears only to the logged-in author of a
                            // non-anonymous post, only while the global switch is 1, and only
                            // until the "forum_has_show_share_red_point" flag is set.
                            if (UserManager.getInstance().isLogin() && userId == UserManager.getInstance().getUid() && BaseSettingUtils.getInstance().getShareRedPointSwitch() == 1 && !ConfigManager.getInstance().getBoolean("forum_has_show_share_red_point", false) && anonymousFlag == 0) {
                                imvShareNew.setVisibility(View.VISIBLE);
                            } else {
                                imvShareNew.setVisibility(View.GONE);
                            }
                            // packageStatus 2 shows the empty red-packet icon and 1 shows the full
                            // icon, each only when the share count is empty or 0. Status 0 never
                            // shows the icon, and any other value leaves these views unchanged.
                            switch (packageStatus) {
                                case 2:
                                    share_tip.setVisibility(View.GONE);
                                    // Integer.valueOf throws on a non-numeric share count. That
                                    // exception escapes the callback and stops everything after
                                    // this point.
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
                                    // The "share for red packet" tip shows once per process, only
                                    // in red-packet mode 0, and hides itself after 5000 ms.
                                    if (!hasShowShareIcon) {
                                        if (BaseSettingUtils.getInstance().getRedPacketMode() == 0) {
                                            share_tip.setVisibility(View.VISIBLE);
                                            share_tip.setText("分享领红包");
                                            // The handler is never cleared here, so the hide
                                            // runnable can still fire after the activity closes.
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

                            if (params.package_open == 1) {
                                canEdit = true;
                            } else {
                                canEdit = false;
                            }

                            // isLoading is true exactly when the post is unchecked but has an edit
                            // URL, the same case in which the share icons are shown through that
                            // URL.
                            if ((params.getIfcheck() == 0) && (!TextUtils.isEmpty(allowEditUrl))) {
                                isLoading = true;
                            } else {
                                isLoading = false;
                            }

                            // onRefreshStart runs only after all the fields above are set, so it
                            // sees this response's values.
                            onRefreshStart();

                            // The float frame, reply-task tip and praise tip exist only in
                            // red-packet mode 0. In other modes praise_tip is left in its current
                            // state.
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
                            // Recording happens after postId was replaced by the server tid. Any
                            // parse or recorder error is swallowed so it cannot interrupt the rest
                            // of the UI setup.
                            try {
                                BrowseRecorder.getInstance().record(1, Integer.valueOf(postId), forumId2);
                            } catch (Exception e) {
                            }
                            if (params.getAllow_like() == 1) {
                                rl_forum_detail_like.setVisibility(View.VISIBLE);
                            } else {
                                rl_forum_detail_like.setVisibility(View.GONE);
                            }
                            if (params.getAllow_reply() == 1) {
                                post_comment.setVisibility(View.VISIBLE);
                                // An empty configured comment hint falls back to the built-in
                                // placeholder text. When replies are off, the input is disabled
                                // and shows the no-reply hint instead.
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

                        // This runs for deleted posts too, with the edit URL left over from an
                        // earlier load, because allowEditUrl is only assigned in the branch above.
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
                    // Runs even when the HTML was empty, so the counter positions are always
                    // recalculated after a response.
                    adjustCounterPositions();

                }

                @Override
                public void onOtherRet(BaseEntity<PostData> data, int flag) {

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
     * Return value: true means the app handled the URL itself. Non-web URLs that no app can open
     * fall through to the SDK-level return at the end.
     */
    private boolean afterShouldOverrideUrlLoading(android.webkit.WebResourceRequest request) {
        LogUtils.e("aaaa", "" + request.getUrl().toString());
        String url = "" + request.getUrl().toString();
        // tel: links open the dialer with the number filled in and do not place the call.
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            startActivity(new Intent("android.intent.action.DIAL", uri));
            return true;
        }
        // URLs starting with the app's own scheme name go to the in-app router instead of the web
        // view.
        if (url.startsWith(getString(R.string.app_name_pinyin))) {
            IntentRouter.open(mContext, url, false);
            return true;
        }
        // The "https" test is already covered by "http", so any http(s) URL takes the else branch.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            // hand non-web schemes to any app that can open them from a link
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    // BROWSABLE plus the cleared component and selector limit the intent to
                    // activities that accept links from a browser. resolveActivity avoids an
                    // ActivityNotFoundException when nothing matches.
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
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
        return Build.VERSION.SDK_INT < 26;
    }

}
