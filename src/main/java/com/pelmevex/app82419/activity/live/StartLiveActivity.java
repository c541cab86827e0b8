/*
 * Runs the anchor's side of a live. requestStart disables the start controls, shows a loading
 * dialog and calls LiveApi.startLive, whose answer goes to LiveStartResultCallback. startLive
 * stores liveBean, swaps the panels for the top bar and wires a stream session to this screen's
 * listeners. The handler keeps the duration clock ticking once per second. stopLive and onDestroy
 * both stop streaming, clear pending ticks and call finishLive.
 */
package com.pelmevex.app82419.activity.live;

import android.app.ProgressDialog;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.pelmevex.app82419.databinding.ActivityStartliveBinding;
import com.pelmevex.app82419.entity.live.LiveEntity;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.Locale;

import api.LiveApi;
import dialog.LoadingDialogs;
import live.LiveStreamManager;
import network.ApiClient;

/**
 * The anchor's live screen: a start button (portrait or landscape panel) asks the server to start a
 * live and then streams (a plain stand-in session that reports its states to this screen's
 * listeners); while living, the top bar shows the heat, the viewers and how long it has run, and
 * closing asks first, finishes the live on the server and opens its summary.
 */
public class StartLiveActivity extends BaseActivity {
    /** Sent by the stream's ready listener: the stream runs, the clock starts. */
    public static final int MSG_READY = 100;
    /**
     * Repeat message for the clock. Only MSG_READY resets the start time.
     */
    private static final int MSG_TICK = 101;

    /**
     * These public fields are shared with the listener and callback classes that are given this
     * activity.
     */
    public ActivityStartliveBinding binding;
    public Handler handler;
    public ProgressDialog loadingDialog;
    /** The live the server started; null before. */
    public LiveEntity liveBean;
    public LiveStreamManager.StreamSession streamSession;
    /** The screen recorder, while a recording runs (none is started here). */
    public MediaRecorder recordingHelper;
    /** How long the live has run, "mm:ss". */
    public String duration = "00:00";
    public boolean isPaused;
    public boolean isLiveOn;
    public boolean isStreamReady;
    public boolean hasRequestedStream;
    public boolean isFinishingLive;
    public boolean isUserStoppedLive;
    public boolean isMusicEnabled;
    public boolean musicClosed;
    /** Whether the stream restarts by itself when the session asks. */
    public boolean autoRestart;
    public String pendingMusic;
    public String pendingMusicName;
    /**
     * Set when MSG_READY arrives. Durations are measured from it on elapsedRealtime, which keeps
     * counting while the device sleeps.
     */
    private long startedAt;

    @Override
    public void init(Bundle savedInstanceState) {
        binding = (ActivityStartliveBinding) new StartLiveBindingInflater(this).invoke();
        // Every message updates the clock: MSG_READY first resets startedAt, then each message
        // schedules MSG_TICK one second later. The clock therefore runs until callbacks are
        // removed. For example, 125 s elapsed shows 02:05.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == MSG_READY) {
                startedAt = SystemClock.elapsedRealtime();
            }
            long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            // Locale.ROOT keeps the digits ASCII whatever the device locale.
            duration = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
            binding.h.duration.setText(duration);
            handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
            return true;
        });
        binding.ivBack.setOnClickListener(new StartLiveClickListener());
        binding.f.s.setOnClickListener(v -> requestStart());
        binding.e.s.setOnClickListener(v -> requestStart());
        binding.f.r.setOnClickListener(v -> showPanel(false));
        binding.e.r.setOnClickListener(v -> showPanel(true));
        binding.h.close.setOnClickListener(v -> showDialog("closelive", "确定结束直播吗？"));
        binding.k.setOnClickListener(v -> showDialog("music", "确定关闭音乐吗？"));
        binding.tvStopRecord.setOnClickListener(new RecordingStopClick(this));
        // The avatar tap passes the anchor's user id, or null while no live or user is known.
        binding.h.h.root.setOnClickListener(v -> new StartLiveInitViewLambda(this).invoke(
                liveBean == null || liveBean.getData() == null || liveBean.getData().getUser() == null
                        ? null : liveBean.getData().getUser().getUser_id()));
    }

    @Override
    public void setAppTheme() {
    }

    /** Shows the landscape (true) or the portrait start panel. */
    public void showPanel(boolean landscape) {
        binding.e.root.setVisibility(landscape ? View.VISIBLE : View.GONE);
        binding.f.root.setVisibility(landscape ? View.GONE : View.VISIBLE);
    }

    /** Asks the server to start a live; the start buttons wait for its answer. */
    public void requestStart() {
        // All four panel buttons are disabled so no second start request or panel switch happens
        // while the server answers.
        binding.f.s.setEnabled(false);
        binding.e.s.setEnabled(false);
        binding.f.r.setEnabled(false);
        binding.e.r.setEnabled(false);
        loadingDialog = LoadingDialogs.create(mContext);
        loadingDialog.setMessage("正在开启直播...");
        loadingDialog.show();
        ApiClient.getInstance().create(LiveApi.class).startLive().enqueue(new LiveStartResultCallback(this));
    }

    /** Streams the live the server started: the top bar shows it, the session reports its states. */
    public void startLive(LiveEntity data, boolean restart) {
        // Without data nothing changes, and the start buttons stay as requestStart left them.
        if (data == null || data.getData() == null) {
            return;
        }
        liveBean = data;
        binding.e.root.setVisibility(View.GONE);
        binding.f.root.setVisibility(View.GONE);
        binding.h.i.setVisibility(View.VISIBLE);
        if (data.getData().getUser() != null) {
            ImageLoadUtils.loadImage(binding.h.h.avatar, data.getData().getUser().getAvatar());
        }
        LiveStreamManager.StreamSession session = LiveStreamManager.createStreamSession();
        session.stateListeners.add(new StreamStateLoggingListener(this));
        session.stateListeners.add(new StreamingStateListener(this));
        // autoRestart is read once here, so changing it later does not affect this session.
        session.sessionListener = autoRestart ? new RestartStreamingListener() : new EmptyStreamSessionListener();
        session.readyListener = new HandlerMessageCallback(this);
        session.start();
    }

    /** Ends the stream and finishes the live on the server; restart keeps this screen. */
    public void stopLive(boolean restart) {
        // Requires liveBean with data, since liveBean.getData().getId() is dereferenced without
        // checks. Removing callbacks freezes the duration at its last value.
        LiveStreamManager.showLoading(mContext, "正在结束直播...");
        LiveStreamManager.stopStreaming();
        isLiveOn = false;
        handler.removeCallbacksAndMessages(null);
        ApiClient.getInstance().create(LiveApi.class).finishLive(liveBean.getData().getId())
                .enqueue(new LiveFinishCallback(restart, this));
    }

    /** Back: a running live asks before it closes; otherwise the screen closes. */
    public void onBackClick() {
        // isLiveOn is cleared by stopLive and onDestroy. While it is set, back goes through the
        // confirmation dialog.
        if (isLiveOn) {
            showDialog("closelive", "确定结束直播吗？");
        } else {
            finish();
        }
    }

    /** The back button's action (see {@link StartLiveClickListener}). */
    public static void onBackViewClick(View view) {
        ((StartLiveActivity) view.getContext()).onBackClick();
    }

    public void showDialog(String type, String message) {
        Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        // The type picks the confirm action. "music" and "living" share one handler, and every
        // other type, such as "closelive", goes to the close handler.
        if ("music".equals(type) || "living".equals(type)) {
            dialog.getConfirmButton().setOnClickListener(new MusicOrLivingDialogClick(dialog, type, this));
        } else {
            dialog.getConfirmButton().setOnClickListener(new LocationCloseLiveClick(dialog, type, this));
        }
        dialog.showInfo(message, "确定", "取消");
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ticks are removed so the handler no longer updates views of the destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // Only a live still running is ended here. A live ended through stopLive has already
        // cleared isLiveOn.
        if (isLiveOn) {
            LiveStreamManager.stopStreaming();
            isLiveOn = false;
            if (liveBean != null && liveBean.getData() != null) {
                // The screen is gone: a restart's callback opens no summary.
                ApiClient.getInstance().create(LiveApi.class).finishLive(liveBean.getData().getId())
                        .enqueue(new LiveFinishCallback(true, this));
            }
        }
    }
}
