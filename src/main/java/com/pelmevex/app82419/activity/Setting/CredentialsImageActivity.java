/*
 * Shows the credential images held in the base settings as a fixed, non-refreshing list and lets
 * the user open any of them full-screen. naveToActivity is the entry point. init reads the image
 * paths once into imagePaths; the adapter and its click listener later read that field back
 * through the activity to build the preview gallery.
 */
package com.pelmevex.app82419.activity.Setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.ActivityNavigator;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

import listener.NoDoubleClickListener;

import java.util.List;

/**
 * 查看相关证照大图
 */
public class CredentialsImageActivity extends BaseActivity {

    public PullRefreshRecycleView recyclerView;
    /**
     * Filled in init and shared with CredentialsImageAdapter, whose per-image listener uses it to
     * find the tapped position.
     */
    public List<String> imagePaths ;

    public static void naveToActivity(Context context) {

        ActivityNavigator.start(context,CredentialsImageActivity.class);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_credentials_image);
        ImageView backImageView = (ImageView) findViewById(R.id.iv_back);
        imagePaths = BaseSettingUtils.getInstance().getCredentialsImages();
        recyclerView = (PullRefreshRecycleView) findViewById(R.id.recyclerView);
        backImageView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("相关许可证");

        // Pull-to-refresh and load-more are both off, so the list holds exactly the paths read in
        // init.
        recyclerView.setRefreshEnable(false).setLoadMoreEnable(false).bindAdapter(new CredentialsImageAdapter(this, R.layout.item_image_for_renzhegn, imagePaths));
        recyclerView.setmPageSize(999);

    }

    @Override
    public void setAppTheme() {

    }
}
