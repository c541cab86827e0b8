/*
 * Shows one user's dating profile, identified by the uid argument. It loads that profile with a
 * single network request and fills photos, declaration, voice clip, tags, auth tags and the hidden
 * detail rows from the response. The status fields copied from the response feed refreshViewState,
 * which derives maskStatus and tipsStatus. Those two values decide which sections onSuc shows and
 * which dialog or viewer a photo tap in handlePhotoClick opens. Setup must run in this order:
 * initVariables creates the lists, adapters and dialogs before refreshUserInfo fills them. The
 * fragment is registered on the app bus from onCreate until onDestroy and reloads on login and
 * user-info refresh events.
 */
package com.pelmevex.app82419.fragment.person;

import network.ApiClient;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ApiCallback;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.EditPersonInfoActivity;
import com.pelmevex.app82419.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app82419.activity.My.adapter.PersonLevelAdapter;
import com.pelmevex.app82419.activity.photo.MakeFriendPhotoActivity;
import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app82419.entity.pai.PaiFriendChooseEntity;
import com.pelmevex.app82419.fragment.adapter.HorizontalPhotoAdapter;
import com.pelmevex.app82419.fragment.adapter.LikerListAdapter;
import com.pelmevex.app82419.wedgit.AutoLineFeedLayoutManager;
import com.pelmevex.app82419.wedgit.ThreeItemDialog;
import com.pelmevex.app82419.wedgit.labelLayout.LabelLayout;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.my.UserTagEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.CanScrollVerticallyDelegate;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.DensityUtil;

import api.PaiMeetApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import event.RefreshUserInfoEvent;
import event.ReviewStatusEvent;

import user.UserManager;

import retrofit2.Call;

import message.BusMessage;

/**
 * Implements CanScrollVerticallyDelegate by forwarding to svRoot, so an outer scroll container can
 * tell whether this page still has room to scroll before taking over the gesture.
 */
public class DataListFragment extends BaseScrollFragment implements CanScrollVerticallyDelegate {

    /**
     * Stays -1 until a response arrives, and refreshViewState resets it to -1 for a logged-out
     * viewer when the admin flag is off. handlePhotoClick only reads it when it is not -1, and it
     * acts only on the values 0 and 2.
     */
    public int reviewStatusMe = -1;
    /**
     * Set only by refreshViewState. Value 0 opens the photo viewer, 1 to 4 and 6 each pick a
     * dialog in handlePhotoClick, and 5 makes onSuc hide the dating sections. It starts at -1,
     * which matches no case.
     */
    public int tipsStatus = -1;
    /**
     * Parallel to labelColors. Tag i takes index i % 4 in both arrays, so a tag's background and
     * its text color always come from the same slot.
     */
    public static final int[] labelDrawables = {
            R.drawable.label_selected_fffa9a9,
            R.drawable.label_selected_15bfff,
            R.drawable.label_selected_50d165,
            R.drawable.label_selected_ff961b,
    };
    public static final int[] labelColors = {
            R.color.color_ffa9a9,
            R.color.color_15bfff,
            R.color.color_50d165,
            R.color.color_ff961b,
    };
    @BindView(R.id.rl_photo)
    RelativeLayout rl_photo;
    @BindView(R.id.tv_photo_num)
    TextView tv_photo_num;
    @BindView(R.id.ll_jiaoyou_photo)
    LinearLayout ll_jiaoyou_photo;
    @BindView(R.id.rv_jiaoyou_photo)
    RecyclerView rv_jiaoyou_photo;
    @BindView(R.id.rl_constellation)
    RelativeLayout rl_constellation;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.ll_age)
    LinearLayout ll_age;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.v_bottom_gradient)
    View v_bottom_gradient;
    /**
     * One of the two containers that can hold the inflated auth-tag layout. onSuc fills either
     * this one or vs_auth_jiaoyou, depending on the join and friend state.
     */
    @BindView(R.id.ll_auth_info)
    LinearLayout vs_auth_info;
    @BindView(R.id.ll_auth_jiaoyou)
    LinearLayout vs_auth_jiaoyou;
    @BindView(R.id.line_constellation)
    View lineConstellation;
    @BindView(R.id.div_jiaoyou)
    View div_jiaoyou;
    @BindView(R.id.div_jiaoyou2)
    View div_jiaoyou2;
    @BindView(R.id.div_jiaoyou_age)
    View div_jiaoyou_age;
    @BindView(R.id.ll_tags)
    LinearLayout ll_tags;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.lbl_label)
    LabelLayout lbl_label;
    @BindView(R.id.tv_yuyin_time)
    TextView tv_yuyin_time;
    @BindView(R.id.btn_play_anim)
    Button btn_play_anim;
    @BindView(R.id.rl_yuyin)
    RelativeLayout rl_yuyin;
    @BindView(R.id.div_yuyin)
    View div_yuyin;
    @BindView(R.id.ll_yuyintiao)
    LinearLayout ll_yuyintiao;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    @BindView(R.id.tv_declaration)
    TextView tv_declaration;//个人声明
    @BindView(R.id.rl_jiaoyou)
    RelativeLayout rl_jiaoyou;

    @BindView(R.id.div_jiaoyou_info)
    View div_jiaoyou_info;

    @BindView(R.id.ll_jiaoyou_info)
    LinearLayout ll_jiaoyou_info;

    @BindView(R.id.sv_root)
    ScrollView svRoot;
    /**
     * Inflated by showHiddenInfo only when maskStatus is 3. A stub can inflate once, so infoView
     * keeps the result.
     */
    @BindView(R.id.vs_info)
    ViewStub vs_info;
    /**
     * Null until showHiddenInfo first inflates vs_info; after that it holds the detail rows that
     * later refreshes update in place.
     */
    private View infoView;
    @Override
    public void onRefreshData() {

    }

    public class EmptyScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {

        }

    }

    /**
     * Renders photoList horizontally in rv_jiaoyou_photo. Its click callback, wired in initEvent,
     * passes the tapped position to handlePhotoClick.
     */
    public HorizontalPhotoAdapter photoAdapter;

    /**
     * Backs photoAdapter. It holds the returned photos plus blank placeholder entries up to the
     * total photo count, so it can be longer than attachList.
     */
    public ArrayList<PhotoInfoEntity> photoList;
    public List<MakeFriendsData.Liker> likers;
    /**
     * Holds only the photos actually returned, converted for the full-screen viewer.
     * handlePhotoClick passes it, whole or only its first item, to PhotoSeeAndSaveActivity.
     */
    public ArrayList<AttachesEntity> attachList;

    public LikerListAdapter likerAdapter;
    /**
     * The data from the last successful load, null before the first one. playAudio reads its audio
     * URL.
     */
    public MakeFriendsData friendsData;
    public int userId;
    /**
     * Per-field visibility flags from the response. A flag of 0 hides the matching row in onSuc
     * and showHiddenInfo even when the value is present.
     */
    public MakeFriendsData.UserInfoStatus userInfoStatus;
    public int loginUid;
    /**
     * The first four are copied from each response. maskStatus is derived by refreshViewState: 3
     * allows full viewing and hidden info, while 1 and 2 restrict it. It is also stamped onto
     * every photo entity.
     */
    public int privacyStatus, joinStatus, isFriend, joinStatusMe, maskStatus;
    /**
     * One instance of each dialog is shared by every prompt. Each show replaces the button
     * listeners, so only the most recent prompt's actions run.
     */
    public ThreeItemDialog tipDialog;
    public Custom2btnDialog twoButtonDialog;
    /**
     * Both are non-null only while a clip plays. They are cleared on completion, in onPause and in
     * onDestroy, and onClick uses mediaPlayer to avoid starting a second clip.
     */
    public AnimationDrawable audioAnimation;
    public MediaPlayer mediaPlayer;
    public RecyclerView authRecyclerView;
    /**
     * True when the auth tags went into the general info block. onSuc then hides lineConstellation
     * if tv_more is gone and tags exist.
     */
    public boolean authInfoMode;
    /**
     * A single adapter and layout manager are reused by whichever auth container onSuc fills.
     * showAuthTags attaches them to the RecyclerView found in the freshly inflated layout.
     */
    public PersonLevelAdapter levelAdapter;
    public AutoLineFeedLayoutManager autoLayoutManager;

    /**
     * Both are set from 1/0 integers on every successful load, before refreshViewState reads
     * adminNeedVip.
     */
    public Boolean adminNeedVip;
    public Boolean meetVip;

    public int lastOffset;
    public boolean isLoading;

    // what==1 时刷新喜欢列表并按 COUNT 请求数据
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 1) {
                Bundle data = msg.getData();
                likerAdapter.notifyDataSetChanged();
                int count = data.getInt("COUNT");
                requestPaiFriendsFor(count);
            }
        }
    };

    /**
     * The uid travels in the arguments Bundle so it survives fragment recreation. onCreate reads
     * it back into userId.
     */
    public static DataListFragment newInstance(int uid){
        DataListFragment dataListFragment = new DataListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        dataListFragment.setArguments(bundle);
        return dataListFragment;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void applySkin(Module module) {

    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A direction below zero asks about scrolling up and above zero about scrolling down, as
        // in View.canScrollVertically.
        return svRoot.canScrollVertically(direction);
    }

    @Override
    public View getScrollableView() {
        return svRoot;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamiclist;
    }

    @Override
    public void onFirstLoad() {
        // Shows the loading state before the request starts. onSuc dismisses it, and onFail swaps
        // it for a retry view.
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        // All lists, adapters and dialogs are created here, and that must happen before any
        // response or click handler touches them.
        initVariables();
    }

    @Override
    public void onPreLoad() {

    }

    @Override
    public void onDataUpdated() {

    }

    public int lastPosition;

    /**
     * ButterKnife routes clicks on the photo row, the voice bar and the more-info text here.
     */
    @OnClick({R.id.rl_photo, R.id.ll_yuyintiao, R.id.tv_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_photo:
                Intent intent = new Intent(context, MakeFriendPhotoActivity.class);
                intent.putExtra("PHOTO_DETAIL", photoList);
                intent.putExtra("MASK_STATUS", maskStatus);
                intent.putExtra("TIPS_STATUS", tipsStatus);
                intent.putExtra("review_status_me", reviewStatusMe);
                startActivity(intent);
                break;
            case R.id.ll_yuyintiao:
                // A tap during playback only logs, so a clip can't be restarted or overlapped.
                // Once the clip completes, mediaPlayer is null and the next tap plays again.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    LogUtils.d("正在播放");
                } else {
                    playAudio();
                }
                break;
            case R.id.tv_more:
                try {
                    // -1 marks a request from the more-info text rather than a photo, so the
                    // position-0 branch is skipped. Any exception thrown while building or showing
                    // a dialog is swallowed.
                    handlePhotoClick( -1);
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Decides what a photo or more-info tap does. Position 0 always opens the viewer; otherwise a
     * pending reviewStatusMe takes priority while maskStatus is 1, then tipsStatus picks the
     * viewer or a dialog.
     */
    private void handlePhotoClick(int position) {
        // Recomputes maskStatus and tipsStatus from the current fields first, so a login state
        // that changed since the last load is reflected before any branch is chosen.
        refreshViewState();
        if (position == 0) {
            ArrayList<AttachesEntity> list = new ArrayList<>();
            // Without full access (maskStatus 3), only the first attachment goes to the viewer.
            // For example, with three attachments and maskStatus 1, the viewer receives a one-item
            // list.
            if (maskStatus != 3) {
                list.add(attachList.get(0));
            } else {
                list.addAll(attachList);
            }

            Intent intent = new Intent(context, PhotoSeeAndSaveActivity.class);
            intent.putExtra("photo_list", list);
            intent.putExtra("position", position);
            context.startActivity(intent);
            return;
        } else {

            // Only a viewer blocked by the access check (maskStatus 1) whose own status is known
            // reaches this gate. Values of reviewStatusMe other than 0 and 2 fall through to the
            // tipsStatus switch.
            if (maskStatus == 1 && reviewStatusMe != -1) {
                switch (reviewStatusMe) {
                    case 2://审核不通过
                        twoButtonDialog.showInfo("对不起，您的资料未通过审核。更新资料并且通过，才能查看隐藏信息哦！",
                                "去更新", "取消");
                        twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                twoButtonDialog.dismiss();
                            }
                        });
                        twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                twoButtonDialog.dismiss();
                                // When the enterprise status is 1, editing is replaced by a toast,
                                // so the user is never sent to the edit screen.
                                if (BaseSettingUtils.getInstance().getEnterpriseStatus()==1){
                                    Toast.makeText(context,context.getResources().getString(R.string.is_enterprise_message),Toast.LENGTH_LONG).show();
                                }else {
                                    Intent intent = new Intent(context, EditPersonInfoActivity.class);
                                    // type 2 is passed only on this path, unlike the edit launch
                                    // for tipsStatus 3, which sends no extras.
                                    intent.putExtra("type", 2);
                                    startActivity(intent);
                                }

                            }
                        });
                        return;
                    case 0://审核中
                        tipDialog.setContent("资料审核中，请耐心等待", "确定");
                        tipDialog.show();
                        tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tipDialog.dismiss();
                            }
                        });
                        return;
                }
            }

            // tipsStatus 5 and any unlisted value, including the initial -1, match no case, so the
            // tap does nothing.
            switch (tipsStatus) {
                case 0://正常查看
                    Intent intent = new Intent(context, PhotoSeeAndSaveActivity.class);
                    // Full access passes every real attachment along with the tapped position.
                    // Placeholders in photoList have no entry in attachList.
                    intent.putExtra("photo_list", attachList);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    return;
                case 1:
                    tipDialog.setContent("对不起，该用户设置了隐私", "知道了");
                    tipDialog.show();
                    tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tipDialog.dismiss();
                        }
                    });
                    return;
                case 2:
                    tipDialog.setContent("对不起，该用户设置了仅好友查看，需要相互关注哦", "知道了");
                    tipDialog.show();
                    tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tipDialog.dismiss();
                        }
                    });
                    return;
                case 3://未完善资料
                    // Reached when the viewer's own joinStatusMe is 0 or 2. The confirm button
                    // opens profile editing unless the enterprise status is 1.
                    twoButtonDialog.showInfo("查看隐藏信息，需要先完善自己的资料哦！", "去完善", "取消");
                    twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            twoButtonDialog.dismiss();
                        }
                    });
                    twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            twoButtonDialog.dismiss();
                            if (BaseSettingUtils.getInstance().getEnterpriseStatus()==1){
                                Toast.makeText(context,context.getResources().getString(R.string.is_enterprise_message),Toast.LENGTH_LONG).show();
                            }else {
                                Intent intent = new Intent(context, EditPersonInfoActivity.class);
                                startActivity(intent);
                            }
                        }
                    });

                    return;
                case 4://未登录时
                    // Reached only for a logged-out viewer. The confirm button opens
                    // LoginActivity, and a LoginEvent afterwards reloads this page.
                    twoButtonDialog.showInfo("想看隐藏信息，也先登录下嘛~", "立即登录", "取消");
                    twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            twoButtonDialog.dismiss();
                        }
                    });
                    twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            twoButtonDialog.dismiss();
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }
                    });

                    return;
                case 6://未开通权限
                    // Reached only when the admin flag requires membership, the viewer lacks it
                    // and the profile is someone else's. The confirm button opens the payment
                    // screen.
                    twoButtonDialog.showInfo("查看隐藏信息，需要开通特权会员服务哦！", "去开通", "取消");
                    twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            twoButtonDialog.dismiss();
                        }
                    });
                    twoButtonDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            twoButtonDialog.dismiss();
                            Intent intent = new Intent(context, PayMakeFriendsActivity.class);
                            startActivity(intent);

                        }
                    });
                    return;
            }
        }
    }

    /**
     * Swaps in the animated background, then streams the profile's audio URL through a new
     * MediaPlayer. Playback starts when preparation finishes, and completion releases the player
     * and restores the static icon.
     */
    private void playAudio() {
        btn_play_anim.setBackgroundResource(R.drawable.play_audio_anim);
        // The cast assumes play_audio_anim is an animation-list drawable; the animation runs from
        // here until completion, onPause or onDestroy.
        audioAnimation = (AnimationDrawable) btn_play_anim.getBackground();
        audioAnimation.start();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            Uri parse = Uri.parse(friendsData.getAudio().getUrl());
            mediaPlayer.setDataSource(context, parse);
            // Preparation is asynchronous, and its callbacks are delivered on the main thread's
            // looper. So the listeners set below, on the same thread, are in place before
            // onPrepared can fire.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // The null check matters because onPause or onDestroy may already have released
                // the player and set the field to null before preparation finished.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                // Clearing the field lets onClick treat the bar as idle and build a fresh player
                // on the next tap.
                mediaPlayer = null;
                if (audioAnimation != null) {
                    audioAnimation.stop();
                }
                if (btn_play_anim != null) {
                    btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister at the end of onDestroy. While registered,
        // the onEvent methods below receive bus posts.
        MyApplication.getBus().register(this);
        // Read once at creation. refreshViewState compares it with userId to tell the viewer's own
        // profile from someone else's.
        loginUid = UserManager.getInstance().getUid();
        if (getArguments() != null) {
            userId = getArguments().getInt("uid");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // prepareFirstLoad runs before the base class's onActivityCreated.
        prepareFirstLoad();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation and restores the static icon before releasing the player, so a
        // destroyed view is not left animating.
        if (audioAnimation != null) {
            audioAnimation.stop();
            audioAnimation = null;
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        MyApplication.getBus().unregister(this);
    }

    /**
     * Another screen asks for fresh data, so the whole profile reloads with the same request used
     * at startup.
     */
    public void onEvent(RefreshUserInfoEvent event) {
        refreshUserInfo();
    }


    /**
     * Attachments are cleared at once so the viewer can't open photos gathered under the previous
     * login state while the reload runs.
     */
    public void onEvent(LoginEvent event) {
        if (attachList != null) {
            attachList.clear();
        }
        refreshUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback never continues in the background: leaving the screen stops the clip and resets
        // the voice bar icon, the same cleanup as onDestroy.
        if (audioAnimation != null) {
            audioAnimation.stop();
            audioAnimation = null;
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Creates the shared lists before the adapters that wrap them, because the adapters render
     * those same lists later cleared and refilled by onSuc.
     */
    private void initVariables() {
        attachList = new ArrayList<>();
        tipDialog = new ThreeItemDialog(context);
        twoButtonDialog = new Custom2btnDialog(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_jiaoyou_photo.setLayoutManager(linearLayoutManager);
        photoList = new ArrayList<>();
        photoAdapter = new HorizontalPhotoAdapter(context, photoList);
        rv_jiaoyou_photo.setAdapter(photoAdapter);
        likers = new ArrayList<>();
        likerAdapter = new LikerListAdapter(context, likers);
        // Starts with no data. showAuthTags supplies the groups once a response arrives.
        levelAdapter = new PersonLevelAdapter(context,null);
        autoLayoutManager = new AutoLineFeedLayoutManager();
        // The request goes out only after every adapter and dialog exists, because onSuc and the
        // click paths dereference them.
        refreshUserInfo();
        initEvent();

    }

    /**
     * Wires photo taps to handlePhotoClick, keeping the adapter's position so position 0 gets its
     * special handling.
     */
    private void initEvent() {
        photoAdapter.setOnPhotoClickListener(new HorizontalPhotoAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                handlePhotoClick(position);
            }
        });
    }


    /**
     * Fetches the profile for userId and rebuilds every section from the response. It is called at
     * first load, on both bus events and from the failure view's retry click.
     */
    private void refreshUserInfo() {
        ApiClient.getInstance().create(UserService.class).userJiaoyouInfo(userId).enqueue(new ApiCallback<BaseEntity<MakeFriendsData>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<MakeFriendsData>> call, Throwable t, int code) {
                // On failure the loading view shows the error code. Its click handler shows
                // loading again and repeats the same request, so retries can repeat without limit.
                DataListFragment.this.loadingView.showFailed(code);
                DataListFragment.this.loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataListFragment.this.loadingView.showLoading(false);
                        refreshUserInfo();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<MakeFriendsData> data, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<MakeFriendsData> data) {
                // The loading overlay is dismissed for any success callback, even when the ret
                // code is not 0 and nothing else changes.
                loadingView.dismissLoadingView();
                // Only ret 0 updates the page. Any other code leaves the fields and views as they
                // were.
                if (data.getRet() == 0) {
                    friendsData = data.getData();
                    // Null-safe, so a null getData() reaches the null check below.
                    String.valueOf(data.getData());
                    if (friendsData != null) {
                        userInfoStatus = friendsData.getList_visible();
                        joinStatus = friendsData.getJoin_status();
                        joinStatusMe = friendsData.getJoin_status_me();
                        isFriend = friendsData.getIs_friend();
                        privacyStatus = friendsData.getPrivacy_status();
                        reviewStatusMe = friendsData.getReview_status_me();//审核状态
                        // Other listeners on the bus receive the viewer's own status as soon as it
                        // is known, before any view is updated.
                        MyApplication.getBus().post(new ReviewStatusEvent(reviewStatusMe));
                        if(friendsData.getAdmin_need_vip()==1){//平台是否打开如果开，就按照meetVip判断，如果关，则不用管是否是meetVip
                            adminNeedVip=true;
                        }else {
                            adminNeedVip=false;
                        }
                        // Like adminNeedVip, only the value 1 counts as true; any other integer
                        // gives false.
                        if(friendsData.getIs_meet_vip()==1){
                          meetVip=true;
                        }else {
                            meetVip=false;
                        }
                        // Must run after every status field above is assigned, because it derives
                        // maskStatus and tipsStatus from them. The section logic below reads both
                        // results.
                        refreshViewState();
                        List<UserTagEntity.GroupsBean> authList = null;
                        if (friendsData.getAuths() != null) {
                            authList = friendsData.getAuths().getGroups();
                        }
                        // Auth tags appear in one of two containers. When dating info is shown,
                        // they go in the dating block and the top line and bottom gradient are
                        // hidden. Otherwise they go in the general info block. Each call replaces
                        // the inflated layout in the chosen container.
                        if (isFriend != 2 && joinStatus != 2 && joinStatus != 0) {
                            ll_jiaoyou_info.setVisibility(View.VISIBLE);
                            div_jiaoyou_info.setVisibility(View.VISIBLE);
                            if (authList!=null&&authList.size()>0){
                                vs_auth_jiaoyou.removeAllViews();
                                vs_auth_jiaoyou.addView(LayoutInflater.from(context).inflate(R.layout.layout_auth_person, null));
                                authRecyclerView = vs_auth_jiaoyou.findViewById(R.id.rv_auth);
                                View viewById = vs_auth_jiaoyou.findViewById(R.id.line_top_auth);
                                viewById.setVisibility(View.GONE);
                                v_bottom_gradient.setVisibility(View.GONE);
                                authInfoMode = false;//区分加好友后的标签样式
                                vs_auth_info.setVisibility(View.GONE);
                                showAuthTags(authList, vs_auth_jiaoyou);
                            }
                        } else {
                            ll_jiaoyou_info.setVisibility(View.GONE);
                            div_jiaoyou_info.setVisibility(View.GONE);
                            if (authList!=null&&authList.size()>0){
                                vs_auth_info.removeAllViews();
                                vs_auth_info.addView(LayoutInflater.from(context).inflate(R.layout.layout_auth_person, null));
                                authRecyclerView = vs_auth_info.findViewById(R.id.rv_auth);
                                authInfoMode = true;
                                vs_auth_jiaoyou.setVisibility(View.GONE);
                                showAuthTags(authList, vs_auth_info);
                            }
                        }

                        // Both lists are cleared here so a refresh rebuilds them from scratch.
                        if (photoList != null) {
                            photoList.clear();
                        }
                        if (attachList != null) {
                            attachList.clear();
                        }
                        // tipsStatus 5 hides every dating section: photos, declaration, voice and
                        // tags. Gender, age and constellation below still update.
                        if (tipsStatus == 5) {
                            ll_jiaoyou_photo.setVisibility(View.GONE);
                            tv_declaration.setVisibility(View.GONE);
                            rl_jiaoyou.setVisibility(View.GONE);
                            div_jiaoyou.setVisibility(View.GONE);
                            div_jiaoyou2.setVisibility(View.GONE);
                            ll_yuyintiao.setVisibility(View.GONE);
                            rl_yuyin.setVisibility(View.GONE);
                            div_yuyin.setVisibility(View.GONE);
                            ll_tags.setVisibility(View.GONE);
                        } else if (tipsStatus == 6) {
                            List<PhotoInfoEntity> photos = friendsData.getPhotos();
                            if (photos != null && photos.size() != 0) {
                                ll_jiaoyou_photo.setVisibility(View.VISIBLE);
                                tv_photo_num.setText("共" + friendsData.getPhotos_num() + "张");
                                for (int i = 0; i < photos.size(); i++) {
                                    AttachesEntity attachesEntity = new AttachesEntity();
                                    PhotoInfoEntity photoInfoEntity = photos.get(i);
                                    // The mask status is stored on each photo entity, so the
                                    // adapter can render every item under the current access
                                    // level.
                                    photoInfoEntity.setMaskStatus(maskStatus);
                                    attachesEntity.setUrl(photoInfoEntity.getUrl());
                                    attachesEntity.setBig_url(photoInfoEntity.getBig_url());
                                    attachesEntity.setWidth(photoInfoEntity.getWidth());
                                    attachesEntity.setHeight(photoInfoEntity.getHeight());
                                    attachesEntity.setVideo_url(photoInfoEntity.getVideo_url());
                                    attachList.add(attachesEntity);
                                }
                                photoList.addAll(photos);
                                try {
                                    // Pads photoList with blank entries up to the reported total.
                                    // For example, photos_num 5 with 2 returned adds 3
                                    // placeholders, so the strip shows 5 items while attachList
                                    // holds 2.
                                    if (friendsData.getPhotos_num() > photos.size()) {
                                        for (int i = 0; i < friendsData.getPhotos_num() - photos.size(); i++) {
                                            PhotoInfoEntity p = new PhotoInfoEntity();
                                            p.setMaskStatus(maskStatus);
                                            photoList.add(p);
                                        }
                                    }
                                } catch (Exception e) {

                                }

                                photoAdapter.notifyDataSetChanged();
                            } else {
                                ll_jiaoyou_photo.setVisibility(View.GONE);
                            }
                            tv_declaration.setVisibility(View.GONE);
                            rl_jiaoyou.setVisibility(View.GONE);
                            div_jiaoyou.setVisibility(View.GONE);
                            div_jiaoyou2.setVisibility(View.GONE);
                            ll_yuyintiao.setVisibility(View.GONE);
                            rl_yuyin.setVisibility(View.GONE);
                            div_yuyin.setVisibility(View.GONE);
                            // tv_more becomes visible here so the viewer can tap it and get the
                            // membership prompt from handlePhotoClick.
                            tv_more.setVisibility(View.VISIBLE);
                            ll_tags.setVisibility(View.GONE);
                        } else {
                            List<PhotoInfoEntity> photos = friendsData.getPhotos();
                            if (photos != null && photos.size() != 0) {
                                ll_jiaoyou_photo.setVisibility(View.VISIBLE);
                                tv_photo_num.setText("共" + friendsData.getPhotos_num() + "张");
                                // Guards against null lists, although initVariables always creates
                                // both before the first request.
                                if (attachList == null) {
                                    attachList = new ArrayList<>();
                                }
                                if (photoList == null) {
                                    photoList = new ArrayList<>();
                                }
                                for (int i = 0; i < photos.size(); i++) {
                                    AttachesEntity attachesEntity = new AttachesEntity();
                                    PhotoInfoEntity photoInfoEntity = photos.get(i);
                                    photoInfoEntity.setMaskStatus(maskStatus);
                                    attachesEntity.setUrl(photoInfoEntity.getUrl());
                                    attachesEntity.setBig_url(photoInfoEntity.getBig_url());
                                    attachesEntity.setWidth(photoInfoEntity.getWidth());
                                    attachesEntity.setHeight(photoInfoEntity.getHeight());
                                    attachesEntity.setVideo_url(photoInfoEntity.getVideo_url());

                                    attachList.add(attachesEntity);
                                }
                                photoList.addAll(photos);
                                try {
                                    if (friendsData.getPhotos_num() > photos.size()) {
                                        for (int i = 0; i < friendsData.getPhotos_num() - photos.size(); i++) {
                                            PhotoInfoEntity p = new PhotoInfoEntity();
                                            p.setMaskStatus(maskStatus);
                                            photoList.add(p);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                                if (photoAdapter == null) {
                                    photoAdapter = new HorizontalPhotoAdapter(context, photoList);
                                }
                                photoAdapter.notifyDataSetChanged();
                            } else {
                                ll_jiaoyou_photo.setVisibility(View.GONE);
                            }
                            if (StringUtils.isEmpty(friendsData.getDeclaration())) {
                                tv_declaration.setVisibility(View.GONE);
                                rl_jiaoyou.setVisibility(View.GONE);
                                div_jiaoyou.setVisibility(View.GONE);
                                div_jiaoyou2.setVisibility(View.GONE);
                            } else {
                                tv_declaration.setVisibility(View.VISIBLE);
                                rl_jiaoyou.setVisibility(View.VISIBLE);
                                div_jiaoyou.setVisibility(View.VISIBLE);
                                div_jiaoyou2.setVisibility(View.VISIBLE);
                                tv_declaration.setText(friendsData.getDeclaration());
                            }
                            // 语音区分显示
                            AudioInfoEntity audio = friendsData.getAudio();
                            // An empty audio URL hides the bar, its row and its divider together.
                            // Otherwise the duration label and bar width both come from
                            // getAttach_time.
                            if (StringUtils.isEmpty(audio.getUrl())) {
                                ll_yuyintiao.setVisibility(View.GONE);
                                rl_yuyin.setVisibility(View.GONE);
                                div_yuyin.setVisibility(View.GONE);
                            } else {
                                ll_yuyintiao.setVisibility(View.VISIBLE);
                                rl_yuyin.setVisibility(View.VISIBLE);
                                div_yuyin.setVisibility(View.VISIBLE);
                                // The duration is shown in seconds followed by two apostrophes.
                                // For example, 12 displays as 12''.
                                tv_yuyin_time.setText(audio.getAttach_time() + "''");
                                setAudioWidth(audio.getAttach_time());
                            }
                            // 标签单独设置颜色
                            if (friendsData.getTags() != null && friendsData.getTags().size() > 0) {
                                ll_tags.setVisibility(View.VISIBLE);
                                for (int i = 0; i < friendsData.getTags().size(); i++) {
                                    TagsData tagsData = friendsData.getTags().get(i);
                                    // Colors cycle through the four slots. With six tags, tags 0
                                    // to 3 take slots 0 to 3, and tags 4 and 5 wrap around to
                                    // slots 0 and 1.
                                    tagsData.setTextColor(labelColors[i % labelColors.length]);
                                    tagsData.setBackground(labelDrawables[i % labelDrawables.length]);
                                }
                                lbl_label.setLabels(friendsData.getTags(), false);
                            } else {
                                ll_tags.setVisibility(View.GONE);
                            }
                        }
                        // These basic fields update in every tipsStatus branch, including 5,
                        // whenever the response includes them.
                        MakeFriendsData.UserInfo userInfo = friendsData.getList();
                        if (userInfo != null) {
                            tv_gender.setText(friendsData.getList().getGender());
                            // The age row and its divider hide when the server sends exactly the
                            // zero-age string compared here; any other text is shown as sent.
                            if ("0岁".equals(friendsData.getList().getAge())) {
                                ll_age.setVisibility(View.GONE);
                                div_jiaoyou_age.setVisibility(View.GONE);
                            } else {
                                ll_age.setVisibility(View.VISIBLE);
                                div_jiaoyou_age.setVisibility(View.VISIBLE);
                                tv_age.setText(friendsData.getList().getAge());
                            }
                            tv_constellation.setText(friendsData.getList().getConstellation());
                            // tv_more is hidden when the dating sections are hidden or the profile
                            // owner has not joined, because a tap there would have nothing to
                            // show.
                            if (tipsStatus == 5 || joinStatus == 2 || joinStatus == 0) {
                                tv_more.setVisibility(View.GONE);
                            }
                            if (userInfoStatus!=null) {
                                // The constellation row shows only when its flag is 1. If
                                // userInfoStatus is null, the row keeps its previous visibility.
                                if (userInfoStatus.getConstellation()==1) {//区分是否展示星座（设置不显示设置为0）
                                    rl_constellation.setVisibility(View.VISIBLE);
                                } else {
                                    rl_constellation.setVisibility(View.GONE);
                                }
                            }

                            // Only full access (maskStatus 3) reveals the stubbed detail rows, and
                            // showHiddenInfo also hides tv_more.
                            if (maskStatus == 3) {
                                showHiddenInfo(userInfo);
                            }
                        }

                        if (tv_more.getVisibility() == View.GONE) {
                            // The constellation line is hidden only when tv_more is gone, the auth
                            // tags sit in the general block and the adapter has at least one item.
                            if(authInfoMode&&levelAdapter.getItemCount()>0){
                                lineConstellation.setVisibility(View.GONE);
                            }
                        }

                        String distance = friendsData.getDistance();
                        if (!StringUtils.isEmpty(distance)) {
                            // The distance text goes out on the bus as a BusMessage of type 3, so
                            // other listeners can display it. Nothing is posted when the distance
                            // is empty.
                            BusMessage busMessage = new BusMessage(0);
                            busMessage.type = 3;
                            busMessage.content = distance;
                            MyApplication.getBus().post(busMessage);
                        }

                    }

                }
            }
        });
    }

    /**
     * Fills the detail rows from userInfo. Each row shows only when its value is non-empty and its
     * userInfoStatus flag is not 0; a null userInfoStatus skips the flag check. Any exception
     * stops the remaining rows silently.
     */
    public final void showHiddenInfo(MakeFriendsData.UserInfo userInfo) {
        //展示隐藏信息,这里要控制显示的条目根据接口返回数据来，为0的不展示
        tv_more.setVisibility(View.GONE);
        try {
            // A ViewStub can be inflated only once, so the inflated view is kept and reused on
            // later refreshes.
            if (infoView == null || vs_info.getParent() != null) {
                infoView = vs_info.inflate();
            }
            View inflate = infoView;

            // 身高
            RelativeLayout rl_stature = inflate.findViewById(R.id.rl_stature);
            TextView tv_stature = inflate.findViewById(R.id.tv_stature);
            // Height is the only row with no visibility flag; it hides only when its value is
            // empty.
            if (StringUtils.isEmpty(userInfo.getHeight())) {
                rl_stature.setVisibility(View.GONE);
            } else {
                rl_stature.setVisibility(View.VISIBLE);
                tv_stature.setText(userInfo.getHeight());
            }

            // 体重
            RelativeLayout rl_weight = inflate.findViewById(R.id.rl_weight);
            TextView tv_weight = inflate.findViewById(R.id.tv_weight);
            if (StringUtils.isEmpty(userInfo.getWeight())) {//如果数据为空
                rl_weight.setVisibility(View.GONE);
            } else {
                // Example: a weight value present with the weight flag 0 keeps the row hidden. The
                // same value with flag 1, or with no userInfoStatus, shows it.
                if (userInfoStatus!=null&&userInfoStatus.getWeight()==0){
                    rl_weight.setVisibility(View.GONE);
                }else {
                    rl_weight.setVisibility(View.VISIBLE);
                    tv_weight.setText(userInfo.getWeight());
                }

            }

            // 学历
            RelativeLayout rl_education = inflate.findViewById(R.id.rl_education);
            TextView tv_education = inflate.findViewById(R.id.tv_education);
            if (StringUtils.isEmpty(userInfo.getEducation())) {
                rl_education.setVisibility(View.GONE);
            } else {
                if (userInfoStatus!=null&&userInfoStatus.getEducation()==0){
                    rl_education.setVisibility(View.GONE);
                }else {
                    rl_education.setVisibility(View.VISIBLE);
                    tv_education.setText(userInfo.getEducation());
                }

            }

            // 职业
            RelativeLayout rl_profession = inflate.findViewById(R.id.rl_profession);
            TextView tv_profession = inflate.findViewById(R.id.tv_profession);
            if (StringUtils.isEmpty(userInfo.getJob())) {
                rl_profession.setVisibility(View.GONE);
            } else {
                if (userInfoStatus!=null&&userInfoStatus.getJob()==0){
                    rl_profession.setVisibility(View.GONE);
                }else {
                    rl_profession.setVisibility(View.VISIBLE);
                    tv_profession.setText(userInfo.getJob());
                }
            }

            // 收入
            RelativeLayout rl_income = inflate.findViewById(R.id.rl_income);
            TextView tv_income = inflate.findViewById(R.id.tv_income);
            if (StringUtils.isEmpty(userInfo.getIncome())) {
                rl_income.setVisibility(View.GONE);
            } else {
                if (userInfoStatus!=null&&userInfoStatus.getIncome()==0){
                    rl_income.setVisibility(View.GONE);
                }else {
                    rl_income.setVisibility(View.VISIBLE);
                    tv_income.setText(userInfo.getIncome());
                }

            }

            // 住房
            RelativeLayout rl_addr = inflate.findViewById(R.id.rl_addr);
            TextView tv_addr = inflate.findViewById(R.id.tv_addr);
            if (StringUtils.isEmpty(userInfo.getHouse())) {
                rl_addr.setVisibility(View.GONE);
            } else {
                if (userInfoStatus!=null&&userInfoStatus.getHouse()==0){
                    rl_addr.setVisibility(View.GONE);
                }else {
                    rl_addr.setVisibility(View.VISIBLE);
                    tv_addr.setText(userInfo.getHouse());
                }

            }

            // 座驾
            RelativeLayout rl_car = inflate.findViewById(R.id.rl_car);
            TextView tv_car = inflate.findViewById(R.id.tv_car);
            if (StringUtils.isEmpty(userInfo.getCar())) {
                rl_car.setVisibility(View.GONE);
            } else {

                if (userInfoStatus!=null&&userInfoStatus.getCar()==0){
                    rl_car.setVisibility(View.GONE);
                }else {
                    rl_car.setVisibility(View.VISIBLE);
                    tv_car.setText(userInfo.getCar());
                }
            }

            // 婚姻情况
            RelativeLayout rl_feeling = inflate.findViewById(R.id.rl_feeling);
            TextView tv_feeling = inflate.findViewById(R.id.tv_feeling);
            if (StringUtils.isEmpty(userInfo.getMarital_status())) {
                rl_feeling.setVisibility(View.GONE);
            } else {
                if (userInfoStatus!=null&&userInfoStatus.getMarital_status()==0){
                    rl_feeling.setVisibility(View.GONE);
                }else {
                    rl_feeling.setVisibility(View.VISIBLE);
                    tv_feeling.setText(userInfo.getMarital_status());
                }

            }
        } catch (Exception e) {

        }

    }

    /**
     * 根据语音时长设置语音条的长度
     *
     * @param time
     */
    private void setAudioWidth(int time) {
        // Lengthens the voice bar by 2dp per second beyond the first, above a 78dp base, and caps
        // the growth at 60 steps.
        int width = 0;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_yuyintiao.getLayoutParams();
        if (time < 60) {
            // For example, 10 seconds gives 78 + 2 × 9 = 96dp, and 1 second gives exactly 78dp.
            width = DensityUtil.dp2px(context, 78) + DensityUtil.dp2px(context, 2) * (time - 1);
        } else {
            // At 60 seconds or more the width is fixed at 78 + 120 = 198dp, which is 4dp wider
            // than the 59-second result of 194dp.
            width = DensityUtil.dp2px(context, 78) + DensityUtil.dp2px(context, 2) * 60;
        }
        params.width = width;
        ll_yuyintiao.setLayoutParams(params);
    }


    /**
     * 展示标签
     */
    public final void showAuthTags(List<UserTagEntity.GroupsBean> list, View parent) {
        authRecyclerView.setLayoutManager(autoLayoutManager);
        authRecyclerView.setAdapter(levelAdapter);
        levelAdapter.setData(list);
        // The container shows only if the adapter reports items after setData, so an empty group
        // list hides it again.
        if (levelAdapter.getItemCount() > 0) {
            parent.setVisibility(View.VISIBLE);
        } else {
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the request for userId with count as the third argument. Every callback body is empty,
     * so no field or view changes on any outcome.
     */
    public final void requestPaiFriendsFor(int count) {
        ApiClient.getInstance().create(PaiMeetApi.class).getPaiFriendChoose(userId, 1, count, 0).enqueue(new ApiCallback<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>() {

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> call, Throwable t, int code) {

            }

            @Override
            public void onOtherRet(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data) {

            }
        });
    }

    /**
     * Derives maskStatus and tipsStatus from adminNeedVip, the login state, the join and friend
     * fields, privacyStatus, reviewStatusMe and meetVip. The checks run in order and the first
     * match returns, so earlier rules override later ones.
     */
    public final void refreshViewState() {// 刷新显示状态
        // When the admin flag is off, access depends on privacy and friendship. When it is on,
        // membership alone decides for other users' profiles.
        if (!adminNeedVip) {//后台没有开启meetVip，走正常之前流程
            if (UserManager.getInstance().isLogin()) {
                // The owner has not joined (joinStatus 0 or 2) and the viewer's joinStatusMe is
                // not 2. tipsStatus becomes 5 and maskStatus keeps its previous value.
                if ((joinStatus == 2 || joinStatus == 0) && joinStatusMe != 2) {
                    tipsStatus = 5;
                    return;
                }
                // A viewer who has not completed their own dating info is always restricted,
                // whatever the owner's privacy.
                if (joinStatusMe == 0 || joinStatusMe == 2) {
                    maskStatus = 2;
                    tipsStatus = 3;
                    return;
                }
                if (loginUid != userId) {//不是登录用户
                    // Sets only maskStatus and returns, so tipsStatus keeps its previous value.
                    // handlePhotoClick then shows the waiting or update dialog through the
                    // reviewStatusMe gate.
                    if (reviewStatusMe == 0 || reviewStatusMe == 2) {//资料审核中或者审核不通过
                        maskStatus = 1;
                        return;
                    }
                }

                if (loginUid != userId) {
                    if (joinStatus == 0 || joinStatus == 2) {
                        maskStatus = 1;
                        tipsStatus = 5;
                        return;
                    }
                    if (isFriend == 2) {
                        maskStatus = 1;
                        tipsStatus = 5;
                        return;
                    }
                    // Example with the flag off: joinStatusMe 1, joinStatus 1, privacyStatus 1,
                    // isFriend 0 and reviewStatusMe 1 pass every earlier check and land on the
                    // friends-only rule below, giving maskStatus 1 and tipsStatus 2.
                    if ((joinStatusMe == 1 || joinStatusMe == 2) && joinStatus == 1 && privacyStatus == 2) {
                        maskStatus = 1;
                        tipsStatus = 1;
                        return;
                    }
                    if ((joinStatusMe == 1 || joinStatusMe == 2) && joinStatus == 1 && privacyStatus == 1 && isFriend == 0) {
                        maskStatus = 1;
                        tipsStatus = 2;
                        return;
                    }
                    // Privacy 0, or privacy 1 with isFriend 1, grants full access: maskStatus 3
                    // and tipsStatus 0.
                    if ((joinStatusMe == 1 || joinStatusMe == 2) && joinStatus == 1 && privacyStatus == 0) {//正常查看
                        maskStatus = 3;
                        tipsStatus = 0;
                        return;
                    }
                    if ((joinStatusMe == 1 || joinStatusMe == 2) && joinStatus == 1 && privacyStatus == 1 && isFriend == 1) {
                        maskStatus = 3;
                        tipsStatus = 0;
                        return;
                    }
                    if (joinStatusMe == 0 || joinStatusMe == 2) {
                        maskStatus = 2;
                        tipsStatus = 3;
                        return;
                    }
                } else {
                    // The viewer's own profile always gets full access once the first two checks
                    // pass.
                    maskStatus = 3;
                    tipsStatus = 0;
                }
            } else {//后台没有开启，但是该用户是未登录状态
                // A logged-out viewer of a profile with joinStatus 2 gets tipsStatus 5 and nothing
                // else changes. Any other joinStatus gives the login prompt.
                if (joinStatus == 2) {
                    tipsStatus = 5;
                    return;
                }
                maskStatus = 1;
                tipsStatus = 4;
                // Resetting to -1 closes the reviewStatusMe gate in handlePhotoClick, so a
                // logged-out tap reaches the login dialog instead.
                reviewStatusMe = -1;
            }
        } else {//后台开启了meetVip
            if (UserManager.getInstance().isLogin()) {
                if ((joinStatus == 2 || joinStatus == 0) && joinStatusMe != 2) {
                    tipsStatus = 5;
                    return;
                }
                if (joinStatusMe == 0 || joinStatusMe == 2) {
                    maskStatus = 2;
                    tipsStatus = 3;
                    return;
                }
                // With the admin flag on, membership grants full access to any profile, ahead of
                // the owner's privacy and friendship settings.
                if (meetVip) {//已经开通了meetVip
                    maskStatus = 3;
                    tipsStatus = 0;
                    return;
                }
                if (loginUid == userId) {
                    maskStatus = 3;
                    tipsStatus = 0;
                } else {
                    // A non-member viewing someone else's profile gets tipsStatus 6: a masked
                    // photo strip and the membership prompt on tap.
                    maskStatus = 1;
                    tipsStatus = 6;
                }
            } else {//后台开启了，但是该用户是未登录状态
                // Same as the flag-off logged-out case, except reviewStatusMe is not reset here.
                if (joinStatus == 2) {
                    tipsStatus = 5;
                    return;
                }
                maskStatus = 1;
                tipsStatus = 4;
            }
        }

    }

}
