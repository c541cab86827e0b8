/*
 * Sets up the whole process when the Application is created. onCreate fills AppPaths from
 * resources, starts MMKV, screen adaptation and the router, bus, Retrofit and emoji bridges,
 * migrates the database and installs image loading and activity lifecycle tracking. It then runs
 * the anti-debug checks and calls lateInit, which starts the map, analytics, IM and content SDKs,
 * only once the privacy policy is agreed. Static fields form an in-memory store that other screens
 * share through the static accessors. The lifecycle callbacks count started activities to detect
 * background and foreground switches, while IM commands and events become bus posts, logout flows
 * or login rechecks.
 */
package com.pelmevex.app82419;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.CursorWindow;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.pelmevex.app82419.activity.Chat.AlertDialog;
import com.pelmevex.app82419.activity.Chat.ApplyAddGroupActivity;
import com.pelmevex.app82419.activity.Chat.BaiduMapActivity;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.Chat.ChatFriendActivity;
import com.pelmevex.app82419.activity.Chat.ChatRecentlyActivity;
import com.pelmevex.app82419.activity.Chat.FreeMapActivityWithNavigation;
import com.pelmevex.app82419.activity.Chat.MessageCommentNoticeActivity;
import com.pelmevex.app82419.activity.Chat.MessageLikeActivity;
import com.pelmevex.app82419.activity.Chat.VoiceCallMsgActivity;
import com.pelmevex.app82419.activity.DebugInfoActivity;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.Forum.ForumPublishActivity;
import com.pelmevex.app82419.activity.Forum.ForumSearchActivity;
import com.pelmevex.app82419.activity.Forum.RankListActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.activity.GiftListActivity;
import com.pelmevex.app82419.activity.GuideActivity;
import com.pelmevex.app82419.activity.HomeSpecialTopicActivity;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.MyDraftActivity;
import com.pelmevex.app82419.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app82419.activity.My.PersonDetailActivity;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.activity.My.PopularityListActivity;
import com.pelmevex.app82419.activity.My.SelectContactsActivity;
import com.pelmevex.app82419.activity.My.SetBakNameActivity;
import com.pelmevex.app82419.activity.My.UploadFileDetailActivity;
import com.pelmevex.app82419.activity.My.identification.IdentificationInfoActivity;
import com.pelmevex.app82419.activity.My.identification.VerifiedResultActivity;
import com.pelmevex.app82419.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app82419.activity.My.wallet.PayActivity;
import com.pelmevex.app82419.activity.Pai.MapAddressPicker;
import com.pelmevex.app82419.activity.Pai.PaiDetailActivity;
import com.pelmevex.app82419.activity.Pai.PaiLikeListActivity;
import com.pelmevex.app82419.activity.Pai.PaiMyTopicActivity;
import com.pelmevex.app82419.activity.Pai.PaiNewTopicActivity;
import com.pelmevex.app82419.activity.Pai.PaiPublishActivity;
import com.pelmevex.app82419.activity.Pai.PaiTagActivity;
import com.pelmevex.app82419.activity.Pai.Pai_NearDynamicActivity;
import com.pelmevex.app82419.activity.Pai.RewardActivity;
import com.pelmevex.app82419.activity.Pai.VideoPlayActivity;
import com.pelmevex.app82419.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app82419.activity.StartActivity;
import com.pelmevex.app82419.activity.VideoFullScreenActivity;
import com.pelmevex.app82419.activity.circle.CircleMemberActivity;
import com.pelmevex.app82419.activity.expression.ExpressionSortActivity;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.ForumPlateTopDelegateAdapter;
import com.pelmevex.app82419.activity.live.StartLiveActivity;
import com.pelmevex.app82419.activity.photo.CaptureActivity;
import com.pelmevex.app82419.activity.photo.NewCropImageActivity;
import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app82419.activity.photo.SeeSelectedPhotoActivity;
import com.pelmevex.app82419.activity.photo.editpic.EditPicActivity;
import com.pelmevex.app82419.activity.photo.refactor.NewCameraActivity;
import com.pelmevex.app82419.activity.photo.refactor.NewEditPicListActivity;
import com.pelmevex.app82419.activity.photo.refactor.NewFilePhotoSeeSelectedActivity;
import com.pelmevex.app82419.activity.photo.refactor.NewPhotoActivity;
import com.pelmevex.app82419.activity.photo.refactor.NewPublishEditPhotoActivity;
import com.pelmevex.app82419.activity.photo.refactor.NewViewVideoActivity;
import com.pelmevex.app82419.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app82419.activity.redpacket.RewardRedPackDetailActivity;
import com.pelmevex.app82419.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app82419.activity.weather.SearchCityActivity;
import com.pelmevex.app82419.activity.weather.WeatherDetailActivity;
import com.pelmevex.app82419.base.retrofit.NetErrorHandler;
import com.pelmevex.app82419.entity.chat.MyGroupEntity;
import com.pelmevex.app82419.entity.chat.ResultContactsEntity;
import com.pelmevex.app82419.entity.forum.ForumListActivityEntity;
import com.pelmevex.app82419.fragment.channel.ChannelFragment;
import com.pelmevex.app82419.fragment.circle.OtherZhibuActivity;
import com.pelmevex.app82419.fragment.video.PayContentVideoDetailActivity;
import com.pelmevex.app82419.powerfusearch.activity.PowerfulSearchActivity;
import com.pelmevex.app82419.util.AdShieldUtils;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.util.LoginAccountManager;
import com.pelmevex.app82419.util.NetworkUtils;
import com.pelmevex.app82419.util.PrivacyInitHelper;
import com.pelmevex.app82419.util.PublishTipUtil;
import com.pelmevex.app82419.util.PushHelper;
import com.pelmevex.app82419.util.SqlUtils;
import com.pelmevex.app82419.util.log.ImEventLog;
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity;
import com.qianfan.DisplayRules;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfan.qfim.core.ImAccountVerifier;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.event.UpdateModuleEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatHistoryEvent;
import com.qianfanyun.base.entity.event.chat.UpdateUnreadLabelEvent;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.gold.AffairEntity;
import com.qianfanyun.base.entity.gold.JudgeNewGiftEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.user.UserInfoEntity;
import com.qianfanyun.base.module.ForumPlateTopAdapterCreator;
import com.qianfanyun.base.retrofit.RetrofitTemp;
import com.qianfanyun.base.retrofit.rx.ApiObserver;
import com.qianfanyun.base.router.OnJumpListener;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.ChatUtils;
import com.qianfanyun.base.util.ClientIdProvider;
import com.qianfanyun.base.util.DefaultBus;
import com.qianfanyun.base.util.DisplayRulesProxy;
import com.qianfanyun.base.util.MmkvMigration;
import com.qianfanyun.base.util.QfSecretUtils;
import com.qianfanyun.base.util.ScreenAdaptUtils;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.LogSwitch;
import com.qianfanyun.base.wedgit.QfRefreshHeader;
import com.qianfanyun.base.wedgit.expression.ExpressionDataManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.ProcessUtils;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import user.UserManager;
import adapterholder.DelegateAdapterHolder;
import adevent.FullScreenAdEvent;
import network.ApiClient;
import config.AppConfig;
import config.AppPaths;
import chatim.BadgeManager;
import chatim.ImConnector;
import chatim.MessageSendHandler;
import contextinstall.ContextInstaller;
import csjcontent.ContentSdkManager;
import database.DaoManager;
import database.DatabaseHelper;
import imageloader.ImageLoader;
import livefloat.LiveFloatManager;
import logupload.LogUploadManager;
import mapsdk.MapSdkManager;
import novel.NovelSdkManager;
import analytics.AnalyticsManager;
import analytics.NoopAnalytics;
import router.QfRouter;
import router.RouteTable;
import startup.StartupInitializer;
import statusbar.StatusBarHelper;
import config.ConfigManager;
import tongdun.TongdunHelper;
import upload.UploadTaskManager;


/**
 * Besides the Application overrides, it exposes static get/set/run helpers that take a
 * MyApplication argument, so anonymous listeners and other classes can reach instance state such
 * as foregroundCount and instance methods such as showLogoutDialog.
 */
public class MyApplication extends Application {

    public static final String TAG = "MyApplication";
    /**
     * Null until getBus first runs, which creates it lazily; initEventBus forwards every
     * DefaultBus call to getBus, so module code and this class share one instance.
     */
    public static EventBus bus = null;

    /**
     * While this is still -1, the no-argument setIsHasSearch reads the stored hasSearch value on
     * every call; the one-argument setter fills the cache and persists it.
     */
    public static int searchState = -1;          //能否搜索帖子标记，-1 表示还未从本地读取过
    /**
     * Same value as the unread sentinel that searchState starts with.
     */
    public static final int UNSET = -1;
    public static String uid;
    /**
     * Created as an empty list in onCreate; until then it is null and the static forum helpers
     * below would fail on it. Its contents are replaced in place, never the reference.
     */
    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> parentForums;
    /**
     * setContactsDataEntity refills this object's own lists from the argument instead of keeping
     * the argument itself.
     */
    public static ResultContactsEntity.ContactsDataEntity contactsData;//存储通讯录数据
    public static List<MyGroupEntity.MyGroupList.MyGroupData> groupEntities;
    /**
     * Final and never null; addId ignores empty keys or values, and a repeated key keeps only the
     * latest value.
     */
    public static final Map<String, String> hxIdMap = new HashMap<>();//以客户自定义id为键，环信id为值的键值对
    /**
     * Keys never set read as false in getDialogState.
     */
    public static final Map<String, Boolean> customDialogStates = new HashMap<>();
    /**
     * Set true while onOtherDeviceLogin checks the login state with the server and cleared in that
     * check's onAfter; while it is true, onActivityStarted does not connect IM.
     */
    public static boolean otherDeviceLogin = false;    //是否在其他设备登录

    /**
     * Raised as the last step of onActivityStarted and lowered in onActivityStopped, so 0 means no
     * started activity; both callbacks test for 0 to spot the move to or from the background.
     */
    public int foregroundCount = 0; // 记录进入前台的Activity的数量
    /**
     * Set in onActivityResumed when an activity brings a bg_msg_notify extra; for three minutes
     * after that, resumes route the saved payload.
     */
    public long lastBgNotifyTime = 0; //服务通知时间

    /**
     * Assigned in onCreate only after AppPaths, MMKV and the init bridges run; getSiteId, getUmid,
     * initMapSdk and the router's onGetIntent read it, so they need onCreate to have reached that
     * point.
     */
    public static Context mContext;
    //为 false 时跳过一次回到前台时的广告处理
    public static boolean showAd = true;
    /**
     * When false, the next move to the background skips its toast once and resets this to true.
     */
    public static boolean showHackHint = true;//是否要显示提示  true为显示提示，false为不显示提示

    public static String init_avatar_path;
    public static String sync_avatar_path;
    public static JudgeNewGiftEntity.DataEntity judgeNewData;
    public static String rewardText;
    /**
     * Starts at 1 and addchannelAuth pre-increments it, so the first call returns 2, the next 3.
     */
    public static int channelAuthCounter = 1;

    /**
     * Read in onActivityStarted together with mConfigLastUpdateTime: once this is false and more
     * than three hours have passed since that time, returning to the foreground opens
     * StartActivity to update config instead of showing the foreground ad.
     */
    public static boolean mIsConfigFirstConfig = true;
    public static long mConfigLastUpdateTime = 0;
    /**
     * Holds the most recent LoginAuthActivity seen in onActivityStarted.
     */
    public static Context umAuthContext = null;

    /**
     * Loaded in onCreate from the open_umeng_push key, true when the key was never stored.
     */
    public static boolean pushStatus = false;
    public static String pushErrStr = "";
    public static String thirdPushToken = null;
    public static String thirdPushTokenErr = null;

    public static int queryDotState = 0;

    public static boolean hasColumnEdit = false;

    public static boolean isHasColumnEdit() {
        return hasColumnEdit;
    }

    public static void setHasColumnEdit(boolean hasColumnEdit) {
        MyApplication.hasColumnEdit = hasColumnEdit;
    }

    public static int getQueryDotState() {
        return queryDotState;
    }

    public static void setQueryDotState(int queryDotState) {
        MyApplication.queryDotState = queryDotState;
    }

    /**
     * Synchronized on the class, so concurrent callers each receive a distinct number from the
     * sequence 2, 3, 4 and so on.
     */
    public static synchronized int addchannelAuth() {
        return ++channelAuthCounter;
    }

    // 供内部类调用的静态入口
    public static int getForegroundCount(MyApplication application) {
        // onActivityStarted reads the counter through this helper for its welcome-back check; it
        // is the same field the callbacks change directly.
        return application.foregroundCount;
    }

    /**
     * Overwrites the counter the lifecycle callbacks keep in step with started activities; a value
     * out of step shifts when background and foreground are detected.
     */
    public static void setForegroundCount(MyApplication application, int count) {
        application.foregroundCount = count;
    }

    /**
     * This helper and the run* methods below only forward to instance methods, so the anonymous
     * listeners built in onCreate and initIm can call them with MyApplication.this.
     */
    public static ViewGroup rootViewOf(MyApplication application, Activity activity) {
        return application.getRootView(activity);
    }

    public static void runInitLogger(MyApplication application) {
        application.initLogger();
    }

    public static void runShowLogoutDialog(MyApplication application) {
        application.showLogoutDialog();
    }

    public static void runShowAdOnForeground(MyApplication application, Activity activity) {
        application.showAdOnForeground(activity);
    }

    public static void runRestartMainTab(MyApplication application) {
        application.restartMainTab();
    }

    public static void runRestartAfterRemoval(MyApplication application) {
        application.restartAfterRemoval();
    }

    /**
     * Installs DefaultBus's listener so modules that only know DefaultBus post, post sticky,
     * register and unregister on the same lazily created EventBus that getBus returns.
     */
    public final void initEventBus() {
        DefaultBus.INSTANCE.setEventBusListener(new DefaultBus.EventBusListener() {
            @Override
            public void post(@NonNull Object event) {
                getBus().post(event);
            }

            @Override
            public void postSticky(@NonNull Object event) {
                getBus().postSticky(event);
            }

            @Override
            public void register(@NonNull Object event) {
                getBus().register(event);
            }

            @Override
            public void unregister(@NonNull Object event) {
                getBus().unregister(event);

            }
        });
    }

    /**
     * Gives ForumPlateTopAdapterCreator a delegate that builds ForumPlateTopDelegateAdapter
     * instances; addData and cleanData cast the adapter back, so they only accept adapters made by
     * createAdapter here, and any other adapter type throws ClassCastException.
     */
    public final void initForumPlateAdapter() {
        ForumPlateTopAdapterCreator.INSTANCE.setCreatorDelegate(new ForumPlateTopAdapterCreator.ForumPlateTopDelegate() {
            @Override
            @NonNull
            public DelegateAdapterHolder createAdapter(@NonNull Context context, @NonNull RecyclerView.RecycledViewPool viewPool, @NonNull VirtualLayoutManager manager) {
                BaseQfDelegateAdapter adapter = new ForumPlateTopDelegateAdapter(context, viewPool, manager, 0);
                // The holder carries both the delegate adapter and the list of its child adapters
                // from getAdapters, handed back to the creator's caller together.
                return new DelegateAdapterHolder(adapter, adapter.getAdapters());
            }

            @Override
            public void addData(@NonNull RecyclerView.Adapter<?> adapter, @NonNull List<ModuleItemEntity> moduleObject) {
                ForumPlateTopDelegateAdapter forumPlateTopDelegateAdapter = (ForumPlateTopDelegateAdapter) adapter;
                forumPlateTopDelegateAdapter.addData(moduleObject);
            }

            @Override
            public void cleanData(@NonNull RecyclerView.Adapter<?> adapter) {
                ForumPlateTopDelegateAdapter forumPlateTopDelegateAdapter = (ForumPlateTopDelegateAdapter) adapter;
                forumPlateTopDelegateAdapter.cleanData();
            }
        });
    }


    /**
     * Returns the cached searchState; while it is still -1, it answers with the stored hasSearch
     * value, 0 when absent, without writing that into the cache, so each such call reads
     * ConfigManager again.
     */
    public static int setIsHasSearch() {
        int isHasSearch = searchState;
        if (isHasSearch == -1) {
            isHasSearch = ConfigManager.getInstance().getInt("hasSearch", 0);
        }
        return isHasSearch;
    }

    /**
     * Updates the cache and persists the value, so later reads no longer go to ConfigManager.
     */
    public static void setIsHasSearch(int isHasSearch) {
        searchState = isHasSearch;
        ConfigManager.getInstance().putInt("hasSearch", searchState);
    }

    /**
     * Every bus post in this class, and each DefaultBus call after initEventBus, goes through
     * here, so the first caller creates the instance all others use.
     */
    public static EventBus getBus() {
        if (bus == null) {
            bus = new EventBus();
        }
        return bus;
    }

    public static JudgeNewGiftEntity.DataEntity getJudgeNewData() {
        return judgeNewData;
    }

    public static void setJudgeNewData(JudgeNewGiftEntity.DataEntity judgeNewData) {
        MyApplication.judgeNewData = judgeNewData;
    }

    public static boolean isOtherDeviceLogin() {
        return otherDeviceLogin;
    }

    public static void setOtherDeviceLogin(boolean otherDeviceLogin) {
        MyApplication.otherDeviceLogin = otherDeviceLogin;
    }

    public static ResultContactsEntity.ContactsDataEntity getContactsDataEntity() {
        return contactsData;
    }

    /**
     * Copies the incoming data into the held contactsData rather than storing the argument:
     * existing fixed and list entries are cleared and refilled, a new entity is made on first use,
     * and null drops the held data. For example, held fixed [a, b] with incoming fixed [c] ends as
     * [c]. The addAll calls need getFixed and getList to return non-null lists on both objects.
     */
    public static void setContactsDataEntity(ResultContactsEntity.ContactsDataEntity contactsEntity) {
        if (contactsEntity != null) {
            if (contactsData != null) {
                if (contactsData.getFixed() != null) {
                    contactsData.getFixed().clear();
                }
                if (contactsData.getList() != null) {
                    contactsData.getList().clear();
                }
            } else {
                contactsData = new ResultContactsEntity.ContactsDataEntity();
            }
            contactsData.getFixed().addAll(contactsEntity.getFixed());
            contactsData.getList().addAll(contactsEntity.getList());
        } else {
            contactsData = null;
        }

    }

    /**
     * Both ids must be non-empty or the call does nothing; a repeated customHxId replaces its
     * earlier hxId.
     */
    public static void addId(String customHxId, String hxId) {
        if (StringUtils.isEmpty(customHxId) || StringUtils.isEmpty(hxId)) {
            return;
        }
        if (hxIdMap != null) {
            hxIdMap.put(customHxId, hxId);
        }
    }

    /**
     * Answers an empty string for an empty key or one never added, otherwise the hxId stored by
     * addId.
     */
    public static String getHxId(String customHxId) {
        if (StringUtils.isEmpty(customHxId)) {
            return "";
        }
        if (hxIdMap != null && hxIdMap.containsKey(customHxId)) {
            return hxIdMap.get(customHxId);
        }
        return "";
    }

    /**
     * Empty keys are dropped; a repeated key keeps the last value written.
     */
    public static void setCustomDialogState(String key, boolean value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        if (customDialogStates != null) {
            customDialogStates.put(key, value);
        }
    }

    /**
     * Empty or unknown keys read as false; a stored value is unboxed from its Boolean on return.
     */
    public static boolean getDialogState(String key) {
        if (!StringUtils.isEmpty(key)) {
            if (customDialogStates.containsKey(key)) {
                return customDialogStates.get(key);
            } else {
                return false;
            }
        }
        return false;
    }

    public static List<MyGroupEntity.MyGroupList.MyGroupData> getGroupEntityList() {
        return groupEntities;
    }

    public static void setGroupEntityList(List<MyGroupEntity.MyGroupList.MyGroupData> groupEntities) {
        MyApplication.groupEntities = groupEntities;
    }


    /**
     * 发送消息所添加的图片数据，在照片界面操作
     */
    public static List<AddImgTextEntity> forumPhotoTextList = new ArrayList<>();

    /**
     * 得到发送图片
     *
     * @return
     */
    public static List<AddImgTextEntity> getForumPTList() {
        // Recreates the list if the field was set to null, so callers get a non-null list; the
        // same instance is shared by every caller and changed in place.
        if (forumPhotoTextList != null) {
            return forumPhotoTextList;
        } else {
            forumPhotoTextList = new ArrayList<>();
            return forumPhotoTextList;
        }
    }

    public static List<TagsData> mTags = new ArrayList<>();//用户选好的帖子使用的话题

    public static String getSync_avatar_path() {
        return sync_avatar_path;
    }

    public static void setSync_avatar_path(String sync_avatar_path) {
        MyApplication.sync_avatar_path = sync_avatar_path;
    }


    public static String getInit_avatar_path() {
        return init_avatar_path;
    }

    public static void setInit_avatar_path(String init_avatar_path) {
        MyApplication.init_avatar_path = init_avatar_path;
    }


    /**
     * Path prefixes isSystemLibrary treats as system or installed-app locations; a mapped .so
     * under any of them is not counted as injected. Matching is a plain startsWith, so each entry
     * ends in a slash; without it, /system would also match a path such as /systemx/lib.so.
     */
    public static final String[] rootPaths = new String[]{
            "/system/",
            "/system_ext/",
            "/system_root/",
            "/vendor/",
            "/vendor_dlkm/",
            "/product/",
            "/odm/",
            "/odm_dlkm/",
            "/oem/",
            "/apex/",
            "/data/app/",
            "/data/user/",
            "/data/user_de/",
            "/data/data/",
            "/data/adb/"
    };


    public static List<ForumListActivityEntity.DataEntity.ThreadEntity> uploadFailedThreadList = new ArrayList<>();

    /**
     * Same lazy non-null pattern as getForumPTList: a nulled field is replaced by a fresh empty
     * list.
     */
    public static List<ForumListActivityEntity.DataEntity.ThreadEntity> getUploadFailedList() {
        if (uploadFailedThreadList != null) {
            return uploadFailedThreadList;
        } else {
            uploadFailedThreadList = new ArrayList<>();
            return uploadFailedThreadList;
        }
    }


    /**
     * 得到所有帖子列表
     */
    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> getParentForumsList() {
        // Returns the live shared list, not a copy; restartMainTab and restartAfterRemoval clear
        // it through this call, and it is null until onCreate creates it.
        return parentForums;
    }

    /**
     * 添加所有帖子数据
     *
     * @param allForums
     */
    public static void addAllForumData(List<ResultAllForumEntity.DataEntity.ForumsEntity> allForums) {
        // Refills the existing list in place so every holder of the reference sees the new forums;
        // a null allForums throws from addAll.
        parentForums.clear();
        parentForums.addAll(allForums);
    }

    /**
     * 更新对应版块的关注状态
     *
     * @param forumPlateId 版块id
     * @param follow       关注状态
     */
    public static void followForumPlate(String forumPlateId, int follow) {
        // Walks each parent forum's subforums and sets isfavor on the first subforum whose fid
        // equals forumPlateId, then stops; parent forums are not matched themselves. For example,
        // forumPlateId "12" with follow 1 marks subforum 12 as favored. Any exception, such as a
        // subforum with a null fid, is swallowed and the call just ends.
        try {
            synchronized (MyApplication.class) {
                //遍历所有版块找到对应的子版块
                for (ResultAllForumEntity.DataEntity.ForumsEntity parentForum : parentForums) {
                    if (parentForum.getSubforum() != null && parentForum.getSubforum().size() != 0) {
                        for (ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity : parentForum.getSubforum()) {
                            if (subforumEntity.getFid().equals(forumPlateId)) {
                                subforumEntity.setIsfavor(follow);
                                LogUtils.e("MyApplication_followForumPlate", "find the follow plate,forumPlateId: " + forumPlateId);
                                return;
                            }
                        }
                    }
                }

            }
        } catch (Exception ignored) {

        }
    }

    public static List<String> imagPathInPhone = new ArrayList<>();

    public static List<String> getImagPathInPhone() {
        return imagPathInPhone;
    }

    public static void setImagPathInPhone(List<String> imagPathInPhone) {
        MyApplication.imagPathInPhone = imagPathInPhone;
    }

    public static List<FileEntity> mVideoFilePathList = new ArrayList<>();


    public static void setVideoFile(List<FileEntity> mVideoFilePathList) {
        MyApplication.mVideoFilePathList = mVideoFilePathList;
    }

    public static List<FileEntity> getVideoFilePathList() {
        return mVideoFilePathList;
    }

    /**
     * 获取打赏文本
     *
     * @return
     */
    public static String getRewardTxt() {

        return rewardText;
    }

    public static void setRewardTxt(String txt) {

        rewardText = txt;
    }

    public static boolean playVideoAnyway = false;

    public static boolean getPlayVideoAnyway() {
        // True when the flag has been set or AppPaths.siteId equals 1672; either condition alone
        // is enough.
        return playVideoAnyway || AppPaths.siteId == 1672;
    }

    public static void setPlayVideoAnyway(boolean should) {
        playVideoAnyway = should;
    }

    /**
     * Prefers the umid already cached in ConfigManager; otherwise asks UMConfigure, caches and
     * returns a non-empty answer, and returns an empty string without caching when none is
     * available yet, so a later call tries again.
     */
    public static String getUmid() {
        if (!TextUtils.isEmpty(ConfigManager.getInstance().getString("umid", ""))) {
            return ConfigManager.getInstance().getString("umid", "");
        }
        String umid = UMConfigure.getUMIDString(mContext);
        if (TextUtils.isEmpty(umid)) {
            return "";
        }
        ConfigManager.getInstance().putString("umid", umid);
        return umid;
    }


    /**
     * Picks the API key resource by comparing the lbs_type string with three known values; any
     * other value leaves the key empty and still calls initSdk. Exceptions from initSdk are logged
     * and swallowed so startup continues without a map SDK.
     */
    public void initMapSdk() {
        String key = "";
        if ("gaode".equals(mContext.getString(R.string.lbs_type))) {
            LogUtils.d("gaode 初始化");
            key = mContext.getString(R.string.map_api_key);
        } else if ("baidu".equals(mContext.getString(R.string.lbs_type))) {
            LogUtils.d("百度 初始化");
            key = mContext.getString(R.string.location_baidu_api_key);
        } else if ("huawei".equals(mContext.getString(R.string.lbs_type))) {
            LogUtils.d("huawei 初始化");
            key = mContext.getString(R.string.huawei_map_api_key);
        }
        try {
            MapSdkManager.getInstance().initSdk(getApplicationContext(), key, getResources().getBoolean(R.bool.isHuaWeiPoiCacheOpen));
        } catch (Exception e) {
            LogUtils.d("地图初始化异常");
        }
    }

    public static int getSiteId() {
        // Reads site_id from resources on every call through mContext, so it needs onCreate to
        // have set mContext.
        return mContext.getResources().getInteger(R.integer.site_id);
    }

    public boolean isDebuggable() {
        // Tests the FLAG_DEBUGGABLE bit of the installed ApplicationInfo; startSafeGuardThread
        // exits the process when it is set.
        return (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Adds one pretty-format Logger adapter only when LogSwitch is enabled at this moment;
     * isLoggable rechecks the switch on every call, so switching it off later silences output,
     * while switching it on after this ran adds no adapter.
     */
    public final void initLogger() {
        if (LogSwitch.isEnabled()) {
            PrettyFormatStrategy.Builder initialSettings = PrettyFormatStrategy.newBuilder();
            initialSettings.showThreadInfo(false);
            // Two stack frames are printed per log, starting one frame further up than the default
            // offset.
            initialSettings.methodCount(2);
            initialSettings.methodOffset(1);
            // RandomTagLogger writes each line through android.util.Log with a digit prepended to
            // the tag.
            initialSettings.logStrategy(new RandomTagLogger());
            initialSettings.tag("QF Log");
            PrettyFormatStrategy logger = initialSettings.build();
            Logger.addLogAdapter(new AndroidLogAdapter(logger) {
                @Override
                public boolean isLoggable(int level, @Nullable String tag) {
                    return LogSwitch.isEnabled();
                }
            });
        }

    }

    /**
     * Returns at once outside the main process. In this class onCreate calls it only once the
     * privacy policy is agreed; AppPaths.lateInit and StartupInitializer run first, then the
     * privacy helper, map, analytics, IM, bury point, Tongdun and content SDKs.
     */
    public void lateInit() {
        if (!ProcessUtils.isMainProcess(mContext)) {
            return;
        }

        AppPaths.lateInit();
        StartupInitializer.init(this);
        PrivacyInitHelper.init(getApplicationContext(), false);

        initMapSdk();

        // Analytics starts only when the SDK that AnalyticsManager holds is not the no-op
        // implementation; the uid is passed as text.
        if (!(AnalyticsManager.getSdk() instanceof NoopAnalytics)) {
            AnalyticsManager.INSTANCE.obtainSdk()
                    .sdkInitV2(
                            this,
                            getString(R.string.rongmedia_appid),
                            getString(R.string.rongmedia_area),
                            getString(R.string.versionName),
                            NetworkUtils
                                    .getNetworkType(mContext),
                            "" + IntentRouter.getUid());
        }

        initIm();

        initBuryPoint();

        // Tongdun starts only when the tongdun_partner_code resource is non-empty.
        if (!StringUtils.isEmpty(getResources().getString(R.string.tongdun_partner_code))) {
            initTongdun(TongdunHelper.partnerCode);
        }

        try {
            // cloud_content_open chooses the content SDKs: 0 or below starts none, 1 the novel
            // SDK, 2 the content SDK, and any other positive value, such as 3, starts the content
            // SDK and then the novel SDK. SDK_CSJ_Setting.json in assets must also be non-empty.
            int type = getResources().getInteger(R.integer.cloud_content_open);
            String json = ConfigProvider.getJson(getResources().getAssets(), "SDK_CSJ_Setting.json");
            if (type > 0 && !TextUtils.isEmpty(json)) {
                // getJSONObject and getString throw JSONException when init, app_id or site_id are
                // missing; the catch below swallows it, and that also skips the refresh header
                // registration further down in the same try.
                JSONObject initObj = new JSONObject(json).getJSONObject("init");

                String provider = initObj.getString("app_id");
                String channel = initObj.getString("site_id");

                if (type == 1) {
                    NovelSdkManager.getInstance().initNovelSDK(
                            this,
                            provider,
                            BaseSettingUtils.isPrivacyAgreed,
                            channel,
                            ResourceUtils.getString(R.string.app_name),
                            ResourceUtils.getBoolean(R.string.debug),
                            "SDK_CSJ_Setting.json",
                            ResourceUtils.getString(R.string.app_name_pinyin),
                            Integer.parseInt(ResourceUtils.getString(R.string.versionCode))
                    );
                } else if (type == 2) {
                    ContentSdkManager.getInstance().initSDK(
                            this,
                            provider,
                            BaseSettingUtils.isPrivacyAgreed,
                            channel,
                            ResourceUtils.getString(R.string.app_name),
                            ResourceUtils.getBoolean(R.string.debug),
                            "SDK_CSJ_Setting.json",
                            ResourceUtils.getString(R.string.app_name_pinyin),
                            Integer.parseInt(ResourceUtils.getString(R.string.versionCode))
                    );
                } else {
                    ContentSdkManager.getInstance().initSDK(
                            this,
                            provider,
                            BaseSettingUtils.isPrivacyAgreed,
                            channel,
                            ResourceUtils.getString(R.string.app_name),
                            ResourceUtils.getBoolean(R.string.debug),
                            "SDK_CSJ_Setting.json",
                            ResourceUtils.getString(R.string.app_name_pinyin),
                            Integer.parseInt(ResourceUtils.getString(R.string.versionCode))
                    );

                    NovelSdkManager.getInstance().initNovelSDK(
                            this,
                            provider,
                            BaseSettingUtils.isPrivacyAgreed,
                            channel,
                            ResourceUtils.getString(R.string.app_name),
                            ResourceUtils.getBoolean(R.string.debug),
                            "SDK_CSJ_Setting.json",
                            ResourceUtils.getString(R.string.app_name_pinyin),
                            Integer.parseInt(ResourceUtils.getString(R.string.versionCode))
                    );
                }


            }
            // Sets the default header for every SmartRefreshLayout in the app: a QfRefreshHeader
            // with a 1000 ms rebound duration, built anew for each layout that asks for one.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                    //全局设置（优先级最低）
                    layout.setReboundDuration(1000);
                    return new QfRefreshHeader(context);
                }
            });
        } catch (Exception e) {

        }



    }

    /**
     * Hands BuryPointManager the site hostname, the uid text from UidStrings, the client id, the
     * version name and the key from QfSecretUtils; lateInit calls it right after initIm.
     */
    public final void initBuryPoint() {
        String secretKey = QfSecretUtils.getSecretKey();
        BuryPointManager.getInstance().init(
                mContext,
                ResourceUtils.getString(R.string.site_hostname),
                UidStrings.append(new StringBuilder(), ""),
                ClientIdProvider.INSTANCE.getClientId(),
                ResourceUtils.getString(R.string.versionName),
                secretKey);
    }

    /**
     * 将旧表中的数据迁移到新表
     */
    public final void migrateLegacyDatabase() {
        long start = System.currentTimeMillis();
        // Loads every row of the legacy user table; when any exist, that table is emptied and the
        // same rows inserted into the new user table, so a later run finds the legacy table empty
        // and only logs.
        List draftList = DaoManager.getLegacyUserDao().loadAll();
        if (draftList != null && !draftList.isEmpty()) {
            LogUtils.e("updateSql", "数据存在，正在迁移");
            DaoManager.getLegacyUserDao().deleteAll();
            LogUtils.e("updateSql", "" + draftList.size());
            DaoManager.getUserDao().insertAll(draftList);
        } else {
            LogUtils.e("updateSql", "数据不存在");
        }
        long end = System.currentTimeMillis();
    }

    public final void initRouteTable() {
        // Registers ForumPlateActivity by name in RouteTable.
        RouteTable.INSTANCE.register("ForumPlateActivity");
    }


    public final void initRetrofit() {
        // Routes RetrofitTemp failures with a title and content to NetworkUtils.handleFailure, and
        // ret codes with their message and data to NetErrorHandler.handleRet.
        RetrofitTemp.INSTANCE.setRetrofitTempListener(new RetrofitTemp.RetrofitTempListener() {
            @Override
            public void handleFailure(@NonNull String title, @NonNull String content) {
                NetworkUtils.handleFailure(title, content);
            }

            @Override
            public void netErrorHandler(int ret, String msg, @NonNull String data) {
                NetErrorHandler.handleRet(ret, msg, data);
            }
        });
    }

    /**
     * A path counts as system when it starts with any rootPaths prefix. Otherwise its file name is
     * looked up among the .so names under lib/ in this APK, loaded once and cached in
     * loadedLibNames. For example, /data/app/x/lib/arm64/libfoo.so matches /data/app/ at once,
     * while /sdcard/libfoo.so passes only if the APK ships a libfoo.so.
     */
    public final boolean isSystemLibrary(String path) {
        //是否位于系统目录下
        for (String rootPath : rootPaths) {
            if (path.startsWith(rootPath)) {
                return true;
            }
        }
        // 否则检查是否为 apk 自带的 so
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        Set<String> libNames = loadedLibNames;
        if (libNames == null) {
            libNames = loadNativeLibNames();
            loadedLibNames = libNames;
        }
        return libNames.contains(fileName);
    }

    /**
     * Scans this process's own memory map and returns true at the first mapped .so path that is
     * neither under a rootPaths prefix nor named like a library inside the APK; read errors make
     * it return false.
     */
    public final boolean hasInjectedLibraries() {
        File mapsFile = new File("/proc/self/maps");
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(mapsFile));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] tokens = line.split("\\s+");
                // Anonymous mappings have only five fields and no path, so lines with fewer than
                // six whitespace-separated fields are skipped.
                if (tokens.length < 6) {
                    continue;
                }
                // The sixth field is the mapped file; a line like "address perms offset dev inode
                // /system/lib64/libc.so" yields /system/lib64/libc.so, which the /system/ prefix
                // accepts.
                String path = tokens[5];
                // 既非系统库也非 apk 自带的 so 视为注入
                if (path.endsWith(".so")
                        && !isSystemLibrary(path)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Ends the process at once if the package is debuggable, a tracer is attached or an unexpected
     * .so is mapped, so a debuggable build exits during onCreate. Otherwise it starts a thread
     * that never stops, checking every 100 ms for a connected debugger and a tracer.
     */
    public final void startSafeGuardThread() {
        if (isDebuggable()) {
            System.exit(0);
        }
        if (hasTracerPid()) {
            System.exit(0);
        }
        if (hasInjectedLibraries()) {
            System.exit(0);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                while (true) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt only skips the checks for that pass; the loop has no exit,
                        // so the thread lives as long as the process.
                        continue;
                    }
                    if (Debug.isDebuggerConnected()) {
                        System.exit(0);
                    }
                    if (checkTracerPid(MyApplication.this)) {
                        System.exit(0);
                    }
                    // count reaches 20 after twenty sleeps of 100 ms, so the memory map is
                    // rescanned about every 2000 ms and count restarts at 0.
                    count++;
                    // 每 20 次检查一次注入的 so
                    if (20 <= count) {
                        if (checkInjectedLibraries(MyApplication.this)) {
                            System.exit(0);
                        }
                        count = 0;
                    }

                }

            }
        }, "SafeGuardThread").start();
    }

    /**
     * Cache of APK library names for isSystemLibrary; volatile so a set built on one thread, such
     * as SafeGuardThread, is seen by the others. Concurrent first calls may each build the set,
     * and the later write wins with the same contents.
     */
    public static volatile Set<String> loadedLibNames;

    /**
     * Opens the installed APK at sourceDir as a zip and collects the bare names of entries under
     * lib/ ending in .so, across every ABI folder; lib/arm64-v8a/libx.so adds libx.so. On an I/O
     * error it returns what was gathered so far, possibly nothing, and isSystemLibrary caches that
     * result.
     */
    public final Set<String> loadNativeLibNames() {
        HashSet<String> nativeLibs = new HashSet<String>();

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(getApplicationInfo().sourceDir);

            // 只收集 apk 中 lib/ 目录下的 so 文件名
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            ZipEntry zipEntry;
            while (entries.hasMoreElements()) {
                zipEntry = entries.nextElement();
                String filePath = zipEntry.getName();
                if (filePath.startsWith("lib/") && filePath.endsWith(".so")) {
                    filePath = filePath.substring(filePath.lastIndexOf('/') + 1);
                    nativeLibs.add(filePath);
                }
            }
        } catch (Exception ignored) {
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException ignored) {
            }
        }

        return nativeLibs;
    }

    /**
     * Static bridges so SafeGuardThread's anonymous Runnable can run the instance checks on
     * MyApplication.this.
     */
    public static boolean checkInjectedLibraries(MyApplication myApplication) {
        return myApplication.hasInjectedLibraries();
    }

    public static boolean checkTracerPid(MyApplication myApplication) {
        return myApplication.hasTracerPid();
    }

    /**
     * Reads this process's status file and returns true when the TracerPid line holds a non-zero
     * pid, meaning another process traces this one. "TracerPid:\t0" splits into two parts and
     * trims to 0, giving false; "TracerPid:\t4321" gives true. Lines not split into exactly two
     * parts are ignored, and any read or parse error yields false.
     */
    public final boolean hasTracerPid() {
        String name = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        File statusFile = new File(name);
        boolean isDebug = false;
        try {
            BufferedReader reader = new BufferedReader(new FileReader(statusFile));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String[] tokens = line.split(":");
                    if (tokens.length == 2) {
                        int pid = Integer.parseInt(tokens[1].trim());
                        if (pid != 0) {
                            isDebug = true;
                            break;
                        }
                    }
                }
            }
            reader.close();
        } catch (Exception e) {

        }
        return isDebug;
    }


    // 忽略 RxJava 无法投递的异常
    public final void setRxErrorHandler() {
        // Installing any handler stops RxJavaPlugins from rethrowing undeliverable errors on the
        // calling thread, which by default crashes the app; here every such error is dropped
        // without a trace.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Reads the open_umeng_push key, true when it was never stored.
            pushStatus = ConfigManager.getInstance().getBoolean("open_umeng_push", true);

            // Fills AppPaths with the app's identity, host, keys, ids and feature switches from
            // resources; much of the later setup in this class reads these values back from
            // AppPaths.
            AppPaths.init(
                    getResources().getString(R.string.app_name_pinyin),
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.pai_name),
                    getResources().getString(R.string.forum_name),
                    getResources().getString(R.string.versionName),
                    getResources().getInteger(R.integer.site_id),
                    getResources().getString(R.string.versionCode),
                    getResources().getString(R.string.branch),
                    getResources().getString(R.string.commtid),
                    getResources().getString(R.string.inner_version),
                    ResourceUtils.getString(R.string.package_name),
                    ResourceUtils.getString(R.string.host),
                    getResources().getString(R.string.has_find_password).equals("true"),
                    getResources().getInteger(R.integer.im),
                    ResourceUtils.getString(R.string.forum_key),
                    ResourceUtils.getString(R.string.upload_key),
                    ResourceUtils.getString(R.string.app_private_key_left),
                    ResourceUtils.getString(R.string.app_private_key_right),
                    getResources().getString(R.string.wx_appId),
                    R.mipmap.ic_launcher,
                    getResources().getBoolean(R.bool.open_gdt),
                    getResources().getInteger(R.integer.style_id),
                    AdShieldUtils.isGdtAdShielded(),
                    AdShieldUtils.isCsjAdShielded()
            );

            // MMKV has to be initialized before MmkvMigration and before the MMKV.defaultMMKV
            // reads further down.
            MMKV.initialize(this);
            MmkvMigration.migrate();

            // Lets AutoSize adapt activities in every process of the app rather than only the main
            // one.
            AutoSize.initCompatMultiProcess(this);
            // Caches the privacy-agreement flag, false when absent; it decides at the end of
            // onCreate whether lateInit runs and is passed on to the content SDKs.
            BaseSettingUtils.isPrivacyAgreed = ConfigManager.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false);
            LogUploadManager.getInstance().init(this);
            setRxErrorHandler();


            // These bridges are installed before mContext is assigned, so their setup must not
            // read it; their callbacks, such as the router's onGetIntent, run later and may.
            initRouter();
            initForumPlateAdapter();
            initEventBus();
            initRouteTable();
            initDisplayRules();
            initRetrofit();
            mContext = this;
            // Gives the static forum helpers a non-null list to clear, fill and search.
            parentForums = new ArrayList<>();
            mContext = this;
            //固定4个线程的线程池
            Executor executor = Executors.newFixedThreadPool(4);
            // AppManager supplies the current and last activity that the lifecycle callbacks, IM
            // handlers and restart helpers use.
            AppManager.init(this);

            // Reads useBaseFunctionMode from the default MMKV instance, false when absent.
            AppConfig.baseFunctionMode = MMKV.defaultMMKV().decodeBool("useBaseFunctionMode", false);
            // Runs in this order: open the database, copy legacy user rows across, then optimize.
            DatabaseHelper.init(this);
            migrateLegacyDatabase();
            SqlUtils.optimize();

            initNoop();


            // 使用空的 VM 策略
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // An empty VmPolicy builder turns off every VM-level StrictMode check on Android N
                // and newer, including the file URI exposure check.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }

            //全局设置错误和空数据占位图
            final ImageLoader loader = ImageLoader.INSTANCE;
            loader.init(mContext, R.color.color_f2f2f2, R.color.color_f2f2f2);

            //为图片请求添加 user-agent
            final Map<String, String> header = new HashMap<>();
            // Spaces are stripped from the user agent before it goes into the header, so "Qf App
            // 1.0" becomes "QfApp1.0".
            header.put("User-Agent", AppPaths.userAgent.replaceAll(" ", ""));
            loader.setHeaders(header);

            // Logger setup runs on a pool thread, so log calls made before it finishes may not
            // reach the adapter.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    runInitLogger(MyApplication.this);
                }
            });

            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                // Decrements the count; reaching 0 means the last started activity stopped and the
                // app went to the background, so a toast names the app unless showHackHint was
                // cleared, and the time is saved as new_foreground_time for the return checks.
                public void onActivityStopped(final Activity activity) {
                    Objects.toString(activity);
                    UploadTaskManager.getInstance().onActivityStopped(activity);
                    foregroundCount--;
                    if (foregroundCount == 0) {//切到后台
                        if (showHackHint) {//如果需要提醒
                            Toast.makeText(activity, ResourceUtils.getString(R.string.app_name) + "已进入后台运行", Toast.LENGTH_SHORT).show();
                        } else {
                            showHackHint = true;
                        }
                        LogUtils.e("***ActivityLifecycle", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                        ConfigManager.getInstance().putLong("new_foreground_time", System.currentTimeMillis());
                    }
                }

                @RequiresApi(api = 20)
                public void onActivityStarted(Activity activity) {
                    // Upload tasks and badges are told of each activity start before any
                    // foreground logic runs.
                    UploadTaskManager.getInstance().onActivityStarted(activity);
                    BadgeManager.INSTANCE.onActivityStarted();
                    Objects.toString(activity);
                    // These checks run before foregroundCount++ at the end, so a count of 0 here
                    // marks the first activity started after launch or after a stay in the
                    // background.
                    long oldEnterForegroundTime = ConfigManager.getInstance().getLong("new_foreground_time", 0L);
                    // The welcome-back toast needs more than 10 s in the background and a target
                    // other than StartActivity; a stored time of 0, meaning never backgrounded,
                    // skips it. Stopped at t=0 and started at t=12,000 ms gives 12,000 > 10,000,
                    // so it shows.
                    if (getForegroundCount(MyApplication.this) == 0 && !(activity instanceof StartActivity) && oldEnterForegroundTime > 0 &&
                            System.currentTimeMillis() - oldEnterForegroundTime > 10 * 1000) {
                        Toast.makeText(activity, "欢迎回来，请确认当前页面为" + ResourceUtils.getString(R.string.app_name) + "官方页面", Toast.LENGTH_SHORT).show();
                    }
                    if (showAd) {
                        if (foregroundCount == 0) {//后台进入前台的状态
                            //进入程序 取消notify 新消息通知
                            HashSet<String> set = ConfigManager.getInstance().getStringSet("msgId", null);
                            if (set != null && set.size() > 0) {
                                NotificationManager nowNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                                Iterator<String> ite = set.iterator();
                                String messageId = "";
                                while (ite.hasNext()) {
                                    messageId = ite.next();
                                    nowNotificationManager.cancel(Integer.parseInt(messageId));
                                }
                            }
                            ChatUtils.onEnterForeground();
                            //程序回到前台
                            LogUtils.e("***ActivityLifecycle", ">>>>>>>>>>>>>>>>>>>切到前台 " + activity);

                            // A config refresh wins over the foreground ad: once the first config
                            // has passed and more than 3 × 60 × 60 × 1000 = 10,800,000 ms have
                            // gone by since the last update, StartActivity opens with
                            // update_config; otherwise showAdOnForeground decides on the ad.
                            if (!mIsConfigFirstConfig && ((System.currentTimeMillis() - mConfigLastUpdateTime) > 60 * 60 * 3 * 1000) && !(activity instanceof StartActivity)) {
                                Logger.d("跳转启动页更新配置");
                                Intent startIntent = new Intent(activity, StartActivity.class);
                                startIntent.putExtra("update_config", true);
                                activity.startActivity(startIntent);
                            } else {
                                showAdOnForeground(activity);
                            }
                        }
                    } else {
                        // With showAd false, this return skips notification cleanup, the config
                        // check and the ad once, then the flag is re-armed.
                        showAd = true;
                    }

                    // The auth web page's first content child is made to fit system windows and
                    // its insets reapplied before StatusBarHelper styles the activity; this relies
                    // on android.R.id.content having a child.
                    if (activity instanceof AuthWebVeiwActivity) {
                        ViewGroup root = getRootView(activity);
                        ViewGroup rootViewGroup = root.findViewById(android.R.id.content);
                        rootViewGroup.getChildAt(0).setFitsSystemWindows(true);
                        rootViewGroup.getChildAt(0).requestApplyInsets();
                        StatusBarHelper.setup(activity);
                    } else if (activity instanceof LoginAuthActivity) {
                        // LoginAuthActivity's window is stretched to full width and height, and
                        // the activity is kept in umAuthContext.
                        activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        umAuthContext = activity;
                    }
                    // IM connects on each start of an activity other than StartActivity when
                    // auto-connect is on or the activity is ChatActivity, but only for a logged-in
                    // user and while no other-device check is pending.
                    if (!(activity instanceof StartActivity)) {
                        ImConnector imConnector = ImConnector.INSTANCE;
                        if ((ImConnector.autoConnect || activity instanceof ChatActivity) && UserManager.getInstance().isLogin()
                                && !otherDeviceLogin) {
                            imConnector.connect();
                        }
                    }

                    // Incremented last so every check above sees the count from before this
                    // activity started.
                    foregroundCount++;
                }

                public void onActivityResumed(Activity activity) {
                    Objects.toString(activity);
                    // Each resume resets the push counter and refreshes badges, then refreshes the
                    // live float window unless the current page is StartLiveActivity.
                    PushHelper.notifyCount = 0;//重置计数
                    BadgeManager.INSTANCE.onActivityResumed();
                    if (!QfRouter.isCurrentPage(AppManager.getCurrentActivity(), QfRouterClass.StartLiveActivity)) {
                        LiveFloatManager.INSTANCE.refresh(mContext);
                    }
                    // While AppConfig reports a conflict, each resume restarts MainTabActivity
                    // with the task above it cleared, launched from the last activity when one
                    // exists.
                    if (AppConfig.isConflict()) {
                        Logger.d("onActivityResumed:isConflict");
                        Intent intent = new Intent(AppManager.getContext(), MainTabActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (AppManager.Companion.getLastActivity() != null) {
                            AppManager.Companion.getLastActivity().startActivity(intent);
                        } else {
                            AppManager.getContext().startActivity(intent);
                        }
                    }
                    // A bg_msg_notify extra is stored once: its time is noted, the payload saved
                    // to ConfigManager, and the extra blanked so a later resume of the same intent
                    // does not store it again.
                    if (activity.getIntent() != null) {
                        String data = activity.getIntent().getStringExtra("bg_msg_notify");
                        if (!TextUtils.isEmpty(data)) {
                            lastBgNotifyTime = System.currentTimeMillis();
                            ConfigManager.getInstance().putString("bg_msg_notify", data);
                            activity.getIntent().putExtra("bg_msg_notify", "");
                        }
                    }
                    // Within 3 minutes (180,000 ms) of storing, and when the last activity is not
                    // StartActivity, the saved payload is routed and then cleared. Stored at t=0,
                    // a resume at t=60,000 routes it; a resume at t=200,000 does nothing and
                    // leaves it saved.
                    if (!(AppManager.Companion.getLastActivity() instanceof StartActivity)
                            && (System.currentTimeMillis() - lastBgNotifyTime < 1000 * 60 * 3)) {
                        String bgMsg = ConfigManager.getInstance().getString("bg_msg_notify", null);
                        if (!TextUtils.isEmpty(bgMsg)) {
                            IntentRouter.route(activity, bgMsg, false);
                        }
                        ConfigManager.getInstance().putString("bg_msg_notify", null);
                    }
                }

                public void onActivityPaused(Activity activity) {
                    Objects.toString(activity);
                }

                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    Objects.toString(activity);
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    Objects.toString(activity);
                }

                public void onActivityDestroyed(Activity activity) {
                    Objects.toString(activity);
                }
            });

            // Before each adaptation ScreenAdaptUtils adjusts settings for the activity and font
            // scale exclusion is set again, so text sizes ignore the system font scale.
            AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
                @Override
                public void onAdaptBefore(Object target, Activity activity) {
                    ScreenAdaptUtils.adapt(activity);
                    AutoSizeConfig.getInstance().setExcludeFontScale(true);
                }

                @Override
                public void onAdaptAfter(Object target, Activity activity) {

                }
            });
            // 将 CursorWindow 的大小调大
            try {
                // Writes the platform's hidden static sCursorWindowSize through reflection as 100
                // × 1024 × 1024 = 104,857,600 bytes; if the field is absent or blocked, the
                // exception is ignored and the default size stays.
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true);
                field.set(null, 100 * 1024 * 1024); // 100MB
            } catch (Exception ignored) {
            }
        } catch (Resources.NotFoundException e) {
        }

        // Runs after the try so the safeguard checks start even when resource setup failed, and it
        // may end the process before lateInit is reached.
        startSafeGuardThread();

        // Without privacy agreement lateInit is skipped at launch, so map, analytics, IM and
        // content SDKs are not started here.
        if (BaseSettingUtils.isPrivacyAgreed) {
            lateInit();
        }
    }

    @Override
    public void onTerminate() {
        // Only logs; the platform does not call onTerminate on production devices.
        super.onTerminate();
        Logger.d("myapplication onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        Logger.d("myapplication onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public void attachBaseContext(Context base) {
        // ContextInstaller receives the base context as soon as it is attached, which happens
        // before onCreate runs.
        super.attachBaseContext(base);
        ContextInstaller.install(base);
    }

    public final void initDisplayRules() {
        // Lets DisplayRulesProxy users look up built-in emoji through DisplayRules and custom
        // expression images through ExpressionDataManager.
        DisplayRulesProxy.setListener(new DisplayRulesProxy.DisplayRulesProxyListener() {
            @NonNull
            @Override
            public Emojicon getEmojiFromName(@NonNull String name) {
                return DisplayRules.getEmojiFromName(name);
            }

            @NonNull
            @Override
            public List<Emojicon> getAllByType(int type) {
                return DisplayRules.getAllByType(type);
            }

            @NonNull
            @Override
            public Map<String, Integer> getMapAll() {
                return DisplayRules.getMapAll();
            }

            @NonNull
            @Override
            public String getPicPathFromName(@NonNull String name) {
                // Searches every classification in order and returns the local path of the first
                // expression whose name matches exactly; with no match it returns an empty string.
                List<ExpressionClassification> expressionClassifications = ExpressionDataManager.getInstance().getClassifications();
                for (ExpressionClassification expression : expressionClassifications) {
                    List<EveryExpression> everyExpressions = expression.allExpression;
                    for (EveryExpression everyExpression : everyExpressions) {
                        if (everyExpression.getName().equals(name)) { // 表情包名称一致
                            return everyExpression.getLocalSmilePath();
                        }
                    }
                }
                return "";
            }
        });
    }

    public final void initIm() {
        // The message listener is added before ImCore.init and the event listener after it;
        // command messages are dispatched on their action extra.
        ImCore imCore = ImCore.INSTANCE;
        imCore.addMessageListener(new ImCore.ImMessageListener() {
            @Override
            public void onCmdMessageReceived(@NonNull QfMessage message) {
                String action = message.getStringExt("action");
                // Only affair and module fall through to the module handling after the switch;
                // logout, userinfo, uploadlog and unknown actions return from inside it.
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                switch (action) {
                    case "affair": {
                        String data = message.getStringExt("data");
                        if (!TextUtils.isEmpty(data)) {
                            com.alibaba.fastjson.JSONObject object = JSON.parseObject(data);
                            // The affair is shown only while expire_at, in seconds, has not passed
                            // and the affair text is present: now at 1,000,000,000 ms is 1,000,000
                            // s, which is at most an expire_at of 1,000,100, so it shows.
                            // hasaffair and expire_at must be present, as both are unboxed.
                            int hasAffair = object.getInteger("hasaffair");
                            String affair = object.getString("affair");
                            long expireAt = object.getLong("expire_at");
                            if (System.currentTimeMillis() / 1000L <= expireAt && !TextUtils.isEmpty(affair)) {
                                PublishTipUtil.showAffair(hasAffair, JSON.parseObject(affair, AffairEntity.class));
                            }
                        }
                        break;
                    }
                    case "logout": {
                        // A non-empty text is toasted on the UI thread; then the logout flow runs
                        // on the last activity's UI thread, or directly when no activity is
                        // current, where showLogoutDialog itself posts to the main looper.
                        String text = message.getStringExt("text");
                        if (!TextUtils.isEmpty(text) && AppManager.getCurrentActivity() != null) {
                            AppManager.Companion.getLastActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AppManager.getCurrentActivity(), text, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        if (AppManager.getCurrentActivity() != null) {
                            AppManager.Companion.getLastActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    runShowLogoutDialog(MyApplication.this);
                                }
                            });
                            return;
                        }
                        runShowLogoutDialog(MyApplication.this);
                        return;
                    }
                    case "module":
                        break;
                    case "userinfo": {
                        // Builds a UserDataEntity from the message extras and passes it to
                        // UserManager.updateUser; UpdateUserInfoEvent is posted on the UI thread
                        // only when an activity is current.
                        String username = message.getStringExt("username");
                        String faceUrl = message.getStringExt("faceurl");
                        String phone = message.getStringExt("phone");
                        String sign = message.getStringExt("sign");
                        int gender = message.getIntExt("gender");
                        String birthday = message.getStringExt("birthday");
                        String email = message.getStringExt("email");
                        UserDataEntity entity = new UserDataEntity();
                        entity.setUsername(username);
                        entity.setAvatar(faceUrl);
                        entity.setPhone(phone);
                        entity.setSign(sign);
                        entity.setGender(gender);
                        entity.setBirthday(birthday);
                        entity.setEmail(email);
                        UserManager.getInstance().updateUser(entity);
                        if (AppManager.getCurrentActivity() != null) {
                            AppManager.Companion.getLastActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getBus().post(new UpdateUserInfoEvent());
                                }
                            });
                        }
                        return;
                    }
                    case "uploadlog":
                        // Starts an upload through LogUploadManager and ends handling for this
                        // message.
                        LogUploadManager.getInstance().upload(true);
                        return;
                    default:
                        return;
                }
                // When the message carries a module extra whose JSON has a data field, that data
                // is parsed into a ModuleItemEntity and posted as UpdateModuleEvent; JSON errors
                // are ignored.
                if (message.containsKey("module")) {
                    try {
                        JSONObject moduleObject = message.getJsonObjectExt("module");
                        if (moduleObject != null && moduleObject.has("data")) {
                            ModuleItemEntity entity = JSON.parseObject(moduleObject.getString("data"),
                                    ModuleItemEntity.class);
                            if (entity != null) {
                                getBus().post(new UpdateModuleEvent(entity));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }

            @Override
            public void onMessageReCall(@NonNull QfMessage message) {
            }

            @Override
            public void onMessageRead(@NonNull QfMessage message) {
            }

            @Override
            public void onMessageReceived(@NonNull QfMessage message) {
                // Messages from another account update badges, and those with chat_type 1 also
                // raise a new-message notification; a message from the configured service account
                // triggers its handler whichever account sent it.
                if (!message.getFrom().equals(UserManager.getInstance().getImAccount())) {
                    BadgeManager.INSTANCE.onMessageReceived(message);
                    if (message.getChat_type() == 1) {
                        ChatUtils.notifyNewMessage(message, mContext);
                    }
                }
                if (!StringUtils.isEmpty(BaseSettingUtils.getInstance().getServiceAccount())
                        && message.getFrom().equals(BaseSettingUtils.getInstance().getServiceAccount())) {
                    ChatUtils.onServiceAccountMessage();
                }
            }

            @Override
            public void onUnReadMessageCountChanged() {
            }
        });
        // When site_id is 1820, the first non-empty entry of debug_chat_api_list replaces the
        // default host, and an im_host value stored in MMKV wins over both; a list "h1,h2" gives
        // h1 unless im_host is set. Other sites keep the built-in host.
        boolean isDebugSite = getResources().getInteger(R.integer.site_id) == 1820;
        String imHost = "wss://ims.chat-service.example/im";
        if (isDebugSite) {
            // 调试站点可使用配置的 IM 地址
            String apiList = ResourceUtils.getString(R.string.debug_chat_api_list);
            if (!TextUtils.isEmpty(apiList)) {
                String[] hosts = apiList.split(",");
                if (hosts.length > 0 && !TextUtils.isEmpty(hosts[0])) {
                    imHost = hosts[0].trim();
                }
            }
            imHost = MMKV.defaultMMKV().decodeString("im_host", imHost) + "";
        }
        // The third argument is a fixed prefix followed by the site id; the account provider reads
        // the current user from UserManager on each call, so logins after init are picked up.
        imCore.init(this, imHost, "qianfan_" + getResources().getInteger(R.integer.site_id), new ImCore.AccountProvider() {
            @Override
            @NonNull
            public String getAccount() {
                return UserManager.getInstance().getImAccount();
            }

            @Override
            @NonNull
            public String getFaceUrl() {
                return UserManager.getInstance().getFaceUrl();
            }

            @Override
            @NonNull
            public String getPassword() {
                return UserManager.getInstance().getImPassword();
            }

            @Override
            public String getUid() {
                return UidStrings.append(new StringBuilder(), "");
            }

            @Override
            @NonNull
            public String getUsername() {
                return UserManager.getInstance().getUsername();
            }
        }, false);
        // Most events only append a text and a label to ImEventLog; login success refreshes the
        // chat lists, mute updates refresh unread labels, and other-device and invalid-token
        // events recheck the login with the server.
        imCore.addEventListener(new ImCore.ImEventListener() {
            @Override
            public void onClosed(int code, @NonNull String reason) {
                String text = "event:onClosed\ncode:" + code + "\nreason:" + reason;
                ImEventLog.INSTANCE.record(text, "连接关闭");
            }

            @Override
            public void onClosing(int code, @NonNull String reason) {
                String text = "event:onClosing\ncode:" + code + "\nreason:" + reason;
                ImEventLog.INSTANCE.record(text, "连接正在关闭");
            }

            @Override
            public void onConversationInitLocalEnd() {
                String text = "event:onConversationInitLocalEnd\nendTime:" + System.currentTimeMillis();
                ImEventLog.INSTANCE.record(text, "初始化会话消息");
            }

            @Override
            public void onConversationInitLocalStart() {
                String text = "event:onConversationInitLocalStart\nstartTime:" + System.currentTimeMillis();
                ImEventLog.INSTANCE.record(text, "初始化会话消息");
            }

            @Override
            public void onFailure(@NonNull Throwable throwable, @Nullable Response response) {
                String text = "event:onFailure\nreason:" + throwable.getMessage();
                ImEventLog.INSTANCE.record(text, "连接报错");
            }

            @Override
            public void onGetTokenFailure(@NonNull String reason, @NonNull String detail, @NonNull String extra) {
                String text = new StringBuilder("event:onGetTokenFailure\nreason:").append(reason).append("\n").append(detail)
                        .append("\n").append(extra).toString();
                ImEventLog.INSTANCE.record(text, "");
            }

            @Override
            public void onLoginFailure(@NonNull String reason) {
            }

            @Override
            public void onLoginSuccess() {
                getBus().post(new RefreshChatHistoryEvent());
                getBus().post(new RefreshChatEvent());
                ImEventLog.INSTANCE.record("event:onLoginSuccess", "登录成功");
            }

            @Override
            public void onMessage(@NonNull String message) {
                String text = "event:onMessage\ntext:" + message;
                ImEventLog.INSTANCE.record(text, "收到消息");
            }

            @Override
            public void onMessageMarkRead(@NonNull QfMessage message) {
            }

            @Override
            public void onMessageSend(@NonNull String message) {
                String text = "event:onMessageSend\ntext:" + message;
                ImEventLog.INSTANCE.record(text, "发送消息");
            }

            @Override
            public void onMessageSendFailure(int code, @NonNull String reason) {
                String text = "event:onMessageSendFailure\ncode:" + code + "\nreason:" + reason;
                ImEventLog.INSTANCE.record(text, "消息发送失败");
            }

            @Override
            public void onMessageSendSuccess(@NonNull QfMessage message, @NonNull String content) {
                MessageSendHandler.INSTANCE.onSendSuccess(message, content);
            }

            @Override
            public void onMuteUpdate() {
                getBus().post(new UpdateUnreadLabelEvent());
            }

            @Override
            public void onOpen(@NonNull Response response) {
                String text = "event:onOpen\nresponse:" + response;
                ImEventLog.INSTANCE.record(text, "连接开启");
            }

            @Override
            public void onOtherDeviceLogin(int code, @NonNull String reason) {
                String text = "event:onOtherDeviceLogin\ncode:" + code + "\nreason:" + reason;
                ImEventLog.INSTANCE.record(text, "其他设备登录");
                // Marks otherDeviceLogin so activity starts stop reconnecting, then asks the
                // server for the login state: status 1 resets the verifier and reconnects, any
                // other status runs restartMainTab, and onAfter clears the flag.
                setOtherDeviceLogin(true);
                RxHelper.onMain(RxHelper.wrap(ApiClient.getInstance().create(UserService.class).getToken(ClientIdProvider.INSTANCE.getClientId())))
                        .subscribe(new ApiObserver<UserInfoEntity>() {
                            @Override
                            public void onSuccess(UserInfoEntity entity) {
                                String text = "event:onOtherDeviceLogin，通过验证当前登录状态,onSuccess\nLogin_status:"
                                        + entity.getLogin_status();
                                ImEventLog.INSTANCE.record(text, "其他设备登录");
                                if (entity.getLogin_status() == 1) {
                                    ImAccountVerifier.INSTANCE.reset();
                                    ImConnector.INSTANCE.connect();
                                } else {
                                    runRestartMainTab(MyApplication.this);
                                }
                            }

                            @Override
                            public void onAfter() {
                                setOtherDeviceLogin(false);
                            }

                            @Override
                            public void onFail(Throwable throwable, int httpCode) {
                                String text = "event:onOtherDeviceLogin，通过验证当前登录状态,onFail\nhttpCode:"
                                        + httpCode;
                                ImEventLog.INSTANCE.record(text, "其他设备登录");
                            }

                            @Override
                            public void onOtherRet(BaseEntity entity, int ret) {
                                String text = "event:onOtherDeviceLogin，通过验证当前登录状态,onOtherRet\nret:"
                                        + ret;
                                ImEventLog.INSTANCE.record(text, "其他设备登录");
                            }
                        });
            }

            @Override
            public void onReceiveMessageParseFailure(@NonNull String reason, @NonNull String message) {
                String text = "event:onMessageParseFailure\nreason:" + reason
                        + "\ntext:" + message;
                ImEventLog.INSTANCE.record(text, "消息解析失败");
            }

            @Override
            public void onSendToken(@NonNull String token) {
                String text = "event:onSendToken";
                ImEventLog.INSTANCE.record(text, "发送token");
            }

            @Override
            public void onTokenInvalid(int code, @NonNull String reason) {
                String text = "event:onTokenInvalid\ncode:" + code + "\nreason:" + reason;
                ImEventLog.INSTANCE.record(text, "token失效");
                // Code 404 is only logged; any other code rechecks the login the same way, but a
                // lost session runs restartAfterRemoval instead of restartMainTab.
                if (code != 404) {
                    RxHelper.onMain(RxHelper.wrap(ApiClient.getInstance().create(UserService.class).getToken(ClientIdProvider.INSTANCE.getClientId())))
                            .subscribe(new ApiObserver<UserInfoEntity>() {
                                @Override
                                public void onSuccess(UserInfoEntity entity) {
                                    String text = "event:onTokenInvalid，通过验证当前登录状态,onSuccess\nLogin_status:"
                                            + entity.getLogin_status();
                                    ImEventLog.INSTANCE.record(text, "token失效");
                                    if (entity.getLogin_status() == 1) {
                                        ImAccountVerifier.INSTANCE.reset();
                                        ImConnector.INSTANCE.connect();
                                    } else {
                                        runRestartAfterRemoval(MyApplication.this);
                                    }
                                }

                                @Override
                                public void onAfter() {
                                    setOtherDeviceLogin(false);
                                }

                                @Override
                                public void onFail(Throwable throwable, int httpCode) {
                                    String text = "event:onTokenInvalid，通过验证当前登录状态,onFail\nhttpCode:"
                                            + httpCode;
                                    ImEventLog.INSTANCE.record(text, "token失效");
                                }

                                @Override
                                public void onOtherRet(BaseEntity entity, int ret) {
                                    String text = "event:onTokenInvalid，通过验证当前登录状态,onOtherRet\nret:"
                                            + ret;
                                    ImEventLog.INSTANCE.record(text, "token失效");
                                }
                            });
                }
            }
        });
    }

    // 每条日志的 tag 前加一个随机数字，且与上一次不同
    public class RandomTagLogger implements LogStrategy {
        /**
         * Starts at 0, so the first tag drawn is never 0: a first draw of 0 is bumped to 1.
         */
        public int lastTag;

        @Override
        public void log(int priority, String tag, String message) {
            // Prepends the fresh digit to the tag Logger supplies and writes at the given priority
            // through android.util.Log.
            Log.println(priority, nextRandomTag() + tag, message);
        }

        public final String nextRandomTag() {
            // Draws 0 to 9; a repeat of the last digit is bumped by one modulo 10, so last 9 and a
            // draw of 9 give 0. Consecutive tags always differ, and the digit after the last one
            // is twice as likely as the others.
            int tag = (int) (Math.random() * 10);
            if (tag == lastTag) {
                tag = (tag + 1) % 10;
            }
            lastTag = tag;
            return String.valueOf(tag);
        }
    }

    public final ViewGroup getRootView(Activity activity) {
        // Returns the window's decor view, the top of the activity's view tree that holds
        // android.R.id.content.
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * Posts to the UI thread of the current activity, or to the main looper when there is none. After a successful logout it opens the login
     * page, but only if some activity is still alive.
     */
    public final void showLogoutDialog() {
        Runnable logoutTask = new Runnable() {
            @Override
            public void run() {
                // logout(true, ...) runs inside the posted task; onFailure toasts on whichever
                // activity is current at that moment.
                LoginAccountManager.logout(true, new LoginAccountManager.PushCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        if (AppManager.getActivityCount() > 0) {
                            Intent intent = new Intent(AppManager.Companion.getLastActivity(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppManager.Companion.getLastActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(AppManager.getCurrentActivity(), "退出登录失败……", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
        Activity current = AppManager.getCurrentActivity();
        if (current != null) {
            current.runOnUiThread(logoutTask);
        } else {
            new Handler(Looper.getMainLooper()).post(logoutTask);
        }
    }

    public final void restartAfterRemoval() {
        // Runs when an invalid token's recheck finds the session ended: if any user rows exist,
        // the account is removed, UserManager cleared and the forum cache emptied, then
        // MainTabActivity starts from the application context with account_removed set, which
        // needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(AppManager.getContext(), MainTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("account_removed", true);
        if (DaoManager.getUserDao().loadAll().size() > 0) {
            LoginAccountManager.removeAccount(UserManager.getInstance().getUserData());
            UserManager.getInstance().clear();
            getParentForumsList().clear();
        }
        AppManager.getContext().startActivity(intent);
    }

    public final void restartMainTab() {
        // Same cleanup as restartAfterRemoval, but it first marks the AppConfig conflict, which
        // later makes onActivityResumed restart MainTabActivity too, and starts from the last
        // activity when one exists, without the account_removed extra.
        Intent intent = new Intent(AppManager.getContext(), MainTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        AppConfig.setConflict(true);
        if (DaoManager.getUserDao().loadAll().size() > 0) {
            LoginAccountManager.removeAccount(UserManager.getInstance().getUserData());
            UserManager.getInstance().clear();
            getParentForumsList().clear();
        }
        if (AppManager.Companion.getLastActivity() != null) {
            AppManager.Companion.getLastActivity().startActivity(intent);
        } else {
            AppManager.getContext().startActivity(intent);
        }

    }

    public final void initTongdun(String tongdunCode) {
        // Uses mContext, so it needs onCreate to have set it.
        TongdunHelper.init(mContext, tongdunCode);
    }

    //从后台回到前台时，按配置展示开屏广告
    public final void showAdOnForeground(Activity activity) {
        // Reshows the splash ad only when a start_ad config exists, the foreground ad switch is 1
        // and the time since new_foreground_time exceeds the interval in seconds; interval 30 with
        // 45,000 ms in the background qualifies. It needs a current activity, whose class name is
        // checked.
        long oldEnterForegroundTime = ConfigManager.getInstance().getLong("new_foreground_time", 0L);
        long time = System.currentTimeMillis() - oldEnterForegroundTime;
        String startAd = ConfigManager.getInstance().getString("start_ad", null);
        if (startAd != null && BaseSettingUtils.getInstance().getForegroundAdSwitch() == 1) {
            if (time > BaseSettingUtils.getInstance().getForegroundAdInterval() * 1000) {
                HomeSpecialTopicActivity.needShowFullAd = true;
                // On the home special topic screen the ad is requested through
                // FullScreenAdEvent(0); elsewhere StartActivity opens with again_open_ad and no
                // transition animation.
                if (AppManager.getCurrentActivity().getClass().getSimpleName().equals("HomeSpecialTopicActivity")) {//停留在首页则通过事件通知
                    getBus().post(new FullScreenAdEvent(0));
                } else {
                    Intent startIntent = new Intent(activity, StartActivity.class);
                    startIntent.putExtra("again_open_ad", true);
                    activity.startActivity(startIntent);
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    public final void initNoop() {
    }

    public final void initRouter() {
        // Connects QfRouter to this app: scheme jumps go through IntentRouter, onGetClass maps
        // each QfRouterClass to its activity, fragment or dialog class, and address picks start
        // MapAddressPicker.
        QfRouter.setOnJumpListener(new OnJumpListener() {
            @Override
            public int onJump(@NonNull Context context, String scheme, @Nullable Boolean isLogin) {
                return IntentRouter.jumpWithLogin(context, scheme, isLogin);
            }

            @Override
            public void onJump(@NonNull Context context, String scheme, int from, int retryAfter) {
                IntentRouter.jump(context, scheme, from, retryAfter);
            }

            @Override
            public Class onGetClass(QfRouterClass qfRouterClass) {
                // Values without a case fall to default and return null, so callers must handle a
                // missing mapping.
                Class cls = null;
                switch (qfRouterClass) {
                    case Login:
                        cls = LoginActivity.class;
                        break;
                    case PersonDetailActivity:
                        cls = PersonDetailActivity.class;
                        break;
                    case ChatActivity:
                        cls = ChatActivity.class;
                        break;
                    case PersonHomeActivity:
                        cls = PersonHomeActivity.class;
                        break;
                    case PhotoSeeAndSaveActivity:
                        cls = PhotoSeeAndSaveActivity.class;
                        break;
                    case RankListActivity:
                        cls = RankListActivity.class;
                        break;
                    case GiftListActivity:
                        cls = GiftListActivity.class;
                        break;
                    case PaiLikeListActivity:
                        cls = PaiLikeListActivity.class;
                        break;
                    case Pai_NearDynamicActivity:
                        cls = Pai_NearDynamicActivity.class;
                        break;
                    case RewardActivity:
                        cls = RewardActivity.class;
                        break;
                    case PhotoSeeAndSaveChatActivity:
                        cls = PhotoSeeAndSaveChatActivity.class;
                        break;
                    case MyWalletDetailActivity:
                        cls = MyWalletDetailActivity.class;
                        break;
                    case RedPacketDetailsActivity:
                        cls = RedPacketDetailsActivity.class;
                        break;
                    case PopularityListActivity:
                        cls = PopularityListActivity.class;
                        break;
                    case ForumPublishActivity:
                        cls = ForumPublishActivity.class;
                        break;
                    case IdentificationInfoActivity:
                        cls = IdentificationInfoActivity.class;
                        break;
                    case VerifiedResultActivity:
                        cls = VerifiedResultActivity.class;
                        break;
                    case ChatFriendActivity:
                        cls = ChatFriendActivity.class;
                        break;
                    case MessageCommentNoticeActivity:
                        cls = MessageCommentNoticeActivity.class;
                        break;
                    case MessageLikeActivity:
                        cls = MessageLikeActivity.class;
                        break;
                    case StartActivity:
                        cls = StartActivity.class;
                        break;
                    case SearchCityActivity:
                        cls = SearchCityActivity.class;
                        break;
                    case WeatherDetailActivity:
                        cls = WeatherDetailActivity.class;
                        break;
                    case CircleMemberActivity:
                        cls = CircleMemberActivity.class;
                        break;
                    case ForumSearchActivity:
                        cls = ForumSearchActivity.class;
                        break;
                    case PowerfulSearchActivity:
                        cls = PowerfulSearchActivity.class;
                        break;
                    case PaiMyTopicActivity:
                        cls = PaiMyTopicActivity.class;
                        break;
                    case PaiNewTopicActivity:
                        cls = PaiNewTopicActivity.class;
                        break;
                    case PaiTagActivity:
                        cls = PaiTagActivity.class;
                        break;
                    case ApplyAddGroupActivity:
                        cls = ApplyAddGroupActivity.class;
                        break;
                    case VideoFullScreenActivity:
                        cls = VideoFullScreenActivity.class;
                        break;
                    case RewardRedPackDetailActivity:
                        cls = RewardRedPackDetailActivity.class;
                        break;
                    case OtherZhibuActivity:
                        cls = OtherZhibuActivity.class;
                        break;
                    case ForumPlateActivity:
                        cls = ForumPlateActivity.class;
                        break;
                    case PayActivity:
                        cls = PayActivity.class;
                        break;
                    case SystemWebviewActivity:
                        cls = SystemWebviewActivity.class;
                        break;
                    case PayMakeFriendsActivity:
                        cls = PayMakeFriendsActivity.class;
                        break;
                    case SelectContactsActivity:
                        cls = SelectContactsActivity.class;
                        break;
                    case AlertDialog:
                        cls = AlertDialog.class;
                        break;
                    case NewCropImageActivity:
                        cls = NewCropImageActivity.class;
                        break;
                    case NewPhotoActivity:
                        cls = NewPhotoActivity.class;
                        break;
                    case NewCameraActivity:
                        cls = NewCameraActivity.class;
                        break;
                    case NewViewVideoActivity:
                        cls = NewViewVideoActivity.class;
                        break;
                    case NewPublishEditPhotoActivity:
                        cls = NewPublishEditPhotoActivity.class;
                        break;
                    case NewFilePhotoSeeSelectedActivity:
                        cls = NewFilePhotoSeeSelectedActivity.class;
                        break;
                    case EditPicActivity:
                        cls = EditPicActivity.class;
                        break;
                    case NewEditPicListActivity:
                        cls = NewEditPicListActivity.class;
                        break;
                    case VideoPlayActivity:
                        cls = VideoPlayActivity.class;
                        break;
                    case SeeSelectedPhotoActivity:
                        cls = SeeSelectedPhotoActivity.class;
                        break;
                    case ChatRecentlyActivity:
                        cls = ChatRecentlyActivity.class;
                        break;
                    case SetBakNameActivity:
                        cls = SetBakNameActivity.class;
                        break;
                    case SendRedPacketActivity:
                        cls = SendRedPacketActivity.class;
                        break;
                    case PaiDetailActivity:
                        cls = PaiDetailActivity.class;
                        break;
                    case BaiduMapActivity:
                        cls = BaiduMapActivity.class;
                        break;
                    case FreeMapActivityWithNavigation:
                        cls = FreeMapActivityWithNavigation.class;
                        break;
                    case ExpressionSortActivity:
                        cls = ExpressionSortActivity.class;
                        break;
                    case ChannelFragment:
                        cls = ChannelFragment.class;
                        break;
                    case SystemPostActivity:
                        cls = SystemPostActivity.class;
                        break;
                    case GuideActivity:
                        cls = GuideActivity.class;
                        break;
                    case StartLiveActivity:
                        cls = StartLiveActivity.class;
                        break;
                    case MainTabActivity:
                        cls = MainTabActivity.class;
                        break;
                    case UploadFileDetailActivity:
                        cls = UploadFileDetailActivity.class;
                        break;
                    case MyDraftActivity:
                        cls = MyDraftActivity.class;
                        break;
                    case CaptureActivity:
                        cls = CaptureActivity.class;
                        break;
                    case DebugInfoActivity:
                        cls = DebugInfoActivity.class;
                        break;
                    case PayContentVideoDetailActivity:
                        cls = PayContentVideoDetailActivity.class;
                        break;
                    case VoiceCallMsgActivity:
                        cls = VoiceCallMsgActivity.class;
                        break;
                    case PaiPublishActivity:
                        cls = PaiPublishActivity.class;
                        break;
                    case ManagerAccountActivity:
                        cls = ManagerAccountActivity.class;
                        break;
                    default:
                        break;
                }
                return cls;
            }

            @Override
            public void toTypeIntent(@NonNull Context context, int type, @NonNull String fid, @NonNull String tid, String id,int from,@NonNull String useSite) {
                IntentRouter.toTypeIntent(context, type, fid, tid, id,from,useSite);
            }

            @Override
            public Intent onGetIntent(@NonNull Context context, String scheme, Bundle bundle) {
                // Builds the intent with mContext, the application, rather than the context passed
                // in.
                return IntentRouter.getIntent(MyApplication.mContext, scheme, bundle);
            }

            @Override
            public void startWithCallBackForNavigate(@NonNull Context context, @Nullable String mapAddress, @Nullable String address, @Nullable String addressDetail, boolean isManual,
                                                     @NonNull String mapType, @NonNull GetDataListener<MapAddressResultData> listener) {
                MapAddressPicker.start(context, mapAddress, address, addressDetail, isManual, mapType, listener);
            }
        });
    }
}
