/*
 * Shows a menu of the user's social lists: people followed, fans and the black list. Each row
 * opens the matching screen. The follow and fans rows both open MyFriendActivity; the fans row
 * adds the "toFans" extra set to true, and the follow row sends no extra.
 */
package com.pelmevex.app82419.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.BlackListActivity;
import com.pelmevex.app82419.activity.My.myFriends.MyFriendActivity;
import com.qianfanyun.base.base.BaseActivity;

public class SocialRelationActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout finishLayout;
    public LinearLayout followListLayout;
    public LinearLayout fansListLayout;
    public LinearLayout blackListLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_social_relation);

        finishLayout = findViewById(R.id.rl_finish);
        followListLayout = findViewById(R.id.rl_follow_list);
        fansListLayout = findViewById(R.id.rl_fans_list);
        blackListLayout = findViewById(R.id.rl_black_list);

        finishLayout.setOnClickListener(this);
        followListLayout.setOnClickListener(this);
        fansListLayout.setOnClickListener(this);
        blackListLayout.setOnClickListener(this);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onClick(View v) {
        // The ids are compared in an if-chain; a click from any other view does nothing.
        int id= v.getId();
        if(id == R.id.rl_finish){
            finish();
        }else if(id == R.id.rl_follow_list){
            Intent intent = new Intent(mContext, MyFriendActivity.class);
            startActivity(intent);
        }else if(id == R.id.rl_fans_list){
            Intent intent = new Intent(mContext, MyFriendActivity.class);
            // This extra is the only difference from the follow-list launch above.
            intent.putExtra("toFans",true);
            startActivity(intent);
        }else if(id == R.id.rl_black_list){
            Intent intent = new Intent(mContext, BlackListActivity.class);
            startActivity(intent);
        }
    }
}
