/*
 * Lets the user pick chat groups as share targets, in single- or multi-choice mode as read from
 * the launching intent. The group list comes from the application-wide cache in MyApplication when
 * it is non-empty, otherwise from MyGroupApi, whose result is then cached. The adapter and this
 * activity share the chosenGroups list and talk back through the handler: message 1 refreshes the
 * right-title count, and message 100 opens the share dialog for one group. In multi-choice mode,
 * tapping the right title returns the chosen groups as the result, and any ShareChatEvent posted
 * on the bus closes the activity.
 */
package com.pelmevex.app82419.activity.Chat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.adapter.ShareGroupAdapter;
import com.pelmevex.app82419.entity.chat.MyGroupEntity;
import com.pelmevex.app82419.entity.my.ChatRecentlysEntity;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.event.chat.ShareChatEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ShareChatUtil;

import network.ApiClient;
import api.MyGroupApi;
import callback.ApiCallback;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class ShareGroupActivity extends BaseActivity {
    public static final String TAG = "GroupsActivity";

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ShareGroupAdapter adapter;
    /**
     * Handed to the adapter in initView as its selection list; its size drives the right title,
     * and its contents become the result.
     */
    public List<ChatRecentlyEntity> chosenGroups = new ArrayList<>();
    public TextView rightTitle;
    /**
     * Taken from the "chooseNum" intent extra, 0 when absent, and only passed on to the adapter.
     */
    public int chooseNum;

    //分享
    public ShareEntity shareEntity;
    /**
     * Intent extra "entity", null when absent; only handed to the adapter.
     */
    public ArrayList<String> chosenEntities;
    public boolean multiChoose;


    /**
     * Uses the looper of the thread that constructs the activity; the adapter receives this
     * handler in initView and posts its messages to it.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Example: with two chosen groups the label gets "(2)" appended and
                    // color_15bfff; with none it shows the plain label in color_b2ebff.
                    if (chosenGroups.size() > 0) {
                        rightTitle.setText("完成(" + chosenGroups.size() + ")");
                        rightTitle.setTextColor(getResources().getColor(R.color.color_15bfff));
                    } else {
                        rightTitle.setText("完成");
                        rightTitle.setTextColor(getResources().getColor(R.color.color_b2ebff));
                    }
                    break;
                // msg.obj must be a ChatRecentlyEntity for the cast to succeed; a null obj does
                // nothing.
                case 100: //分享
                    shareEntityToGroup((ChatRecentlyEntity) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Wraps the single group in a one-element list because the share dialog takes a list, passing
     * the shareEntity read from the intent.
     */
    private void shareEntityToGroup(ChatRecentlyEntity messageList) {
        if (messageList != null) {
            ArrayList<ChatRecentlyEntity> all = new ArrayList<>();
            all.add(messageList);
            ShareChatUtil.showShareDialog(ShareGroupActivity.this, ShareGroupActivity.this.getSupportFragmentManager(), all, shareEntity, false);
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share_group);
        setSlideBack();
        // Registered here and unregistered in onDestroy, so onEvent can close the screen when a
        // ShareChatEvent is posted.
        MyApplication.getBus().register(this);
        // Views must be bound before initView builds the adapter, and both must finish before
        // showGroups, which uses rightTitle and adapter.
        bindViews();
        initView();
        // A non-empty cached list is shown at once; otherwise the loading view appears and the
        // list is fetched.
        if (MyApplication.getGroupEntityList() != null && MyApplication.getGroupEntityList().size() > 0) {
            showGroups(MyApplication.getGroupEntityList());
        } else {
            if (mLoadingView != null) {
                mLoadingView.showLoading();
            }
            getData();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Bus callback: any ShareChatEvent closes this screen.
     */
    public void onEvent(ShareChatEvent shareChatEvent) {
        finish();
    }


    private void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recyclerView);
        rightTitle = findViewById(R.id.tv_right_title);
    }

    private void initView() {
        setBaseBackToolbar(toolbar, "选择群组");
        // Absent extras fall back to false, null, 0 and null respectively.
        if (getIntent() != null) {
            multiChoose = getIntent().getBooleanExtra("isMultiChoose", false);
            chosenEntities = getIntent().getStringArrayListExtra("entity");
            chooseNum = getIntent().getIntExtra("chooseNum", 0);
            shareEntity = (ShareEntity) getIntent().getSerializableExtra("shareEntity");
        }
        // In single-choice mode the right title stays hidden for good, because showGroups only
        // reveals it in multi-choice mode.
        if (!multiChoose) {
            rightTitle.setVisibility(View.GONE);
        }
        adapter = new ShareGroupAdapter(this, multiChoose, handler, chosenGroups, chosenEntities, chooseNum);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerViewUtil.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection does nothing; otherwise the chosen groups go back under the
                // same "entity" key the intent was read with, along with RESULT_OK.
                if (chosenGroups.size() > 0) {
                    setResult(Activity.RESULT_OK, getIntent().putExtra("entity", new ChatRecentlysEntity(chosenGroups)));
                    finish();
                }
            }
        });
    }

    /**
     * A non-empty list is cached in MyApplication and shown, and a null or empty list shows the
     * empty state. Either kind of failure shows the failed view, where a tap calls this method
     * again. Exceptions inside the callbacks are caught and dropped.
     */
    public void getData() {
        ApiClient.getInstance().create(MyGroupApi.class).getMyGroupList().enqueue(new ApiCallback<BaseEntity<MyGroupEntity.MyGroupList>>() {
            @Override
            public void onSuc(BaseEntity<MyGroupEntity.MyGroupList> data) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    if (data.getData().getList() == null || data.getData().getList().size() <= 0) {
                        if (mLoadingView != null) {
                            mLoadingView.showEmpty("您尚未加入任何群");
                        }
                    } else {
                        MyApplication.setGroupEntityList(data.getData().getList());
                        showGroups(data.getData().getList());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onOtherRet(BaseEntity<MyGroupEntity.MyGroupList> data, int ret) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(ret);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(Call<BaseEntity<MyGroupEntity.MyGroupList>> call, Throwable e, int code) {
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                } catch (Exception e1) {

                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Reveals the right title only in multi-choice mode, then hands the list to the adapter as
     * given.
     */
    public final void showGroups(List<MyGroupEntity.MyGroupList.MyGroupData> data) {
        if (multiChoose) {
            rightTitle.setVisibility(View.VISIBLE);
        }
        adapter.setData(data);
    }

}
