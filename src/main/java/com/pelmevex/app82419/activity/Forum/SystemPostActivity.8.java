package com.pelmevex.app82419.activity.Forum;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.UidStrings;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.util.ResourceCleaner;
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app82419.wedgit.PostBottomRedPacket;
import com.pelmevex.app82419.wedgit.dialog.PhotoDialog;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.BindPhoneUtils;
import com.qianfanyun.base.util.CloudAdUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.LikeUtils;
import com.qianfanyun.base.util.SaveImageUtils;
import com.qianfanyun.base.util.ShareDialogHelper;
import com.qianfanyun.base.util.ShareUtils;
import com.qianfanyun.base.util.TaskUtils;
import com.qianfanyun.base.wedgit.expression.ExpressionDataManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.tencent.smtt.sdk.ValueCallback;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.ThreadUtils;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import account.UserDataManager;
import adevent.CloudAdEvent;
import analytics.AnalyticsManager;
import asset.AssetBitmapLoader;
import config.UrlConfig;
import http.RetrofitManager;
import image.BitmapUtils;
import imageevent.SaveImageEvent;
import jsbridge.JsCallbackHelper;
import jsbridge.WebViewTypeUtils;
import jsevent.CaptureEvent;
import jsevent.OpenRedPacketEvent;
import jsevent.ReloadEvent;
import jsevent.WebviewLoginEvent;
import network.ApiCallback;
import player.PlayerManager;
import retrofit2.Call;
import screenshot.ScreenShotListenManager;
import share.ShareDialog;
import webevent.ClickLikeEvent;
import webevent.ClickReplyEvent;
import webevent.ClickRewardEvent;
import webevent.FollowUserEvent;
import webevent.LegacyWebEvent;
import webevent.PageScrollEvent;
import webevent.ReplyPostEvent;
import webevent.SetLoadingFalseEvent;
import webview.WebViewPlugin;

/**
 * Activity that shows a forum post in a web view and answers the page's bridge events from the
 * shared event bus. Most handlers compare the event tag with extraText, so only events aimed at
 * this page instance are handled and events for other open pages are ignored.
 */
public class SystemPostActivity extends BaseActivity
{
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    public ImageView imageView;
    public String validateResult;
    public String verifyToken;
    public String forumName;
    public FrameLayout webContainer;
    public WebView webView;
    public WapAppInterface wapAppInterface;
    public String shareTitle;
    public String shareContent;
    public String shareImage;
    public String directUrl;
    public WxParams wxParams;
    public String postId = null;
    public String pageStatus = "0";
    public int forumId2;
    public String forumId;
    public String categoryId;
    public String replyId;
    public int replyCount;
    public int replyCount2;
    public boolean isLoading = false;
    public int loadType;
    public int shareFlag = 0;
    public int likeNum = 0;
    public int reqType;
    public int collectState;
    public int userId;
    public boolean followRequesting = false;
    public ShareDialog shareDialog;
    public ScreenShotListenManager screenShotListener;
    public String postTitle;
    public ShareEntity shareEntity;
    public ProgressDialog progressDialog;
    public boolean isFirst = true;
    public String replyPid = "";
    public String allowEditUrl;
    public int allowShare = 0;
    public int filterType = 0;
    public PhotoDialog photoDialog;
    public String adId;
    public String extraText;
    public String jsCallbackName;
    public long startTime;
    public WebViewPlugin videoPlayer;
    public int currentPage = 1;
    public int totalPages = 1;
    public Handler handler = new Handler();
    public boolean isVideoPlaying = false;
    public boolean isPageReady = false;
    public boolean firstResume = true;
    public boolean adShown = false;
    public boolean needRefresh = false;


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

    @Override
    public void onDestroy() {
        try {
            long endTime = System.currentTimeMillis();
            // The visit length is counted in whole seconds, from startTime to now. For example,
            // 95400 ms divided by 1000 gives 95, and any leftover part of a second is dropped.
            int stayTime = (int) ((endTime - startTime) / 1000);
            AnalyticsManager.getService().newsInfoVisitV2(String.valueOf(UserDataManager.getInstance().getUid()),postId,categoryId,"","1",IntentRouter.getClientInfo()+"",stayTime,"4",(System.currentTimeMillis()/1000L)+"","","");
            saveScrollState();
            // The activity stops listening to the bus before the views are torn down, so that no
            // event handler runs against a web view that has already been destroyed.
            MyApplication.getBus().unregister(this);

            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            // The web views are destroyed and webContainer is set to null only when both the root
            // and the container exist. Other handlers check webContainer for null to tell whether
            // the page is still alive.
            if (rel_root != null && webContainer != null) {
                if (webView != null) {
                    webView.destroy();
                }
                getIWebview().destroy();
                videoPlayer = null;
                webContainer.setVisibility(View.GONE);
                webContainer.removeAllViews();
                rel_root.removeView(webContainer);
                webContainer = null;
            }
            // Clears every pending callback on this activity's handler, passing null to match all
            // tokens, so that none of them fires after destroy.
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

    @Override
    public void onResume() {
        super.onResume();

        // The first resume is the initial show and is skipped. Later resumes re-query the reply
        // red-packet task info, since it may have changed while the user was on another screen.
        if (firstResume) {
            firstResume = false;
        } else {
            postBottomRedPacket.getReplyPackageTaskInfo();
        }

        // isVideoPlaying is set by the LoginEvent handler. The player is resumed once and the flag
        // is cleared, so a later resume does not resume it again.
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
        // A forumId2 of 0 means the post details have not loaded yet. Sharing is refused until
        // they have, because the share entities are built from those fields.
        if (forumId2 == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            if (shareDialog == null) {
                initShareDialog();
            }
            // Each field is joined to an empty string, so a null field becomes the text "null"
            // instead of throwing.
            shareEntity = new ShareEntity("" + postId, "" + getDisplayName(), "" + shareTitle,
                "" + shareContent, "" + shareImage, 0, shareFlag, likeNum, reqType, "" + directUrl, UrlConfig.getUrl(UrlConfig.SHARE_POST_KEY) + postId, forumId, wxParams);
            LocalShareEntity localShareEntity = new LocalShareEntity("" + postId, "" + shareTitle, 0, forumId2,
                shareFlag, likeNum, "" + allowEditUrl, collectState, userId,
                allowShare == 1, filterType == 0, null);
            localShareEntity.settTitle(getDisplayName());
            // isLoading picks the showWithOptions variant over the plain show. The web view's
            // drawing cache is passed to both as the share image.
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
        // Listening stops only while needRefresh is set. The flag is then cleared, so calling this
        // a second time does nothing.
        if (needRefresh && screenShotListener != null) {
            screenShotListener.stopListen();
            needRefresh = false;
        }
    }

    public void onEvent(SaveImageEvent shareViewEvent) {
        // extraText is dereferenced here before the tag is compared, so extraText has to be set
        // before any of these tagged events arrive.
        if (shareViewEvent != null && extraText.equals(shareViewEvent.tag)) {
            SaveImageUtils.saveImage(shareViewEvent.imageData, new SaveImageUtils.SaveImageListenerCallBack() {
                @Override
                public void onError(String msg) {
                    Toast.makeText(getDialogContext2(SystemPostActivity.this), msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String msg) {
                    Toast.makeText(getShareContext(SystemPostActivity.this),
                        "图片保存成功", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void onEvent(CloudAdEvent event) {
        if (event == null || !extraText.equals(event.tag)) return;
        adShown = false;
        CloudAdUtils.INSTANCE.callbackAd(getIWebview(), event.callback, event.data, adId);
    }

    public void onEvent(LoginEvent loginEvent) {
        LogUtils.e("onEvent", "收到LoginEvent");
        if (webContainer != null) {
            // After a login the page state is reset and the base settings are reloaded, so the
            // post is shown again under the new user. This only happens while the web container
            // still exists.
            resetPageState();
            saveScrollState();
            loadBaseSettings();
        }
        isVideoPlaying = true;
    }

    private boolean afterShouldOverrideUrlLoading(String url) {
        LogUtils.e("bbbbb", "" + url);
        // Links are routed by scheme. tel: opens the dialer, the app's own scheme goes to the
        // in-app router, http and https open a separate web view activity, and anything else is
        // offered to whatever app can view it.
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
                    // An activity is started only when one resolves for the intent. This avoids
                    // ActivityNotFoundException for schemes that no installed app handles.
                    if (it.resolveActivity(getPackageManager()) != null) {
                        startActivity(it);
                    }
                }
            } catch (Exception e) {
            }
        }
        // Always returns true, so the current web view never navigates away from the post itself.
        return true;
    }


    public void onEvent(WebviewLoginEvent loginEvent) {
        if (!loginEvent.getTag().equals(extraText)) return;
        LogUtils.e("onEvent", "收到WebviewLoginEvent");
        // The JS callback gets a failure result only when the user is still not logged in and a
        // callback name was supplied. A successful login is handled elsewhere through LoginEvent.
        if (webContainer != null && !UserDataManager.getInstance().isLogin() && !TextUtils.isEmpty(loginEvent.getCallbackName())) {
            JSON jsonResult = JsonHelper.create("error", "登录失败");
            String js = "javascript:" + loginEvent.getCallbackName() + "(0," + jsonResult.toString() + ");";
            getIWebview().loadUrl(js);
        }
    }

    public void onEvent(QfH5_JumpBindMobileEvent event) {
        if (!extraText.equals(event.getTag())) return;
        JSONObject jsonObject = new JSONObject();
        if (event.isBindSuccess()) {
            LogUtils.e("QfH5_JumpBindMobileEvent", "bind success");

            // The user fields are joined to empty strings so that null values still produce a
            // string in the JSON sent to the page.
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

            JsCallbackHelper.callback(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());
            // After a successful bind the base settings are reloaded, so the page picks up the new
            // account state.
            loadBaseSettings();
        } else {
            jsonObject.put("error", "绑定手机失败");
            JsCallbackHelper.callback(getIWebview(), 0, jsonObject.toString(), event.getFunctionName());
            LogUtils.e("QfH5_JumpBindMobileEvent", "bind fail");
        }
    }

    public void onEvent(CaptureEvent event) {
        LogUtils.e("onCaptureEvent", "收到了onCaptureEvent" + event.getContent());
        if (!extraText.equals(event.getTag())) return;
        // The content "qianfan##1024" marks a cancelled scan and is answered with status 2. Any
        // other content is a real scan result and is returned with status 1.
        if (!event.getContent().equals("qianfan##1024")) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", event.getContent());
            JsCallbackHelper.callback(getIWebview(), 1, jsonObject.toString(), event.getCallbackName());
        } else {
            JSON jsonResult = JsonHelper.create("error", "取消了扫一扫");
            JsCallbackHelper.callback(getIWebview(), 2, jsonResult.toString(), event.getCallbackName());
        }
    }

    public void onEvent(ReplyPostEvent event) {
        if (!event.getTag().equals(extraText)) return;
        if (UserDataManager.getInstance().isLogin()) {
            // isFirst is set to false, so when this reply succeeds the reply pid sent to the page
            // will be "0", meaning a reply to the post itself.
            isFirst = false;
            if (forumId2 == 0) {
                Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                return;
            }

            // Each guard returns without a message here, and any prompt is left to the check
            // itself.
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

    public void onEvent(QfH5_AddressEvent event) {
        if (!extraText.equals(event.getTag())) return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", event.getId());
        JsCallbackHelper.callback(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());
    }

    public void onEvent(QfH5_SetTitleEvent event) {
        if (!event.getTag().equals(extraText)) return;
        return;
    }

    public void onEvent(SetLoadingFalseEvent setLoadingFalseEvent) {
        if (!setLoadingFalseEvent.getTag().equals(extraText)) return;
        isPageReady = true;
        requestThumbsUp("" + setLoadingFalseEvent.getJsCallbackName());
    }

    public void onEvent(OpenRedPacketEvent openRedPacketEvent) {
        triggerRewardJump();
    }

    public void onEvent(FollowUserEvent postRelatedSellerFollowEvent) {
        if (!postRelatedSellerFollowEvent.getTag().equals(extraText)) return;
        // The request asks for the opposite of the current state. A follow state of 1 sends 0,
        // which unfollows; any other state sends 1, which follows.
        int follow = postRelatedSellerFollowEvent.getFollowState() == 1 ? 0 : 1;
        // followRequesting stops a second follow request while one is in flight. It is never reset
        // in this class.
        if (followRequesting) return;

        try {
            followRequesting = true;

            if (follow == 1) {
                showProgress("正在关注用户...");
            } else if (follow == 0) {
                showProgress("正在取消关注用户...");
            }
            // progressDialog is assumed to be created by showProgress. If it is not, the exception
            // is swallowed and the request still goes out.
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

            // The progress dialog is dismissed on every outcome, but only while the activity is
            // not finishing, so dismiss is never called on a window that is going away.
            @Override
            public void onAfter() {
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
                    // The page's callback gets the new state only when ret is 0. Other results get
                    // no callback and no toast.
                    JsCallbackHelper.evaluate(getWebview(SystemPostActivity.this), postRelatedSellerFollowEvent.getCallbackName() + "(" + followValue + ");");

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

    public void onEvent(ForumReplySuccessEvent replySuccessEvent) {
        try {
            // Reply-success events carry the post id as their tag, not extraText.
            if (!replySuccessEvent.getTag().equals(postId)) return;

            // 记录回复任务
            TaskUtils.INSTANCE.report(mContext, 4);

            // isFirst is true only after the user taps reply on a floor, and then the reply is
            // sent under that floor's pid. Otherwise "0" is used, which means the post itself.
            String reply_pid = isFirst ? replyPid : "0";

            postTitle = "" + replySuccessEvent.getReplyContent();
            // 将表情代码替换为内嵌的base64图片
            Pattern pattern = Pattern.compile("\\[s:[0-9]+\\]");
            Matcher matcher = pattern.matcher(postTitle);
            String text_mo, text_html, expressionLocal;
            // Each emoji code such as [s:12] is replaced with an inline 24×24 base64 PNG. Files
            // under LOCAL_PATH_PREFIX are decoded from disk, and everything else is loaded from
            // assets.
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
                            // replace swaps every copy of the code at once, and it also removes
                            // line breaks from the text so the JavaScript call stays on one line.
                            postTitle = postTitle.replace(text_mo, text_html).replace("\n", "").replace("\r", "");
                        }
                    }
                }
            }

            // Every argument goes through JSON.toJSONString, so quotes and backslashes in the
            // reply text cannot break out of the JavaScript string.
            final String url = "javascript:client_comment_user(" + JSON.toJSONString("" + reply_pid) + ","
                + JSON.toJSONString("" + UserDataManager.getInstance().getFaceUrl()) + ","
                + JSON.toJSONString("" + UserDataManager.getInstance().getUserName()) + ","
                + JSON.toJSONString(postTitle) + ","
                + JSON.toJSONString("" + replySuccessEvent.getReply_username()) + ","
                + JSON.toJSONString("" + replySuccessEvent.getReply_avatar()) + ","
                + JSON.toJSONString("" + replySuccessEvent.getPid()) + ")";

            LogUtils.e("ForumReplySuccessEvent", "url: " + url);

            // The X5 and system web views use different ValueCallback types, so the evaluate call
            // has to branch on which engine is in use.
            if (WebViewTypeUtils.isX5(getIWebview())) {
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

            replyCount2 += 1;

            tv_reply_num.setText(formatCount(String.valueOf(replyCount2)));
            tv_reply_num.setVisibility(View.VISIBLE);

            adjustCounterPositions();

            // replyId is parsed as an integer here. If it is null or not numeric, the exception is
            // swallowed and the counters below are left unchanged.
            int replyPage = Integer.parseInt(replyId) + 1;
            replyId = replyPage + "";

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

    public void onEvent(final ClickLikeEvent clickLikeEvent) {
        if (!clickLikeEvent.getTag().equals(extraText)) return;
        if (!UserDataManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }

        // postId, type and pid must all be numeric strings. Integer.valueOf throws
        // NumberFormatException otherwise, and that exception is not caught here.
        LikeUtils.like(mContext, Integer.valueOf(postId), Integer.valueOf(clickLikeEvent.getType()), Integer.valueOf(clickLikeEvent.getPid()));
    }

    public void onEvent(PageScrollEvent onPageScroll) {
        try {
            if (!onPageScroll.getTag().equals(extraText)) return;

            // The page is taken from the event only while currentPage is at most totalPages. Once
            // it goes past, later scroll pages are ignored.
            if (currentPage <= totalPages) {
                currentPage = onPageScroll.getPage();
            }

            if (tvPage != null) {
                tvPage.setText(currentPage + "/" + totalPages);
            }
        } catch (Exception e) {
        }
    }

    public void onEvent(ClickReplyEvent clickReplyEvent) {
        if (!clickReplyEvent.getTag().equals(extraText)) return;
        if (forumId2 == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!BindPhoneUtils.checkBindPhone(mContext, 3)) return;

        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }

        String reply_username = clickReplyEvent.getUsername();
        // When the user tag contains "楼主", that label is added to the name shown in the reply
        // prompt.
        if (!TextUtils.isEmpty(clickReplyEvent.getUserTag()) && clickReplyEvent.getUserTag().contains("楼主")) {
            reply_username = clickReplyEvent.getUsername() + "(楼主)";
        }

        requestReplyConfig(clickReplyEvent.getPid(), "回复",
            reply_username, clickReplyEvent.getUid(), null, 1, null);
        // These fields are set after requestReplyConfig and are read later, when the matching
        // reply-success event arrives.
        isFirst = true;
        replyPid = clickReplyEvent.getPid();
    }

    public void onEvent(ClickRewardEvent clickRewardEvent) {
        if (!clickRewardEvent.getTag().equals(extraText)) return;
        LogUtils.debug("devuser", "postActivity rewardlist");
        clickRewardEvent.getRewardType();
        clickRewardEvent.getRewardContent();

        String typeHeader = clickRewardEvent.getTypeHeader();

        Intent intent = new Intent(this, RankListActivity.class);
        // An empty postId sends tid 0. A postId that is not numeric throws.
        intent.putExtra("tid", !StringUtils.isEmpty(postId) ? Integer.valueOf(postId).intValue() : 0);
        intent.putExtra("type", 1);
        intent.putExtra("type_header", typeHeader);
        startActivity(intent);

    }

    public void onEvent(QfH5_RefreshEvent refreshEvent) {
        if (!extraText.equals(refreshEvent.getTag())) return;
        resetPageState();
        loadBaseSettings();
    }

    /**
     * ReloadEvent is not filtered by tag, so every open post page reloads when it is posted.
     */
    public void onEvent(ReloadEvent event) {
        resetPageState();
        loadBaseSettings();
    }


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
            0, reqType, wxParams, forumId);
        dialogHelper.bitmap = getIWebview().getIView().getDrawingCache();
        // The platform codes run from 1 to 6: WeChat, Moments, QQ, Qzone, Weibo, and the system
        // share sheet. Any other value reports an error through jsCallbackName, if one is set.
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
                    JsCallbackHelper.callback(getIWebview(), 0, jsonResult.toString(), jsCallbackName);
                }
                break;
        }
    }
}
