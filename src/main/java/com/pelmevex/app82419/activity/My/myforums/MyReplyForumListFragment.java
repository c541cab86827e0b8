/*
 * Overrides only getTitleRes of MyContentListFragment, giving this page its title string. Every
 * other behaviour is left to the parent.
 */
package com.pelmevex.app82419.activity.My.myforums;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.MyContentListFragment;

/**
 * The posts the signed-in user replied to; no call of the app names this list, so it shows empty.
 */
public class MyReplyForumListFragment extends MyContentListFragment {

    @Override
    public int getTitleRes() {
        return R.string.my_reply_forum;
    }
}
