/*
 * Overrides only getTitleRes of MyContentListFragment, supplying the title string. All loading and
 * display behaviour stays the parent's.
 */
package com.pelmevex.app82419.activity.My.mypai;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.MyContentListFragment;

/**
 * The short posts (pai) the signed-in user published; no call of the app names this list, so it
 * shows empty.
 */
public class MyPublishPaiFragment extends MyContentListFragment {

    @Override
    public int getTitleRes() {
        return R.string.my_publish_pai;
    }
}
