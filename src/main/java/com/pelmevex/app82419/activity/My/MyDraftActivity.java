/*
 * Lets a logged-in user page through three draft fragments and publish a forum draft. uploadForum
 * stores the page data and draft id, then posts them. It either finishes at once or, when the
 * server returns an order, opens PayActivity and waits for a PayResultEvent from the bus.
 * publishForumSuccess then closes NewForumPublish2Activity, opens ForumPlateActivity, deletes the
 * stored draft and refreshes the first fragment. deleteDateById removes a draft together with its
 * linked publish, video and image rows.
 */
package com.pelmevex.app82419.activity.My;

import network.ApiClient;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.Forum.ForumPlateUtils;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.adapter.MyDraftPagerAdapter;
import com.pelmevex.app82419.activity.My.fragment.PublishFailDraftFragment;
import com.pelmevex.app82419.activity.My.fragment.PublishUploadingFragment;
import com.pelmevex.app82419.activity.My.fragment.WaitForPublishDraftFragment;
import com.pelmevex.app82419.activity.My.wallet.PayActivity;
import com.pelmevex.app82419.newforum.activity.NewForumPublish2Activity;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;
import com.greendao.ImageEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.utilslibrary.AppManager;

import analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

import database.DaoSession;

import draft.DraftDbHelper;

import callback.ApiCallback;

import retrofit2.Call;

import user.UserManager;

public class MyDraftActivity extends BaseActivity {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.view_page)
    ViewPager view_page;
    public List<Fragment> fragments = new ArrayList<>();
    public MyDraftPagerAdapter pagerAdapter;
    public static String TAG = "MyDraftActivity";
    public static final String TABINDEX = "tabIndex";
    /**
     * Index of the tab shown at start, read from the tabIndex extra.
     */
    public int currentTab = 0;
    public PublishForumPageData publishData;
    public ForumPublishResultData publishResult;

    /**
     * -1 means there is no saved draft to delete once publishing succeeds; uploadForum replaces it
     * with the caller's id.
     */
    public Long draftId = -1L;


    @Override
    public void setAppTheme() {

    }
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_draft);
        ButterKnife.bind(this);
        // Registration happens before the login check, so a user who is sent to login also stays
        // registered until onDestroy unregisters.
        MyApplication.getBus().register(this);
        setSlideBack();
        if (UserManager.getInstance().isLogin()) {
            initView();
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void initView() {
        toolbar.setContentInsetsAbsolute(0, 0);
        // The order matters: publishForumSuccess casts index 0 to WaitForPublishDraftFragment.
        fragments.add(new WaitForPublishDraftFragment());
        fragments.add(new PublishUploadingFragment());
        fragments.add(new PublishFailDraftFragment());
        // A limit of 3 with three pages keeps every page alive when the user swipes away from it.
        view_page.setOffscreenPageLimit(3);
        pagerAdapter = new MyDraftPagerAdapter(getSupportFragmentManager(), fragments);
        view_page.setAdapter(pagerAdapter);
        tabLayout.setViewPager(view_page);
        Intent intent = getIntent();
        int tab;
        // Any error while reading the extra falls back to the first tab; for example, tabIndex 2
        // opens the third fragment.
        try {
            tab = intent.getIntExtra(TABINDEX, 0);
        } catch (Exception e) {
            tab = 0;
        }
        currentTab = tab;
        view_page.setCurrentItem(currentTab);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.rl_finish, R.id.tv_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on rl_finish closes the page.
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(UpdateDraftEvent forumEditDraftEvent) {
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Reads publishData, so it must follow uploadForum. The plate screen is reordered to the front
     * rather than started again, and its fid and FNAME extras are strings built from the page
     * data.
     */
    public final void publishForumSuccess() {
        AppManager.finishActivity(NewForumPublish2Activity.class);
        Intent intent = new Intent(mContext, ForumPlateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("fid", "" + publishData.target_fid);
        intent.putExtra("FNAME", "" + publishData.forum_name);
        // Copies the server's id into the page data; when there is no result, target_id keeps its
        // earlier value.
        if (publishResult != null) {
            publishData.target_id = publishResult.id;
        }
        intent.putExtra("isGoToMain", false);
        startActivity(intent);
        // Only a real draft id is deleted; the -1 default skips the database.
        if (!(draftId == -1)) {
            DraftDbHelper.deleteDraft(draftId);
        }
        // The list holds three fragments after initView and none if the login check failed, so
        // this guard avoids the cast on an empty list.
        if (fragments.size() > 1) {
            ((WaitForPublishDraftFragment) fragments.get(0)).refreshDrafts();
        }
        // The upload is done, so a later payment result has nothing here to publish.
        publishData = null;
    }

    /**
     * These static forwarders let the anonymous request callback reach this activity's method and
     * context.
     */
    public static void notifyPublishSuccess(MyDraftActivity myDraftActivity) {
        myDraftActivity.publishForumSuccess();
    }

    public static Context getPayContext(MyDraftActivity myDraftActivity) {
        return myDraftActivity.mContext;
    }

    public static Context getStartContext(MyDraftActivity myDraftActivity) {
        return myDraftActivity.mContext;
    }

    /**
     * Both fields are stored before the request because publishForumSuccess and the payment
     * handler read them later, after the callback fires.
     */
    public void uploadForum(PublishForumPageData pageData, Long draftId) {
        publishData = pageData;
        this.draftId = draftId;
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在加载...");
        // The user can cancel the dialog, and onAfter also dismisses it once the call ends.
        progressDialog.setCancelable(true);
        progressDialog.show();
        ApiClient.getInstance().create(ForumService.class).addForum(pageData).enqueue(new ApiCallback<BaseEntity<ForumPublishResultData>>() {
            @Override
            public void onSuc(BaseEntity<ForumPublishResultData> data) {
                // Reports the publish to analytics, with the items serialized as JSON, before the
                // response data is used.
                AnalyticsManager.getInstance().reportLogV2(ForumPlateUtils.getPageName(), String.valueOf(pageData.target_id), JSON.toJSONString(pageData.items_data),pageData.title,"4");
                publishResult = data.getData();
                // A positive order id means payment is needed: PayActivity receives it as
                // pay_info, and onEvent(PayResultEvent) finishes publishing later. Zero or less
                // publishes now.
                if (data.getData().order_id > 0) {
                    Intent intent = new Intent(MyDraftActivity.getPayContext(MyDraftActivity.this), PayActivity.class);
                    intent.putExtra("pay_info", data.getData().order_id);
                    MyDraftActivity.getStartContext(MyDraftActivity.this).startActivity(intent);
                } else {
                    publishForumSuccess();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ForumPublishResultData>> call, Throwable t, int code) {

            }

            @Override
            public void onOtherRet(BaseEntity<ForumPublishResultData> data, int code) {

            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Only a successful payment (result code 9000, as the other payment screens read it) for an
     * upload of this screen finishes publishing; a failed or cancelled one keeps the draft.
     */
    public void onEvent(PayResultEvent payResultEvent) {
        // For example, a 9000 result after an order upload calls publishForumSuccess once, which
        // nulls publishData, so a repeated event returns here.
        if (payResultEvent == null || publishData == null || payResultEvent.getResultCode() != 9000) {
            return;
        }
        publishForumSuccess();
    }

    /**
     * Loads the draft and, if it links a publish record through pid, removes that record's video
     * row, the record itself and its image paths, then the draft and its images.
     */
    public void deleteDateById(Long id) {
        MyDraftEntity draftEntity = DraftDbHelper.getDraftById(id);
        if (draftEntity.getPid() != null) {
            // The publish record is read first because its video id is still needed after the
            // record itself is deleted below.
            Pai_PublishEntity publishEntity = DaoSession.getPaiPublishDao().queryBuilder().where(Pai_PublishEntityDao.Properties.Id.eq(draftEntity.getPid())).unique();
            //如果该草稿中存在视频则删除对应的视频记录
            if (publishEntity != null) {
                DaoSession.getPublishVideoDao().queryBuilder().where(PublishVideoEntityDao.Properties.Id.eq(publishEntity.getVideo())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
            DaoSession.getPaiPublishDao().queryBuilder().where(Pai_PublishEntityDao.Properties.Id.eq(draftEntity.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
            DaoSession.getImagePathDao().queryBuilder().where(ImagePathEntityDao.Properties.PaiPublish.eq(draftEntity.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
        }

        DaoSession.getMyDraftDao().delete(draftEntity);
        // Images are matched on the id of the entity already loaded, so deleting the draft row
        // first does not lose that id.
        DaoSession.getImageDao().queryBuilder().where(ImageEntityDao.Properties.Pid.eq(draftEntity.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
    }


}
