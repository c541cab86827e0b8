/*
 * Runs the forum post composer screen, from choosing how a post starts through draft saving to
 * handing the post to a background publish task. Static navigation helpers put a
 * ForumPublishPageParmer extra whose forumPublishEnterFrom code selects the loading path in
 * getData. Each path ends by fetching a PublishInitConfig into the ForumPublishDataManager
 * singleton and calling dealWithH5, which wires the rich editor, bottom bar, vote entry and
 * declarations. When the editor page finishes loading, updataUi fills the title, topic types and
 * tips. Every edit mutates one shared PublishForumPageData, which is saved as JSON to the draft
 * database and finally given to ForumPublishTask.
 */
package com.pelmevex.app82419.newforum.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.RxHelper;
import com.pelmevex.app82419.wedgit.dialog.ShareDialog;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app82419.activity.My.MyDraftActivity;
import com.pelmevex.app82419.activity.Pai.ChoosePraiseAndReplySettingActivity;
import com.pelmevex.app82419.entity.ChoosePraiseAndReplyEntity;
import com.pelmevex.app82419.newforum.adapter.TypesBeanAdapter;
import com.pelmevex.app82419.newforum.entity.ForumPublishPageParmer;
import com.pelmevex.app82419.newforum.utils.FakeDataManager;
import com.pelmevex.app82419.newforum.utils.ForumPublishDataManager;
import com.pelmevex.app82419.newforum.widget.FileListViewPopup;
import com.pelmevex.app82419.newforum.widget.PostDetailBottomTextNav2;
import com.pelmevex.app82419.newforum.widget.RichEditor;
import com.pelmevex.app82419.util.PublishTipUtil;
import com.pelmevex.app82419.wedgit.DeclarationBarView;
import com.pelmevex.app82419.wedgit.dialog.CustomDialog;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.AiDeclarationItem;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpPostThread_CancelEvent;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.pai.MarkSetItem;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.retrofit.rx.ApiObserver;
import com.qianfanyun.base.retrofit.rx.ResponseTransformer;
import com.qianfanyun.base.retrofit.rx.SchedulersTransformer;
import com.qianfanyun.base.util.AnalyticsLogger;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.basesetting.BaseSettingObserver;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.ThreadUtils;

import customdialog.CustomOneBtnDialog;

import draft.DraftDbHelper;

import event.SelectForumEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import keyboard.SoftKeyboardHelper;

import listener.NoDoubleClickListener;

import network.ApiClient;

import upload.ForumPublishTask;

/**
 * Most state lives in publishForumPageData, which the editor callbacks, the bottom bar, the draft
 * store and backgroundPublishTask all read and mutate in place, so a change made through any of
 * them is seen by the rest.
 */
public class NewForumPublish2Activity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to accept a picked attachment; whatever launches
     * the file picker for this screen has to use this same value or the result is ignored.
     */
    private static final int REQUEST_SELECT_FILE = 1111;
    /**
     * Read from the "pageParmer" intent extra in init before initView runs, because initView,
     * getData, draft saving and the title click all branch on its forumPublishEnterFrom; getData
     * may switch a draft entry from 2 to 3.
     */
    private ForumPublishPageParmer pageParmer;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.rv_biao_qian)
    RecyclerView recyclerView;
    //底部按钮导航
    @BindView(R.id.bottom_nav)
    PostDetailBottomTextNav2 bottomNav;
    @BindView(R.id.rich_webView)
    RichEditor mEditor;
    @BindView(R.id.top_tip)
    RelativeLayout topTip;
    @BindView(R.id.zhifu_tip_message)
    TextView zhifuTipMessage;
    @BindView(R.id.web_top_view)
    LinearLayout web_top_view;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.publish_forum_title)
    TextView publishForumTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_warn_message)
    TextView tvWarnMessage;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_draft_state)
    TextView tv_draft_state;

    //拿到目前传进来的帖子信息
    private List<ForumItemEntity> forumItemEntities;
    /**
     * Null until getData assigns it, synchronously for entries 1, 4 and 2 but only inside the
     * network chain for entries 7 and 3; the soft-keyboard listener checks for null, while most
     * other code assumes it is already set.
     */
    private PublishForumPageData publishForumPageData;//目前发布帖子内部持有的数据
    /**
     * Created once per screen in init; it is given the page data in dealWithH5, an upload task for
     * each picked photo, video or attachment, and the final startPublish call, and its task id
     * filters FileEntity events in onEvent.
     */
    public ForumPublishTask backgroundPublishTask;
    /**
     * Built in initView and cancelable; onBackPressed dismisses it before it lets the screen
     * close.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Holds only the latest dialog built by showDialog, so the OK button of that dialog dismisses
     * it through this field.
     */
    private CustomDialog mTipsDialog;
    @BindView(R.id.rl_tou_piao)
    ImageView rl_tou_piao;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.v_zhe_zhao)
    View v_zhe_zhao;
    /**
     * Created lazily by showFliePopup or onActivityResult over publishForumPageData.fujianFiles,
     * then reused for every later show.
     */
    public FileListViewPopup fileListView;
    @BindView(R.id.rl_advance_setting)
    RelativeLayout rl_advance_setting;
    @BindView(R.id.declarationBarView)
    DeclarationBarView declarationBarView;

    /**
     * Exposes the bound rich editor to collaborators that are handed this activity, such as the
     * bottom bar and the file popup.
     */
    public RichEditor getmEditor() {
        return mEditor;
    }

    /**
     * Shows the attachment list above the bottom bar, sized to the bar's current height, and dims
     * the screen behind it; the dismiss listener restores the overlay and white background, so
     * each show and dismiss always come as a pair.
     */
    public void showFliePopup() {
        if (fileListView == null) {
            fileListView = new FileListViewPopup(mContext, this, publishForumPageData.fujianFiles);
        }
        fileListView.showPopup(bottomNav.ll_daohang, bottomNav.ll_daohang.getHeight());
        v_zhe_zhao.setVisibility(View.VISIBLE);
        // An ARGB colour with alpha 0x80 gives a roughly half-transparent black backdrop while the
        // popup is open.
        rl_bg.setBackgroundColor(Color.parseColor("#80000000"));
        // Set on every show; a new listener replaces the previous one rather than stacking.
        fileListView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v_zhe_zhao.setVisibility(View.GONE);
                rl_bg.setBackgroundColor(Color.WHITE);

            }
        });

    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_forum_publish)
    TextView tvForumPublish;
    @BindView(R.id.tv_draft)
    TextView tvDraft;

    /**
     * Every navigation helper follows the same pattern: return silently when face-auth limiting
     * applies, fill a ForumPublishPageParmer, and pass it as the Serializable "pageParmer" extra
     * that init reads back. This one opens a new post in forum fid with entry code 4.
     */
    public static void navToActivityWithFid(Context context, int fid) {
        //受人脸认证限制时直接返回
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.fid = fid;
        parmer.forumPublishEnterFrom = 4;
        intent.putExtra("pageParmer", parmer);
        context.startActivity(intent);
    }

    /**
     * Same as the plain fid helper but also carries ext and sid; getData copies both into the new
     * page data, and sid is passed to publishInitRx.
     */
    public static void navToActivityWithFid(Context context, int fid, String ext, int sid) {
        //受人脸认证限制时直接返回
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.fid = fid;
        parmer.forumPublishEnterFrom = 4;
        parmer.ext = ext;
        parmer.sid = sid;
        intent.putExtra("pageParmer", parmer);
        context.startActivity(intent);
    }

    /**
     * Entry code 1 marks a start from a web page; tag and functionName are kept so
     * finishForumPublishActivity can post the cancel event back with the same values.
     */
    public static void navToActivityWithFidFromJs(Context context, int fid, String tag, String functionName) {
        //受人脸认证限制时直接返回
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.fid = fid;
        parmer.forumPublishEnterFrom = 1;
        parmer.tag = tag;
        parmer.functionName = functionName;
        intent.putExtra("pageParmer", parmer);
        context.startActivity(intent);
    }

    /**
     * Entry code 4 with a preselected media list; dealWithH5 inserts these files into the editor
     * once it has loaded, and ignores the list when it is null.
     */
    public static void navToActivityWithFidFromAlbum(Context context, int fid, List<FileEntity> list) {
        //受人脸认证限制时直接返回
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.fid = fid;
        parmer.forumPublishEnterFrom = 4;
        parmer.list = list;
        intent.putExtra("pageParmer", parmer);
        context.startActivity(intent);
    }

    /**
     * The tid is stored as forumId and entry code 3 selects edit mode, which hides the draft-box
     * button, hides the word count and turns off draft saving.
     */
    public static void navToActivityWithTid(Context context, int tid) {
        //受人脸认证限制时直接返回
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        // getData case 3 sends this value as the second argument of publishInfoRx to load the
        // existing post.
        parmer.forumId = tid;
        parmer.forumPublishEnterFrom = 3;
        intent.putExtra("pageParmer", parmer);
        context.startActivity(intent);
    }

    /**
     * Entry code 7 loads saved publish info by id; like edit mode it never saves drafts and leaves
     * the forum title inert.
     */
    public static void navToActivityWithPublishId(Context context, int publish_id) {
        //受人脸认证限制时直接返回
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.forumPublishEnterFrom = 7;
        parmer.publishId = publish_id;
        intent.putExtra("pageParmer", parmer);
        context.startActivity(intent);
    }

    /**
     * Entry code 2 restores a draft; getData parses its stored JSON back into
     * PublishForumPageData.
     */
    public static void navToActivityFromDraft(Context context, NewDraftEntity myDraftEntity) {
        //受人脸认证限制时直接返回
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublish2Activity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.forumPublishEnterFrom = 2;
        parmer.myDraftEntity = myDraftEntity;
        intent.putExtra("pageParmer", parmer);
        context.startActivity(intent);
    }

    /**
     * Chooses how the page data is built from forumPublishEnterFrom; every successful path stores
     * the init config and calls dealWithH5, and every failure shows the loading view's failed
     * state, whose click handler calls getData again. A retry on entries 1 or 4 starts over with a
     * fresh, empty PublishForumPageData.
     */
    private void getData() {
        switch (pageParmer.forumPublishEnterFrom) {

            // Entries 1 and 4 share a path: build empty page data locally, then fetch only the
            // init config for the target forum.
            case 1://h5 相册 拍摄进入的
            case 4://本地相册进入的
                AnalyticsLogger.getInstance().i("进入帖子发布页面，入口：默认");
                // target_type starts at 0 and target_fid, ext and sid come straight from the
                // navigation parameters.
                publishForumPageData = new PublishForumPageData();
                forumItemEntities = publishForumPageData.items_data;
                publishForumPageData.target_type = 0;//初始化默认type=0 也就是没有任何跳转
                publishForumPageData.target_fid = pageParmer.fid;
                publishForumPageData.ext = pageParmer.ext;
                publishForumPageData.sid = pageParmer.sid;
                // Item 0 of items_data must exist because the editor callbacks write content and
                // contentWithOutHtml into index 0 and the vote logic treats index 1 as the vote;
                // this adds that first item with an empty attaches list.
                ForumItemEntity entity = new ForumItemEntity();
                entity.setType(7);//初始化每次都有搞一个type=7的格式
                entity.attaches = new ArrayList<>();
                forumItemEntities.add(entity);
                // The init request uses the page data's target_fid and sid; on success the result
                // also supplies forum_name and the topic types.
                ShareDialog.wrap(RxHelper.wrap(ApiClient.getInstance().create(ForumService.class).publishInitRx(publishForumPageData.target_fid, publishForumPageData.sid, 1))).subscribe(new ApiObserver<PublishInitConfig>() {
                    @Override
                    public void onSuccess(PublishInitConfig data) {
                        // The singleton is overwritten on each success, so the latest request
                        // always decides what dealWithH5, updataUi and publishing read.
                        ForumPublishDataManager.getInstance().publishInitConfig = data;
                        forumItemEntities = publishForumPageData.items_data;
                        publishForumPageData.forum_name = data.forum_name;
                        publishForumPageData.themeTypeEntity = data.forum_type;
                        dealWithH5();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PublishInitConfig> baseEntity, int errorCode) {
                        mLoadingView.showFailed(errorCode);
                    }

                    @Override
                    public void onFail(Throwable e, int errorCode) {
                        mLoadingView.showFailed(errorCode);
                    }

                    @Override
                    public void onAfter() {

                    }

                });
                break;


            // Entry 7 runs two requests in sequence: publishInfoRx by publishId, then, inside
            // flatMap, publishInitRx using the target_fid and sid that the first response carried.
            case 7://快捷入口进入的

                ShareDialog.wrap(RxHelper.wrap(ApiClient.getInstance().create(ForumService.class).publishInfoRx(pageParmer.publishId)).flatMap(new Function<PublishForumPageData, Observable<PublishInitConfig>>(

                ) {
                    @Override
                    public Observable<PublishInitConfig> apply(PublishForumPageData jsonRootBean) throws Exception {
                        // The loaded object replaces the page data wholesale, and it is the object
                        // that backgroundPublishTask later receives.
                        publishForumPageData = jsonRootBean;
                        // Stores the requested id on the loaded data so it travels with the data
                        // into the publish task.
                        publishForumPageData.publish_id = pageParmer.publishId;
                        LogUtils.d("currentthread" + Thread.currentThread());
                        return RxHelper.wrap(ApiClient.getInstance().create(ForumService.class).publishInitRx(publishForumPageData.target_fid, publishForumPageData.sid, 1));
                    }
                })).subscribe(new ApiObserver<PublishInitConfig>() {

                    @Override
                    public void onSuccess(PublishInitConfig data) {
                        ForumPublishDataManager.getInstance().publishInitConfig = data;
                        forumItemEntities = publishForumPageData.items_data;
                        publishForumPageData.themeTypeEntity = data.forum_type;
                        publishForumPageData.forum_name = data.forum_name;
                        LogUtils.d("publishForumPageData" + publishForumPageData.forum_name);
                        dealWithH5();
                    }


                    @Override
                    public void onOtherRet(BaseEntity<PublishInitConfig> baseEntity, int errorCode) {
                        mLoadingView.showFailed(errorCode);
                    }

                    @Override
                    public void onFail(Throwable e, int errorCode) {
                        mLoadingView.showFailed(errorCode);
                    }

                    @Override
                    public void onAfter() {

                    }
                });
                break;

            // Edit mode loads the existing post, then fetches the init config for its forum,
            // following the same two-step chain as entry 7.
            case 3: // 编辑帖子进入
                AnalyticsLogger.getInstance().i("进入帖子发布页面，入口：编辑,forumId:" + pageParmer.forumId);
                // publishInfoRx is called with 0 and the post id here, unlike the single-argument
                // form used for entry 7.
                ShareDialog.wrap(RxHelper.wrap(ApiClient.getInstance().create(ForumService.class).publishInfoRx(0, pageParmer.forumId)).flatMap(new Function<PublishForumPageData, Observable<PublishInitConfig>>(

                ) {
                    @Override
                    public Observable<PublishInitConfig> apply(PublishForumPageData jsonRootBean) throws Exception {
                        publishForumPageData = jsonRootBean;
                        // Server attachments are converted into FileEntity items in fujianFiles,
                        // which is the list the attachment popup shows; type 4 and upload state 2
                        // mean they are not uploaded again.
                        if (publishForumPageData.attach_files != null) {
                            for (CommonAttachEntity commonAttachEntity : publishForumPageData.attach_files) {
                                FileEntity fileEntity = new FileEntity();
                                fileEntity.setFileName(commonAttachEntity.getName());
                                fileEntity.setType(4);
                                fileEntity.setUploadState(2);//如果是后台传过来的默认都是认为已经上传了
                                fileEntity.setOrigin_url(commonAttachEntity.getOrigin_url());
                                publishForumPageData.fujianFiles.add(fileEntity);
                            }
                            // Clearing attach_files after conversion leaves each attachment in
                            // fujianFiles only, so later draft JSON and publishing do not carry it
                            // in both lists.
                            publishForumPageData.attach_files.clear();
                        }

                        LogUtils.d("currentthread" + Thread.currentThread());
                        return RxHelper.wrap(ApiClient.getInstance().create(ForumService.class).publishInitRx(publishForumPageData.target_fid, publishForumPageData.sid, 1));
                    }
                })).subscribe(new ApiObserver<PublishInitConfig>() {


                    @Override
                    public void onSuccess(PublishInitConfig data) {
                        ForumPublishDataManager.getInstance().publishInitConfig = data;
                        forumItemEntities = publishForumPageData.items_data;
                        publishForumPageData.themeTypeEntity = data.forum_type;
                        publishForumPageData.forum_name = data.forum_name;
                        LogUtils.d("publishForumPageData" + publishForumPageData.forum_name);
                        dealWithH5();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PublishInitConfig> baseEntity, int errorCode) {
                        mLoadingView.showFailed(errorCode);
                    }

                    @Override
                    public void onFail(Throwable e, int errorCode) {
                        mLoadingView.showFailed(errorCode);
                    }

                    @Override
                    public void onAfter() {

                    }
                });
                break;
            // Restores a draft, then fetches a fresh init config for its forum; the forum name
            // kept in the draft stays, since this success handler does not overwrite forum_name.
            case 2://草稿箱中进入的
                // Reads back exactly the JSON that updateOrInsertMyDraft writes with
                // JSON.toJSONString, so fields added to PublishForumPageData round-trip through
                // drafts only if fastjson can serialize them.
                publishForumPageData = JSON.parseObject(pageParmer.myDraftEntity.getPublishJson(), PublishForumPageData.class);
                AnalyticsLogger.getInstance().i("进入帖子发布页面，入口：草稿箱,target_id:" + publishForumPageData.target_id);
                // A nonzero target_id switches the screen to edit mode for this draft. initView
                // has already run, so the draft label and draft button keep their entry-2 state;
                // only later checks of forumPublishEnterFrom, such as draft saving, the title
                // click and publishing, see 3.
                if (publishForumPageData.target_id != 0) {//这里主要是适配草稿箱中如果原始发布帖子过程中带有修改的target_id
                    pageParmer.forumPublishEnterFrom = 3;
                    pageParmer.forumId = publishForumPageData.target_id;
                }
                // Keeping the draft's id makes later saves update this row instead of creating a
                // new one.
                draftId = pageParmer.myDraftEntity.getDraftId();
                RxHelper.wrap(ShareDialog.wrap(ApiClient.getInstance().create(ForumService.class).
                        publishInitRx(publishForumPageData.target_fid, publishForumPageData.sid, 1))).subscribe(new ApiObserver<PublishInitConfig>() {


                    @Override
                    public void onSuccess(PublishInitConfig data) {
                        ForumPublishDataManager.getInstance().publishInitConfig = data;
                        forumItemEntities = publishForumPageData.items_data;
                        publishForumPageData.themeTypeEntity = data.forum_type;
                        // Only the topic types are refreshed from the server here; forum_name
                        // keeps the value stored in the draft.
                        dealWithH5();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PublishInitConfig> baseEntity, int errorCode) {
                        mLoadingView.showFailed(errorCode);
                    }

                    @Override
                    public void onFail(Throwable e, int errorCode) {
                        mLoadingView.showFailed(errorCode);
                    }

                    @Override
                    public void onAfter() {

                    }
                });
                break;
        }
    }

    /**
     * Setup order matters: views are bound before initView touches them, the bus is registered so
     * both onEvent methods receive events, pageParmer is read before initView and getData use it,
     * and the loading view stays up until the editor reports its initial load.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_forum_publish2);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy.
        MyApplication.getBus().register(this);
        setSlideBack();
        BaseSettingUtils.getInstance().requestBaseSetting(new BaseSettingObserver() {
            @Override
            public void onBaseSettingReceived(boolean isSuccess) {
            }
        });
        // The current time in milliseconds makes the task id unique to this opening of the screen;
        // onEvent(FileEntity) reacts only to events that carry this id.
        backgroundPublishTask = new ForumPublishTask("新版发帖任务Id" + new Date().getTime());
        // A missing extra leaves pageParmer null, and initView would then fail on its first
        // access.
        pageParmer = (ForumPublishPageParmer) getIntent().getSerializableExtra("pageParmer");
        mLoadingView.showLoading(true);
        initView();
        //初始化接口拉去新的数据
        getData();
        // Resets the fake-post holder that dealWithPublishForum fills when it hands off to the
        // forum page.
        FakeDataManager.getInstance().resetData();//每次新开帖子发布页面的时候，都将FakeDataManager的数据管理模型重置
    }

    /**
     * Configures entry-dependent chrome before any data arrives: entries 7 and 3 hide the word
     * count and label drafts as not saved, and only entry 3 hides the draft-box button.
     */
    private void initView() {
        if (pageParmer.forumPublishEnterFrom == 7 || pageParmer.forumPublishEnterFrom == 3) {
            tvTextNumber.setVisibility(View.GONE);
            tv_draft_state.setText("本次编辑不保存草稿");
        } else {
            tvTextNumber.setVisibility(View.VISIBLE);
            tv_draft_state.setText("草稿已保存");
        }
        if (pageParmer.forumPublishEnterFrom == 3) {
            tvDraft.setVisibility(View.GONE);
        } else
            tvDraft.setVisibility(View.VISIBLE);
        // Retry after a failed load reruns the whole getData path for the current entry code.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // A positive height means the soft keyboard is showing. While it shows, the emoji panel
        // and vote entry are hidden; once it hides, the vote entry returns only when items_data
        // holds more than one item, meaning a vote exists.
        SoftKeyboardHelper.registerListener(this, new SoftKeyboardHelper.SoftInputListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    //键盘弹出来了，表情键盘一定要关闭
                    bottomNav.hideExpressionView();
                    bottomNav.keyBoardShow();
                    rl_tou_piao.setVisibility(View.GONE);
                } else {
                    bottomNav.keyBoardHidden();
                    // The null checks cover keyboard changes that arrive before getData has
                    // produced page data.
                    if (publishForumPageData == null || publishForumPageData.items_data == null || publishForumPageData.items_data.size() <= 1) {
                        rl_tou_piao.setVisibility(View.GONE);
                    } else {
                        // The vote entry reappears 300 ms after the keyboard hides, not
                        // immediately.
                        ThreadUtils.UiHandler.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_tou_piao.setVisibility(View.VISIBLE);

                            }
                        }, 300);

                    }
                }
            }
        });
        // Created here rather than on first use, so hideProgressDialog and onBackPressed can
        // always dereference it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在加载...");
        mProgressDialog.setCancelable(true);
        setTips();
        // Each result delivered by the AI launcher triggers a draft save of the current page data.
        bottomNav.registerAiLauncher(this, data ->
                updateOrInsertMyDraft());
    }


    /**
     * Shows the site-wide posting tip in a one-line bar. tvWarnMessage.post runs after layout, so
     * getLineCount reflects the measured text: a tip that wraps to 3 lines gets clamped to 1 and
     * shows the arrow, while a tip that fits on one line shows no arrow.
     */
    private void setTips() {
        String tips = BaseSettingUtils.getInstance().getPostTips();
        if (StringUtils.isEmpty(tips)) {
            llTop.setVisibility(View.GONE);
        } else {
            llTop.setVisibility(View.VISIBLE);
            tvWarnMessage.setVisibility(View.VISIBLE);
            tvWarnMessage.setText(tips);
            tvWarnMessage.post(new Runnable() {
                @Override
                public void run() {
                    if (tvWarnMessage.getLineCount() > 1) {

                        tvWarnMessage.setMaxLines(1);
                        iv_arrow.setVisibility(View.VISIBLE);
                    } else {
                        tvWarnMessage.setMaxLines(1);
                        iv_arrow.setVisibility(View.GONE);
                    }
                }
            });

            // The bar and the arrow both open the full tip, but showTipDialog checks the arrow
            // first, so clicks do nothing when the tip already fits.
            llTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipDialog(tips);

                }
            });
            iv_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipDialog(tips);
                }
            });
        }
    }

    /**
     * Opens the tip dialog only when the arrow is visible, which setTips arranges only for tips
     * longer than one line.
     */
    private void showTipDialog(String tips) {
        if (iv_arrow.getVisibility() == View.VISIBLE) {
            showDialog(tips);
        }
    }


    /**
     * Runs after getData has set both publishForumPageData and the singleton's publishInitConfig,
     * and wires everything that needs them. The editor listeners are registered before loadEditUrl
     * so the initial-load callback is in place when the page finishes. Each setter here replaces
     * its previous listener.
     */
    public void dealWithH5() {
        // The advanced reply and like settings appear only when allow_reply_like_ban is 1.
        if (ForumPublishDataManager.getInstance().publishInitConfig != null && ForumPublishDataManager.getInstance().publishInitConfig.allow_reply_like_ban == 1) {
            rl_advance_setting.setVisibility(View.VISIBLE);
        } else {
            rl_advance_setting.setVisibility(View.GONE);
        }
        // The chosen settings are written into the page data; this callback does not save a draft,
        // so the next save triggered by other edits picks them up.
        rl_advance_setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ChoosePraiseAndReplyEntity entity = new ChoosePraiseAndReplyEntity();
                entity.allow_reply = publishForumPageData.allow_reply;
                entity.allow_like = publishForumPageData.allow_like;
                ChoosePraiseAndReplySettingActivity.naveToActivity(mContext, entity, new GetDataListener<ChoosePraiseAndReplyEntity>() {
                    @Override
                    public void getData(ChoosePraiseAndReplyEntity msg) {
                        publishForumPageData.allow_reply = msg.allow_reply;
                        publishForumPageData.allow_like = msg.allow_like;
                    }
                });
            }
        });
        // The task gets the same page data object, so later edits made on this screen are visible
        // to it without another call.
        backgroundPublishTask.setPublishData(publishForumPageData);
        //如果接口有错误提示那么直接显现出来
        if (!StringUtils.isEmpty(publishForumPageData.error)) {
            // The server-provided error is only shown here; it does not stop the rest of the
            // setup.
            showToast(publishForumPageData.error);
        }

        //如果当前帖子是禁止发帖的 直接弹提示，任何操作都阻后
        if (ForumPublishDataManager.getInstance().publishInitConfig.allow_publish == 0) {
            // Here a forbidden forum is only announced; dealWithPublishForum performs the actual
            // block on publish.
            showToast(ForumPublishDataManager.getInstance().publishInitConfig.allow_publish_err);
        }


        //设置编辑器加载完成监听，在加载之后在设置默认输入五的焦点等数据
        mEditor.setOnInitialLoadListener(new RichEditor.AfterInitialLoadListener() {
            // Runs once the editor page reports ready: restores item 0's HTML, drops the loading
            // view, inserts any media passed from the album, and only then calls updataUi, which
            // ends the first-load phase that blocks draft saves.
            @Override
            public void onAfterInitialLoad(boolean isReady) {
                //首个帖子的type为0 默认赋值到text在第一次加载的时候
                if (forumItemEntities.size() > 0 && !StringUtils.isEmpty(forumItemEntities.get(0).content)) {
                    // Only item 0 feeds the editor; the vote at index 1 is handled through
                    // rl_tou_piao.
                    mEditor.setHtml(forumItemEntities.get(0).content);
                }
                mLoadingView.dismissLoadingView();
                mEditor.getText();

                //从相册中获取数据
                if (pageParmer.list != null) {
                    // Replaces uploadFiles with the album selection. Photos (type 0) and videos
                    // (type 2) are inserted into the editor and queued for upload; any other type
                    // stays in the list but is neither inserted nor uploaded.
                    publishForumPageData.uploadFiles.clear();
                    publishForumPageData.uploadFiles.addAll(pageParmer.list);
                    AnalyticsLogger.getInstance().i("发帖页面 选择了图片or视频回调 数量==> " + publishForumPageData.uploadFiles.size());
                    for (FileEntity entity : publishForumPageData.uploadFiles) {
                        // Each photo goes in as a one-element JSON array with an empty host and
                        // the local path as its name, so the editor shows the local file until the
                        // upload finishes.
                        if (entity.getType() == 0) {//照片
                            JSONArray jsonArray = new JSONArray();
                            FileResponse responseData = new FileResponse();
                            responseData.w = entity.getWidth();
                            responseData.h = entity.getHeight();
                            responseData.host = "";
                            responseData.name = entity.getPath();
                            jsonArray.add(responseData);
                            //将本地文件设置给富文本编辑器
                            mEditor.insertAllImages(jsonArray.toJSONString());
                            backgroundPublishTask.addEveryUploadFileTask(entity);
                        } else if (entity.getType() == 2) {//视频
                            FileResponse responseData = new FileResponse();
                            responseData.w = entity.getWidth();
                            responseData.h = entity.getHeight();
                            responseData.host = "";
                            responseData.poster = entity.getCoverImage();
                            responseData.name = entity.getCoverImage();
                            String fileResponse = JSON.toJSON(responseData).toString();
                            //将本地文件设置给富文本编辑器,视频回来只转用视频的封面图，因为视频走的上传接口不一样，合并不了
                            mEditor.insertVideo(fileResponse);
                            backgroundPublishTask.addEveryUploadFileTask(entity);
                        }
                    }
                }
                updataUi();
            }
        });
        // Keeps the title area moving with the editor: for scrollY 120 the top margin becomes
        // -120, shifting web_top_view up by the same 120 pixels.
        mEditor.setScrollChangeCallBack(new RichEditor.OnScrollChangeCallBack() {
            @Override
            public void onScroll(int scrollY) {
                //顶部视图随编辑器滚动上移
                FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) web_top_view.getLayoutParams();
                // A negative margin shifts the view above its normal position.
                linearParams.topMargin = -scrollY;
                web_top_view.setLayoutParams(linearParams);
            }
        });
        // onTextChange stores the HTML in item 0 and prunes deleted videos, onTextNumber updates
        // the count, and onTextChangeWithoutHtml stores the plain text and triggers the draft
        // save.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Assumes items_data has at least one item, which every getData path relies on for
                // index 0.
                publishForumPageData.items_data.get(0).content = text;
                AnalyticsLogger.getInstance().i("【富文本h5内容变化】RichEditor onTextChange==> " + text);
                LogUtils.d("text change" + text);
                //如果当前Text 不包含视频封面，那么找到视频任务，移除他
                for (int i = publishForumPageData.uploadFiles.size() - 1; i >= 0; i--) {
                    // The loop runs backward so removing an entry does not shift an item that has
                    // not been checked yet. For example, with videos whose covers are a.jpg and
                    // b.jpg, deleting b's block leaves HTML without b.jpg, and only that video is
                    // dropped from the task and the list.
                    FileEntity file = publishForumPageData.uploadFiles.get(i);
                    if (file.getType() == 2) {//说明是一个视频
                        if (!text.contains(file.getCoverImage())) {
                            //说明视频封面被删除了，所以需要删除视频本身
                            LogUtils.d("当前视频被删除了 视频封面地址为" + file.getCoverImage());
                            AnalyticsLogger.getInstance().i("由于text不包含封面地址，当前视频被删除了，视频封面地址为：" + file.getCoverImage() + "\ntext内容:\n" + text);
                            if (backgroundPublishTask != null) {
                                backgroundPublishTask.removeUploadTask(file);
                                // Removes the video from both the upload queue and uploadFiles, so
                                // publishing and the next draft no longer include it.
                                publishForumPageData.uploadFiles.remove(file);
                            }
                        }
                    }
                }


            }

            @Override
            public void onTextNumber(int count) {
                // The count comes from the editor, and the text shows the number followed by a
                // word unit and a separator bar.
                tvTextNumber.setText(count + "个字 |");
            }

            @Override
            public void onTextChangeWithoutHtml(String s) {
                // Draft saving is tied to this plain-text callback rather than to onTextChange, so
                // each content change saves the draft once.
                publishForumPageData.items_data.get(0).contentWithOutHtml = s;
                updateOrInsertMyDraft();
            }
        });
        // The edit page's address comes from the init config; loading it eventually fires the
        // initial-load listener registered above.
        mEditor.loadEditUrl(ForumPublishDataManager.getInstance().publishInitConfig.edit_url);
        //将数据绑定到图片等基本按钮组件中，以至于按钮们点击的之后，图片放在这个数据模型中
        bottomNav.setDataAndListener(this, publishForumPageData, ForumPublishDataManager.getInstance().publishInitConfig, pageParmer);
        // The bottom bar receives the same page data, init config and page parameters, so images
        // and options it adds land in the shared model.
        bottomNav.dealWithSpecialTopic(this, publishForumPageData, ForumPublishDataManager.getInstance().publishInitConfig, pageParmer);
        bottomNav.bindWithEditor(mEditor);
        // The listener ignores its argument and reads this activity's own page data, which is the
        // same object the bottom bar was given.
        bottomNav.setVoteChangeListener(new PostDetailBottomTextNav2.VoteChangeListener() {
            @Override
            public void change(PublishForumPageData publishForumPageData) {
                // A second item in items_data means a vote exists, so its entry is shown.
                if (NewForumPublish2Activity.this.publishForumPageData.items_data.size() > 1) {
                    rl_tou_piao.setVisibility(View.VISIBLE);
                } else {
                    rl_tou_piao.setVisibility(View.GONE);
                }
            }
        });
        //存在第二项（投票）时显示投票入口
        if (publishForumPageData.items_data.size() > 1) {
            // Initial vote-entry visibility follows the same size rule as the keyboard and vote
            // listeners.
            rl_tou_piao.setVisibility(View.VISIBLE);
        } else {
            rl_tou_piao.setVisibility(View.GONE);
        }
        // Index 1 of items_data always holds the vote. An existing vote opens in edit mode, and a
        // null result removes it; without one a new item of type 3 is created, and a non-null
        // result is appended. Both paths refresh visibility and the bottom bar, save the draft and
        // hide the keyboard.
        rl_tou_piao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 如果存在去编辑 如果不存在添加
                if (publishForumPageData.items_data.size() > 1) {
                    // The result callback replaces index 1 with the edited vote.
                    AddVotingActivity.Instance.navToActivity(mContext, true, true, publishForumPageData.items_data.get(1), new GetDataListener<ForumItemEntity>() {
                        @Override
                        public void getData(ForumItemEntity msg) {
                            // A null result removes the vote, bringing items_data back to one item
                            // so the entry hides.
                            if (msg == null) {
                                publishForumPageData.items_data.remove(1);
                            } else {
                                publishForumPageData.items_data.set(1, msg);
                            }
                            if (publishForumPageData.items_data.size() > 1) {
                                rl_tou_piao.setVisibility(View.VISIBLE);
                            } else {
                                rl_tou_piao.setVisibility(View.GONE);
                            }
                            bottomNav.updateUi();
                            updateOrInsertMyDraft();
                            SoftKeyboardHelper.hideSoftInput(NewForumPublish2Activity.this);
                        }
                    });
                } else {
                    ForumItemEntity entity = new ForumItemEntity();
                    entity.setType(3);
                    // Reached only when items_data has at most one item, so with the usual single
                    // text item the appended vote lands at index 1.
                    AddVotingActivity.Instance.navToActivity(mContext, false, false, entity, new GetDataListener<ForumItemEntity>() {
                        @Override
                        public void getData(ForumItemEntity msg) {
                            // The result is appended without a null check.
                            publishForumPageData.items_data.add(msg);
                            if (publishForumPageData.items_data.size() > 1) {
                                rl_tou_piao.setVisibility(View.VISIBLE);
                            } else {
                                rl_tou_piao.setVisibility(View.GONE);
                            }
                            bottomNav.updateUi();
                            updateOrInsertMyDraft();
                            SoftKeyboardHelper.hideSoftInput(NewForumPublish2Activity.this);
                        }
                    });
                }
            }
        });

        // The declaration bar loads its own options, and its confirm callback rebuilds mark_set
        // from scratch each time.
        declarationBarView.requestData(this);
        declarationBarView.setOnConfirmListener((item, aiDeclarationItems, secondStep) -> {
            // Clearing first keeps only the latest confirmed choice. For example, a main item with
            // mark id 5 and second step "x" plus two AI items gives three entries: (5, "x")
            // followed by each AI mark with an empty second step.
            publishForumPageData.mark_set.clear();
            if (item != null) {
                // Only mark id 5 keeps the second-step text; any other main item is stored with an
                // empty string.
                String secondStepStr = item.getMark_id() == 5 ? secondStep : "";
                publishForumPageData.mark_set.add(new MarkSetItem(item.getMark_id(), secondStepStr));
            }
            for (AiDeclarationItem aiDeclarationItem : aiDeclarationItems) {
                publishForumPageData.mark_set.add(new MarkSetItem(aiDeclarationItem.getMark_id(), ""));
            }
        });
    }

    public static void showAlwaysDenyDialog(Context mActivity) {
    }

    /**
     * Dismisses through the UI handler, so callers on any thread can use it.
     */
    public void hideProgressDialog() {
        ThreadUtils.UiHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.dismiss();
            }
        });

    }

    public void showProgressDialog() {
        mProgressDialog.show();
    }

    /**
     * Not read by any code in this class.
     */
    boolean isFromEdit = false;
    /**
     * Set by dealWithPublishForum from whether the payment or anonymity tip is showing, then used
     * to choose the paid publish path.
     */
    boolean needPay = false;

    /**
     * Closes the composer. When it is the task root and AppManager tracks one activity, it starts
     * the main tab screen first so the app is not left without a screen. Entry 1 posts the web
     * cancel event, where a null tag becomes the string "null" through concatenation. A positive
     * draftId adds a saved-to-drafts toast.
     */
    private void finishForumPublishActivity() {
        if (isTaskRoot() && AppManager.getActivityCount() == 1) {
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        if (pageParmer.forumPublishEnterFrom == 1) {
            //说明是h5跳入的我们需要埋入退出点
            MyApplication.getBus().post(new QfH5_JumpPostThread_CancelEvent(pageParmer.tag + "", pageParmer.functionName));
        }
        if (draftId > 0) {
            PublishTipUtil.showToast("已保存至草稿箱", 0);
        }
        finish();
    }

    /**
     * The first back press closes a showing progress dialog; only a later one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        } else {
            finishForumPublishActivity();
        }
    }

    /**
     * True until the end of the first updataUi run; while true, updateOrInsertMyDraft returns at
     * once, so the initial filling of title and editor writes no draft.
     */
    private boolean isFirstLoad = true;
    /**
     * -1 means no saved draft row; saveDraft returns the row's id, which is reused so later saves
     * update the same row.
     */
    Long draftId = -1L;
    /**
     * Holds the pending timer that switches the draft label to saved; each save cancels and
     * replaces it.
     */
    Disposable disposable;

    /**
     * Saves the page data as a draft except in entries 7 and 3 and during the first load. The
     * label timer is restarted on every call, so it reads saved 1 s after the last change, while
     * the database write itself happens on every call: three keystrokes 200 ms apart cause three
     * writes and one label change, 1 s after the third.
     */
    public void updateOrInsertMyDraft() {
        //编辑和快速入口都不保存草稿
        if (pageParmer.forumPublishEnterFrom == 7 || pageParmer.forumPublishEnterFrom == 3 || isFirstLoad) {
            // Edit and shortcut entries never touch the draft database.
            return;
        }
        tv_draft_state.setText("草稿保存中...");
        if (disposable != null) {
            disposable.dispose();
        }
        // The delay runs on the io scheduler and the label update on the main thread, because the
        // label is a view.
        disposable =
                Observable.just("").delay(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        tv_draft_state.setText("草稿已保存");
                    }
                });


        // The whole page data is serialized; getData case 2 parses it back. Passing draftId makes
        // a second call update the row the first call created.
        NewDraftEntity resultId = DraftDbHelper.saveDraft(draftId, 1, JSON.toJSONString(publishForumPageData), 0);
        LogUtils.d("插入返回的resultId" + resultId.getDraftId());
        draftId = resultId.getDraftId();
        //如果标题和正文都为空，那么删除该草稿
        if (StringUtils.isEmpty(publishForumPageData.title) && StringUtils.isEmpty(publishForumPageData.items_data.get(0).content)) {
            // A draft with an empty title and empty item 0 content is deleted, and draftId returns
            // to -1 so the next non-empty save starts a new row.
            DraftDbHelper.deleteDraft(resultId);
            draftId = -1L;
        }
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * ButterKnife routes the four clicks here. The title opens the forum selector, and the chosen
     * forum is applied in onEvent(SelectForumEvent).
     */
    @OnClick({R.id.ll_center_title, R.id.tv_forum_publish, R.id.tv_cancel, R.id.tv_draft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Entry 7 ignores the click, entry 3 opens the selector only when the edit-select
            // switch is nonzero, and every other entry always opens it with the current fid.
            case R.id.ll_center_title:
                //跳转到板块选择界面
                switch (pageParmer.forumPublishEnterFrom) {
                    case 7://快捷入口不执行任何操作
                        break;

                    case 3: // 编辑帖子进入,给FORUM_ID开关
                        if (BaseSettingUtils.getInstance().getEditSelectForumSwitch() != 0) {
                            Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
                            intent.putExtra("fid", publishForumPageData.target_fid);
                            intent.putExtra("has_classify", 0);
                            startActivity(intent);
                        }
                        break;

                    default:

                        Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
                        intent.putExtra("fid", publishForumPageData.target_fid);
                        intent.putExtra("has_classify", 0);
                        startActivity(intent);
                }
                break;
            // Opens the draft list without leaving this screen.
            case R.id.tv_draft:
                //跳转到草稿箱
                Intent intent1 = new Intent(NewForumPublish2Activity.this, MyDraftActivity.class);
                startActivity(intent1);
                break;
            // Cancel follows the same path as the back key, including closing the progress dialog
            // first.
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_forum_publish:
                dealWithPublishForum();
                break;
        }
    }

    /**
     * Guards run in order: fast-click filter, missing init config, forum forbids posting, and a
     * video present without a completed declaration. Next comes judgeIsPublishEnable(1), then the
     * payment and anonymity checks. A draft is always saved before publishing, and its id goes to
     * the task.
     */
    private void dealWithPublishForum() {
        // Repeated taps inside ClickUtil's window are dropped, so one tap starts one publish.
        if (ClickUtil.isFastClick()) {
            return;
        }

        // Before getData succeeds there is no config, and the tap does nothing.
        if (ForumPublishDataManager.getInstance().publishInitConfig == null) {
            return;
        }
        //如果当前帖子是禁止发帖的 直接弹提示，任何操作都阻后
        if (ForumPublishDataManager.getInstance().publishInitConfig.allow_publish == 0) {
            // The same error text dealWithH5 already showed is repeated here, and this time it
            // blocks publishing.
            showToast(ForumPublishDataManager.getInstance().publishInitConfig.allow_publish_err);
            return;
        }

        // 如果用户正在上传视频，且未选择二级声明，则提示选择
        if (this.hasVideoFile() && !declarationBarView.validateSelection()) {
            // validateSelection lets the declaration bar show its own prompt; this method only
            // stops.
            return;
        }

        AnalyticsLogger.getInstance().i("用户点击了帖子发布按钮");

        // A failed check shows the model's own reason, built by unablePublishTip(0).
        if (publishForumPageData.judgeIsPublishEnable(1)) {
            //判断是否为付费贴
            if (zhifuTipMessage.getVisibility() == View.VISIBLE) {
                // Payment is inferred from the tip view that updataUi shows for a non-empty
                // payment or anonymity tip, so the UI state and the server tips must stay in step.
                needPay = true;
            } else {
                needPay = false;
            }
            //但是当前帖子是匿名不免费的帖子，因为当前是会覆盖掉支付帖子的事件，所以这里进行判断
            if (!needPay && bottomNav.isAnonymity() && ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity_free_can == 0) {
                // Posting anonymously for free is not allowed here: the bottom bar's anonymous
                // option is reset and the server's text explains why, and nothing is published.
                String anonymityFreeText = ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity_free_text;
                bottomNav.setFreeAnonymityFree();
                final CustomOneBtnDialog customOneBtnDialog = new CustomOneBtnDialog(mContext);
                customOneBtnDialog.btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customOneBtnDialog.dismiss();
                    }
                });
                customOneBtnDialog.showInfo(anonymityFreeText, "确定");
                return;
            }

            //一定保存一下草稿,下次进来的时候需要用到

            NewDraftEntity resultId = DraftDbHelper.saveDraft(draftId, 1, JSON.toJSONString(publishForumPageData), 1);
            // The draft just written with flag 1 provides the id passed to startPublish; on the
            // early returns below this draft stays saved.
            boolean needPayHasOpen = false;
            // show_range "3" marks an anonymous post, so the anonymity tips apply; otherwise the
            // general publish tips apply. For a non-anonymous post with publish_need_pay 1 and
            // publish_can 1, the paid path below runs, while publish_can 0 shows the publish tip
            // followed by a cannot-publish suffix and stops.
            if (needPay) {
                if (publishForumPageData.show_range.equals("3")) {//说明是匿名贴
                    if (ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity_need_pay == 1) {
                        needPayHasOpen = true;
                    }
                    // Runs after needPayHasOpen is set, but a zero anonymity_can still blocks with
                    // a dialog before any publishing starts.
                    if (ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity_can == 0) {
                        //先做一次禁止在做一次判断
                        showDialog(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity + ",无法发布帖子");
                        return;
                    }
                } else {
                    if (ForumPublishDataManager.getInstance().publishInitConfig.tips.publish_need_pay == 1) {
                        needPayHasOpen = true;
                    }
                    if (ForumPublishDataManager.getInstance().publishInitConfig.tips.publish_can == 0) {
                        //先做一次禁止在做一次判断
                        showDialog(ForumPublishDataManager.getInstance().publishInitConfig.tips.publish + ",无法发布帖子");
                        return;
                    }
                }
            }
            // On the paid path the task is flagged to need payment and the screen stays open.
            if (needPay && needPayHasOpen) {
                //开启后台发帖任务
                backgroundPublishTask.setNeedPay(true);
                // The task receives the entry code so it can tell edits and shortcut posts apart
                // from new posts.
                backgroundPublishTask.setEnterFrom(pageParmer.forumPublishEnterFrom);
                backgroundPublishTask.startPublish(true,resultId.getDraftId(),publishForumPageData);
            } else {

                //开启后台任务进行发帖，开完后台任务之后，跳转到板块页面并将当前所有数据置空
                backgroundPublishTask.setEnterFrom(pageParmer.forumPublishEnterFrom);
                // On the free path the task starts publishing, then the screen hands off to a
                // fresh forum page and finishes.
                backgroundPublishTask.startPublish(true, resultId.getDraftId(), publishForumPageData);
                Intent intent = new Intent(mContext, ForumPlateActivity.class);
                // Closes any existing forum page before starting a new one, so only one instance
                // shows the pending post.
                AppManager.finishActivity(ForumPlateActivity.class);
                intent.putExtra("fid", "" + publishForumPageData.target_fid);
                intent.putExtra("FNAME", "" + publishForumPageData.forum_name);

                // The forum page reads the pending post from FakeDataManager: the data object,
                // entry marker 1, send status 0 and tid 0 are set just before it starts.
                FakeDataManager.getInstance().fakeData = publishForumPageData;
                FakeDataManager.getInstance().publishEnter = 1;
                FakeDataManager.getInstance().mSendStatus = 0;
                FakeDataManager.getInstance().tid = 0;
                hideSoftKeyboard();
                startActivity(intent);
                // Finishing directly skips finishForumPublishActivity, so neither the drafts toast
                // nor the web cancel event is produced on this path.
                finish();
            }

        } else {
            // Covers a publish attempt that fails judgeIsPublishEnable.
            showToast(publishForumPageData.unablePublishTip(0));
        }


    }

    /**
     * Builds a new cancelable tips dialog on each call and stores it in mTipsDialog, which its OK
     * button dismisses.
     */
    private void showDialog(String s) {
        mTipsDialog = new CustomDialog.Builder(mContext)
                .setLayout(R.layout.dialog_post_tips)
                .setCancelable(true)
                .setText(R.id.tv_content, s)
                .setButton(R.id.tv_ok, "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTipsDialog.dismiss();
                    }
                })
                .create();

        mTipsDialog.show();
    }

    /**
     * Fills a FileEntity from a picked URI and returns that same object. URIs beginning with
     * "file" keep only the URI and the attach flag. Other URIs are queried through the content
     * resolver for name, size and MIME type, and the type code follows the MIME text: "image/png"
     * gives 0, "video/mp4" gives 2, and "application/pdf" or an empty type gives 4.
     */
    public FileEntity bindDataWithUri(Uri data, FileEntity fileEntity) {
        // The URI string is always stored first, whatever branch follows.
        fileEntity.setFileUri(data.toString());

        // Marks the file as coming from local storage.
        fileEntity.setFromAttach(true);//append from sdcard
        // For file URIs no size is set here, so the size check in onActivityResult sees whatever
        // FileEntity holds by default.
        if (data.toString().startsWith("file")) {
            //如果是file开头的，说明是相册返回值，否则需要自己去转换
            data.getPath();
        } else {
            // Only the first row is read; a null cursor or an empty result leaves the entity with
            // only the URI and the attach flag.
            Cursor cursor = getContentResolver().query(data, null, null,
                    null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // DISPLAY_NAME 文件名,mime_type 内容类型
                int indexName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int mimeIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                // A column index of -1 means the provider lacks that column, so that field is
                // simply skipped.
                int attIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (attIndex != -1) {
                    fileEntity.setSize(cursor.getLong(attIndex));
                }
                String fileName;
                if (indexName != -1) {
                    fileName = cursor.getString(indexName);
                    //绑定filename
                    fileEntity.setFileName(fileName);
                }
                String type;
                if (mimeIndex != -1) {
                    type = cursor.getString(mimeIndex);
                } else {
                    try {
                        // Without a MIME column, column 1 is read as the type, and any exception
                        // turns into an empty type, which is later classified as 4.
                        type = cursor.getString(1);
                    } catch (Exception e) {
                        type = "";
                    }
                }
                // contains rather than startsWith decides the class, so any MIME text containing
                // "image" counts as a photo.
                if (StringUtils.isEmpty(type)) {
                    //未知文件,和普通的文件一样处理预览
                    fileEntity.setType(4);
                } else if (type.contains("image")) {
                    //照片
                    fileEntity.setType(0);
                } else if (type.contains("video")) {
                    //视频
                    fileEntity.setType(2);
                } else {
                    //未知文件,和普通的文件一样处理预览
                    fileEntity.setType(4);
                }
            }
        }
        return fileEntity;
    }

    /**
     * Handles only a successful pick with REQUEST_SELECT_FILE: the file is described, then
     * rejected if it exceeds 20 MB, or else added to the attachment popup, queued for upload and
     * saved in the draft.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //收到添加附件的请求码的时候
        super.onActivityResult(requestCode, resultCode, data);
        // The picked URI is read from the result intent's data.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_FILE) {
            Uri uri = data.getData();
            FileEntity fileEntity = new FileEntity();
            bindDataWithUri(uri, fileEntity);
            // 20 × 1024 × 1024 = 20971520 bytes, so a 21,000,000-byte file is rejected and one of
            // exactly 20971520 bytes is accepted.
            if (fileEntity.getSize() > 20971520) {//20971520/1024/1024 = 20
                showToast("文件大小大于20m无法选择");
            } else {
                //限制20M文件从sdcard下插入
                if (fileListView == null) {
                    // Created here as well as in showFliePopup, so the file can be added before
                    // the popup is shown.
                    fileListView = new FileListViewPopup(mContext, this, publishForumPageData.fujianFiles);
                }
                // The file is added to the popup's list before showFliePopup displays it.
                fileListView.addData(fileEntity);
                showFliePopup();
                // Queued for upload before the draft save, so the saved JSON already reflects the
                // new attachment.
                backgroundPublishTask.addEveryUploadFileTask(fileEntity);
                updateOrInsertMyDraft();
            }
        }
    }

    // 更新ui
    public void updataUi() {

        // updataUi runs after the editor's first load and after each forum change in onEvent. It
        // sets editor padding, title, topic types, tips and forum name, then ends the first-load
        // phase. Forums with topic types get 150 px of top padding for the extra row, and others
        // get 85 px.
        if (publishForumPageData.themeTypeEntity != null && publishForumPageData.themeTypeEntity.getTypes().size() > 0) {
            mEditor.setPadding(0, 150, 0, 0);
        } else {
            mEditor.setPadding(0, 85, 0, 0);
        }

        // The hint tells the user whether the title is mandatory, according to the base setting.
        if (BaseSettingUtils.getInstance().getTitleRequired() == 1) {//说明需要限制标题
            etTitle.setHint("请输入标题");
        } else {
            etTitle.setHint("请输入标题(可不填)");
        }
        // setText runs before the watcher is attached on the first call, so restoring the title
        // does not count as an edit.
        etTitle.setText(publishForumPageData.title);
        // Focusing the title asks the bottom bar to show its overlay.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    bottomNav.showZheZao(true);
                }
            }
        });
        // Each title edit copies the text into the page data and saves the draft.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title is taken from the field on every change.
                publishForumPageData.title = s.toString();
                updateOrInsertMyDraft();
            }
        });

        // Marks the topic type whose id equals target_sid as selected, then lists the types
        // horizontally; choosing one stores its id in target_sid and saves the draft.
        if (publishForumPageData.themeTypeEntity != null && publishForumPageData.themeTypeEntity.getTypes() != null) {
            // Any type whose id equals target_sid is marked; types that do not match are left
            // unchanged.
            for (TypesBean bean : publishForumPageData.themeTypeEntity.getTypes()) {
                if (publishForumPageData.target_sid == bean.getTypeid()) {
                    bean.setSelect(true);
                }
            }
            // A horizontal layout shows the topic types in one row.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            if (publishForumPageData.themeTypeEntity.getTypes() == null || publishForumPageData.themeTypeEntity.getTypes().size() == 0) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            // The adapter callback receives the chosen type id.
            recyclerView.setAdapter(new TypesBeanAdapter(publishForumPageData.themeTypeEntity.getTypes(), new GetDataListener<Integer>() {
                @Override
                public void getData(Integer msg) {
                    publishForumPageData.target_sid = msg;
                    updateOrInsertMyDraft();
                }
            }));
            // The divider shows only when there is at least one topic type.
            if (publishForumPageData.themeTypeEntity.getTypes().size() > 0) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        } else {
            line.setVisibility(View.GONE);
        }
        //判断是否是匿名帖子展示匿名帖子提示
        if (publishForumPageData.show_range.equals("3")) {
            // Anonymous posts (show_range "3") show the anonymity tip and other posts show the
            // publish tip; an empty tip hides the view, which dealWithPublishForum reads as no
            // payment needed.
            if (StringUtils.isEmpty(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity)) {
                zhifuTipMessage.setVisibility(View.GONE);
            } else {
                zhifuTipMessage.setVisibility(View.VISIBLE);
                zhifuTipMessage.setText(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity);
            }
            zhifuTipMessage.setText(ForumPublishDataManager.getInstance().publishInitConfig.tips.anonymity);
        } else {
            if (StringUtils.isEmpty(ForumPublishDataManager.getInstance().publishInitConfig.tips.publish)) {
                zhifuTipMessage.setVisibility(View.GONE);
            } else {
                zhifuTipMessage.setVisibility(View.VISIBLE);
                zhifuTipMessage.setText(ForumPublishDataManager.getInstance().publishInitConfig.tips.publish);
            }
        }

        // The shortcut entry never shows the payment tip and gets no drop-down arrow, matching its
        // inert title click.
        if (pageParmer.forumPublishEnterFrom == 7) {
            zhifuTipMessage.setVisibility(View.GONE);
        } else {
            // setBounds is required here, because setCompoundDrawables draws nothing without
            // bounds.
            Drawable nav_up = getResources().getDrawable(R.mipmap.small_xiala_icon);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            publishForumTitle.setCompoundDrawables(null, null, nav_up, null);
        }
        // Shows the forum name from the page data, which getData or onEvent last set.
        publishForumTitle.setText(publishForumPageData.forum_name);

        // Closes the progress dialog on the UI thread through hideProgressDialog.
        hideProgressDialog();

        // On the first run isFirstLoad is still true, so this call saves nothing; later runs from
        // onEvent do save, recording the new forum.
        updateOrInsertMyDraft();
        // From here on, every edit path may write drafts.
        isFirstLoad = false;
        // The whole top area hides only when both the payment tip and the post tip bar are hidden.
        if (zhifuTipMessage.getVisibility() == View.GONE && llTop.getVisibility() == View.GONE) {
            topTip.setVisibility(View.GONE);
        } else {
            topTip.setVisibility(View.VISIBLE);
        }
        // Gives the bottom bar the refreshed config, since onEvent may have replaced it.
        bottomNav.updateDataAndListener(this, publishForumPageData, ForumPublishDataManager.getInstance().publishInitConfig, pageParmer);
    }

    /**
     * Undoes what init and initView registered: the keyboard listener and the event bus.
     */
    @Override
    public void onDestroy() {
        // Hides the keyboard before the listener is removed.
        SoftKeyboardHelper.hideSoftInput(NewForumPublish2Activity.this);
        //注销监听软键盘方式
        SoftKeyboardHelper.unregisterListener(this);

        // Stops the event bus from delivering to this screen after it is gone.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Applies a forum picked in the selector: updates target fid, name and types, resets
     * show_range to "0", then fetches that forum's init config and reruns updataUi. A fid that
     * Integer.valueOf cannot parse throws before any field changes, and the catch then leaves the
     * page as it was.
     */
    public void onEvent(SelectForumEvent event) {
        // A non-numeric fid lands in the empty catch below, so the selection is ignored.
        try {
            publishForumPageData.target_fid = Integer.valueOf(event.getFid());
            publishForumPageData.forum_name = event.getForumName();
            publishForumPageData.themeTypeEntity = event.getThemeType();
            // show_range returns to "0", so an anonymous choice from the previous forum does not
            // carry over.
            publishForumPageData.show_range = "0";
            //如果快速选择了一个新的板块，那么需要重新请求APiPublishInit
            ApiClient.getInstance().create(ForumService.class).publishInitRx(publishForumPageData.target_fid, publishForumPageData.sid, 1).compose(new ResponseTransformer(0)).compose(new SchedulersTransformer(0)).subscribe(new ApiObserver<PublishInitConfig>() {
                // Success replaces the shared config and the forum's name and types, then
                // refreshes the UI. The failure callbacks are empty, so on failure the new fid
                // stays set while the screen still shows the old config.
                @Override
                public void onSuccess(PublishInitConfig data) {
                    // Replacing the singleton config here changes what dealWithPublishForum and
                    // updataUi read from then on.
                    ForumPublishDataManager.getInstance().publishInitConfig = data;
                    forumItemEntities = publishForumPageData.items_data;
                    publishForumPageData.forum_name = data.forum_name;
                    publishForumPageData.themeTypeEntity = data.forum_type;
                    // Reruns updataUi with the new config and forum data, which also saves the
                    // draft now that the first load is over.
                    updataUi();
                }

                // Errors returned by the server are ignored for a forum switch.
                @Override
                public void onOtherRet(BaseEntity<PublishInitConfig> baseEntity, int errorCode) {

                }

                @Override
                public void onFail(Throwable e, int errorCode) {

                }

                @Override
                public void onAfter() {

                }

            });

        } catch (Exception ex) {

        }
    }


    /**
     * Upload progress events for files of this screen's task trigger a draft save; events whose
     * task id differs belong to another publish task and are ignored.
     */
    public void onEvent(FileEntity entity) {
        // The task id is compared with equals, so the event's id must be set for this check to
        // run.
        if (entity.getTaskId().equals(backgroundPublishTask.getTaskId())) {
            updateOrInsertMyDraft();
        }
    }

    /**
     * True as soon as one upload file has type 2, the video type; dealWithPublishForum uses it to
     * require a declaration choice.
     */
    private boolean hasVideoFile() {
        for (FileEntity fileEntity : publishForumPageData.uploadFiles) {
            if (fileEntity.getType() == 2) {
                return true;
            }
        }
        return false;
    }
}
