/*
 * Shows the shared plain-screen layout with the title "Album" and the user-list arguments from
 * newInstance, filled on the first load. The root view also serves as the scrollable view.
 */
package com.pelmevex.app82419.fragment.person;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;

/**
 * Plain form of the album screen: shows its title and the arguments it is created with.
 */
public class AlbumFragment extends BaseScrollFragment {

    /**
     * Keys: uid, user_list_who, user_list_how_long, is_follow, is_be_followed. All are ints and
     * are shown exactly as passed.
     */
    public static AlbumFragment newInstance(int userId, int userListWho, int userListHowLong, int isFollow, int isBeFollowed) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", userId);
        bundle.putInt("user_list_who", userListWho);
        bundle.putInt("user_list_how_long", userListHowLong);
        bundle.putInt("is_follow", isFollow);
        bundle.putInt("is_be_followed", isBeFollowed);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void onFirstLoad() {
        // Filled in onFirstLoad rather than when the view is created, so the screen stays blank
        // until the base class reports the first load.
        PlainScreen.fill(rootView, "Album", getArguments());
    }

    @Override
    public View getScrollableView() {
        // The whole root is returned as the scrollable view, so the container tracks scrolling on
        // the root itself.
        return rootView;
    }
}
