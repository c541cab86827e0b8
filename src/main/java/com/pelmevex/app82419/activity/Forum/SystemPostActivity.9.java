package com.pelmevex.app82419.activity.Forum;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.activity.advertisement.RewardVideoActivity;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.wedgit.PostBottomRedPacket;
import com.pelmevex.app82419.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.base.base.BaseActivity;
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
import com.qianfanyun.base.util.CloudAdUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.ThreadUtils;
import java.util.HashMap;
import java.util.List;

import account.UserManager;
import draw.JsDrawEvent;
import events.PostRedPacketEvent;
import events.ShareSettingEvent;
import jsbridge.JsCallback;
import page.ClosePageEvent;
import reply.ReplyForumEvent;
import replytask.AlreadyPostEvent;
import replytask.ReplyTaskManager;
import replytask.UpdateQfReplySuccessEvent;
import share.ShareDialog;
import upload.UploadForumFailedEvent;
import upload.UploadPaiFailedEvent;
import upload.UploadPaiSuccessEvent;
import upload.UploadPublishForumSuccessEvent;

public class SystemPostActivity extends BaseActivity {
    public String postId = null;
    public String shareTitle2;
    public String shareTitle;
    public String shareImage;
    public String shareContent;
    public String directUrl;
    public int allowShare = 0;
    public int pageSize = 2;
    public int filterType = 0;
    public float density = 0;
    public int reqType;
    public boolean fromNewJs = false;
    public String jsCallbackName; // 回调到js的方法名

    public String content;//发帖回调名
    public String forumName;//发本地圈回调名
    public String forumName2;
    public int maxPage;//抽奖订单id
    public String forumId;//口令
    public String shareWordCallbackName;
    public int replyCount2;
    public String adId;
    public boolean adShown = false;//已请求预加载激励视频
    public String extraText;
    public ShareDialog shareDialog;
    public ImageView imageView;
    public FrameLayout webContainer;
    public WapAppInterface wapAppInterface;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View contentView;
    public int loadState;
    public int viewState;
    @BindView(com.pelmevex.app82419.R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;
    @BindView(com.pelmevex.app82419.R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(com.pelmevex.app82419.R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(com.pelmevex.app82419.R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(com.pelmevex.app82419.R.id.tv_reply_num)
    TextView tv_reply_num;

    public void onEvent(QfH5_SetShareInfoEvent qfH5_setShareInfoEvent) {
        // Every web page event carries a tag, and only events whose tag matches this page's
        // extraText are handled, so several open pages do not answer each other's calls. A null
        // tag on the event would throw here.
        if (!qfH5_setShareInfoEvent.getTag().equals(extraText)) {
            return;
        }
        // Appending "" turns a null title, link, image or description into the text "null" rather
        // than leaving the field null.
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
        // No callback is sent unless a share-info event has first stored the page's callback name.
        if (StringUtils.isEmpty(jsCallbackName)) {
            return;
        }
        if (webContainer != null) {
            // The share-success callback is sent 500 ms later and only if the page is still full
            // screen; if webContainer is null nothing is sent, and errors while building or
            // sending are ignored.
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
        if (webContainer != null) {
            // Like the success path, the failure reason is sent 500 ms later and only when full
            // screen; a null reason becomes the text "null" because of the string concatenation.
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

    public void onEvent(QfH5_HideMenuEvent qfH5_hideMenuEvent) {
        if (!qfH5_hideMenuEvent.getTag().equals(extraText)) {
            return;
        }
        // Only type 2 changes the menu; hideMenu 1 hides both the share and collect buttons, and
        // any other value shows them.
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

    public void onEvent(QfH5_SetSharableEvent qfH5_setSharableEvent) {
        if (!qfH5_setSharableEvent.getTag().equals(extraText)) {
            return;
        }
        LogUtils.e("webviewActivity", "QfH5_SetSharableEvent===>hide:" + qfH5_setSharableEvent.getHide());
        // hide 1 hides sharing in the dialog and any other value shows it; with no dialog yet the
        // setting is dropped, not kept for later.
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

    public void onEvent(QfH5_SetOutOpenEvent qfH5_setOutOpenEvent) {
        if (!qfH5_setOutOpenEvent.getTag().equals(extraText)) {
            return;
        }
        LogUtils.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + qfH5_setOutOpenEvent.getHideOut());
        // hideOut 1 sets hideOutOpen on the dialog and any other value clears it; with no dialog
        // yet the setting is dropped.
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

    public void onEvent(ClosePageEvent finishEvent) {
        if (!finishEvent.getTag().equals(extraText)) {
            return;
        }
        // Type 1 opens the main tab screen before this page closes; every matching event closes
        // the page.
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
        // Only draws whose from value is 1 are handled here.
        if (jsDrawEvent.getFrom() != 1) {
            return;
        }

        String desc = "";
        if (jsDrawEvent.getStatus() == 1) {
            // Prize type 4 is answered at once with gold and the prize text, with order id and
            // cash fixed at 0. Prize type 3 sends nothing yet: its order id, gold and prize name
            // are kept until the matching payment result arrives.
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

    public void onEvent(JsOpenRedPacketEvent jsOpenRedPacketEvent) {
        try {
            JSONArray data = new JSONArray();

            JSONObject jsonObject;
            // Without a result object an empty one is used, so the page always gets a one-element
            // array holding open and err; the open value is also the callback status.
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

    public void onEvent(AlreadyPostEvent alReadyPostEvent) {
        // Redraws the reply task progress for this post; this event is not filtered by tag.
        ReplyTaskManager.getInstance().showProgress(circle_task_progress, postId);
    }

    public void onEvent(PayResultEvent payResultEvent) {
        if (!extraText.equals(payResultEvent.getTag())) {
            return;
        }
        // A result code of 9000 whose order id equals the one stored in maxPage by a prize-type-3
        // draw event is the reward payment for that draw, so the page is told directly through
        // client_reward_success with the user, the amount kept in density and the name kept in
        // forumName2; any other payment goes through the page's own callback instead.
        if (payResultEvent.getResultCode() == 9000 && (maxPage == payResultEvent.getOrderId())) {
            String js = "javascript:client_reward_success(" + UserManager.getInstance().getUid() + ",\"" + UserManager.getInstance().getUserName() + "\",\"" + UserManager.getInstance().getAvatar() + "\",2," + density + ",\"" + forumName2 + "\")";
            if (webContainer != null) {
                getIWebview().loadUrl(js);
            }
        } else {
            if (payResultEvent.getResultCode() == 9000) {
                // The success callback for other orders is sent after 200 ms on the main thread
                // rather than at once; a failed payment is reported immediately with its own
                // result code as the status.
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

    public void onEvent(ShareSettingEvent shareSettingEvent) {
        if (!shareSettingEvent.getTag().equals(extraText)) {
            return;
        }
        // These three values hold the share settings the page sends and replace any earlier ones.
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

    public void onEvent(UploadPaiSuccessEvent uploadPaiSuccessEvent) {
        // forumName holds the callback name set by PostSideEvent; without it, local-circle upload
        // results are not passed to the page.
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
        // The error text starts with the configured local-circle name, so it follows the app's
        // naming.
        String errStr = ConfigHelper.getPaiName(mContext) + "发布失败";
        data.put("error", errStr + "");
        JsCallback.send(getIWebview(), 0, data.toJSONString(), forumName);
        LogUtils.e("UploadPaiFailedEvent", "本地圈发布失败");
    }

    public void onEvent(PostSideEvent postSideEvent) {

        if (!extraText.equals(postSideEvent.getTag())) {
            return;
        }
        forumName = postSideEvent.getFunctionName();
    }

    public void onEvent(UploadForumFailedEvent uploadForumFailedlEvent) {
        // content holds the callback name set by PostThreadEvent; without it, post upload results
        // are not passed to the page.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        JSONObject data = new JSONObject();
        data.put("error", "帖子发布失败");
        JsCallback.send(getIWebview(), 2, data.toString(), content);
        LogUtils.e("UploadForumFailedlEvent", "帖子发布失败");
    }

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

    public void onEvent(QfH5_jumpNewWebviewEvent qfH5_jumpNewWebviewEvent) {
        LogUtils.e("QfH5_jumpNewWebviewEvent", "收到QfH5_jumpNewWebviewEvent 回调");
        // Appending "" means a null function name becomes "null" and is not treated as empty here.
        if (TextUtils.isEmpty(qfH5_jumpNewWebviewEvent.getFunctionName() + "")) {
            return;
        }
        if (!extraText.equals(qfH5_jumpNewWebviewEvent.getFromTag())) {
            return;
        }
        JsCallback.send(getIWebview(), 1, "", qfH5_jumpNewWebviewEvent.getFunctionName());
    }

    public void onEvent(PostThreadEvent postThreadEvent) {

        if (!extraText.equals(postThreadEvent.getTag())) {
            return;
        }
        content = postThreadEvent.getFunctionName();
    }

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

    public void onEvent(PostRedPacketEvent postRedPacketEvent) {
        // A red packet change for this post reloads the settings; the target id is compared as
        // text with postId, so postId must not be null here.
        if (postRedPacketEvent.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST && postId.equals(Integer.toString(postRedPacketEvent.getTargetId()))) {
            loadBaseSettings();
        }
    }

    public void onEvent(RedPacketReceiveEvent redPacketReceiveEvent) {
        if (redPacketReceiveEvent.getType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST && postId.equals(Integer.toString(redPacketReceiveEvent.getId()))) {
            loadBaseSettings();
        }
    }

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
        forumId = qfH5_setShareWordEvent.getWord();
        shareWordCallbackName = qfH5_setShareWordEvent.getJsCallbackName();//接收设置口令的js回调
        // An empty word is refused with status 2 and an error message; otherwise status 1 confirms
        // it. The word stays stored in forumId either way.
        if(!TextUtils.isEmpty(forumId)){
            JsCallback.send(getIWebview(), 1, "", shareWordCallbackName);

        }else{
            JSONObject data = new JSONObject();
            data.put("error", "口令不能为空哦");
            JsCallback.send(getIWebview(), 2, data.toString(), shareWordCallbackName);
        }

    }

    public void onEvent(JsAddRedPacketEvent jsAddRedPacketEvent) {

        JSONObject data = new JSONObject();
        data.put("order_id", jsAddRedPacketEvent.getOrder_id());
        data.put("package_id", jsAddRedPacketEvent.getPackage_id());
        JsCallback.send(getIWebview(), 1, data.toString(), jsAddRedPacketEvent.getFuncationName());
    }

    public void onEvent(ReplyForumEvent replyForumEvent) {
        if (!extraText.equals(replyForumEvent.getTag())) {
            return;
        }
        // Replies are stopped when the face-auth limit for this case applies.
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("additionalParams", replyForumEvent.getAdditionalParams());
        params.put("requestUrl", replyForumEvent.getRequestUrl());
        params.put("callbackName", replyForumEvent.getJsCallbackName());
        // The page tag and callback name travel with the reply request so its result can be routed
        // back to this page.
        params.put("jsTag", extraText);
        requestReplyConfig("", "回复 ", getFloorLabel(), "0", replyForumEvent.getReplyTarget(), 2, params);
    }

    public void onEvent(CustomForumReplyEvent customForumReplyEvent) {
        if (!extraText.equals(customForumReplyEvent.getTag())) {
            return;
        }
        // The shown reply count is raised by one on each reply without reloading from the server.
        int replyCount = ++replyCount2;
        tv_reply_num.setText(formatCount(String.valueOf(replyCount)));
        // The page's own callback parameters are returned with the anonymous flag added.
        JSONObject jsonItem = JSON.parseObject(customForumReplyEvent.getCallbackParams());
        jsonItem.put("is_anonymous", customForumReplyEvent.getAnonymous());
        JsCallback.sendParams(getIWebview(), jsonItem.toString(), customForumReplyEvent.getCallbackName());
    }

    public void onEvent(UpdateInsipreTask updateInsipreTask) {
        if (extraText.equals(updateInsipreTask.getTag())) {
            postBottomRedPacket.getReplyPackageTaskInfo();
        }
    }

    public void onEvent(CusShareEvent cusShareEvent) {
        List<CusShareEntity> list = cusShareEvent.getList();
        // Needs shareDialog to exist already; the dialog's handler is pointed at this page's web
        // view so custom share items can call back into it.
        shareDialog.setCustomShareList(list);
        shareDialog.shareHandler.webview = getIWebview();
    }

    /**
     * 全屏播放视频 修改屏幕方向
     */
    public void onEvent(FullVideoSizeEvent fullVideoSizeEvent) {
        LogUtils.e("Debug", "收到FullVideoSizeEvent==》" + "width==>" + fullVideoSizeEvent.getWidth() + " height==>" + fullVideoSizeEvent.getHeight());
        // Only acts while a full-screen custom view is shown; a wider than tall video switches to
        // landscape, and other sizes leave the orientation as it is.
        if (customViewCallback == null)
            return;
        if (!extraText.equals(fullVideoSizeEvent.getTag()))
            return;
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (fullVideoSizeEvent.getWidth() > fullVideoSizeEvent.getHeight()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void onEvent(PreloadInspireEvent preloadInspireEvent) {
        LogUtils.e("webview", "PreloadInspireEvent==》" + preloadInspireEvent.getType() + preloadInspireEvent.getJsCallbackName());
        if (extraText.equals(preloadInspireEvent.getTag())) {
            // adShown records that a preload was requested, so the reward video screen opened
            // later is told whether a preloaded video may be used.
            adShown = true;
            CloudAdUtils.INSTANCE.preloadInspireVideo(mContext, preloadInspireEvent.getType(), extraText);
        }
    }

    public void onEvent(InspireVideoEvent inspireVideoEvent) {
        LogUtils.e("webview", "收到InspireVideoEvent==》" + inspireVideoEvent.getType() + inspireVideoEvent.getJsCallbackName());
        if (extraText.equals(inspireVideoEvent.getTag())) {
            // The callback name is kept in adId so the result of the reward video can be sent to
            // the right function.
            adId = inspireVideoEvent.getJsCallbackName();
            Intent intent = new Intent(mContext, RewardVideoActivity.class);
            intent.putExtra("sign_type", inspireVideoEvent.getType());
            intent.putExtra("wap_tag", extraText);
            intent.putExtra("has_preload", adShown);
            mContext.startActivity(intent);
        }
    }


    public void onEvent(UpdateQfReplySuccessEvent updateQfReplySuccessEvent) {
        if (null != updateQfReplySuccessEvent) {
            if (extraText.equals(updateQfReplySuccessEvent.getTag())) {
                ReplyTaskManager.getInstance().refresh();
            }
        }
    }
}
