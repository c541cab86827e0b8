/*
 * Drives the launch screen. Once privacy consent is in place, it starts background loads and
 * fetches the start-ad list and the start configuration together, with a three-second limit. The
 * combined result is cached and may trigger a skin package download. It then leads to the guide
 * screen, straight to the main screen, or to ad selection. Ad selection picks a random local image
 * or video ad, else a smart cloud ad, else a GDT splash ad, else a plain logo, and each path leads
 * to enterMainActivity through a countdown, a click or an ad callback. Two timers share the state:
 * skipTimer sets the overall display time, while jumpTimer is an optional earlier jump that is
 * cancelled once the image loads or fails, or the video starts playing.
 */
package com.pelmevex.app82419.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import network.ApiClient;

import callback.ApiCallback;
import callback.DownloadCallback;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.RxHelper;
import com.pelmevex.app82419.wedgit.dialog.ShareDialog;
import com.pelmevex.app82419.activity.basefunction.BaseFunctionActivity;
import com.pelmevex.app82419.activity.basefunction.BaseFunctionSettingActivity;
import com.pelmevex.app82419.entity.StartMultiEntity;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.util.ProgressUtils;
import com.pelmevex.app82419.weboffonline.OfflinePackageManager;
import com.pelmevex.app82419.weboffonline.OfflineResourceManager;
import com.pelmevex.app82419.wedgit.AppCountDownTimer;
import com.pelmevex.app82419.wedgit.LightningConstraintLayout;
import com.pelmevex.app82419.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app82419.wedgit.dialog.PrivacyPolicyDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.qianfanyun.base.apiservice.HomeService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.business.powerfulsearch.PowerfulSearchUtils;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.Dispatch;
import com.qianfanyun.base.entity.InitStartEntity;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.gdt.GDTSplashADListener;
import com.qianfanyun.base.retrofit.rx.ApiObserver;
import com.qianfanyun.base.util.CloudAdUtils;
import com.qianfanyun.base.util.FileUtils;
import com.qianfanyun.base.util.FontSizeUtils;
import com.qianfanyun.base.util.GDTUtils;
import com.qianfanyun.base.util.UserCache;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.expression.ExpressionDataManager;
import com.qianfanyun.base.wedgit.playvideo.ExoRenderView;
import com.qianfanyun.base.wedgit.playvideo.PlayMedia3Util;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;
import com.qianfanyun.skinlibrary.resource.SkinApkManager;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.GrayUtils;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.RootUtils;
import com.wangjing.utilslibrary.StringUtils;

import config.ConfigManager;

import config.AppConfig;
import config.AppPaths;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import json.JsonUtils;

import log.Logger;

import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.Request;

import retrofit2.Call;

import com.bumptech.glide.request.target.Target;

import time.DateUtils;

/**
 * CancelAdapt is the autosize library's marker interface for opting out of its screen adaptation;
 * setAppTheme also passes false to setUseAutoSize.
 */
public class StartActivity extends BaseActivity implements CancelAdapt {

    public static final String TAG = "StartActivity";
    public Intent intent;
    public Button passButton;
    public CheckBox voiceCheckBox;
    public ImageView startImage;
    public TextView adTagText;
    /**
     * Read from the "again_open_ad" extra. In enterMainActivity, when it is true, the main tab
     * screen is started only if it does not exist yet.
     */
    public boolean again_open_ad;
    /**
     * Messages go to JumpHandler, whose message 1 ends the splash; SkipCountDown.onFinish is the
     * sender.
     */
    @SuppressLint("HandlerLeak")
    public MessageHandler handler = new JumpHandler(this, this);
    /**
     * Set in onStop and not cleared in this class. Once it is true, every onResume with consent
     * given and no privacy dialog pending reruns initAfterAgree.
     */
    public boolean hasStopped = false;

    public GdtAdEntity gdtAdEntity;
    public QfAdEntity adEntity;
    /**
     * Main display countdown, created in setupSkipAndTimer and onNewIntent. Skip clicks, ad
     * clicks, onStop, onDestroy and JumpHandler cancel it and set it to null.
     */
    public SkipCountDown skipTimer;
    public ImageView logoImage;
    /**
     * Taken from the UPDATE_CONFIG extra. It makes dispatchStartData go straight to the main
     * screen, which is then opened with FLAG_ACTIVITY_CLEAR_TOP and a "restart" extra.
     */
    public boolean restartFlag;
    /**
     * Gate for tryJumpToMain. It is false until the first onResume and after each onPause, so a
     * GDT ad that ends while the screen is hidden defers the jump to the next onResume.
     */
    public boolean canJump = false;
    public boolean accountRemoved = false;
    public ExoRenderView videoView;
    /**
     * Length in ms of skipTimer. showAdContent replaces it with the ad's time (3000 when that is
     * 0), and showStartAds resets it to 1000 when no ad is shown.
     */
    public int adDuration = 1000;
    public FrameLayout contentFrame;

    /**
     * Built from a smart cloud ad response and tagged with content type 1. showAdContent uses that
     * type to choose the tag text and the cloud image view.
     */
    public QfAdEntity cloudAdEntity;

    public TextView watchAdText;

    public ImageView cloudAdImage;

    public LightningConstraintLayout watchAdLayout;

    /**
     * True from the first policy dialog until reinitApp runs. onResume uses it to re-show a
     * dismissed dialog and to hold back initAfterAgree.
     */
    public boolean privacyDialogShowing = false;

    /**
     * 如果无广告，需要显示logo
     */
    public RelativeLayout logoLayout;

    public PrivacyPolicyDialog privacyDialog;
    /**
     * Optional early-jump countdown, run only when the ad's time_skip is above 0. A loaded or
     * failed image, or a video that starts playing, cancels it.
     */
    public JumpCountDown jumpTimer;
    public PrivacyDialog adDialog;

    /**
     * 跳转的按钮提示字符数
     */
    public static final int BUTTON_TIP_MAX_LENGTH = 12;

    /**
     * 配置更新后重新打开时携带的参数，为true时直接进入首页
     */
    public static final String UPDATE_CONFIG = "update_config";
    public boolean isVideoPlaying = false;

    /**
     * Registers a listener that copies the powerful search config into PowerfulSearchUtils
     * whenever base settings arrive.
     */
    private void observeBaseSettings() {
        BaseSettingUtils.getInstance().addObserver(new BaseSettingObserver() {
            @Override
            public void onBaseSettingReceived(boolean hasLoadedCache) {
                PowerfulSearchUtils.INSTANCE.setConfig(BaseSettingUtils.getInstance().getPowerfulSearchConfig());
            }
        });
    }

    /**
     * Reached from init when consent is already stored, from reinitApp after agreeing, and from
     * onResume after a stop.
     */
    private void initAfterAgree() {
        //设置友盟统计
        initUmengNotificaiton();
        //加载启动页数据
        loadStartData();
    }

    /**
     * Most loads here are fire-and-forget. Only the zipped ad and config request below decides
     * what the splash does next.
     */
    private void loadStartData() {

        //预加载云广告
        CloudAdUtils.INSTANCE.preload();
        //加载分享文案
        fetchShareWords();
        // 更新离线网页资源
        OfflinePackageManager.INSTANCE.checkUpdate(mContext);
        OfflineResourceManager.INSTANCE.load(mContext);
        // 拉取表情数据
        ExpressionDataManager.getInstance().loadData();
        //拉取启动页广告数据和启动配置
        Observable<StartMultiEntity> multiFlowable = Observable.zip(ShareDialog.wrap(RxHelper.wrap(ApiClient.getInstance().getRxService(HomeService.class).getStartAd()))
                        .onErrorReturn(new Function<Throwable, List<ModuleItemEntity>>() {
                            @Override
                            public List<ModuleItemEntity> apply(Throwable throwable) throws Exception {
                                return new ArrayList<ModuleItemEntity>();
                            }
                        }),
                ShareDialog.wrap(RxHelper.wrap(ApiClient.getInstance().getRxService(HomeService.class).getInitStart()))
                        .onErrorReturn(new Function<Throwable, InitStartEntity>() {
                            @Override
                            public InitStartEntity apply(Throwable throwable) throws Exception {
                                return new InitStartEntity.NullInitStartEntity();
                            }
                        }), new BiFunction<List<ModuleItemEntity>, InitStartEntity, StartMultiEntity>() {
                    @Override
                    public StartMultiEntity apply(List<ModuleItemEntity> moduleListEntity, InitStartEntity initStartEntity) throws Exception {
                        return new StartMultiEntity(moduleListEntity, initStartEntity);
                    }
                });
        // 启动页第一次拉取配置结束，修改成功标记
        MyApplication.mIsConfigFirstConfig = false;
        MyApplication.mConfigLastUpdateTime = System.currentTimeMillis();
        // If both requests together take longer than 3 seconds, onFail runs and the splash goes to
        // the main screen without an ad.
        multiFlowable.timeout(3, TimeUnit.SECONDS).subscribe(new ApiObserver<StartMultiEntity>() {
            @Override
            public void onSuccess(StartMultiEntity startMultiEntity) {
                Logger.debug("multiFlowable-->" + "onSuccess");
                // The list is cached under "start_ad" before dispatch. cacheStartAdList stores an
                // empty string when no entry is usable.
                cacheStartAdList(startMultiEntity.getAdListEntity());
                // This JSON is what parseAndShowAds later parses, either directly or after a skin
                // download.
                String rawJson = JSON.toJSONString(startMultiEntity.getAdListEntity());
                Dispatch dispatch = startMultiEntity.getInitStartEntity().getDispatch();
                if (dispatch != null) {
                    // A dispatch time of "0" removes the downloaded skin package and reloads
                    // resources. Otherwise, a newer remote time with a URL starts downloadSkin,
                    // which calls dispatchStartData itself when done, hence the return.
                    if ("0".equals(dispatch.getTime())) {
                        SkinApkManager.deleteApk(mContext);
                        ResourcesHelper.loadResource(mContext);
                    } else {
                        if (isSkinUpdateNeeded(dispatch)) {
                            downloadSkin(dispatch, rawJson);
                            return;
                        }
                    }
                }
                // 继续处理后续开屏逻辑
                dispatchStartData(rawJson);
            }

            @Override
            public void onFail(Throwable e, int errorType) {
                Logger.debug("multiFlowable-->" + "onFail:" + e.getCause());
                // With no start data, there is nothing to show, so the splash leaves straight
                // away.
                finishAdToMain();
            }

            @Override
            public void onOtherRet(BaseEntity entity, int code) {
                finishAdToMain();
            }

            @Override
            public void onAfter() {

            }

        });
        // 清理设置的时间长达2天的无效视频
        deleteExpiredVideos(2);
        observeBaseSettings();
    }

    /**
     * 更新点击区域视图
     */
    public final void updateClickAreaLayout(boolean isFullScreen, QfAdEntity adEntity) {
        // 是否显示区域点击
        if (adEntity != null && adEntity.getStart_ad_click_area() == 1) {
            // The strip is shown only for area-click ads (click area 1). A null ad, which
            // showStartAds passes for the GDT splash, hides it.
            watchAdLayout.setVisibility(View.VISIBLE);
        } else {
            watchAdLayout.setVisibility(View.GONE);
        }
        // Full-screen ads drop the logo and pin the strip 150dp above the parent's bottom. Other
        // ads put it 55dp above the logo row, which shows only when a bottom logo is configured.
        // Each branch removes the other branch's anchor rule, so repeated calls don't leave both
        // rules set.
        RelativeLayout.LayoutParams watchAdLayoutParams = (RelativeLayout.LayoutParams) watchAdLayout.getLayoutParams();
        if (isFullScreen) {
            // 全屏广告，整体向上移动到图片中部
            logoLayout.setVisibility(View.GONE);
            watchAdLayoutParams.bottomMargin = DensityUtil.dp2px(mContext, 150);
            watchAdLayoutParams.removeRule(RelativeLayout.ABOVE);
            watchAdLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            // 整体回归初始位置
            if (StringUtils.isEmpty(ConfigProvider.getInstance(mContext).getConfig().getBase_setting().getApp_start_ad_logo_bottom())) {
                logoLayout.setVisibility(View.GONE);
            } else {
                logoLayout.setVisibility(View.VISIBLE);
            }
            watchAdLayoutParams.bottomMargin = DensityUtil.dp2px(mContext, 55);
            watchAdLayoutParams.addRule(RelativeLayout.ABOVE, R.id.rl_logo);
            watchAdLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        watchAdLayout.setLayoutParams(watchAdLayoutParams);
    }

    /**
     * 隐私政策同意后，进行初始化
     */
    public final void reinitApp() {
        ((MyApplication) getApplication()).lateInit();
        // Called from the policy dialog's dismiss listener once consent is recorded. lateInit runs
        // first, and clearing the flag stops onResume from reopening the dialog.
        privacyDialogShowing = false;
        initAfterAgree();
    }

    public final void closeStartPage() {
        finish();
    }

    public final void finishAdToMain() {
        enterMainActivity();
    }

    /**
     * 下载皮肤文件
     *
     * @param dispatch 皮肤下载参数
     */
    public final void downloadSkin(Dispatch dispatch, String rawJson) {
        // Downloads the skin package to SkinApkManager's path while a progress indicator shows.
        // Success and failure both continue to dispatchStartData with the same ad JSON, so the
        // splash flow carries on either way.
        String apkUrl = dispatch.getUrl();
        ProgressUtils.show(6);
        FileUtils.download(mContext, false, apkUrl, 0, SkinApkManager.getApkPath(mContext),
                new DownloadCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e, int errorCode) {
                        ProgressUtils.hide();
                        SkinApkManager.deleteApk(mContext);
                        // 皮肤加载失败,继续处理后续开屏逻辑
                        dispatchStartData(rawJson);
                    }

                    @Override
                    public void onResponse(String response) {
                        ProgressUtils.hide();
                        try {
                            // 皮肤加载完成时记录当前apk的修改时间
                            ConfigManager.getInstance().putInt("skin_time",
                                    Integer.parseInt(dispatch.getTime()));
                            ResourcesHelper.loadResource(mContext);
                        } catch (Exception e) {
                        }
                        // 继续处理后续开屏逻辑
                        dispatchStartData(rawJson);
                    }
                });
    }

    /**
     * 获得分享文案提供外部使用
     */
    public final void fetchShareWords() {
        // The request runs without blocking the splash. Share words are replaced only when the
        // reply holds at least one entry, so failures and empty lists keep the previous words.
        ApiClient.getInstance().getService(HomeService.class).getShareWords().enqueue(new ApiCallback<BaseEntity<List<String>>>() {
            @Override
            public void onSuc(BaseEntity<List<String>> entity) {
                if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
                    AppConfig.setShareWords(entity.getData());
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<String>> entity, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<List<String>>> call, Throwable t, int errorType) {
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * 隐藏状态栏和导航栏
     */
    public void setFullscreenUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Applies the server font flag only when the user has not chosen a size. Flags 0 to 3 map to
     * scales 1.0, 1.08, 1.16 and 1.24, so flag 2 gives 1.16, and any other value falls back to
     * 1.0.
     */
    public final void applyFontScale() {
        boolean isUserEditFont = ConfigManager.getInstance().getBoolean(
                "isUserEditFont", false);
        if (!isUserEditFont) {

            int flag = ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getFont_size_flag();

            switch (flag) {
                case 0:
                    FontSizeUtils.setFontScale(1.0f);
                    break;
                case 1:
                    FontSizeUtils.setFontScale(1.08f);
                    break;
                case 2:
                    FontSizeUtils.setFontScale(1.16f);
                    break;
                case 3:
                    FontSizeUtils.setFontScale(1.24f);
                    break;
                default:
                    FontSizeUtils.setFontScale(1.0f);
                    break;
            }
        }
    }

    /**
     * 解析广告数据，并显示出来
     */
    public final void parseAndShowAds(String adStr) {
        // Empty JSON leaves adList null, which shows the logo and falls through to showStartAds
        // with an empty list.
        List<ModuleItemEntity> adList = null;
        if (!TextUtils.isEmpty(adStr)) {
            adList = JSON.parseArray(adStr, ModuleItemEntity.class);
        }
        final List<QfAdEntity> adLists = new ArrayList<>();
        boolean smartRequestStarted = false;
        if (adList != null && !adList.isEmpty()) {
            for (ModuleItemEntity item : adList) {
                // Type 501 stores the GDT config, with a later 501 overwriting an earlier one.
                // Type 500 keeps local ads that are inside their date range and have a first
                // attachment with a URL. Type 510 starts an asynchronous smart ad request.
                switch (item.getType()) {
                    case 501:
                        gdtAdEntity = JsonUtils.convert(item.getData(),
                                GdtAdEntity.class);
                        continue;
                    case 500:
                        QfAdEntity adEntity = JsonUtils.convert(item.getData(), QfAdEntity.class);
                        if (adEntity != null && DateUtils.isInTimeRange(adEntity.getStart_at(), adEntity.getExpire_at())
                                && (adEntity.getAttach() != null) && (adEntity.getAttach().size() > 0)
                                && (adEntity.getAttach().get(0) != null) && !TextUtils.isEmpty(adEntity.getAttach().get(0).getUrl())) {
                            adLists.add(adEntity);
                        }
                        break;
                    case 510:
                        // 解析智能广告
                        SmartCloudAdEntity cloudAd = JsonUtils.convert(item.getData(), SmartCloudAdEntity.class);
                        if (cloudAd != null && cloudAd.getPosition_type() != 0) {
                            // 拉取广告
                            CloudAdUtils.INSTANCE.loadAd(cloudAd.getPosition_type(), 1, new CloudAdUtils.CloudDataObserver() {
                                @Override
                                public void update(@Nullable AdContentEntity adContentEntity) {
                                    if (adContentEntity != null && adContentEntity.getImg_show_type() != 0) {
                                        StartActivity.this.cloudAdEntity = CloudAdUtils.INSTANCE.convertToQfAd(cloudAd, adContentEntity);
                                        if (StartActivity.this.cloudAdEntity != null) {
                                            StartActivity.this.cloudAdEntity.setAdContentType(1);
                                        }
                                    }
                                    showStartAds(adLists);
                                }

                                @Override
                                public void loadFail() {
                                    showStartAds(adLists);
                                }

                                @Override
                                public void loadEmpty() {
                                    StartActivity.this.gdtAdEntity = null;
                                    StartActivity.this.showStartAds(adLists);
                                }
                            });
                            smartRequestStarted = true;
                        }
                        break;
                    default:
                        break;
                }
            }
            // When a smart request was started, its callback shows the ads, so returning here
            // keeps them from being shown twice.
            if (smartRequestStarted) {
                return;
            }
        } else {
            logoLayout.setVisibility(View.VISIBLE);
        }
        showStartAds(adLists);
    }

    /**
     * A launch URI whose host is not "startapp" is handed to IntentRouter. Otherwise, the main tab
     * screen is opened as below. Either way the splash finishes at the end, and jumpTimer is
     * cancelled first.
     */
    public final void enterMainActivity() {
        if (jumpTimer != null) {
            jumpTimer.cancel();
        }
        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getHost() != null
                && !"startapp".equals(getIntent().getData().getHost())) {
            IntentRouter.route(mContext, getIntent().getData().toString(), false, null, true);
        } else {
            Intent toIntent = new Intent(StartActivity.this, MainTabActivity.class);
            // A stored push message is forwarded once and then cleared, so it is not delivered
            // again; onStop clears it too.
            String pushMsg = ConfigManager.getInstance().getString("pushMsg", null);
            if (!TextUtils.isEmpty(pushMsg)) {
                toIntent.putExtra("pushMsg", pushMsg);
                ConfigManager.getInstance().putString("pushMsg", null);
            }
            if (restartFlag) {
                toIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                toIntent.putExtra("restart", true);
                startActivity(toIntent);
            } else {
                // With again_open_ad set, the main screen is started only when it does not exist
                // yet. Without it, an existing main screen gets a plain start, and a missing one
                // gets a new task plus the account_removed extra.
                if (again_open_ad || AppManager.isActivityExist(MainTabActivity.class)) {
                    if (!AppManager.isActivityExist(MainTabActivity.class) || !again_open_ad) {
                        startActivity(toIntent);
                    }
                } else {
                    toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    toIntent.putExtra("account_removed", accountRemoved);
                    startActivity(toIntent);
                }
            }
        }
        closeStartPage();
    }

    /**
     * Base handler that keeps only a weak reference to the activity. handleMessage adds nothing,
     * so JumpHandler's dispatchMessage override does the work.
     */
    public class MessageHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public MessageHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // 开启灰色模式
        if (MMKV.defaultMMKV().getInt("is_grey",0) == 1) {
            GrayUtils.applyGray(getWindow().getDecorView());
        }
        // A launcher start that lands on top of an existing task finishes at once, leaving that
        // task's screens in front instead of showing the splash again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(action)
                    && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // Views are bound before the extras and consent paths, because initAfterAgree and the
        // dialog callbacks eventually use them.
        initViews();
        if (getIntent() != null) {
            // Each extra is read in its own try block, so a bad extras bundle leaves that flag at
            // its false default without affecting the others.
            try {
                again_open_ad = getIntent().getBooleanExtra("again_open_ad", false);
            } catch (Exception e) {
            }
            try {
                accountRemoved = getIntent().getBooleanExtra("account_removed", false);
            } catch (Exception e) {
            }
            try {
                restartFlag = getIntent().getBooleanExtra(UPDATE_CONFIG, false);
            } catch (Exception e) {
            }

        }

        // Basic function mode skips consent and ads entirely and opens BaseFunctionActivity; the
        // root check below still runs.
        if (AppConfig.baseFunctionMode) {
            Intent mainIntent = new Intent(mContext, BaseFunctionActivity.class);
            startActivity(mainIntent);
            finish();
        } else {
            // Without consent, the policy dialog opens. When it is dismissed, agreement triggers
            // reinitApp, while refusal opens a second dialog offering basic mode or another look
            // at the policy.
            if (!BaseSettingUtils.isPrivacyAgreed) {
                privacyDialog = new PrivacyPolicyDialog(mContext);
                privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (BaseSettingUtils.isPrivacyAgreed) {
                            reinitApp();
                        } else {
                            adDialog = new PrivacyDialog(mContext);
                            adDialog.getBasicModeButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    adDialog.dismiss();
                                    startActivity(new Intent(mContext, BaseFunctionSettingActivity.class));
                                }
                            });
                            adDialog.getReviewButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    adDialog.dismiss();
                                    privacyDialog.showPrivacyDialog();
                                }
                            });
                            adDialog.showDialog();
                        }
                    }
                });
                privacyDialog.showPrivacyDialog();
                privacyDialogShowing = true;
            } else {
                // Consent is already recorded, so the flags are written again and initialisation
                // runs at once.
                ConfigManager.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
                BaseSettingUtils.isPrivacyAgreed = true;
                initAfterAgree();
            }
        }

        // The root warning shows only while is_root_hint is not yet stored as true, and showing it
        // sets that flag.
        if (RootUtils.isRooted() && !MMKV.defaultMMKV().getBoolean("is_root_hint", false)) {
            Toast.makeText(mContext, "您当前设备已经root，存在数据泄露风险。", Toast.LENGTH_SHORT).show();
            MMKV.defaultMMKV().putBoolean("is_root_hint", true);
        }
    }

    /**
     * 是否需要显示引导页
     */
    public final boolean shouldShowGuide() {
        // True only when the old config lists normal guide images and has_show_guide is unset.
        // dispatchStartData sets that flag before opening the guide, so the guide shows once.
        if (ConfigProvider.getInstance(mContext).getOldConfig().getBase_setting().getApp_guide_img().getStart_guide_normal().length == 0) {
            return false;
        }
        return !ConfigManager.getInstance().getBoolean("has_show_guide", false);
    }

    /**
     * 设置友盟统计
     */
    public void initUmengNotificaiton() {
        // 传输数据加密
        MobclickAgent.enableEncrypt(true);
        MobclickAgent.setCatchUncaughtExceptions(true);
        ConfigManager.getInstance().getBoolean("open_umeng_push",
                true);
    }

    /**
     * 远程皮肤时间比本地新且有下载地址时需要更新皮肤
     */
    public final boolean isSkinUpdateNeeded(Dispatch dispatch) {
        // An update is needed only when the remote time is numerically greater than the stored
        // skin_time (0 when unset) and a URL exists. For example, remote "1700" against a stored
        // 1500 returns true, and against a stored 1700 it returns false. A non-numeric time throws
        // NumberFormatException.
        String time = dispatch.getTime();
        if (!TextUtils.isEmpty(time)) {
            long remoteSkinTime = Long.parseLong(time);
            long localSkinTime = ConfigManager.getInstance().getLong("skin_time", 0L);
            Logger.debug("remoteSkinTime--->" + remoteSkinTime + "  localSkinTime--->" + localSkinTime);
            if (remoteSkinTime > localSkinTime) {
                String apkUrl = dispatch.getUrl();
                Logger.debug("apkUrl--->" + apkUrl);
                if (!TextUtils.isEmpty(apkUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void initViews() {
        // The screen size is measured only when AppConfig holds none (0 or less).
        if (AppConfig.getScreenSize() <= 0) {
            AppConfig.screenSize = DensityUtil.getScreenSize(getWindowManager());
        }

        setContentView(R.layout.activity_start);

        passButton = ((Button) this
                .findViewById(R.id.btn_pass));
        voiceCheckBox = ((CheckBox) this
                .findViewById(R.id.cb_voice));
        logoImage = ((ImageView) this
                .findViewById(R.id.img_logo));
        startImage = ((ImageView) this
                .findViewById(R.id.img_start));
        adTagText = ((TextView) this
                .findViewById(R.id.tv_ad_tag));
        videoView = (ExoRenderView) this.findViewById(R.id.videoView);
        contentFrame = (FrameLayout) this.findViewById(R.id.fl_layout);
        cloudAdImage = this.findViewById(R.id.sdv_cloud_ad);
        watchAdText = this.findViewById(R.id.tv_watch_ad);
        watchAdLayout = (LightningConstraintLayout) this.findViewById(R.id.rl_watch_ad);
        watchAdLayout.setAutoRun(true);
        logoLayout = this.findViewById(R.id.rl_logo);
        applyFontScale();
    }

    /**
     * Installs the click that leaves the splash through an ad. Rapid repeat taps are ignored, and
     * a cloud ad reports its click only when no local ad is selected. With a local ad, both timers
     * are stopped, the click is recorded and reported, and the ad's direct target opens, or the
     * main screen opens when the account was removed.
     */
    public final void setupAdClick(final View v) {
        // 点击广告图片
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (adEntity == null && cloudAdEntity != null) {
                    CloudAdUtils.INSTANCE.onAdClick(cloudAdEntity.getAd_id(), cloudAdEntity.getAd_type(), 1);
                }
                // Without a local ad nothing more happens, so a cloud ad click only reports.
                if (adEntity == null || StringUtils.isEmpty(adEntity.getDirect() + "")) {
                    return;
                }
                if (skipTimer != null) {
                    skipTimer.cancel();
                    skipTimer = null;
                }
                if (jumpTimer != null) {
                    jumpTimer.cancel();
                    jumpTimer = null;
                }
                UserCache.recordAdClick(mContext,
                        adEntity.getAd_type(),
                        String.valueOf(1),
                        String.valueOf(adEntity.getAd_id()));
                UserCache.reportAdClick(adEntity.getAd_id(), "1", adEntity.getName());
                if (accountRemoved) {
                    enterMainActivity();
                } else {
                    AgreementNavigator.navigate(StartActivity.this, adEntity.getDirect(), null);
                    finish();
                }
            }
        });
    }

    /**
     * Sets up the splash for one chosen ad: tag, button tip and skip button first, then a video,
     * local image or cloud image. The click target and the skip timer, sized by the ad's time,
     * come last.
     */
    public final void showAdContent(final QfAdEntity entity) {
        int timeSkip = entity.getTime_skip();
        int showSkip = entity.getShow_pass_type();
        int adTime = entity.getTime();
        updateClickAreaLayout(entity.getFull_screen() == 1, entity);
        if (entity.getShow_ad() == 1) {
            adTagText.setVisibility(View.VISIBLE);
        } else {
            adTagText.setVisibility(View.GONE);
        }

        // 如果是智能广告，赋值为广告tag文案
        if (entity.getAdContentType() == 1) {
            adTagText.setText(entity.getTag_text());
        } else {
            adTagText.setText("广告");
        }

        // The display time comes from the ad in ms, or 3000 when unset. For example, a time of
        // 5000 gives a 5-second skipTimer.
        this.adDuration = (entity.getTime() != 0 ? entity.getTime() : 3000);

        String buttonText = StringUtils.isEmpty(entity.getButton_tip()) ? "点击立刻观看" : entity.getButton_tip();
        // Tips longer than 12 characters are cut to their first 12 plus "...". A 15-character tip,
        // for example, loses its last 3.
        if (buttonText.length() > BUTTON_TIP_MAX_LENGTH) {
            buttonText = buttonText.substring(0, BUTTON_TIP_MAX_LENGTH) + "...";
        }

        watchAdText.setText(buttonText);
        watchAdLayout.startLightning();

        if (entity.getShow_pass_type() == 0) {
            passButton.setVisibility(View.VISIBLE);
        } else {
            passButton.setVisibility(View.GONE);
        }

        // Only the first attachment is used. Callers pass only ads whose first attachment exists.
        if (entity.getAttach().get(0).getType() == 2) {
            // 是视频
            startImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            voiceCheckBox.setVisibility(View.VISIBLE);
            // isVideoPlaying stops a repeat call from binding and starting the shared player again
            // while a video already plays.
            if (videoView != null && !isVideoPlaying) {
                PlayMedia3Util player = PlayMedia3Util.INSTANCE;
                player.bindView(videoView, ExoRenderView.ScaleType.FIT, true);
                player.setPlayTag("StartActivity");
                // When playback starts, the early jumpTimer is cancelled, so a playing video runs
                // for the full skipTimer. isVideoPlaying also drives the pause in onPause and the
                // resume in onStart.
                videoView.setRenderListener(new ExoRenderView.SimpleRenderListener() {

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        super.onIsPlayingChanged(isPlaying);
                        isVideoPlaying = isPlaying;
                        if (isPlaying) {
                            if (jumpTimer != null) {
                                jumpTimer.cancel();
                                jumpTimer = null;
                            }
                        }
                    }
                });
                String videoUrl = entity.getAttach().get(0).getUrl();
                player.play(videoUrl, true);
                // is_mute 1 starts muted with the voice box unchecked. After that, the checkbox
                // toggles sound directly.
                videoView.setMute(entity.getIs_mute() == 1);
                voiceCheckBox.setChecked(entity.getIs_mute() == 0);
                if (timeSkip > 0) {
                    if (jumpTimer != null) {
                        jumpTimer.cancel();
                        jumpTimer = null;
                    }
                    // time_skip is the countdown length in ms. If it runs out before playback
                    // starts, enterMainActivity is called.
                    jumpTimer = new JumpCountDown(timeSkip, 1000);
                    jumpTimer.start();
                }
                voiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            videoView.setMute(false);
                        } else {
                            videoView.setMute(true);
                        }
                    }
                });
            }
        } else {
            // Content type 0 is a local image shown in startImage. Any other type is a cloud image
            // whose click reports through CloudAdUtils; when clickView is watchAdLayout,
            // setupAdClick below replaces that listener.
            if (entity.getAdContentType() == 0) {
                // 显示普通广告
                startImage.setVisibility(View.VISIBLE);
                contentFrame.setVisibility(View.VISIBLE);
                cloudAdImage.setVisibility(View.GONE);
                loadAdImage(entity, startImage, false, timeSkip);
            } else {
                // 显示智能广告接口数据
                startImage.setVisibility(View.GONE);
                contentFrame.setVisibility(View.GONE);
                cloudAdImage.setVisibility(View.VISIBLE);
                View clickView;
                if (entity.getStart_ad_click_area() == 1) {
                    clickView = watchAdLayout;
                } else {
                    clickView = cloudAdImage;
                }
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CloudAdUtils.INSTANCE.onAdClick(entity.getAd_id(), entity.getAd_type(), 1);
                    }
                });
                loadAdImage(entity, cloudAdImage, true, timeSkip);
            }
        }
        // Click area 1 puts the ad click on the strip; any other value puts it on the whole
        // content frame.
        if (entity.getStart_ad_click_area() == 1) {
            // 区域点击方式监听
            setupAdClick(watchAdLayout);
        } else {
            // 全屏点击监听
            setupAdClick(contentFrame);
        }
        setupSkipAndTimer();
    }

    /**
     * The skip button cancels skipTimer and enters the main screen. Any previous skipTimer is
     * cancelled before a new one of adDuration ms starts, so only one runs at a time.
     */
    public final void setupSkipAndTimer() {
        // 点击跳过
        passButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (skipTimer != null) {
                    skipTimer.cancel();
                    skipTimer = null;
                }
                enterMainActivity();
            }
        });
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        skipTimer = new SkipCountDown(adDuration, 1000);
        skipTimer.start();
    }

    /**
     * Makes the view full width, with a height that keeps the drawable's aspect ratio. For
     * example, a 1080-wide, 1920-high image with AppPaths.screenWidth 720 gives 1920/1080×720 =
     * 1280.
     */
    public final void fitImageToScreenWidth(ImageView imageView, Drawable drawable) {
        if (null == drawable) {
            return;
        }
        int layoutHeight;
        float imageWidth;
        float imageHeight;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageHeight = drawable.getIntrinsicHeight();
        imageWidth = drawable.getIntrinsicWidth();
        layoutHeight = (int) ((imageHeight / imageWidth) * AppPaths.screenWidth);
        layoutParams.height = layoutHeight;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Glide callbacks for ad images. Failure and success both cancel jumpTimer, so the early jump
     * applies only while the image is loading. Success also reapplies the skip button's visibility
     * and, for cloud images, resizes the view. Returning false lets Glide go on to set the image
     * or the error drawable.
     */
    public class AdImageListener implements RequestListener<Drawable> {

        public QfAdEntity adEntity;
        public boolean showImage;
        public ImageView imageView;

        public AdImageListener(QfAdEntity adEntity, ImageView imageView, boolean showImage) {
            this.adEntity = adEntity;
            this.showImage = showImage;
            this.imageView = imageView;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                    Target<Drawable> target, boolean isFirstResource) {
            if (jumpTimer != null) {
                jumpTimer.cancel();
                jumpTimer = null;
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            if (jumpTimer != null) {
                jumpTimer.cancel();
                jumpTimer = null;
            }
            if (adEntity.getShow_pass_type() == 0) {
                passButton.setVisibility(View.VISIBLE);
            } else {
                passButton.setVisibility(View.GONE);
            }
            if (showImage) {
                fitImageToScreenWidth(imageView, resource);
            }
            return false;
        }
    }

    /**
     * Countdown whose only effect is to enter the main screen when it completes; its ticks do
     * nothing.
     */
    public class JumpCountDown extends AppCountDownTimer {

        public JumpCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            enterMainActivity();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

    /**
     * Shows the remaining seconds on the skip button and, when done, posts message 1 for
     * JumpHandler to turn into enterMainActivity. A site_id integer resource of 26 selects the 关闭
     * label instead of 跳过.
     */
    public class SkipCountDown extends AppCountDownTimer {

        public SkipCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (getResources().getInteger(R.integer.site_id) == 26) {
                passButton.setText("关闭");
            } else {
                passButton.setText("跳过");
            }
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Remaining time is rounded up: 2300 ms shows 3s, and 2000 ms shows 2s.
                int secondsUntilFinished = (int) Math.ceil(Float
                        .valueOf(millisUntilFinished) / 1000);
                if (getResources().getInteger(R.integer.site_id) == 26) {
                    passButton.setText("关闭" + secondsUntilFinished
                            + "s");
                } else {
                    passButton.setText("跳过 " + secondsUntilFinished
                            + "s");
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * An empty override, so the back key does nothing on the splash.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the dismiss listener before dismissing keeps dismiss() from starting reinitApp
        // or the second dialog while the screen is being destroyed.
        if (privacyDialog != null) {
            privacyDialog.setOnDismissListener(null);
            privacyDialog.dismiss();
        }
        if (adDialog != null) {
            adDialog.setOnDismissListener(null);
            adDialog.dismiss();
        }
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        if (watchAdLayout != null) {
            watchAdLayout.stopLightning();
        }
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            PlayMedia3Util player = PlayMedia3Util.INSTANCE;
            // The shared player is released only if its current tag is the one this screen set, so
            // a video owned by another screen keeps playing.
            if (PlayMedia3Util.currentTag.equals("StartActivity")) {
                player.release();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // In normal mode, the new intent replaces the old one and refreshes accountRemoved.
            // The null-intent branch restarts skipTimer, and any exception closes the splash.
            if (AppConfig.baseFunctionMode) {
                Intent mainIntent = new Intent(mContext, BaseFunctionActivity.class);
                startActivity(mainIntent);
                finish();
            } else {
                setIntent(intent);
                if (intent != null) {
                    try {
                        accountRemoved = intent.getBooleanExtra("account_removed", false);
                    } catch (Exception e) {
                    }
                } else {
                    if (skipTimer != null) {
                        skipTimer.cancel();
                        skipTimer = null;
                    }
                    skipTimer = new SkipCountDown(adDuration, 1000);
                    skipTimer.start();
                }
            }
        } catch (Exception e) {
            closeStartPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug("onPause",
                "removeQfAdapterWithDivider runnable");
        // Blocks tryJumpToMain from jumping while the screen is hidden.
        canJump = false;
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            if (isVideoPlaying) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A policy dialog that was dismissed without consent, for example while the screen was in
        // the background, is shown again.
        if (privacyDialogShowing && privacyDialog != null && !privacyDialog.isShowing()) {
            // 重新弹出隐私政策弹窗
            privacyDialog.showPrivacyDialog();
        }

        // After one stop, each resume with consent in place reruns initAfterAgree, which reloads
        // the start data.
        if (hasStopped && !privacyDialogShowing && BaseSettingUtils.isPrivacyAgreed) {
            initAfterAgree();
        }

        // A jump requested while paused, which left canJump true, happens now. canJump then stays
        // true until the next pause.
        if (canJump) {
            tryJumpToMain();
        }
        canJump = true;
    }

    /**
     * Used by the GDT splash callbacks. It jumps at once while resumed; otherwise it marks the
     * request so the next onResume performs it.
     */
    public final void tryJumpToMain() {
        if (canJump) {
            enterMainActivity();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the shared player only when the video view is showing and is not already marked
        // as playing.
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            if (!isVideoPlaying) {
                PlayMedia3Util.INSTANCE.resume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hasStopped = true;
        // Stopping cancels skipTimer, so its message 1 won't end the splash in the background, and
        // any pending push message is dropped.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        ConfigManager.getInstance().putString("pushMsg", null);
    }

    /**
     * 加载广告图片
     */
    public final void loadAdImage(QfAdEntity entity, ImageView imgView, boolean showImage, int timeSkip) {
        // Hides the video controls and starts the optional early jumpTimer from time_skip before
        // the image request.
        voiceCheckBox.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        if (timeSkip > 0) {
            if (jumpTimer != null) {
                jumpTimer.cancel();
                jumpTimer = null;
            }
            jumpTimer = new JumpCountDown(timeSkip, 1000);
            jumpTimer.start();
        }
        // Skips the Glide request for a finishing or destroyed activity, since Glide rejects loads
        // for a destroyed activity.
        if (!isFinishing() && !isDestroyed()) {
            Glide
                    .with(imgView)
                    .load(Uri.parse("" + entity.getAttach().get(0).getUrl()))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .error(R.color.transparent)
                    .placeholder(R.color.transparent)
                    .centerCrop()
                    .listener(new AdImageListener(entity, imgView, showImage))
                    .into(imgView);
        }
    }

    /**
     * Chooses what the splash shows, in fixed order: a random local ad, else a cloud ad with a
     * non-zero id, else the GDT splash when the open_gdt flag is on, else the logo alone. For
     * example, three local ads give nextInt(3), an index from 0 to 2. With an empty list, adEntity
     * keeps whatever an earlier call chose.
     */
    public final void showStartAds(final List<QfAdEntity> entities) {
        Random random = new Random();
        if (entities.size() > 0) {
            int i = random.nextInt(entities.size());
            adEntity = entities.get(i);
        }
        if (adEntity != null) {
            contentFrame.setVisibility(View.VISIBLE);
            cloudAdImage.setVisibility(View.INVISIBLE);
            showAdContent(adEntity);
        } else if (cloudAdEntity != null && cloudAdEntity.getAd_id() != 0) {
            contentFrame.setVisibility(View.INVISIBLE);
            cloudAdImage.setVisibility(View.VISIBLE);
            showAdContent(cloudAdEntity);
        } else if (gdtAdEntity != null && ResourceUtils.getBoolean(R
                .bool.open_gdt)) {
            contentFrame.setVisibility(View.VISIBLE);
            cloudAdImage.setVisibility(View.INVISIBLE);
            updateClickAreaLayout(gdtAdEntity.getFull_screen() == 1 ? true : false, null);
            // The GDT timeout is given in seconds and turned into ms, or 3000 when unset; 5
            // becomes 5000.
            int timeout =
                    (gdtAdEntity.getTimeout() != 0 ? gdtAdEntity.getTimeout() * 1000
                            : 3000);
            adTagText.setVisibility(View.GONE);
            // The frame is emptied before it is handed to GDTUtils as the container, and the skip
            // button stays invisible until ticks label it.
            contentFrame.removeAllViews();
            passButton.setVisibility(View.INVISIBLE);
            GDTUtils.showSplashAd(this, contentFrame,
                    passButton, gdtAdEntity.getAndroid_media_id(),
                    gdtAdEntity.getAndroid_ad_id(), new GDTSplashADListener() {
                        @Override
                        public void onADDismissed() {
                            // Both dismissal and a missing ad go through tryJumpToMain, so a
                            // paused screen waits for onResume.
                            tryJumpToMain();
                        }

                        @Override
                        public void onNoAD() {
                            tryJumpToMain();
                        }

                        @Override
                        public void onADPresent() {
                        }

                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onADTick(long l) {
                            // Tick ms round to the nearest second, with a floor of 1: 2400 shows
                            // 2s, and 300 shows 1s.
                            int i = Math.round(l / 1000f);
                            if (i <= 0) {
                                i = 1;
                            }
                            if (getResources().getInteger(R.integer.site_id) == 26) {
                                passButton.setText(String.format("关闭 %ds", i));
                            } else {
                                passButton.setText(String.format("跳过 %ds", i));
                            }
                        }

                        @Override
                        public void onClick() {
                            // Records and reports the GDT click with the Android ad id and an
                            // empty name.
                            UserCache.recordAdClick(mContext,
                                    gdtAdEntity.getAd_type(),
                                    String.valueOf(1),
                                    gdtAdEntity.getAndroid_ad_id());
                            UserCache.reportAdClick(gdtAdEntity.getAndroid_ad_id(), "1", "");
                        }
                    }, timeout);
        } else {
            logoLayout.setVisibility(View.VISIBLE);
            adTagText.setVisibility(View.GONE);
            // A one-second adDuration makes the following skipTimer end the logo-only splash
            // quickly.
            adDuration = 1000;
            startImage.setVisibility(View.INVISIBLE);
            passButton.setVisibility(View.GONE);
            // 没有可用的广告时，按默认时长跳转
            setupSkipAndTimer();
        }
    }

    /**
     * The single continuation after start data and any skin download. The guide comes first and is
     * marked shown before it opens, a restart goes straight to the main screen, and anything else
     * shows ads from the given JSON.
     */
    public final void dispatchStartData(String rawJson) {
        if (shouldShowGuide()) {
            ConfigManager.getInstance().putBoolean("has_show_guide", true);
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else if (restartFlag) {
            enterMainActivity();
        } else {
            parseAndShowAds(rawJson);
        }
    }

    /**
     * Applies the base activity's theme hooks: no translucent bar, no autosize and no loading
     * view. The immersive flags hide the status and navigation bars and lay out as if they were
     * hidden.
     */
    @Override
    public void setAppTheme() {
        setTransparencyBar(false);
        setUseAutoSize(false);// 设置不启用自动屏幕适配方案
        // 设置是否显示加载布局
        setIsShowLoadingView(false);
        // 隐藏状态栏和导航栏
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Stores the raw list under "start_ad" only if it holds a usable entry: a 501 with both ad and
     * media ids, or a 500 inside its dates with a first attachment URL. Otherwise it stores an
     * empty string, so a list holding only 510 smart ads is cleared.
     */
    public final void cacheStartAdList(@Nullable List<ModuleItemEntity> adList) {
        if (adList != null && adList.size() > 0) {
            boolean gdtValid = false;
            boolean qfValid = false;
            for (ModuleItemEntity item : adList) {
                switch (item.getType()) {
                    case 501:
                        GdtAdEntity gdtAdEntity = JsonUtils.convert(item.getData(),
                                GdtAdEntity.class);
                        if (gdtAdEntity != null)
                            if (!TextUtils.isEmpty(gdtAdEntity.getAndroid_ad_id()) && !TextUtils.isEmpty(gdtAdEntity.getAndroid_media_id())) {
                                gdtValid = true;
                            }
                        break;
                    case 500:
                        QfAdEntity adEntity = JsonUtils.convert(item.getData(), QfAdEntity.class);
                        if (adEntity != null && DateUtils.isInTimeRange(adEntity.getStart_at(), adEntity.getExpire_at())
                                && (adEntity.getAttach() != null) && (adEntity.getAttach().size() > 0)
                                && (adEntity.getAttach().get(0) != null) && !TextUtils.isEmpty(adEntity.getAttach().get(0).getUrl())) {
                            qfValid = true;
                        }
                        break;
                    default:
                        break;
                }
            }
            if (qfValid || gdtValid) {
                String cacheData = JSON.toJSONString(adList);
                ConfigManager.getInstance().putString("start_ad", cacheData);
            } else {
                ConfigManager.getInstance().putString("start_ad", "");
            }
        } else {
            ConfigManager.getInstance().putString("start_ad", "");
        }
    }

    /**
     * 删除超过一定天数的广告视频,有太多无用的缓存视频
     */
    public final void deleteExpiredVideos(final float limitDay) {
        // Runs on a plain background thread so the file scan stays off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //检查视频缓存目录中文件的修改时间
                File file = new File(AppPaths.VIDEO_CACHE_DIR);
                if (file.exists()) {
                    long nowTime = System.currentTimeMillis();
                    File[] childFiles = file.listFiles();
                    for (File temp : childFiles) {
                        if (temp.getName().contains(".mp4")) {
                            // Age in ms is divided by 86,400,000 ms per day. With limitDay 2, an
                            // .mp4 modified 50 hours ago (about 2.08 days) is deleted, while one
                            // modified 47 hours ago stays.
                            if ((nowTime - temp.lastModified()) * 1.0f / (1000 * 60 * 60 * 24) > limitDay) {
                                temp.delete();
                            }
                        }
                    }
                }
            }
        }).start();
    }

}
