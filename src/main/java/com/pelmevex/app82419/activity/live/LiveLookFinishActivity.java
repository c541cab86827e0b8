/*
 * Shows a viewer's end-of-live screen from its layout, with ButterKnife binding the views. onClick
 * reads the anchor's uid from the launching intent on every tap and uses it for the home and
 * follow actions.
 */
package com.pelmevex.app82419.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.entity.BaseEntity;

import butterknife.ButterKnife;
import callback.ApiCallback;
import network.ApiClient;

/**
 * The screen a viewer sees when a live is over: back, the anchor's home (extra uid), following the
 * anchor, and back to the list of reserved lives (this screen closes).
 */
public class LiveLookFinishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_look_finish);
        ButterKnife.bind(this);
    }

    /**
     * Called by the layout's buttons. Any id other than the user and follow buttons closes the
     * screen.
     */
    public void onClick(View view) {
        // A missing extra gives null, which is passed unchanged to both the home screen and the
        // follow request.
        String uid = getIntent().getStringExtra("uid");
        int id = view.getId();
        if (id == R.id.btn_user_livelookfinish) {
            Intent intent = new Intent(this, PersonHomeActivity.class);
            intent.putExtra("uid", uid);
            startActivity(intent);
        } else if (id == R.id.btn_follow_livelookfinish) {
            // Follow sends followUser with the uid and 1. This code handles only success: it shows
            // a toast and hides the tapped follow button so it cannot be pressed again.
            ApiClient.getInstance().create(UserService.class).followUser(uid, 1).enqueue(new ApiCallback<BaseEntity<String>>() {
                @Override
                public void onSuc(BaseEntity<String> entity) {
                    Toast.makeText(LiveLookFinishActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                    view.setVisibility(View.GONE);
                }
            });
        } else {
            finish();
        }
    }
}
