/*
 * Presents a menu of the user's content-interaction records and sends each tap to the matching
 * screen. init inflates the layout, finds the close button and five record rows, and registers
 * this activity as their one click listener. onClick then dispatches on the clicked view's id. It
 * either finishes or starts one of five other activities, passing no extras.
 */
package com.pelmevex.app82419.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.MessageCommentNoticeActivity;
import com.pelmevex.app82419.activity.Chat.MessageLikeActivity;
import com.pelmevex.app82419.activity.My.MyCollectionActivity;
import com.pelmevex.app82419.activity.My.myforums.MyForumActivity;
import com.pelmevex.app82419.activity.ViewHistoryActivity;
import com.qianfanyun.base.base.BaseActivity;

public class ContentInteractionActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout rlFinish;
    public LinearLayout publishRecordLayout;
    public LinearLayout viewHistoryLayout;
    public LinearLayout commentRecordLayout;
    public LinearLayout likeRecordLayout;
    public LinearLayout collectRecordLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_content_interaction);
        rlFinish = findViewById(R.id.rl_finish);
        publishRecordLayout = findViewById(R.id.rl_publish_record);
        viewHistoryLayout = findViewById(R.id.rl_view_history);
        commentRecordLayout = findViewById(R.id.rl_comment_record);
        likeRecordLayout = findViewById(R.id.rl_like_record);
        collectRecordLayout = findViewById(R.id.rl_collect_record);

        // All rows share this one listener, so a new row needs both a registration here and a case
        // in onClick; otherwise taps on it do nothing.
        rlFinish.setOnClickListener(this);
        publishRecordLayout.setOnClickListener(this);
        viewHistoryLayout.setOnClickListener(this);
        commentRecordLayout.setOnClickListener(this);
        likeRecordLayout.setOnClickListener(this);
        collectRecordLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case are ignored. Each case starts a new activity through mContext and
        // leaves this one on the back stack, except rl_finish, which closes it.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.rl_publish_record:
                startActivity(new Intent(mContext, MyForumActivity.class));
                break;
            case R.id.rl_view_history:
                startActivity(new Intent(mContext, ViewHistoryActivity.class));
                break;
            case R.id.rl_comment_record:
                startActivity(new Intent(mContext, MessageCommentNoticeActivity.class));
                break;
            case R.id.rl_like_record:
                startActivity(new Intent(mContext, MessageLikeActivity.class));
                break;
            case R.id.rl_collect_record:
                startActivity(new Intent(mContext, MyCollectionActivity.class));
                break;
        }
    }

    /**
     * Kept empty, so this screen sets no theme of its own in this hook.
     */
    @Override
    public void setAppTheme() {
    }
}
