/*
 * Shows one user's profile page. The uid comes from a deep link's query or from intent extras, and
 * the page offers follow, chat, gift, greeting, blacklist, remove-fan and share actions.
 * init(Bundle) binds the views, then init() resolves the uid and builds the header adapter, then
 * getData() fetches the profile. A successful fetch either fills the header recycler and a tabbed
 * pager, or loads a web fragment when the profile is not a user page. Fields such as userId,
 * isFollow, inBlacklist and pageData are written by network callbacks and bus events and read by
 * the dialogs and the scroll listener. The activity registers on the application bus in init() and
 * unregisters in onDestroy(); follow changes are posted back out on that bus.
 */
package com.pelmevex.app82419.activity.My;

import network.ApiClient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.StringBuilderUtil;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.Chat.ImageTintUtil;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.adapter.UserHeaderDelegateAdapter;
import com.pelmevex.app82419.activity.adapter.CompanyActivityPagerAdapter;
import com.pelmevex.app82419.entity.my.ResultUserCheckRelationEntity;
import com.pelmevex.app82419.entity.pai.PaiHiEntity;
import com.pelmevex.app82419.fragment.person.AlbumFragment;
import com.pelmevex.app82419.fragment.person.BlendFragment;
import com.pelmevex.app82419.fragment.person.DataListFragment;
import com.pelmevex.app82419.util.IntentUtils;
import com.pelmevex.app82419.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app82419.wedgit.dialog.PaiFriendRecommendDialog;
import com.pelmevex.app82419.wedgit.dialog.ShareDialog;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.my.UpdateMyFollowEvent;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.TaskUtils;
import com.qianfanyun.base.util.ResultHolder;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.base.wedgit.share.ShareActionListener;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.tablelayout.OnTabSelectListener;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.wangjing.utilslibrary.ColorAlphaUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.LogUtils;

import user.UserManager;

import config.AppPaths;

import blacklist.BlacklistRequest;

import callback.ApiCallback;

import com.pelmevex.app82419.wedgit.dialog.ConfirmDialog;
import dialog.LoadingDialogs;

import host.HostConfig;

import im.ImMessageSender;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import api.PaiMeetApi;

import java.util.ArrayList;
import java.util.List;

import event.ActiveFollowEvent;
import event.FollowChangedEvent;
import event.FollowEvent;
import event.HeaderRefreshEvent;
import event.UserHeaderUpdateEvent;
import event.UsernameChangedEvent;
import event.ZanActiveFollowEvent;

import remark.RemarkNameEvent;

import retrofit2.Call;

import statusbar.StatusBarUtil;

import userevent.UserItemChangedEvent;

public class PersonHomeActivity extends BaseActivity {
    /**
     * Also passed as the tag to PaiFriendRecommendDialog and matched in onEvent(PaiGreetEvent), so
     * only greetings started from this screen's dialog are sent from here.
     */
    public static final String TAG = PersonHomeActivity.class.getSimpleName();
    public static final String BLACK_LIST_KEY = "BLACK_LIST";
    public static final int REQUEST_CODE_LIST = 291;
    /**
     * When this request returns RESULT_OK, onActivityResult reloads the profile in refresh mode,
     * so the existing tabs are kept.
     */
    public static final int REQUEST_ALBUM_CODE = 1000;
    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    /**
     * init() sets this spacer's height to the status bar height, so the title row sits below the
     * status bar; its layout params must be LinearLayout params for that cast to succeed.
     */
    @BindView(R.id.space_company)
    View topSpace;
    @BindView(R.id.tabs)
    QFSlidingTabLayout mPagerSlidingTabStrip;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_active_company)
    RImageView ivActive;
    @BindView(R.id.view_active_company)
    LinearLayout activeView;
    @BindView(R.id.iv_sayhi_company)
    RImageView ivSayhi;
    @BindView(R.id.iv_gift_company)
    RImageView ivGift;
    /**
     * The button's text also stands for its state: onClick compares the text to pick between
     * following and opening a chat.
     */
    @BindView(R.id.bt_care_top)
    VariableStateButton btTopFollow;
    @BindView(R.id.iv_avatar)
    ImageView ivTopAvatar;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.rv_header)
    RecyclerView rv_header;
    /**
     * Shown in place of the tab strip and pager when the response has no tabs, carrying the
     * no-data image and text.
     */
    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.icon_more)
    ImageView icon_more;
    @BindView(R.id.iv_black_msg)
    ImageView iv_black_msg;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.divider_bottom)
    View divider_bottom;
    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    /**
     * Holds a web fragment that shows the share URL when the fetched profile's is_user flag is not
     * 1.
     */
    @BindView(R.id.fl_shop_container)
    FrameLayout flShopContainer;
    /**
     * Built once, on the first share tap, so the builder's visibility flags reflect the state at
     * that moment; later follow and blacklist changes reach it only through setFollowed and the
     * per-show share data.
     */
    public ShareDialog shareDialog;
    public VirtualLayoutManager layoutManager;
    public UserHeaderDelegateAdapter headerAdapter;
    /**
     * Last successful profile response; both follow paths rewrite the fan count inside its first
     * top item and push it back into the header adapter.
     */
    public CompanyActivityEntity.DataEntity pageData;
    /**
     * Numeric id of the shown user, filled from the response (0 until then); uid below is the
     * string id that was requested.
     */
    public int userId;
    /**
     * Current user's id, read once in init(); compared with userId to hide self-directed actions.
     */
    public int myUid;
    public String avatar, username, remarkName;
    /**
     * 1 when the current user follows the shown user; set from the response, from followUser and
     * from outside FollowEvents, and read by the scroll listener to label the top button.
     */
    public int isFollow;
    /**
     * 1 when the shown user follows the current user; enables the remove-fans option in the share
     * dialog.
     */
    public int isBeFollowed;
    public int isServiceAccount;
    public int isJoinMeet;
    public ProgressDialog followDialog;
    public PopupWindow unfollowPopup;
    public View unfollowView;
    /**
     * Whether the say-hi and gift icons next to the active icon are expanded; toggled by the
     * active icon and cleared before either action runs.
     */
    public boolean activeExpanded = false;
    /**
     * Replaced wholesale by applyExtInfo with the response's tab list, which may be null; initTabs
     * guards that case.
     */
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();
    /**
     * 1 when the shown user is in the current user's blacklist; set from the response and flipped
     * after a successful blacklist request.
     */
    public int inBlacklist;
    /**
     * 1 blocks following: onFollowButtonClick shows a toast instead of sending the request.
     */
    public int inHerBlacklist = 0;
    public GiftDialog giftDialog;
    public ConfirmDialog confirmDialog;
    public ProgressDialog blacklistProgressDialog;
    public String hxId;
    /**
     * Shared by the blacklist callbacks: onSuc, onFail or onOtherRet writes it, and onAfter shows
     * whatever was written last.
     */
    public String toastMessage = "";
    public String blacklistActionName = "";
    /**
     * Null until a profile response or the limited-page share button supplies it; showShareDialog
     * refuses to open without it.
     */
    public CompanyActivityEntity.ExtItemEntity.ShareBean share;
    public boolean needRefresh = false;
    public boolean goToMain = false;
    /**
     * These three flags decide which follow event is posted to the list screen the user came from;
     * fromZanActive wins over the other two.
     */
    public boolean fromActive24 = false;
    public boolean fromTotalActive = false;
    public boolean fromZanActive = false;
    /**
     * The list position and the two privacy values are copied into those follow events; the
     * privacy values come from home_page_privacy in applyExtInfo.
     */
    public int activePosition = -1;
    public int userListWho = -1;
    public int userListHowLong = -1;
    /**
     * String id to request; init() turns a missing or failed id into "0", and init(Bundle) then
     * shows the empty-user view instead of loading.
     */
    public String uid = "";
    /**
     * When this equals "enter_jiayou" and a data-list tab exists, initTabs opens on that tab.
     */
    public String enterType;

    public ResultHolder<ResultUserCheckRelationEntity> relationResultHolder;
    public ProgressDialog hiProgressDialog;
    public int userType;
    /**
     * Created lazily with TAG so that its greet events can be matched back in
     * onEvent(PaiGreetEvent).
     */
    public PaiFriendRecommendDialog paiHiHelper;
    /**
     * Avatar taken from the header item's user, while avatar above comes from the ext user block;
     * the top-bar image uses this one.
     */
    public String avatarUrl;
    public boolean isVip = false;
    public CompanyActivityPagerAdapter pagerAdapter;
    /**
     * Cleared on the limited-page path so the share dialog is built without its share row.
     */
    public boolean shareEnabled = true;
    // set after following so the header's follow state is refreshed once scrolled back near the top
    public boolean needHeaderRefresh = false;
    /**
     * Index of the type-3 tab in the tab list, or -1 when there is none.
     */
    public int dataTabIndex = -1;


    public BlacklistRequest blacklistRequest;

    /**
     * flag 1 removes hisUid from the blacklist and flag 0 adds it; each sets the action name used
     * in the result toast and the progress message. blacklistProgressDialog must already exist,
     * which init() ensures.
     */
    private void updateBlacklist(final int flag, String hisUid) {
        if (blacklistRequest == null) {
            blacklistRequest = new BlacklistRequest(0);
        }
        if (flag == 1) {
            blacklistActionName = "\u79fb\u51fa\u9ed1\u540d\u5355";
            blacklistProgressDialog.setMessage("\u6b63\u5728\u79fb\u51fa\u9ed1\u540d\u5355...");
        } else if (flag == 0) {
            blacklistActionName = "\u62c9\u8fdb\u9ed1\u540d\u5355";
            blacklistProgressDialog.setMessage("\u6b63\u5728\u52a0\u5165\u9ed1\u540d\u5355...");
        }

        // Keeps the share/more button from reopening the dialog while the request runs; onAfter
        // re-enables it.
        rl_share.setClickable(false);

        blacklistProgressDialog.show();

        blacklistRequest.setBlacklist(String.valueOf(flag), hisUid, new ApiCallback<BaseEntity<Void>>() {

            @Override
            public void onSuc(BaseEntity<Void> entity) {
                try {

                    if (flag == 1) {
                    } else if (flag == 0) {
                        if (shareDialog != null) {
                            shareDialog.setFollowed(false);
                        }
                    }
                    // Toast text is the action name plus a success suffix, shown later by onAfter.
                    toastMessage = blacklistActionName + "\u6210\u529f";

                    // Adding sets inBlacklist to 1 and removing sets it to 0, so the next
                    // showShareDialog passes the right state in LocalShareEntity.
                    if (flag == 0) {
                        inBlacklist = 1;
                    } else {
                        inBlacklist = 0;
                    }

                } catch (Exception e) {
                    // Any exception while updating local state turns the toast into the action
                    // name plus a failure suffix.
                    toastMessage = blacklistActionName + "\u5931\u8d25";
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int statusCode) {
                // Network failure shows the generic request-failed string instead of the action
                // result.
                toastMessage = "" + mContext.getString(R.string.http_request_failed);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> result, int flag) {
                // Non-success server returns show the server's own text.
                toastMessage = "" + result.getText();
            }

            @Override
            public void onAfter() {

                if (blacklistProgressDialog != null) {
                    if (blacklistProgressDialog.isShowing()) {
                        blacklistProgressDialog.dismiss();
                    }
                }

                if (rl_share != null) {
                    rl_share.setClickable(true);
                }

                Toast.makeText(mContext, toastMessage, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds the share title and content with fallbacks, creates the dialog on first use, and
     * resets its data and listener on every call, so changes to blacklist state or remark name
     * since the last open are included.
     */
    private void showShareDialog() {
        if (share == null) {
            Toast.makeText(mContext, "\u6570\u636e\u52a0\u8f7d\u4e2d", Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty username falls back to an id label; for example uid "42" gives "uid:42".
        String displayName = username;
        if (TextUtils.isEmpty(displayName)) {
            displayName = "uid:" + uid;
        }

        String shareTitle = share.getTitle();
        if (StringUtils.isEmpty(shareTitle)) {
            // With no server title, a user page (userType 1) and any other page type get different
            // templates, each prefixed with the display name.
            if (userType == 1) {
                shareTitle = displayName + "\u7684\u4e2a\u4eba\u4e3b\u9875\uff0c\u5feb\u6765\u5173\u6ce8\u5427";
            } else {
                shareTitle = displayName + "\u7684\u4f01\u4e1a\u4e3b\u9875\uff0c\u5feb\u6765\u5173\u6ce8\u5427";
            }
        }

        String shareContent = share.getContent();
        if (StringUtils.isEmpty(shareContent)) {
            shareContent = getString(R.string.share_default_content);
        }
        String shareUrl = share.getUrl();

        String img = share.getPic();

        if (shareDialog == null) {
            ShareDialog.ShareDialogBuilder shareDialogBuilder = new ShareDialog.ShareDialogBuilder(mContext, 2);
            // Blacklist and unfollow entries are hidden on the current user's own page; unfollow
            // also needs isFollow to be 1 when the dialog is first built.
            shareDialogBuilder.showBlacklist = UserManager.getInstance().getUid() != userId;
            shareDialogBuilder.showUnfollow = UserManager.getInstance().getUid() != userId && isFollow == 1;
            shareDialogBuilder.showReport = userId != myUid;
            shareDialogBuilder.showAuthorTools = BaseSettingUtils.getInstance().getAuthorSetting() == 1;
            // Remove-fans appears only when the shown user follows the current user.
            shareDialogBuilder.showRemoveFans = isBeFollowed == 1;
            shareDialogBuilder.showShare = shareEnabled;
            shareDialog = shareDialogBuilder.build();
        }

        ShareEntity shareEntity = new ShareEntity(String.valueOf(userId), shareTitle, shareUrl, shareContent, img, 2, 0, 0, 1, share.getDirect());
        shareEntity.setUserName(displayName);
        shareEntity.setUserAvatar(avatar);

        shareEntity.setIsUser(userType);
        // inBlacklist == 1 lets the dialog tell whether it should offer adding to or removing from
        // the blacklist.
        LocalShareEntity localShareEntity = new LocalShareEntity(shareUrl, 2, String.valueOf(userId), inBlacklist == 1, remarkName, displayName, null);
        localShareEntity.setReportBelongId(userId);
        // Report type 1 marks a user page and 2 any other page type; the reported id is always
        // userId.
        if (userType == 1) {
            localShareEntity.setReportType(1);
        } else {
            localShareEntity.setReportType(2);
        }
        localShareEntity.setReportUid(userId);
        // The author id is attached only when the author setting is 1, matching the
        // showAuthorTools flag.
        if (BaseSettingUtils.getInstance().getAuthorSetting() == 1) {
            localShareEntity.setAuthorId(userId);
        }
        shareDialog.setShareData(shareEntity, localShareEntity, null);
        shareDialog.setOnShareActionListener(new ShareActionListener() {
            @Override
            public void onAddBlacklist() {
                if (!UserManager.getInstance().isLogin()) {
                    gotoLogin();
                    return;
                }
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(mContext);
                }
                // Shadows the field; only a null name falls back to uid, whereas displayName above
                // also replaced an empty one.
                String username = PersonHomeActivity.this.username;
                if (username == null) {
                    username = uid;
                }
                confirmDialog.showWithText(username, "\u786e\u5b9a", "\u53d6\u6d88");
                confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateBlacklist(0, String.valueOf(userId));
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
            }

            @Override
            public void onRemoveBlacklist() {
                if (!UserManager.getInstance().isLogin()) {
                    gotoLogin();
                    return;
                }
                updateBlacklist(1, String.valueOf(userId));
            }

            @Override
            public void onRemoveFans() {
                removeFollower();
            }
        });
        shareDialog.show();
    }

    @Override
    public void setAppTheme() {
    }

    /**
     * Order matters: the views must be bound before init() reads topSpace and rv_header, and the
     * uid init() resolves decides between the empty view and the first load; the scroll listener
     * is attached last.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        init();
        scrollableLayout.setCanScroll(true);
        // Both an empty uid and "0" mean no user could be resolved, so nothing is fetched.
        if (TextUtils.isEmpty(uid) || uid.equals("0")) {
            mLoadingView.showUserEmpty(false);
        } else {
            mLoadingView.showLoadingView(false);
            // false marks a first load, which lets applyHeadEntity build the tabs.
            getData(false);
        }
        setListener();
    }

    /**
     * Opens the chat screen with the shown user's id, name and avatar; without login it goes to
     * the login screen instead.
     */
    private void startChat() {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid", userId + "");
            intent.putExtra("nickname", username);
            intent.putExtra("headimagename", avatar);
            startActivity(intent);
        } else {
            gotoLogin();
        }
    }

    /**
     * Opens the gift sheet with source type 4 and userId as both recipient and target, after
     * checking login.
     */
    private void openGiftDialog() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity source = new GiftSourceEntity();
            source.setType(4);
            source.setToUid(userId);
            source.setTargetId(userId);
            giftDialog.showGift(getSupportFragmentManager(), source);
            // Clearing the field means every open constructs a new GiftDialog.
            giftDialog = null;
        } else {
            gotoLogin();
        }
    }

    /**
     * Starts login with a PERSON_HOME extra of 1, leaving this page on the back stack.
     */
    private void gotoLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("PERSON_HOME", 1);
        mContext.startActivity(intent);
    }

    /**
     * The follow path of the top button: it needs login, and inHerBlacklist == 1 replaces the
     * request with a refusal toast.
     */
    public final void onFollowButtonClick() {
        if (UserManager.getInstance().isLogin()) {
            if (inHerBlacklist == 1) {
                Toast.makeText(mContext, "\u5bf9\u65b9\u62d2\u7edd\u4e86\u4f60\u7684\u5173\u6ce8", Toast.LENGTH_LONG).show();
            } else {
                // The message is set before followUser, because followUser shows the dialog
                // without changing its text.
                followDialog.setMessage("\u6b63\u5728\u5173\u6ce8...");
                followUser(1);
            }
        } else {
            gotoLogin();
        }
    }

    /**
     * flag 1 follows and 0 unfollows userId. The button stays disabled and the progress dialog
     * shown until onAfter, which also updates the header's fan count, but only when onSuc saw ret
     * 0.
     */
    public final void followUser(final int flag) {
        btTopFollow.setEnabled(false);
        if (followDialog != null) {
            if (followDialog.isShowing()) {
                followDialog.dismiss();
            }
            followDialog.show();
        }
        // A one-element array lets the anonymous callback pass a result from onSuc to onAfter,
        // since a captured local must be effectively final.
        final boolean[] followSucceeded = {false};
        ApiClient.getInstance().create(UserService.class).followUser(userId + "", flag).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> result) {
                if (result.getRet() == 0) {
                    if (shareDialog != null) {
                        shareDialog.setFollowed(flag == 1);
                    }
                    isFollow = flag;
                    followSucceeded[0] = true;
                    // Read by the scroll listener, which pushes isFollow into the header once the
                    // page is scrolled back near the top.
                    needHeaderRefresh = true;
                    // fromOutside is false, so this activity's own onEvent(FollowEvent) ignores
                    // the event it posts here.
                    MyApplication.getBus().post(new FollowEvent(String.valueOf(userId), flag, false));
                    // Only one list-specific event is posted: the zan list takes precedence, then
                    // the 24-hour and total active lists.
                    if (fromZanActive) {
                        ZanActiveFollowEvent zanEvent = new ZanActiveFollowEvent();
                        zanEvent.activePosition = activePosition;
                        zanEvent.isFollowed = flag;
                        zanEvent.fromZanActive = fromZanActive;
                        zanEvent.isBeFollowed = isBeFollowed;
                        zanEvent.itemHowLong = userListHowLong;
                        zanEvent.itemWho = userListWho;
                        MyApplication.getBus().post(zanEvent);
                    } else if (fromActive24 || fromTotalActive) {
                        ActiveFollowEvent activeEvent = new ActiveFollowEvent();
                        activeEvent.activePosition = activePosition;
                        activeEvent.fromActive24 = fromActive24;
                        activeEvent.fromTotalActive = fromTotalActive;
                        activeEvent.isFollowed = flag;
                        activeEvent.isBeFollowed = isBeFollowed;
                        activeEvent.itemHowLong = userListHowLong;
                        activeEvent.itemWho = userListWho;
                        MyApplication.getBus().post(activeEvent);
                    }
                    // After following, the top button switches to the label onClick reads as "open
                    // chat", with its accent colour, and task 2 is reported as complete.
                    if (flag == 1) {
                        btTopFollow.setText("\u804a\u5929");
                        btTopFollow.setBgColor(Color.parseColor("#FF7154"));
                        TaskUtils.INSTANCE.completeTask(mContext, 2);
                    }
                    MyApplication.getBus().post(new FollowChangedEvent(userId, flag));
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int flag) {
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int statusCode) {
            }

            @Override
            public void onAfter() {
                btTopFollow.setEnabled(true);
                if (followDialog != null) {
                    if (followDialog.isShowing()) {
                        followDialog.dismiss();
                    }
                }
                if (!followSucceeded[0]) {
                    return;
                }
                try {
                    // Fans is stored as a string: "12" becomes "13" after a follow and "11" after
                    // an unfollow; a null pageData, an empty top list or non-numeric fans falls
                    // into the empty catch and leaves the header unchanged.
                    List<ModuleItemEntity> headList = pageData.getTop();
                    ModuleItemEntity itemEntity = pageData.getTop().get(0);
                    PersonHeadItemEntity itemEntity2 = getInfoFlowEntity(itemEntity.getData(), PersonHeadItemEntity.class);
                    int s = Integer.parseInt(itemEntity2.getFans());
                    itemEntity2.setFans("" + (flag == 0 ? s - 1 : s + 1));
                    // Serializing and parsing back turns the entity into fastjson's generic JSON
                    // form, so a later getInfoFlowEntity call can cast the item data to JSONObject
                    // again.
                    itemEntity.setData(JSON.parse(JSON.toJSONString(itemEntity2)));
                    headList.set(0, itemEntity);
                    pageData.setTop(headList);
                    headerAdapter.setData(pageData);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds one fragment per tab type: 1, 4 and 5 become BlendFragment with that type, 2 the
     * album, 3 the data list (its index is recorded) and 6 a web page for the tab's URL. Any other
     * type adds no fragment.
     */
    private void initTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        final List<BaseScrollFragment> fragments = new ArrayList<>();
        BaseScrollFragment modeBlendFragment = null;
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getType()) {
                case 1:
                    modeBlendFragment = BlendFragment.newInstance(userId, 1);
                    fragments.add(modeBlendFragment);
                    break;
                case 2:
                    AlbumFragment albumFragment = AlbumFragment.newInstance(userId, userListWho, userListHowLong, isFollow, isBeFollowed);
                    fragments.add(albumFragment);
                    break;
                case 5:
                    modeBlendFragment = BlendFragment.newInstance(userId, 5);
                    fragments.add(modeBlendFragment);
                    break;
                case 4:
                    modeBlendFragment = BlendFragment.newInstance(userId, 4);
                    fragments.add(modeBlendFragment);
                    break;
                case 3:
                    DataListFragment dataListFragment = DataListFragment.newInstance(userId);
                    fragments.add(dataListFragment);
                    dataTabIndex = i;
                    break;
                case 6:
                    SystemWebViewFragment fragment = SystemWebViewFragment.newTabInstance(tabs.get(i).getUrl(), "", false, true);
                    fragments.add(fragment);
                    break;
            }
        }
        // The adapter receives both lists; titles come from tabs and pages from fragments.
        pagerAdapter = new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching nearby tabs
        // does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        // ScrollableLayout decides header collapse from the current container's scroll, so the
        // first page is registered here and onTabSelect swaps it on each tab change.
        if (fragments.size() > 0) {
            scrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(0));
        }

        // Tab style 3 uses a bold, rounded indicator as wide as the title; style 2 uses one half
        // the title's width; other styles keep the strip's defaults.
        if (AppPaths.TAB_STYLE == 3) {
            mPagerSlidingTabStrip.setTextBold(1);
            mPagerSlidingTabStrip.setIndicatorStyle(3);
            mPagerSlidingTabStrip.setIndicatorCornerRadius(3.0f);
            mPagerSlidingTabStrip.setIndicatorHeight(5.0f);
            mPagerSlidingTabStrip.setIndicatorWidthEqualTitle(true);
            mPagerSlidingTabStrip.setIndicatorMargin(0, 0, 0, 0);
        }

        if (AppPaths.TAB_STYLE == 2) {
            mPagerSlidingTabStrip.setTextBold(1);
            mPagerSlidingTabStrip.setIndicatorWidthHalfTitle(true);
            mPagerSlidingTabStrip.setIndicatorMargin(0, 0, 0, 0);
        }

        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabPublish(int position) {

            }

            @Override
            public void onDoubleClick(int position) {

            }
        });
        // Runs after the strip is bound, so the strip follows this jump to the data tab.
        if ("enter_jiayou".equals(enterType) && dataTabIndex != -1) {
            mViewPager.setCurrentItem(dataTabIndex);
        }
    }

    /**
     * Resolves the uid and entry flags, sizes the spacer, and builds the header recycler and
     * dialogs; it needs bound views and must run before getData.
     */
    private void init() {
        // Guarded so that running init again does not register twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // A VIEW action means a deep link: uid comes from its query. Without a uid the current
        // user's own id is used, or, when not logged in, login opens and this activity finishes
        // with the id left at "0".
        boolean hasSchemeData = Intent.ACTION_VIEW.equals(getIntent().getAction());
        String id = "0";
        if (hasSchemeData) {
            try {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    if (uri.getQueryParameter("uid") != null) {
                        id = uri.getQueryParameter("uid");
                    } else {
                        if (UserManager.getInstance().isLogin()) {
                            id = UserManager.getInstance().getUid() + "";
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                            finish();
                        }
                    }
                    enterType = uri.getQueryParameter("enter_type");
                    // Links that open this activity as the task root set goToMain, so back
                    // navigation can be sent to the main screen.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the link falls back to "0", which leads to the
                // empty-user view.
                id = "0";
            }
        } else if (getIntent() != null) {
            id = IntentUtils.getStringExtra(getIntent(), "uid");
            boolean isGotoMain = false;
            try {
                isGotoMain = getIntent().getBooleanExtra("isGoToMain", false);
            } catch (Exception e) {
                isGotoMain = false;
            }
            goToMain = isGotoMain;
            enterType = IntentUtils.getStringExtra(getIntent(), "enter_type");
        }

        // Each extra is read inside try/catch and falls back to its default, false or -1, if
        // reading throws.
        boolean from24Active = false;
        try {
            from24Active = getIntent().getBooleanExtra("enter_from_24_active", false);
        } catch (Exception e) {
            from24Active = false;
        }
        fromActive24 = from24Active;

        boolean fromTotalActive25 = false;
        try {
            fromTotalActive25 = getIntent().getBooleanExtra("enter_from_total_active", false);
        } catch (Exception e) {
            fromTotalActive25 = false;
        }
        fromTotalActive = fromTotalActive25;

        int position = -1;
        try {
            position = getIntent().getIntExtra("active_position", -1);
        } catch (Exception e) {
            position = -1;
        }
        activePosition = position;

        boolean zanType = false;
        try {
            zanType = getIntent().getBooleanExtra("enter_from_zan_active", false);
        } catch (Exception e) {
            zanType = false;
        }
        fromZanActive = zanType;

        myUid = UserManager.getInstance().getUid();
        String tempuid = id;

        // A null or empty id from the extras also becomes "0".
        if (StringUtils.isEmpty(tempuid)) {
            tempuid = "0";
        }

        final LinearLayout.LayoutParams topSpaceParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
        // The spacer matches the status bar height, so the title row sits below the status bar.
        topSpaceParams.height = StatusBarUtil.getStatusBarHeight(this);
        topSpace.setLayoutParams(topSpaceParams);

        uid = tempuid;
        layoutManager = new VirtualLayoutManager(this);
        // The header adapter shares the recycler's view pool and the scrollable layout; its data
        // arrives later through setData.
        headerAdapter = new UserHeaderDelegateAdapter(this, rv_header.getRecycledViewPool(), layoutManager, scrollableLayout, false);
        if (rv_header.getItemAnimator() != null) {
            // A zero change duration makes header rebinds after follows and refreshes run no
            // change animation.
            rv_header.getItemAnimator().setChangeDuration(0);
        }
        rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));
        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);

        if (myUid == userId) {
            activeView.setVisibility(View.GONE);
        } else {
            updateActiveViewVisibility();
        }

        // Created here because updateBlacklist calls setMessage and show on it without a null
        // check.
        blacklistProgressDialog = LoadingDialogs.create(mContext);
        blacklistProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        blacklistProgressDialog.setCanceledOnTouchOutside(false);
        initUnfollowPopup();
        setUniversalTitle(tv_title_username);
    }

    /**
     * Creates followDialog once and builds a focusable popup whose click unfollows after a login
     * check; the transparent background is set so the popup has a background drawable.
     */
    public final void initUnfollowPopup() {
        if (followDialog == null) {
            followDialog = LoadingDialogs.create(mContext);
            followDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        unfollowView = LayoutInflater.from(mContext).inflate(R.layout.item_unfollow_user, null);
        unfollowPopup = new PopupWindow(unfollowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        unfollowPopup.setContentView(unfollowView);
        unfollowPopup.setTouchable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent));
        unfollowPopup.setBackgroundDrawable(dw);
        unfollowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    followDialog.setMessage("\u6b63\u5728\u53d6\u6d88\u5173\u6ce8...");
                    unfollowPopup.dismiss();
                    // The message is set before followUser(0) because followUser shows the dialog
                    // without changing its text.
                    followUser(0);
                } else {
                    gotoLogin();
                }
            }
        });
    }

    /**
     * A successful gift reloads the profile in refresh mode, so counts update and the tabs are
     * kept.
     */
    public void onEvent(GiftResultEvent event) {
        if (event.getIsSuccess() == 1) {
            getData(true);
        }
    }

    /**
     * Only an OK result for the album request triggers a reload; any other result code returns
     * early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ALBUM_CODE) {
            try {
                needRefresh = true;
                getData(true);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Handles the floating action icons, the top follow/chat button, the back row and the
     * share/more row.
     */
    @OnClick({R.id.iv_active_company, R.id.iv_gift_company, R.id.iv_sayhi_company, R.id.bt_care_top, R.id.rl_finish, R.id.rl_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_active_company:
                // Expanding shows say-hi only when the config's say_hi is 1, and shows gift unless
                // the close-gift setting is 1; collapsing hides both.
                if (activeExpanded) {
                    activeExpanded = false;
                    ivSayhi.setVisibility(View.GONE);
                    ivGift.setVisibility(View.GONE);
                } else {
                    activeExpanded = true;
                    if (getSayHi(mContext) == 1) {
                        ivSayhi.setVisibility(View.VISIBLE);
                    } else {
                        ivSayhi.setVisibility(View.GONE);
                    }
                    if (BaseSettingUtils.getInstance().getCloseGift() == 1) {
                        ivGift.setVisibility(View.GONE);
                    } else {
                        ivGift.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_gift_company:
                activeExpanded = false;
                ivSayhi.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
                openGiftDialog();
                break;
            case R.id.iv_sayhi_company:
                activeExpanded = false;
                ivSayhi.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
                getHiData();
                break;
            case R.id.bt_care_top:
                // The button's current text chooses between follow and chat; any other text does
                // nothing.
                if ("\u5173\u6ce8".equals(btTopFollow.getText())) {
                    onFollowButtonClick();
                } else if ("\u804a\u5929".equals(btTopFollow.getText())) {
                    startChat();
                }
                break;
            case R.id.rl_finish:
                onBackPressed();
                break;
            case R.id.rl_share:
                showShareDialog();
                break;
        }
    }

    /**
     * Fetches greeting options for userId behind a progress dialog; a non-empty list opens the
     * greet dialog with the avatar, name and VIP flag, and an empty one shows the server text.
     */
    private void getHiData() {
        if (hiProgressDialog == null) {
            hiProgressDialog = LoadingDialogs.create(PersonHomeActivity.this);
            hiProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            hiProgressDialog.setMessage("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        }
        if (hiProgressDialog != null) {
            hiProgressDialog.show();
        }
        ApiClient.getInstance().create(PaiMeetApi.class)
                .getGreetList(userId)
                .enqueue(new ApiCallback<BaseEntity<List<PaiHiEntity.PaiHiData>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<PaiHiEntity.PaiHiData>> result) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            if (paiHiHelper == null) {
                                paiHiHelper = new PaiFriendRecommendDialog(mContext, TAG);
                            }
                            paiHiHelper.showGreet(userId, result.getData(), avatar, username, isVip);
                        } else {
                            Toast.makeText(mContext, "" + result.getText(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> call, Throwable t, int statusCode) {
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<PaiHiEntity.PaiHiData>> result, int flag) {
                    }

                    @Override
                    public void onAfter() {
                        if (hiProgressDialog != null && hiProgressDialog.isShowing()) {
                            hiProgressDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init(), so bus events stop reaching this activity once it
        // is destroyed.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(PaiGreetEvent event) {
        LogUtils.e(TAG, "PaiGreetEvent");
        // Only greet events carrying this activity's TAG are acted on.
        if (event.getTag().equals(TAG)) {
            // uid, notifytext_id
            sendPaiGreet(event.getUid(), event.getNotifytext_id());
        }
    }

    /**
     * Sends the chosen greeting; if the response holds a non-empty message, it is also pushed
     * through the IM sender. The success toast appears on every onSuc, whether or not a message
     * was sent.
     */
    private void sendPaiGreet(int uid, int notifytext_id) {
        ApiClient.getInstance().create(PaiMeetApi.class)
                .sendGreet(uid, notifytext_id, 0)
                .enqueue(new ApiCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {

                    @Override
                    public void onSuc(BaseEntity<PaiChatEntity.PaiChatData> result) {
                        PaiChatEntity.PaiChatData data = result.getData();
                        if (data != null && data.getMessage() != null && data.getMessage().length() > 0) {
                            ImMessageSender.INSTANCE.sendMessage(data, new ImCore.ImSendMessageStatusListener() {

                                @Override
                                public void sendFailure(QfMessage message, int code, String errMessage) {

                                }

                                @Override
                                public void sendSuccess(QfMessage message) {

                                }
                            });

                        }
                        Toast.makeText(PersonHomeActivity.this, "\u6253\u62db\u547c\u6210\u529f", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PaiChatEntity.PaiChatData> result, int flag) {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<PaiChatEntity.PaiChatData>> call, Throwable t, int statusCode) {

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * Converts module item data, expected to be a fastjson JSONObject, into clazz by serializing
     * it and parsing it back; data of another object type causes a ClassCastException and yields
     * null.
     */
    private <T> T getInfoFlowEntity(Object obj, Class clazz) {
        T objItem = null;
        try {
            objItem = (T) JSON.parseObject(((JSONObject) obj).toJSONString(), clazz);
        } catch (ClassCastException e) {
            objItem = null;
        }
        return objItem;
    }

    /**
     * Loads the profile for uid. needRefresh true, used after gifts and album edits, keeps the
     * existing tabs; false builds them. onOtherRet and onFail replace the page with limited, empty
     * or failure views that finish the activity on click.
     */
    private void getData(final boolean needRefresh) {
        mLoadingView.showLoading();
        ApiClient.getInstance().create(UserService.class).userinfo("" + uid).enqueue(new ApiCallback<BaseEntity<CompanyActivityEntity.DataEntity>>() {

            @Override
            public void onSuc(BaseEntity<CompanyActivityEntity.DataEntity> result) {
                if (result.getData() != null) {
                    // Stored before branching so both follow handlers and the scroll listener can
                    // read it later.
                    pageData = result.getData();
                    CompanyActivityEntity.ExtItemEntity extEntity = result.getData().getExt();

                    // Guarded because ext or its user block may be missing; userId then keeps its
                    // previous value.
                    try {
                        if (extEntity.getUser() != null) {
                            CompanyActivityEntity.ExtItemEntity.UserInfo userInfo = extEntity.getUser();
                            userId = userInfo.getUser_id();
                            hxId = userInfo.getHx_id() == null ? "" : userInfo.getHx_id();
                        }
                    } catch (Exception e) {
                    }

                    // Order matters here: applyExtInfo fills tabs, userType and username, which
                    // applyHeadEntity and updateTitleBar then read.
                    if (result.getData().getExt().getIs_user() == 1) {
                        headerAdapter.setData(result.getData());
                        applyExtInfo(extEntity);
                        applyHeadEntity(result.getData(), needRefresh);
                        updateTitleBar(userType);
                        // The first top item carries the header user, whose avatar feeds the top
                        // bar and whose VIP flag feeds the greet dialog.
                        PersonHeadItemEntity personHeadItemEntity = getInfoFlowEntity(((ModuleItemEntity) pageData.getTop().get(0)).getData(), PersonHeadItemEntity.class);
                        avatarUrl = personHeadItemEntity.getUser().getAvatar();
                        isVip = personHeadItemEntity.getUser().getIs_vip() == 1;
                        try {
                            ImageOptions.Builder optionsBuilder = ImageOptions.Companion.newBuilder();
                            optionsBuilder.placeholderResId = R.mipmap.icon_default_avatar;
                            optionsBuilder.placeholderDrawable = null;
                            optionsBuilder.errorResId = R.mipmap.icon_default_avatar;
                            optionsBuilder.errorDrawable = null;
                            ImageLoader.INSTANCE.loadImage(ivTopAvatar, avatarUrl, optionsBuilder.build());
                        } catch (Exception e) {
                        }

                        // The floating action view is shown only for another user whose gender is
                        // set, with gender 1 getting one icon and any other non-zero value the
                        // other; gender 0 hides it.
                        if (personHeadItemEntity.getUser().getGender() != 0 && myUid != userId) {
                            activeView.setVisibility(View.VISIBLE);
                            if (personHeadItemEntity.getUser().getGender() == 1) {
                                ivActive.setImageResource(R.mipmap.ic_active_boy);
                            } else {
                                ivActive.setImageResource(R.mipmap.ic_active_girl);
                            }

                        } else {
                            activeView.setVisibility(View.GONE);
                        }
                    } else {
                        // Pages whose is_user is not 1 are shown as a web page of the share URL
                        // inside the shop container instead of the header and tabs.
                        flShopContainer.setVisibility(View.VISIBLE);
                        SystemWebViewFragment fragment = SystemWebViewFragment.newInstance(result.getData().getExt().getShare().getUrl(), "", true);
                        loadRootFragment(R.id.fl_shop_container, fragment);
                    }

                    try {
                        // deregistered accounts get no greeting/gift entry
                        if (result.getData().getExt().getIs_logoff() == 1) {
                            activeView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }

                    // Reached on both branches, after any logoff adjustment.
                    mLoadingView.dismissLoadingView();
                } else {
                    mLoadingView.showNoData();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<CompanyActivityEntity.DataEntity> result, int flag) {
                if (mLoadingView != null) {
                    // flag 10006 with data shows the limited-user view built from the response's
                    // top-level fields, and forces userType to 1; any other non-success return
                    // shows the server text.
                    if (10006 == flag && result.getData() != null) {
                        userType = 1;
                        int isFollowed = result.getData().getIs_follow();
                        inBlacklist = result.getData().getIn_blacklist();
                        userId = result.getData().getUser_id();
                        username = result.getData().getUsername();
                        isBeFollowed = result.getData().getIs_be_followed();
                        mLoadingView.showUserLimited("" + userId, isFollowed == 1, false, true, result.getText());
                        mLoadingView.setOnBackClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        mLoadingView.getShareIv().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The share button there builds its own share bean from BASE_URL
                                // plus the profile path and userId, turns off the share row, and
                                // falls back to parsing uid when userId is 0.
                                share = new CompanyActivityEntity.ExtItemEntity.ShareBean();
                                String directUrl = HostConfig.BASE_URL + "wap-view/homepage/profile/" + userId;
                                share.setDirect(directUrl);
                                share.setUrl(directUrl);
                                shareEnabled = false;
                                if (userId == 0) {
                                    userId = Integer.parseInt(uid);
                                }
                                showShareDialog();
                            }
                        });
                    } else {
                        mLoadingView.showEmptyText(false, result.getText());
                    }
                    // On both the limited and empty views, the failure action closes the page.
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, 0);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<CompanyActivityEntity.DataEntity>> call, Throwable t, int statusCode) {
                if (mLoadingView != null) {
                    // Shows the failure view for the status code; its click closes the page rather
                    // than retrying.
                    mLoadingView.showFailed(false, statusCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, 0);
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Takes the first head item of type 140 as the no-data message. On a first load (needRefresh
     * false) it shows the tabs when there are any; otherwise it shows the blacklist area with that
     * message and locks scrolling. A refresh leaves layout and tabs untouched.
     */
    public final void applyHeadEntity(CompanyActivityEntity.DataEntity dataEntity, boolean needRefresh) {
        List<ModuleItemEntity> headList = dataEntity.getHead();
        NoDataEntity noDataEntity = null;
        if (headList != null && headList.size() > 0) {
            for (int i = 0; i < headList.size(); i++) {
                ModuleItemEntity itemEntity = headList.get(i);
                if (itemEntity.getType() == 140) {
                    noDataEntity = getInfoFlowEntity(itemEntity.getData(), NoDataEntity.class);
                    break;
                }
            }
        }
        if (!needRefresh) {
            if (tabs != null && tabs.size() > 0) {
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                // The action view stays hidden on the current user's own page; for others its
                // visibility follows the say-hi and gift settings.
                if (myUid == userId) {
                    activeView.setVisibility(View.GONE);
                } else {
                    updateActiveViewVisibility();
                }
                initTabs();
            } else {
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                // With no type-140 item the action view is hidden and the blacklist area keeps its
                // layout defaults.
                if (noDataEntity != null) {
                    updateActiveViewVisibility();
                    iv_black_msg.setImageResource(NoDataEntity.getImg(noDataEntity.getType()));
                    tv_black_msg.setText(noDataEntity.getText());
                } else {
                    activeView.setVisibility(View.GONE);
                }

                // With no tab fragment to scroll, header collapse is turned off.
                scrollableLayout.setCanScroll(false);
            }
        }
    }

    /**
     * Copies relation flags, tabs, user identity, privacy values and share data from ext into
     * fields; home_page_privacy is read without a null check. User pages get a black root with
     * light status text, other pages white with dark text.
     */
    private void applyExtInfo(CompanyActivityEntity.ExtItemEntity extInfo) {
        if (extInfo != null) {
            this.inHerBlacklist = extInfo.getIn_her_blacklist();
            this.tabs = extInfo.getTabs();
            this.isFollow = extInfo.getIs_follow();
            this.isBeFollowed = extInfo.getIs_be_followed();
            this.isServiceAccount = extInfo.getIs_service_account();
            this.userType = extInfo.getIs_user();
            if (extInfo.getUser() != null) {
                this.username = extInfo.getUser().getUsername();
                this.avatar = extInfo.getUser().getAvatar();
                this.remarkName = extInfo.getRemark_name();
                tv_title_username.setText(username);
                // Alpha 0 hides the title text until the scroll listener fades it in.
                updateTitleColor(0);
            }
            this.isJoinMeet = extInfo.getIs_join_meet();
            PrivacyEntity privacyEntity = extInfo.getHome_page_privacy();
            this.userListHowLong = privacyEntity.getUser_list_how_long();
            this.userListWho = privacyEntity.getUser_list_who();
            this.share = extInfo.getShare();

            inBlacklist = extInfo.getIn_blacklist();

            if (userType == 1) {
                cl_root.setBackgroundColor(getResources().getColor(R.color.black));
                StatusBarUtil.setLightText(this);
            } else {
                cl_root.setBackgroundColor(getResources().getColor(R.color.white));
                StatusBarUtil.setDarkText(this);
            }
        }
    }

    /**
     * A non-empty remark is shown in full-width parentheses next to the name; an empty one hides
     * the label. The header adapter receives the remark either way.
     */
    public void onEvent(RemarkNameEvent event) {
        remarkName = event.getRemarkName();
        if (!StringUtils.isEmpty(remarkName)) {
            tv_title_bakname.setText("\uff08" + remarkName + "\uff09");
        } else {
            tv_title_bakname.setVisibility(View.GONE);
            tv_title_bakname.setText("");
        }
        headerAdapter.setRemarkName(remarkName);
    }

    public void onEvent(UsernameChangedEvent event) {
        tv_title_username.setText(event.getUsername());
        headerAdapter.setUsername(event.getUsername());
    }

    /**
     * Acts only on follow changes made on other screens: it mirrors followUser's success path, but
     * on follow it hides the top button instead of relabelling it, and it also writes is_followed
     * into the header user.
     */
    public void onEvent(FollowEvent event) {
        if (event.fromOutside) {
            int isHerFollow = event.followState;
            if (shareDialog != null) {
                shareDialog.setFollowed(isHerFollow == 1);
            }
            isFollow = isHerFollow;
            if (fromZanActive) {
                ZanActiveFollowEvent zanEvent = new ZanActiveFollowEvent();
                zanEvent.activePosition = activePosition;
                zanEvent.isFollowed = isHerFollow;
                zanEvent.fromZanActive = fromZanActive;
                zanEvent.isBeFollowed = isBeFollowed;
                zanEvent.itemHowLong = userListHowLong;
                zanEvent.itemWho = userListWho;
                MyApplication.getBus().post(zanEvent);
            } else if (fromActive24 || fromTotalActive) {
                ActiveFollowEvent activeEvent = new ActiveFollowEvent();
                activeEvent.activePosition = activePosition;
                activeEvent.fromActive24 = fromActive24;
                activeEvent.fromTotalActive = fromTotalActive;
                activeEvent.isFollowed = isHerFollow;
                activeEvent.isBeFollowed = isBeFollowed;
                activeEvent.itemHowLong = userListHowLong;
                activeEvent.itemWho = userListWho;
                MyApplication.getBus().post(activeEvent);
            }
            if (isHerFollow == 1) {
                btTopFollow.setVisibility(View.GONE);
                TaskUtils.INSTANCE.completeTask(mContext, 2);
            }
            MyApplication.getBus().post(new FollowChangedEvent(userId, isHerFollow));

            try {
                List<ModuleItemEntity> headList = pageData.getTop();
                ModuleItemEntity itemEntity = pageData.getTop().get(0);
                PersonHeadItemEntity itemEntity2 = getInfoFlowEntity(itemEntity.getData(), PersonHeadItemEntity.class);
                int s = Integer.parseInt(itemEntity2.getFans());
                // Same string arithmetic as followUser: fans "12" becomes "13" on a follow and
                // "11" on an unfollow; missing data falls into the empty catch.
                itemEntity2.setFans("" + (isHerFollow == 0 ? s - 1 : s + 1));
                itemEntity2.getUser().setIs_followed(isHerFollow);
                itemEntity.setData(JSON.parse(JSON.toJSONString(itemEntity2)));
                headList.set(0, itemEntity);
                pageData.setTop(headList);
                headerAdapter.setData(pageData);
            } catch (Exception e) {
            }
        }
    }

    /**
     * These three handlers forward header changes made elsewhere straight to the header adapter.
     */
    public void onEvent(HeaderRefreshEvent event) {
        headerAdapter.refreshHeader();
    }

    public void onEvent(UserItemChangedEvent event) {
        headerAdapter.onUserItemChanged(event.getKey(), event.getValue());
    }

    public void onEvent(UserHeaderUpdateEvent event) {
        headerAdapter.onUserHeaderUpdate(event.getValue());
    }

    /**
     * Walks the config to the chat say_hi value; any missing link along the way, or any exception,
     * returns 0.
     */
    public int getSayHi(Context context) {
        int sayHi = 0;
        try {
            Global_icon global_icon = ConfigProvider.getInstance(context).getConfig().getOther_setting().getGlobal_icon();
            if (global_icon != null) {
                Chat chat = global_icon.getChat();
                if (chat != null) {
                    sayHi = chat.getSay_hi();
                }
            }
        } catch (Exception e) {
        }

        return sayHi;
    }

    /**
     * The action view is hidden only when say-hi is off and gifts are closed; for example say_hi 1
     * with gifts closed still shows it.
     */
    public final void updateActiveViewVisibility() {
        if (getSayHi(mContext) != 1 && BaseSettingUtils.getInstance().getCloseGift() == 1) {
            activeView.setVisibility(View.GONE);
        } else {
            activeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the shown user from the current user's fans; a response reaching onSuc shows a toast
     * and posts UpdateMyFollowEvent so follow lists can reload. followDialog must exist, which
     * init() ensures.
     */
    public final void removeFollower() {
        if (followDialog != null) {
            if (followDialog.isShowing()) {
                followDialog.dismiss();
            }
            followDialog.setMessage("\u6b63\u5728\u79fb\u9664\u7c89\u4e1d...");
            followDialog.show();
        }
        // type 2 removes this user from the current user's fans
        ApiClient.getInstance().create(UserService.class).followUser(StringBuilderUtil.build(new StringBuilder(), ""), 2, userId).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> result) {
                Toast.makeText(mContext, "\u79fb\u9664\u7c89\u4e1d\u6210\u529f", Toast.LENGTH_SHORT).show();
                MyApplication.getBus().post(new UpdateMyFollowEvent());
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int flag) {
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int statusCode) {
            }

            @Override
            public void onAfter() {
                // followDialog is used here without a null check, since initUnfollowPopup created
                // it during init.
                if (followDialog.isShowing()) {
                    followDialog.dismiss();
                }
            }
        });
    }

    /**
     * Drives the title bar from scroll offset y out of the collapsible height h, and also consumes
     * needHeaderRefresh.
     */
    private void setListener() {
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int y, int h) {
                // Below 300 pixels a pending follow change is pushed to the header once, then the
                // flag is cleared.
                if (y < 300) {
                    if (needHeaderRefresh) {
                        needHeaderRefresh = false;
                        headerAdapter.setFollowState(isFollow);
                    }
                }
                if (userType == 1) {
                    // On user pages the ratio sets title background and text alpha; for example y
                    // 150 of h 300 gives 0.5, a half-opaque white bar.
                    float f = ((float) y) / h;
                    rl_title.setBackgroundColor(ColorAlphaUtil.INSTANCE.applyAlpha(ContextCompat.getColor(mContext, R.color.white), f));
                    updateTitleColor(f);
                    // Only an exactly full collapse (y equal to h) shows the avatar, divider, dark
                    // status text, grey icons and, for other active accounts, the follow or chat
                    // button chosen by isFollow; any smaller offset reverts them.
                    if (f == 1) {
                        StatusBarUtil.setDarkText(PersonHomeActivity.this);
                        ivTopAvatar.setVisibility(View.VISIBLE);
                        try {
                            if (myUid != userId && pageData.getExt().getIs_logoff() == 0) {
                                if (isFollow == 0) {
                                    btTopFollow.setText("\u5173\u6ce8");
                                    btTopFollow.setBgColor(Color.parseColor("#4B8DFF"));
                                } else {
                                    btTopFollow.setText("\u804a\u5929");
                                    btTopFollow.setBgColor(Color.parseColor("#FF7154"));
                                }
                                btTopFollow.setVisibility(View.VISIBLE);
                            } else {
                                btTopFollow.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                        divider_bottom.setVisibility(View.VISIBLE);
                        updateBackIcons(0);
                    } else {
                        StatusBarUtil.setLightText(PersonHomeActivity.this);
                        ivTopAvatar.setVisibility(View.GONE);
                        btTopFollow.setVisibility(View.GONE);
                        divider_bottom.setVisibility(View.GONE);
                        updateBackIcons(1);
                    }
                } else {
                    // On other page types only the text fades, over the first 200 pixels; for
                    // example y 100 gives alpha 0.5, and beyond 200 the last value applied stays.
                    if (y <= 200) {
                        float f = ((float) y) / 200;
                        updateTitleColor(f);
                    }
                }
            }
        });
    }

    /**
     * Also resets the remark label and username on every call, then applies alpha f to both texts,
     * from 0 transparent to 1 opaque.
     */
    private void updateTitleColor(float f) {
        if (!StringUtils.isEmpty(remarkName)) {
            tv_title_bakname.setText("\uff08" + remarkName + "\uff09");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }

        tv_title_username.setText(username);

        tv_title_bakname.setTextColor(ColorAlphaUtil.INSTANCE.applyAlpha(ContextCompat.getColor(mContext, R.color.color_333333), f));
        tv_title_username.setTextColor(ColorAlphaUtil.INSTANCE.applyAlpha(ContextCompat.getColor(mContext, R.color.color_333333), f));
    }

    /**
     * User pages start with a transparent bar and white icons, and set the toolbar height to the
     * status bar plus 43 dp so collapse stops below the bar; other pages get a white bar, divider
     * and grey icons.
     */
    private void updateTitleBar(int userType) {
        if (userType == 1) {
            updateBackIcons(userType);
            rl_title.setBackgroundColor(Color.TRANSPARENT);
            divider_bottom.setVisibility(View.GONE);
            scrollableLayout.setToolbarHeight(StatusBarUtil.getStatusBarHeight(this) + DensityUtil.dp2px(this, 43f));
        } else {
            divider_bottom.setVisibility(View.VISIBLE);
            rl_title.setBackgroundColor(Color.WHITE);
            updateBackIcons(userType);
        }
    }

    /**
     * Value 1 tints the back and more icons white for the dark header; any other value tints them
     * grey.
     */
    private void updateBackIcons(int userType) {
        if (userType == 1) {
            ImageTintUtil.tint(mContext, R.color.white, ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), icon_arrow_left);
            ImageTintUtil.tint(mContext, R.color.white, ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), icon_more);
        } else {
            ImageTintUtil.tint(mContext, R.color.color_666666, ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), icon_arrow_left);
            ImageTintUtil.tint(mContext, R.color.color_666666, ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), icon_more);
        }
    }
}
