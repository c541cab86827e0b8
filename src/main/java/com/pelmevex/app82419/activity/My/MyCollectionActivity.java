/*
 * Shows the logged-in user's collections and switches one container between an all-items fragment
 * and a folder fragment through two text tabs. A third control opens a dialog for making a new
 * folder. A user who is not logged in is sent to the login screen, and this page closes without
 * setting its layout or binding any views.
 */
package com.pelmevex.app82419.activity.My;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.fragment.CollectFolderFragment;
import com.pelmevex.app82419.activity.My.fragment.MyCollectFragment;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.wedgit.dialog.collect.NewCollectorFolderDialog;

import user.UserManager;

public class MyCollectionActivity extends BaseActivity {
    public static final String TAG = "MyCollectionActivity";
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.coll_title)
    TextView collTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_folder)
    TextView tvFolder;
    @BindView(R.id.tv_new_collect)
    TextView tvNewCollect;

    public MyCollectFragment collectFragment;
    public CollectFolderFragment folderFragment;

    /**
     * Returns the activity's mContext; the new-folder listener calls it with
     * MyCollectionActivity.this.
     */
    public static Context getActivityContext(MyCollectionActivity activity) {
        return activity.mContext;
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (UserManager.getInstance().isLogin()) {
            initViews();
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void initViews() {
        // setContentView must come before ButterKnife.bind, which finds the annotated views in the
        // window, and every listener below uses those bound fields.
        setContentView(R.layout.activity_personal_collection);
        collectFragment = new MyCollectFragment();
        loadRootFragment(R.id.fragment_container, collectFragment);
        setSlideBack();
        ButterKnife.bind(this);
        collTitle.setText("我的收藏");
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setUniversalTitle(collTitle);

        // Selecting a tab paints it blue and the other tab dark grey, then loads that tab's
        // fragment into the shared container; the all-items fragment is the instance created
        // above, reused.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvFolder.setTextColor(Color.parseColor("#222222"));
                tvAll.setTextColor(Color.parseColor("#ff4b8dff"));
                loadRootFragment(R.id.fragment_container, collectFragment);
            }
        });
        tvFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder fragment is created on the first tap and reused afterwards, so later
                // taps reload the same instance.
                if (folderFragment == null) {
                    folderFragment = new CollectFolderFragment();
                }
                tvAll.setTextColor(Color.parseColor("#222222"));
                tvFolder.setTextColor(Color.parseColor("#ff4b8dff"));
                loadRootFragment(R.id.fragment_container, folderFragment);
            }
        });
        tvNewCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the activity context and null as its second argument.
                NewCollectorFolderDialog newCollectorFolderDialog = new NewCollectorFolderDialog(getActivityContext(MyCollectionActivity.this), null);
                newCollectorFolderDialog.show();
            }
        });

    }

    /**
     * Back simply finishes the page, whichever tab is showing.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
