/*
 * Sets up the joined-boards screen. It binds the back icon and list with ButterKnife, gives the
 * list a vertical layout manager, and wires the back icon to finish. It then leaves the loading
 * view in its empty state.
 */
package com.pelmevex.app82419.activity.My;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Plain form of the boards the user joined: a back button over the list, which no call of the app
 * fills, so it shows empty.
 */
public class JoinBoardActivity extends BaseActivity {

    @BindView(R.id.iv_back_joinboard)
    ImageView backIv;
    @BindView(R.id.rv_joinboard)
    RecyclerView rv;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_join_board);
        setSlideBack();
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // just set. Without it, backIv and rv stay null and the next lines throw.
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list never gets an adapter in this class, so the empty view is where the screen
        // stays.
        mLoadingView.showEmpty(true);
    }
}
