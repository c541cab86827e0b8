/*
 * Builds a forum post as a list of item entities shown in a RecyclerView, with a header view for
 * the title, type tags and a paid-range tip. init reads a ForumPublishPageParmer from the intent
 * and loads data by its forumPublishEnterFrom mode: 3 fetches an existing post and then its board
 * config, 4 starts an empty post for a board, and 2 restores a saved draft's JSON. Each path
 * stores a PublishInitConfig in the ForumPublishDataManager singleton and calls updataUi. Toolbar
 * clicks open pickers whose callbacks write into the shared publishForumPageData and call updataUi
 * again. Back press may offer to save a draft through DraftDao, and a ForumSelectEvent from the
 * bus switches the target board.
 */
package com.pelmevex.app82419.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app82419.activity.Forum.ForumSession;
import com.pelmevex.app82419.activity.My.SelectContactsActivity;
import com.pelmevex.app82419.activity.Pai.MapAddressPicker;
import com.pelmevex.app82419.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.pelmevex.app82419.RxHelper;
import com.pelmevex.app82419.wedgit.dialog.ShareDialog;
import com.pelmevex.app82419.newforum.adapter.ForumPublishAdapter;
import com.pelmevex.app82419.newforum.adapter.TypesBeanAdapter;
import com.pelmevex.app82419.newforum.callback.PostItemTouchCallback;
import com.pelmevex.app82419.newforum.entity.ForumPublishPageParmer;
import com.pelmevex.app82419.newforum.utils.ForumPublishDataManager;
import com.pelmevex.app82419.newforum.widget.ExpressionView;
import com.qianfan.qfim.qiniu.uploadtoken.Position;
import com.qianfanyun.base.QfConstant;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.retrofit.rx.LoadingTransformer;
import com.qianfanyun.base.retrofit.rx.ApiObserver;
import com.qianfanyun.base.retrofit.rx.SchedulerTransformer;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import event.ForumSelectEvent;

import draft.DraftDao;

import network.ApiClient;

import softinput.SoftInputUtils;

/**
 * 发帖界面
 */
public class NewForumPublishActivity extends BaseActivity {
  @BindView(R.id.publish_forum_title)
  TextView publishForumTitle;
  @BindView(R.id.tv_forum_preview)
  TextView tv_forum_preview;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.rl_title_bar)
  RelativeLayout rlTitleBar;
  @BindView(R.id.iv_emoje)
  ImageView ivEmoje;
  @BindView(R.id.iv_at)
  ImageView ivAt;
  @BindView(R.id.iv_huati)
  ImageView ivHuati;
  @BindView(R.id.iv_yingyue)
  ImageView ivYingyue;
  @BindView(R.id.iv_zaiyao)
  ImageView ivZaiyao;
  @BindView(R.id.iv_fengmian)
  ImageView ivFengmian;
  @BindView(R.id.iv_dashang)
  ImageView ivDashang;
  @BindView(R.id.tv_choose_address)
  TextView tv_choose_address;
  @BindView(R.id.iv_delete_address)
  ImageView iv_delete_address;
  @BindView(R.id.activity_publish)
  RelativeLayout activityPublish;
  @BindView(R.id.expression_view)
  ExpressionView expression_view;
  @BindView(R.id.tv_choose_watch_limit)
  TextView tv_choose_watch_limit;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;

  /**
   * Flipped by each emoji button click; true shows the expression panel and hides the keyboard,
   * false hides the panel.
   */
  private boolean isShowExpression = false;
  TypesBeanAdapter typesBeanAdapter;
  /**
   * After loading, this is the same list object as publishForumPageData.items_data, so the adapter
   * and the drag callback edit the post data directly.
   */
  private List<ForumItemEntity> forumItemEntities;//帖子item数组
  private ForumPublishPageParmer pageParmer;//界面参数
  /**
   * Passed to DraftDao.saveDraft whenever the user saves on leaving.
   */
  Long draftId = -1L;//是草稿进来的，草稿id，不是草稿，就是-1
  /**
   * Central state of the page, null until init assigns it; every click handler reads or writes it
   * and insertIntoMyDraft serializes all of it to JSON.
   */
  private PublishForumPageData publishForumPageData;
  private ForumPublishAdapter adapter;
  private boolean isWebviewPublishForum = false;
  /**
   * Kept as a field so finishForumPublishActivity can dismiss it before the activity goes away.
   */
  private Custom2btnDialog dialog;
  private View heardView;
  private RelativeLayout topTip;
  private TextView zhifu_tip_message;
  private EditText et_title;
  private View line;
  private RecyclerView typeRecycleView;
  private boolean finishActiityByPublishBtn = false;
  /**
   * When true and this is the only activity left, closing the page starts MainTabActivity first.
   */
  private boolean isGoToMain = false;

  /**
   * 返回时检查是否有输入的文本内容，有则提示保存草稿，否则直接关闭
   */
  private void checkInputPublishContent() {
    // If loading has not finished, publishForumPageData is still null and the loop throws; the
    // catch then just finishes the activity.
    try {
      boolean showDraft = false;
      // showDraft becomes true when the title is set, a type-7 item has content or pictures, or
      // any item of another type is present.
      for (ForumItemEntity itemEntity : publishForumPageData.items_data) {
        // Example: a post holding only one empty type-7 item and no title leaves showDraft false
        // and closes at once; adding a picture to that item makes the save prompt appear.
        if (itemEntity.getItemType() == 7) {
          if (!StringUtils.isEmpty(itemEntity.content)
            || (itemEntity.attaches != null && !itemEntity.attaches.isEmpty())) {
            showDraft = true;
          }
        }
        if (itemEntity.getItemType() != 7) {
          showDraft = true;
        }
      }
      if (!StringUtils.isEmpty(publishForumPageData.title)) {
        showDraft = true;
      }
      if (showDraft) {
        // A new dialog is built on each back press that finds content.
        dialog = new Custom2btnDialog(mContext);
        dialog.showInfo(
          mContext.getString(R.string.publish_finish_remind_draft),
          mContext.getString(R.string.ok), mContext.getString(R.string.cancel)
        );
        dialog.getOkButton()
          .setOnClickListener(new View.OnClickListener() {
            // Confirm saves: in draft mode the old row is removed by its id first, then
            // insertIntoMyDraft saves the page with that same draftId.
            @Override
            public void onClick(View v) {
              //将草稿保存或者更新草稿
              if (pageParmer.forumPublishEnterFrom == 2) {
                //先删除旧草稿
                DraftDao.deleteDraft(pageParmer.myDraftEntity.getDraftId());
              }
              insertIntoMyDraft();
              finishForumPublishActivity();
              Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
            }
          });
        dialog.getCancelButton()
          .setOnClickListener(new View.OnClickListener() {
            // Cancel discards the edit; in draft mode this also deletes the stored draft, so
            // leaving a reopened draft without saving removes it.
            @Override
            public void onClick(View v) {
              //此时不需要保存草稿
              if (pageParmer.forumPublishEnterFrom == 2) {
                //先删除草稿
                DraftDao.deleteDraft(pageParmer.myDraftEntity.getDraftId());
              }

              finishForumPublishActivity();
            }
          });
      } else {
        finishForumPublishActivity();
      }
    } catch (Exception e) {
      finish();
    }
  }

  /**
   * 关闭发帖页
   */
  private void finishForumPublishActivity() {
    // Dismissing here keeps the dialog's window from staying attached to an activity that is
    // finishing.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    // With only this activity in the task, MainTabActivity is started with NEW_TASK so closing the
    // page does not leave the app without a screen.
    if (isGoToMain && AppManager.getActivityCount() == 1) {
      Intent intent = new Intent(mContext, MainTabActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
    // Removes the soft-input listener added in initView before the activity ends.
    SoftInputUtils.removeListener(this);
    finish();
  }

  /**
   * 隐藏键盘
   */
  private void hideKeyboard() {
    // Any view in this window gives a usable token; the RecyclerView is always bound.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
  }

  @Override
  public void init(Bundle savedInstanceState) {
    // Views must be bound before initView touches them, and the bus registration lets onEvent
    // receive board changes until onDestroy unregisters it.
    setContentView(R.layout.activity_new_forum_publish);
    ButterKnife.bind(this);
    MyApplication.getBus().register(this);
    setSlideBack();
    initView();
    // Extra written under the key "pageParmer" by the three static nav methods at the end of this
    // class.
    pageParmer = (ForumPublishPageParmer) getIntent().getSerializableExtra("pageParmer");
    // The loading view stays up until updataUi dismisses it or a failure callback replaces it; a
    // mode other than 2, 3 or 4 starts no request at all.
    mLoadingView.showLoading(true);

    if (3 == pageParmer.forumPublishEnterFrom) {
      // Mode 3 chains two requests: publishInfoRx(0, forumId) loads the existing post, and flatMap
      // then asks publishInitRx for the config of that post's target_fid.
      ShareDialog.withLoading(
        RxHelper.applySchedulers(ApiClient.getInstance().create(ForumService.class).publishInfoRx(0, pageParmer.forumId))
          .flatMap(new Function<PublishForumPageData, Observable<PublishInitConfig>>() {
            @Override
            public Observable<PublishInitConfig> apply(PublishForumPageData pageData) throws Exception {
              // Stored here, between the two requests, so onSuccess can use the post data once the
              // config arrives.
              publishForumPageData = pageData;
              LogUtils.d("currentthread" + Thread.currentThread());
              return RxHelper.applySchedulers(
                ApiClient.getInstance().create(ForumService.class).publishInitRx(pageData.target_fid, 0, 1));
            }
          })).subscribe(new ApiObserver<PublishInitConfig>() {
        @Override
        public void onAfter() {
        }

        @Override
        public void onFail(Throwable e, int errNo) {
          mLoadingView.showFailed(errNo);
        }

        @Override
        public void onSuccess(PublishInitConfig data) {
          // Every load path follows this order: config into the singleton (updataUi reads its
          // show_range), the item list pointed at items_data, then board name and types copied
          // from the config.
          ForumPublishDataManager.getInstance().publishInitConfig = data;
          forumItemEntities = publishForumPageData.items_data;
          publishForumPageData.forum_name = data.forum_name;
          publishForumPageData.themeTypeEntity = data.forum_type;
          updataUi();
        }

        @Override
        public void onOtherRet(BaseEntity result, int errNo) {
          mLoadingView.showFailed(errNo);
        }
      });
    } else if (4 == pageParmer.forumPublishEnterFrom) {
      // Mode 4 starts a blank post with a single type-7 item and an empty attachment list, so the
      // draft check and insertIntoMyDraft find a text item whose attaches is not null.
      publishForumPageData = new PublishForumPageData();
      forumItemEntities = publishForumPageData.items_data;
      publishForumPageData.target_type = 0;
      publishForumPageData.target_fid = pageParmer.fid;
      ForumItemEntity endItemEntity = new ForumItemEntity();
      endItemEntity.setType(7);
      endItemEntity.attaches = new ArrayList<CommonAttachEntity>();
      forumItemEntities.add(endItemEntity);
      RxHelper.applySchedulers(
        ShareDialog.withLoading(
          ApiClient.getInstance().create(ForumService.class).publishInitRx(publishForumPageData.target_fid, 0, 1)))
        .subscribe(new ApiObserver<PublishInitConfig>() {
          @Override
          public void onAfter() {
          }

          @Override
          public void onFail(Throwable e, int errNo) {
            mLoadingView.showFailed(errNo);
          }

          @Override
          public void onSuccess(PublishInitConfig data) {
            ForumPublishDataManager.getInstance().publishInitConfig = data;
            forumItemEntities = publishForumPageData.items_data;
            publishForumPageData.forum_name = data.forum_name;
            publishForumPageData.themeTypeEntity = data.forum_type;
            updataUi();
          }

          @Override
          public void onOtherRet(BaseEntity result, int errNo) {
            mLoadingView.showFailed(errNo);
          }
        });
    } else if (2 == pageParmer.forumPublishEnterFrom) {
      //如果是草稿箱进来的
      publishForumPageData = JSON.parseObject(pageParmer.myDraftEntity.getPublishJson(), PublishForumPageData.class);
      draftId = pageParmer.myDraftEntity.getDraftId();
      RxHelper.applySchedulers(
        ShareDialog.withLoading(
          ApiClient.getInstance().create(ForumService.class).publishInitRx(publishForumPageData.target_fid, 0, 1)))
        .subscribe(new ApiObserver<PublishInitConfig>() {
          @Override
          public void onAfter() {
          }

          @Override
          public void onFail(Throwable e, int errNo) {
            mLoadingView.showFailed(errNo);
          }

          @Override
          public void onSuccess(PublishInitConfig data) {
            ForumPublishDataManager.getInstance().publishInitConfig = data;
            forumItemEntities = publishForumPageData.items_data;
            publishForumPageData.forum_name = data.forum_name;
            publishForumPageData.themeTypeEntity = data.forum_type;
            updataUi();
          }

          @Override
          public void onOtherRet(BaseEntity result, int errNo) {
            mLoadingView.showFailed(errNo);
          }
        });
    }
  }

  @Override
  public void setAppTheme() {
  }

  private void initView() {
    publishForumTitle.setVisibility(View.GONE);
    // Each emoji chosen in the panel is passed to the adapter.
    expression_view.initView(getSupportFragmentManager(), new GetDataListener<Emojicon>() {
      @Override
      public void getData(Emojicon emojicon) {
        LogUtils.d("" + emojicon.getEmojiStr());
        adapter.addEmojicon(emojicon);
      }
    });
    SoftInputUtils.addListener(this, new SoftInputUtils.OnSoftInputChangedListener() {
      @Override
      public void onSoftInputChanged(int height) {
        // A positive height means the keyboard opened, so the emoji panel is hidden and the two
        // never show together.
        if (height > 0) {
          //键盘打开
          expression_view.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * 把草稿插入过草稿箱
   */
  private void insertIntoMyDraft() {
    // Draft content and cover come only from the first type-7 item. Example: items [type 3, type 7
    // with text "hi" and images A, B] give content "hi" and A's type and url as the cover. The
    // full page data is also stored as JSON so mode 2 can restore it.
    String content = "";
    String coverUrl = "";//封面地址
    int coverType = 0;
    for (ForumItemEntity entity : publishForumPageData.items_data) {
      if (entity.getItemType() != 7) {
        continue;
      }
      content = entity.contentWithOutHtml;
      // Assumes the first type-7 item has a non-null attaches list, as the mode 4 setup provides.
      if (entity.attaches.size() > 0) {
        coverType = entity.attaches.get(0).getType();
        coverUrl = entity.attaches.get(0).getUrl();
      }
      //只取第一个文本项
      break;
    }
    long resultId = DraftDao.saveDraft(
      draftId,
      publishForumPageData.target_id,
      ForumSession.getSessionId(),
      publishForumPageData.title,
      content,
      0,
      publishForumPageData.target_fid + "",
      publishForumPageData.forum_name,
      coverType, coverUrl,
      JSON.toJSONString(publishForumPageData),
      2
    );
    LogUtils.d("插入返回的resultId" + resultId);
  }

  @OnClick({R.id.tv_cancel, R.id.tv_forum_preview, R.id.iv_emoje, R.id.iv_at, R.id.iv_huati,
    R.id.iv_yingyue, R.id.iv_dashang, R.id.iv_fengmian, R.id.iv_zaiyao, R.id.tv_choose_address,
    R.id.iv_delete_address, R.id.tv_choose_watch_limit, R.id.publish_forum_title})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        onBackPressed();
        break;
      case R.id.tv_forum_preview:
        // Preview opens only when judgeIsPublishEnable(2) passes; otherwise the toast shows the
        // reason from unablePublishTip with the same argument.
        if (publishForumPageData.judgeIsPublishEnable(2)) {
          ForumPreviewActivity.navToActivity(mContext, publishForumPageData);
        } else {
          showToast(publishForumPageData.unablePublishTip(2));
        }
        break;
      case R.id.iv_emoje:
        isShowExpression = !isShowExpression;
        if (isShowExpression) {
          expression_view.setVisibility(View.VISIBLE);
          hideKeyboard();
        } else {
          expression_view.setVisibility(View.GONE);
        }
        break;
      case R.id.iv_at:
        //先清除静态变量里用的@的人,然后再去选择@的人
        hideKeyboard();
        // The two static lists in BaseSettingUtils are emptied before picking; each returned
        // contact is then inserted through the adapter, and a null result adds nothing.
        BaseSettingUtils.atContactsList.clear();
        BaseSettingUtils.atUidList.clear();
        SelectContactsActivity.navToActivityFromForum(this, new GetDataListener<List<ContactsDetailEntity>>() {
          @Override
          public void getData(List<ContactsDetailEntity> data) {
            if (data == null) {
              return;
            }
            for (ContactsDetailEntity item : data) {
              if (adapter != null) {
                adapter.addAtPerson(item);
              }
            }
          }
        });
        break;
      case R.id.iv_huati:
        Pai_Publish_ChooseTopicActivity.navToActivity(this, new GetDataListener<InfoFlowTopicEntity>() {
          @Override
          public void getData(InfoFlowTopicEntity data) {
            adapter.addTopic(data);
          }
        });
        break;
      case R.id.iv_yingyue:
        //选择音乐
        boolean hasMusic = !StringUtils.isEmpty(publishForumPageData.music.url);
        ChooseMusicActivity.Instance.navToActivity(mContext, hasMusic, publishForumPageData.music, Position.FORUM,
          song -> {
            publishForumPageData.music.url = song.getFileUrl();
            updataUi();
          });
        break;
      case R.id.iv_dashang:
        break;
      case R.id.iv_fengmian:
        // Gathers the attachments of all items, in list order, as cover candidates, skipping items
        // whose attaches is null or empty.
        List<CommonAttachEntity> attachEntities = new ArrayList<>();
        for (ForumItemEntity itemEntity : forumItemEntities) {
          if (itemEntity.attaches == null || itemEntity.attaches.size() == 0) {
            continue;
          }
          attachEntities.addAll(itemEntity.attaches);
        }
        SetCoverActivity.navToActivity(mContext, attachEntities, publishForumPageData.title,
          (attaches, showType) -> {
            // The chosen covers and show_type go into the page data; updataUi shows the normal
            // cover icon only while show_type is -1.
            publishForumPageData.attaches = attaches;
            publishForumPageData.show_type = showType;
            updataUi();
          });
        break;
      case R.id.iv_zaiyao:
        // The flag tells the summary screen whether a summary already exists; the result replaces
        // it and refreshes the summary icon.
        SummaryActivity.Instance.navToActivity(mContext, !StringUtils.isEmpty(publishForumPageData.summary),
          publishForumPageData.summary, summary -> {
            publishForumPageData.summary = summary;
            updataUi();
          });
        break;
      case R.id.tv_choose_address:
        // Opens the map picker at the current coordinates. The returned coordinates are always
        // stored, but a poi name equal to the placeholder text means no place was chosen, so
        // address is cleared and the delete icon hidden.
        MapAddressPicker.navToActivity(this, publishForumPageData.latitude,
          publishForumPageData.longitude, QfConstant.Location.Source.FORUM,
          new GetDataListener<MapAddressResultData>() {
            @Override
            public void getData(MapAddressResultData addressResultData) {
              publishForumPageData.latitude = addressResultData.latitude;
              publishForumPageData.longitude = addressResultData.lontitude;
              tv_choose_address.setText(addressResultData.poi_name);
              if ("显示位置".equals(addressResultData.poi_name)) {
                publishForumPageData.address = "";
                iv_delete_address.setVisibility(View.GONE);
              } else {
                publishForumPageData.address = addressResultData.poi_name;
                iv_delete_address.setVisibility(View.VISIBLE);
              }
              LogUtils.e("latitude:======" + publishForumPageData.latitude,
                "lontitude:======" + publishForumPageData.longitude + "address" + publishForumPageData.address);
            }
          });
        break;
      case R.id.iv_delete_address:
        // Clears the address and both coordinates to empty strings and restores the placeholder
        // text.
        publishForumPageData.address = "";
        publishForumPageData.latitude = "";
        publishForumPageData.longitude = "";
        tv_choose_address.setText("显示位置");
        iv_delete_address.setVisibility(View.GONE);
        break;
      case R.id.tv_choose_watch_limit:
        // The chosen show_range string replaces the old one; updataUi shows the paid tip when it
        // is "3".
        ChooseWatchLimitsActivity.navToActivity(this, publishForumPageData.show_range,
          new GetDataListener<String>() {
            @Override
            public void getData(String show_range) {
              publishForumPageData.show_range = show_range;
              tv_choose_watch_limit.setText(publishForumPageData.getShow_range_Name());
              updataUi();
            }
          });
        break;
      case R.id.publish_forum_title:
        // Opens board selection for the current fid; the choice comes back as a ForumSelectEvent
        // handled by onEvent.
        Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
        intent.putExtra("fid", publishForumPageData.target_fid);
        intent.putExtra("has_classify", 0);
        startActivity(intent);
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Back never closes directly; it goes through the draft check, which finishes the activity
    // itself.
    checkInputPublishContent();
  }

  @Override
  public void onDestroy() {
    MyApplication.getBus().unregister(this);
    super.onDestroy();
  }

  /**
   * Switching boards resets show_range to "0" and refetches the config, because the ranges, types
   * and name depend on the board. Request failures change nothing, and the catch also absorbs a
   * non-numeric fid rejected by Integer.valueOf.
   */
  public void onEvent(ForumSelectEvent event) {
    try {
      publishForumPageData.target_fid = Integer.valueOf(event.getFid());
      publishForumPageData.forum_name = event.getForumName();
      publishForumPageData.themeTypeEntity = event.getThemeType();
      publishForumPageData.show_range = "0";
      //切换版块后重新获取发帖配置
      ApiClient.getInstance().create(ForumService.class).publishInitRx(publishForumPageData.target_fid, 0, 1)
        .compose(new SchedulerTransformer(0)).compose(new LoadingTransformer(0))
        .subscribe(new ApiObserver<PublishInitConfig>() {
          @Override
          public void onAfter() {
          }

          @Override
          public void onFail(Throwable e, int errNo) {
          }

          @Override
          public void onSuccess(PublishInitConfig data) {
            ForumPublishDataManager.getInstance().publishInitConfig = data;
            forumItemEntities = publishForumPageData.items_data;
            publishForumPageData.themeTypeEntity = data.forum_type;
            publishForumPageData.forum_name = data.forum_name;
            updataUi();
          }

          @Override
          public void onOtherRet(BaseEntity result, int errNo) {
          }
        });
    } catch (Exception e) {
    }
  }

  /**
   * Safe to call many times: the first call builds the adapter, header and drag handling, and
   * later calls only notify the adapter and refresh the header and toolbar state from
   * publishForumPageData.
   */
  private void updataUi() {
    publishForumTitle.setVisibility(View.VISIBLE);
    mLoadingView.dismissLoadingView();
    if (adapter == null) {
      adapter = new ForumPublishAdapter(forumItemEntities, recyclerView);
      // The header is inflated here, inside the first-call branch, so et_title, line and
      // typeRecycleView are set before the code below uses them.
      adapter.addHeaderView(initHeardView());
      // The drag callback gets the same list as the adapter, so a drag reorders the post's items
      // in place.
      ItemTouchHelper.Callback callback = new PostItemTouchCallback(adapter, forumItemEntities);
      ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
      itemTouchHelper.attachToRecyclerView(recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
      recyclerView.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
    // Relies on the config already being stored, which every onSuccess does before calling this;
    // the call to ConfigHelper.getAnonymous runs for each type "3" entry with a non-empty
    // need_cash.
    if (publishForumPageData.show_range.equals("3")) {
      zhifu_tip_message.setVisibility(View.VISIBLE);

      List<ShowRangeBean> shwo_range_list = ForumPublishDataManager.getInstance().publishInitConfig.show_range;
      for (ShowRangeBean item : shwo_range_list) {
        if (item.type.equals("3") && !StringUtils.isEmpty(
          item.need_cash)) {
          ConfigHelper.getAnonymous(mContext);
        }
      }
    }
    publishForumTitle.setText(publishForumPageData.forum_name);
    // An empty address shows the placeholder text instead.
    if (StringUtils.isEmpty(publishForumPageData.address)) {
      tv_choose_address.setText("显示位置");
    } else {
      tv_choose_address.setText(publishForumPageData.address);
    }
    tv_choose_watch_limit.setText(publishForumPageData.getShow_range_Name());
    if (publishForumPageData.show_type == -1) {
      ivFengmian.setImageResource(R.mipmap.cover_normal);
    } else {
      ivFengmian.setImageResource(R.mipmap.cover_select);
    }
    if (StringUtils.isEmpty(publishForumPageData.summary)) {
      ivZaiyao.setImageResource(R.mipmap.zai_yao_normal);
    } else {
      ivZaiyao.setImageResource(R.mipmap.zai_yao_select);
    }
    if (StringUtils.isEmpty(publishForumPageData.music.url)) {
      ivYingyue.setImageResource(R.mipmap.music_normal);
    } else {
      ivYingyue.setImageResource(R.mipmap.music_select);
    }
    // setText also fires the title TextWatcher, which writes the same text back into the page
    // data.
    et_title.setText(publishForumPageData.title);
    //分类标签
    if (publishForumPageData.themeTypeEntity != null && publishForumPageData.themeTypeEntity.getTypes() != null) {
      line.setVisibility(View.VISIBLE);
      for (TypesBean typesBean : publishForumPageData.themeTypeEntity.getTypes()) {
        if (publishForumPageData.target_sid == typesBean.getTypeid()) {
          typesBean.setSelect(true);
        }
      }
      typeRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
      typesBeanAdapter = new TypesBeanAdapter(publishForumPageData.themeTypeEntity.getTypes(),
        new GetDataListener<Integer>() {
          @Override
          public void getData(Integer data) {
            publishForumPageData.target_sid = data;
          }
        });
      typeRecycleView.setAdapter(typesBeanAdapter);
    } else {
      line.setVisibility(View.GONE);
    }
    // A setting value of 1 chooses the hint for a required title; any other value uses the
    // optional-title hint.
    if (BaseSettingUtils.getInstance().getForumTitleRequired() == 1) {
      et_title.setHint(getResources().getString(R.string.forum_title_hint));
    } else {
      et_title.setHint(getResources().getString(R.string.forum_title_hint_no));
    }
  }

  /**
   * 初始头布局
   */
  private View initHeardView() {
    // Inflated without a parent, it becomes the adapter's header; the found views are cached in
    // fields for updataUi.
    heardView = LayoutInflater.from(this).inflate(R.layout.item_forum_heard, null);
    topTip = heardView.findViewById(R.id.top_tip);
    zhifu_tip_message = heardView.findViewById(R.id.zhifu_tip_message);
    et_title = heardView.findViewById(R.id.et_title);
    typeRecycleView = heardView.findViewById(R.id.rv_biao_qian);
    line = heardView.findViewById(R.id.line);
    //设置标题
    et_title.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Each edit stores the title at once, so the draft check, draft save and preview see the
        // latest text.
        publishForumPageData.title = s.toString();
      }
    });
    et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
      }
    });


    return heardView;
  }

  /**
   * Mode 3 entry for an existing post id; like the other two nav methods, it starts nothing when
   * FaceAuthLimitUtil.isLimited(0) returns true.
   */
  public static void navToActivityWithTid(Context mContext, int tid) {
    if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
      return;
    }
    Intent intent = new Intent(mContext, NewForumPublishActivity.class);
    ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
    pageParmer.forumId = tid;
    pageParmer.forumPublishEnterFrom = 3;
    intent.putExtra("pageParmer", pageParmer);
    mContext.startActivity(intent);
  }

  /**
   * Mode 4 entry: a new post for the board fid, starting from a blank page.
   */
  public static void navToActivityWithFid(Context mContext, int fid) {
    if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
      return;
    }
    Intent intent = new Intent(mContext, NewForumPublishActivity.class);
    ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
    pageParmer.fid = fid;
    pageParmer.forumPublishEnterFrom = 4;
    intent.putExtra("pageParmer", pageParmer);
    mContext.startActivity(intent);
  }

  /**
   * Mode 2 entry: reopens a stored draft, whose JSON and id are read in init.
   */
  public static void navToActivityFromDraft(Context mContext, NewDraftEntity newDraftEntity) {
    if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
      return;
    }
    Intent intent = new Intent(mContext, NewForumPublishActivity.class);
    ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
    pageParmer.forumPublishEnterFrom = 2;
    pageParmer.myDraftEntity = newDraftEntity;
    intent.putExtra("pageParmer", pageParmer);
    mContext.startActivity(intent);
  }
}
