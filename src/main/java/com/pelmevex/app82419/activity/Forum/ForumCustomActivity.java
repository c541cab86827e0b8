/*
 * Hosts one ForumCustomFragment full-screen. It passes the fragment a tab name, a flag marking it
 * as hosted by an activity, and a page title read from the launching scheme. When an ACTION_VIEW
 * intent with a URI starts it, the tab name comes from the URI's forumname parameter.
 */
package com.pelmevex.app82419.activity.Forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.forum.ForumCustomFragment;
import com.qianfanyun.base.base.BaseActivity;

public class ForumCustomActivity extends BaseActivity {
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_custom);
        setSlideBack();
        String top_tab_name = "社区";
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // getQueryParameter returns null when forumname is absent, so such a URI replaces
                // the default tab name with null instead of keeping it.
                top_tab_name = uri.getQueryParameter("forumname");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("top_tab_name", top_tab_name);
        bundle.putBoolean("fromActivity", true);
        bundle.putString("pagettitle", getValueFromScheme("pagettitle"));
        loadRootFragment(R.id.fl_container, ForumCustomFragment.newInstance(bundle));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setAppTheme() {

    }
}
