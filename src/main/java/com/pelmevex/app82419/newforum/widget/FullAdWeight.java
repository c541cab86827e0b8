/*
 * Shows one full-screen start ad and then hands control back through CallBack. showAd parses a
 * module item into an own ad, a smart cloud ad fetched asynchronously, or a GDT splash config, and
 * showRandomAd picks one in that order of priority. setQfAd renders an own or cloud ad as an image
 * or video, sets the tag, skip button and click target, and starts the display countdown; the GDT
 * path lets GDTUtils drive the screen. Every exit (countdown end, skip, ad click, GDT dismiss,
 * resume after stop) goes through jumpMainTab, which cancels both timers, calls next and
 * unregisters the lifecycle observer added in initView.
 */
package com.pelmevex.app82419.newforum.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.adapter.TextTruncateUtils;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.LightningConstraintLayout;
import com.pelmevex.app82419.wedgit.AppCountDownTimer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.gdt.GDTSplashADListener;
import com.qianfanyun.base.util.CloudAdUtils;
import com.qianfanyun.base.util.GDTUtils;
import com.qianfanyun.base.util.UserCache;
import com.qianfanyun.base.wedgit.playvideo.ExoRenderView;
import com.qianfanyun.base.wedgit.playvideo.PlayMedia3Util;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.ResourceUtils;

import config.AppPaths;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import parser.JsonParser;

import time.TimeUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * 带SDV全屏广告位控件
 */
public class FullAdWeight extends LinearLayout implements LifecycleObserver {
    /**
     * Own ad chosen by showRandomAd; it takes precedence over cloudAdEntity both for display and
     * in the click handler.
     */
    private QfAdEntity qfAdEntity;
    public Context mContext;
    CallBack callBack;
    private ImageView img_start, img_logo, sdvCloudAd;
    private TextView tvAdTag, tvWatchAd;
    private RelativeLayout rlLogo;
    private LightningConstraintLayout lightningConstraintLayout;
    /**
     * Display countdown of show_time ms; on finish it leaves the screen, and every cancel also
     * nulls this field.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Optional countdown of time_skip ms; for images the Glide listener cancels it once the load
     * succeeds or fails, so it only ends the screen if the image is still loading.
     */
    private TimeSkipCountDownTimer timeSkipCountDownTimer;
    private Button btn_pass;
    private FrameLayout fl_layout;
    private ExoRenderView videoView;
    private CheckBox cb_voice;
    /**
     * Set only by a type 501 item and cleared when the cloud load comes back empty; used only when
     * no own or cloud ad is available.
     */
    private GdtAdEntity gtdAdEntity;
    /**
     * Filled by the cloud observer with adContentType 1, which setQfAd and the click handler use
     * to treat it as a cloud ad.
     */
    private QfAdEntity cloudAdEntity;
    /**
     * Milliseconds; setQfAd replaces it (0 from the server becomes 3000) before startTimer reads
     * it.
     */
    private int show_time = 1000;//显示时长
    /**
     * Set by onStop only when it cancelled a running display countdown, and consumed by onResume.
     */
    public boolean canJump = false;
    /**
     * Button tip text longer than this many characters is shortened with a "..." suffix.
     */
    private static final int MAX_WATCH_AD_LENGTH = 12;
    /**
     * Kept current by the video render listener; it stops setQfAd from rebinding a playing video
     * and lets onPause pause only while playing.
     */
    private boolean mIsPlaying = false;


    public FullAdWeight(Context context) {
        super(context);
        initView(context);
    }

    public FullAdWeight(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public FullAdWeight(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Requires the current activity to be an AppCompatActivity, because of the cast; the observer
     * stays registered until jumpMainTab removes it.
     */
    private void initView(Context context) {
        ((AppCompatActivity) AppManager.getCurrentActivity()).getLifecycle().addObserver(this);
        mContext = context;
        View view = inflate(context, R.layout.layout_full_ad, this);
        btn_pass = view.findViewById(R.id.btn_pass);
        cb_voice = view.findViewById(R.id.cb_voice);
        img_start = view.findViewById(R.id.img_start);
        tvAdTag = view.findViewById(R.id.tv_ad_tag);
        videoView = view.findViewById(R.id.videoView);
        fl_layout = view.findViewById(R.id.fl_layout);
        sdvCloudAd = view.findViewById(R.id.sdv_cloud_ad);
        tvWatchAd = view.findViewById(R.id.tv_watch_ad);
        lightningConstraintLayout = view.findViewById(R.id.rl_watch_ad);
        // The lightning button animates on its own; setQfAd also starts it and onDestroy stops it.
        lightningConstraintLayout.setAutoRun(true);
        rlLogo = view.findViewById(R.id.rl_logo);
    }


    /**
     * Single exit from the ad. The timers are cancelled first so that neither can fire again after
     * next has run, then the observer is detached from the activity that is current at this
     * moment.
     */
    private void jumpMainTab() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (timeSkipCountDownTimer != null) {
            timeSkipCountDownTimer.cancel();
            timeSkipCountDownTimer = null;
        }
        if (callBack != null) {
            callBack.next();
        }
        //解除生命周期绑定
        ((AppCompatActivity) AppManager.getCurrentActivity()).getLifecycle().removeObserver(this);
    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * next is called when the ad screen is done; gotoWebView is called after a click has routed to
     * the ad target, right before jumpMainTab calls next.
     */
    public interface CallBack {
        void next();

        void gotoWebView();
    }


    /**
     * Only type 510 returns early, because its choice is made in the cloud callback; types 500,
     * 501 and any other type fall through to showRandomAd at once. If a 510 item has no position
     * type, nothing is shown and no callback fires.
     */
    public void showAd(ModuleItemEntity moduleItemEntity) {
        final List<QfAdEntity> qfList = new ArrayList<>();
        switch (moduleItemEntity.getType()) {
            case 500:
                QfAdEntity entity = (QfAdEntity) JsonParser.parse(moduleItemEntity.getData(), QfAdEntity.class);
                // An own ad is kept only if it parsed, the current time is inside its start/expire
                // window, and its first attachment exists with a non-empty URL; otherwise the list
                // stays empty.
                if (entity != null && (TimeUtils.isInPeriod(entity.getStart_at(), entity.getExpire_at())) &&
                        entity.getAttach() != null && entity.getAttach().size() > 0 && entity.getAttach().get(0) != null && !TextUtils.isEmpty(entity.getAttach().get(0).getUrl())) {
                    qfList.add(entity);
                }
                break;
            case 510:
                SmartCloudAdEntity smartCloudAdEntity = (SmartCloudAdEntity) JsonParser.parse(moduleItemEntity.getData(), SmartCloudAdEntity.class);
                if (smartCloudAdEntity != null && smartCloudAdEntity.getPosition_type() != 0) {
                    // Each outcome (update, empty or fail) ends in showRandomAd with the same
                    // empty list, so a fetched cloud ad is shown only if qfAdEntity is still null.
                    CloudAdUtils.INSTANCE.loadAd(smartCloudAdEntity.getPosition_type(), 1, new CloudAdUtils.CloudDataObserver() {
                        @Override
                        public void update(@Nullable AdContentEntity adContentEntity) {
                            // Content with img_show_type 0 is not converted, and cloudAdEntity
                            // keeps its earlier value.
                            if (adContentEntity != null && adContentEntity.getImg_show_type() != 0) {
                                cloudAdEntity = CloudAdUtils.INSTANCE.toQfAdEntity(smartCloudAdEntity, adContentEntity);
                                if (cloudAdEntity != null) {
                                    cloudAdEntity.setAdContentType(1);
                                }
                            }
                            showRandomAd(qfList);
                        }

                        @Override
                        public void loadEmpty() {
                            gtdAdEntity = null;
                            showRandomAd(qfList);
                        }

                        @Override
                        public void loadFail() {
                            showRandomAd(qfList);
                        }
                    });
                }
                return;
            case 501:
                // Stored here and displayed only if showRandomAd finds neither an own ad nor a
                // cloud ad with a non-zero id, and the open_gdt flag is set.
                gtdAdEntity = (GdtAdEntity) JsonParser.parse(moduleItemEntity.getData(), GdtAdEntity.class);
                break;
            default:
                break;
        }
        showRandomAd(qfList);
    }

    /**
     * 随机展示广告逻辑
     *
     * @param qfList
     */
    private void showRandomAd(List<QfAdEntity> qfList) {
        // showAd adds at most one entry, so nextInt(1) always yields index 0 here. An empty list
        // leaves qfAdEntity as it was (null on the first call).
        Random r = new Random();
        if (qfList.size() > 0) {
            qfAdEntity = qfList.get(r.nextInt(qfList.size()));
        }

        // Priority is own ad, then cloud ad with a non-zero id, then GDT. If none applies, nothing
        // is shown and no exit is scheduled.
        if (qfAdEntity != null) {
            fl_layout.setVisibility(VISIBLE);
            sdvCloudAd.setVisibility(INVISIBLE);
            setQfAd(qfAdEntity);
        } else if (cloudAdEntity != null && cloudAdEntity.getAd_id() != 0) {
            fl_layout.setVisibility(INVISIBLE);
            sdvCloudAd.setVisibility(VISIBLE);
            setQfAd(cloudAdEntity);
        } else if (gtdAdEntity != null && ResourceUtils.getBoolean(R.bool.open_gdt)) {

            fl_layout.setVisibility(VISIBLE);
            sdvCloudAd.setVisibility(INVISIBLE);
            // A null entity hides the lightning button; only the logo and margins follow the
            // full_screen flag.
            displayBottomLogo(gtdAdEntity.getFull_screen() == 1, null);
            // Timeout comes in seconds with a 3000 ms default; for example, timeout 5 gives 5000
            // ms.
            int time_ms = 3000;
            if (gtdAdEntity.getTimeout() != 0) {
                time_ms = gtdAdEntity.getTimeout() * 1000;//单位换算毫秒
            }
            // The container is emptied and the skip button hidden before the SDK gets both, so the
            // SDK can place its own ad and control the button.
            tvAdTag.setVisibility(View.GONE);
            fl_layout.removeAllViews();

            btn_pass.setVisibility(INVISIBLE);
            GDTUtils.showSplashAd(AppManager.getCurrentActivity(), fl_layout, btn_pass, gtdAdEntity.getAndroid_media_id(), gtdAdEntity.getAndroid_ad_id(), new GDTSplashADListener() {

                @Override
                public void onADDismissed() {
                    // Dismissal and no-fill both leave the screen the same way, through
                    // jumpMainTab.
                    next();//广点通回调跳主页面
                }

                @Override
                public void onNoAD() {
                    next();
                }

                @Override
                public void onADPresent() {

                }

                @Override
                public void onClick() {
                    UserCache.reportAdClick(mContext, gtdAdEntity.getAd_type(), "1", gtdAdEntity.getAndroid_ad_id());
                    UserCache.recordGdtAdClick(gtdAdEntity.getAndroid_ad_id(), "1", "");
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                    // Rounds to whole seconds but never shows 0; for example, 2400 ms becomes 2
                    // and 400 ms would round to 0, so it becomes 1.
                    int sencods = Math.max(1, Math.round(millisUntilFinished / 1000f));
                    // Site 26 gets a different label than the other sites, here and in
                    // MyCountDownTimer.
                    if(getResources().getInteger(R.integer.site_id)==26){
                        btn_pass.setText(String.format("关闭 %ds", sencods));

                    }else{
                        btn_pass.setText(String.format("跳过 %ds", sencods));

                    }
                }

                @Override
                public void onClose() {

                }
            }, time_ms);


        }
    }

    private void next() {
        jumpMainTab();
    }

    /**
     * Order matters: the logo layout and labels are set first, then the media and click target,
     * and startTimer runs last so that it reads the show_time set here.
     */
    private void setQfAd(final QfAdEntity qfAdEntity) {
        int showLogo = qfAdEntity.getFull_screen();
        displayBottomLogo(showLogo == 1, qfAdEntity);

        if (qfAdEntity.getShow_ad() == 1) {
            tvAdTag.setVisibility(View.VISIBLE);
        } else {
            tvAdTag.setVisibility(GONE);
        }
        // Cloud ads show the server tag text; own ads show a fixed label.
        if (qfAdEntity.getAdContentType() == 1) {
            tvAdTag.setText(qfAdEntity.getTag_text());
        } else {
            tvAdTag.setText("广告");
        }

        // Time is in milliseconds; for example, 5000 gives a 5-second display countdown, and 0
        // falls back to 3000.
        show_time = qfAdEntity.getTime() != 0 ? qfAdEntity.getTime() : 3000;
        String buttonText = StringUtils.isEmpty(qfAdEntity.getButton_tip()) ? "点击立刻观看" : qfAdEntity.getButton_tip();
        if (buttonText.length() > MAX_WATCH_AD_LENGTH) {
            buttonText = TextTruncateUtils.substringWithSuffix(buttonText, 0, MAX_WATCH_AD_LENGTH, new StringBuilder(), "...");
        }

        tvWatchAd.setText(buttonText);
        lightningConstraintLayout.startAnim();
        final int time_skip = qfAdEntity.getTime_skip();
        // show_pass_type 0 shows the skip button; any other value hides it. For images the load
        // listener applies the same rule again.
        if (qfAdEntity.getShow_pass_type() == 0) {
            btn_pass.setVisibility(VISIBLE);
        } else {
            btn_pass.setVisibility(GONE);
        }
        // Attachment type 2 is played as video; every other type goes to an image branch chosen by
        // adContentType.
        if (qfAdEntity.getAttach().get(0).getType() == 2) {
            img_start.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            cb_voice.setVisibility(View.VISIBLE);
            if (videoView != null && !mIsPlaying) {
                PlayMedia3Util player = PlayMedia3Util.INSTANCE;
                player.bindView(videoView, ExoRenderView.ScaleType.FIT, true);
                player.play(qfAdEntity.getAttach().get(0).getUrl(), true);
                videoView.setRenderListener(new ExoRenderView.SimpleRenderListener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        super.onIsPlayingChanged(isPlaying);

                        mIsPlaying = isPlaying;
                    }
                });
                // is_mute 1 starts muted. The checkbox means sound on, so it is checked exactly
                // when is_mute is 0, and toggling it unmutes or mutes.
                videoView.setMute(qfAdEntity.getIs_mute() == 1);
                cb_voice.setChecked(qfAdEntity.getIs_mute() == 0);
                // The skip timer ends the screen after time_skip ms unless the load listener
                // cancels it first. For video it is never cancelled by a load, so it runs until
                // the screen is left.
                if (time_skip > 0) {
                    if (timeSkipCountDownTimer != null) {
                        timeSkipCountDownTimer.cancel();
                        timeSkipCountDownTimer = null;
                    }
                    timeSkipCountDownTimer = new TimeSkipCountDownTimer(time_skip, 1000);
                    timeSkipCountDownTimer.start();
                }
                cb_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
        } else if (qfAdEntity.getAdContentType() == 0) {
            img_start.setVisibility(VISIBLE);
            fl_layout.setVisibility(VISIBLE);
            sdvCloudAd.setVisibility(GONE);
            setSdvAttribute(qfAdEntity, img_start, false, time_skip);
        } else {
            img_start.setVisibility(GONE);
            fl_layout.setVisibility(GONE);
            sdvCloudAd.setVisibility(VISIBLE);
            (qfAdEntity.getStart_ad_click_area() == 1 ? lightningConstraintLayout : sdvCloudAd).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudAdUtils.INSTANCE.reportClick(qfAdEntity.getAd_id(), qfAdEntity.getAd_type(), 1);
                }
            });
            setSdvAttribute(qfAdEntity, sdvCloudAd, true, time_skip);
        }
        // Click area 1 makes only the lightning button navigate; otherwise the whole fl_layout
        // area does.
        if (qfAdEntity.getStart_ad_click_area() == 1) {
            setOnStartOnClickListener(lightningConstraintLayout);
        } else {
            setOnStartOnClickListener(fl_layout);
        }
        startTimer();
    }

    /**
     * Shared by own and cloud image ads: hides the video controls, arms the skip countdown, then
     * loads the first attachment with Glide using a 300 ms crossfade, a transparent placeholder
     * and error, and center crop.
     */
    private void setSdvAttribute(final QfAdEntity qfAdEntity, final ImageView sdvCloudAd, boolean isNeedAdjust, final int time_skip) {
        cb_voice.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        // Acts as a load timeout; for example, with time_skip 2000 the screen is left after 2 s
        // unless the image has loaded or failed by then.
        if (time_skip > 0) {
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            timeSkipCountDownTimer = new TimeSkipCountDownTimer(time_skip, 1000);
            timeSkipCountDownTimer.start();
        }
        RequestBuilder build = Glide.with(sdvCloudAd)
                .load(Uri.parse(qfAdEntity.getAttach().get(0).getUrl() + ""))
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .error(R.color.transparent)
                .placeholder(R.color.transparent)
                .centerCrop();
        build.listener(new StartSdvControllerListener(qfAdEntity, sdvCloudAd, isNeedAdjust)).into(sdvCloudAd);

    }

    /**
     * Ends the screen when it finishes; its ticks do nothing.
     */
    public class TimeSkipCountDownTimer extends AppCountDownTimer {

        public TimeSkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            jumpMainTab();
        }

        @Override
        public void onTick(long millisUntilFinished) {


        }
    }

    /**
     * Either result cancels the skip countdown. On success it also sets the skip button and, for
     * cloud ads, resizes the view. Returning false lets Glide still put the image or error
     * drawable into the target.
     */
    public class StartSdvControllerListener implements RequestListener<Drawable> {
        private boolean isNeedAdjust;
        private ImageView sdv;
        private QfAdEntity qfAdEntity;

        public StartSdvControllerListener(QfAdEntity qfAdEntity, ImageView sdv, boolean isNeedAdjust) {
            this.qfAdEntity = qfAdEntity;
            this.isNeedAdjust = isNeedAdjust;
            this.sdv = sdv;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            if (qfAdEntity.getShow_pass_type() == 0) {
                btn_pass.setVisibility(VISIBLE);
            } else {
                btn_pass.setVisibility(GONE);//跳过按钮隐藏
            }

            if (isNeedAdjust)
                adjustSdv(sdv, resource);
            return false;
        }
    }

    /**
     * Keeps the image ratio at full screen width; for example, a 1080x1920 image on a
     * 1080-pixel-wide screen gets a height of 1920 / 1080 * 1080 = 1920.
     */
    private void adjustSdv(ImageView sdv, Drawable resource) {
        if (resource != null) {
            ViewGroup.LayoutParams params = sdv.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) ((float) resource.getIntrinsicHeight() / (float) resource.getIntrinsicWidth() * AppPaths.screenWidth);//设置高度
            sdv.setLayoutParams(params);
        }
    }

    /**
     * 启动点击跳转
     *
     * @param img_start
     */
    private void setOnStartOnClickListener(View img_start) {
        img_start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止快速重复点击
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Own ad first, else the cloud ad; only cloud ads (content type 1) report here
                // through CloudAdUtils.
                QfAdEntity entity = qfAdEntity != null ? qfAdEntity : cloudAdEntity;
                if (entity.getAdContentType() == 1) {
                    CloudAdUtils.INSTANCE.reportClick(entity.getAd_id(), entity.getAd_type(), 1);
                }
                //广告被打开以后，倒计时页面和跳转页面都要销毁
                if (StringUtils.isEmpty("" + entity.getDirect()))
                    return;
                // Both timers are cancelled before routing, so neither can end the screen while
                // navigation starts; jumpMainTab then finds them null.
                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                    myCountDownTimer = null;
                }
                if (timeSkipCountDownTimer != null) {
                    timeSkipCountDownTimer.cancel();
                    timeSkipCountDownTimer = null;
                }
                UserCache.reportAdClick(mContext, entity.getAd_type(), "1", String.valueOf(entity.getAd_id()));
                UserCache.recordAdClick(entity.getAd_id(), "1", entity.getName());

                // Routes to the ad target, then tells the host through gotoWebView before
                // jumpMainTab calls next.
                IntentRouter.route(mContext, entity.getDirect(), false);//通过跳转地址进行相应的跳转
                callBack.gotoWebView();
                jumpMainTab();
            }
        });
    }

    /**
     * Wires the skip button to leave the screen, then restarts the display countdown with 1-second
     * ticks, cancelling any earlier one so only one runs.
     */
    private void startTimer() {
        btn_pass.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtil.isFastClick()) return;

                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                    myCountDownTimer = null;
                }
                jumpMainTab();
            }
        });

        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        myCountDownTimer = new MyCountDownTimer(show_time, 1000);
        myCountDownTimer.start();
    }

    /**
     * Shows the remaining seconds on the skip button while it runs and leaves the screen when it
     * ends.
     */
    public class MyCountDownTimer extends AppCountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if(getResources().getInteger(R.integer.site_id)==26){
                btn_pass.setText("关闭");

            }else{
                btn_pass.setText("跳过");

            }
            // Clears its own field first, so jumpMainTab does not cancel it again.
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
                myCountDownTimer = null;
            }

            jumpMainTab();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Rounds up; for example, 2500 ms shows 3 and 1000 ms shows 1.
                int time = (int) Math.ceil(Float.valueOf(millisUntilFinished) / 1000);
                if(getResources().getInteger(R.integer.site_id)==26){
                    btn_pass.setText("关闭" + time + "s");

                }else{
                    btn_pass.setText("跳过 " + time + "s");

                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The lightning button is visible only for an own or cloud entity with click area 1. Full
     * screen hides the bottom logo and pins the button 150 dp above the parent bottom; otherwise
     * the button sits 55 dp above rl_logo, and the logo is shown only when the config has a bottom
     * logo.
     */
    private void displayBottomLogo(boolean isFullScreen, QfAdEntity qfEntity) {
        lightningConstraintLayout.setVisibility((qfEntity != null && qfEntity.getStart_ad_click_area() == 1) ? VISIBLE : GONE);//闪电按钮
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lightningConstraintLayout.getLayoutParams();
        if (isFullScreen) {
            rlLogo.setVisibility(View.GONE);
            layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 150f);
            layoutParams.removeRule(RelativeLayout.ABOVE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 55f);
            /**
             * 服务器下发底部logo为空则隐藏ui
             */
            if (!StringUtils.isEmpty(ConfigProvider.getInstance(mContext).getConfig().getBase_setting().getApp_start_ad_logo_bottom())){
                rlLogo.setVisibility(View.VISIBLE);
            }else {
                rlLogo.setVisibility(View.GONE);
            }
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.rl_logo);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }


        // Reapplied so that the margin and rule changes on the params take effect.
        lightningConstraintLayout.setLayoutParams(layoutParams);
    }

    /**
     * Called only while still registered, so once jumpMainTab has removed the observer, this no
     * longer runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Both countdowns and the lightning animation are stopped.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (timeSkipCountDownTimer != null) {
            timeSkipCountDownTimer.cancel();
            timeSkipCountDownTimer = null;
        }

        if (lightningConstraintLayout != null) {
            lightningConstraintLayout.stopAnim();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Stops the shared player only when a video ad is on screen.
        if (videoView.getVisibility() == VISIBLE) {
            PlayMedia3Util.INSTANCE.stop();
        }
        // Stopping cancels the display countdown; canJump makes the return leave the ad instead.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
            canJump = true;
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // A countdown that a stop cancelled is not run again: the return leaves the ad, as its end
        // would have.
        if (canJump) {
            canJump = false;
            jumpMainTab();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // mIsPlaying comes from the render listener, so a video that has not started yet is not
        // paused.
        if (videoView.getVisibility() == VISIBLE && mIsPlaying) {
            videoView.pause();
        }
    }


}
