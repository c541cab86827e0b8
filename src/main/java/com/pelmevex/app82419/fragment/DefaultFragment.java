/*
 * Column fragment that carries two string arguments, param1 and param2; on initData it fills the
 * plain-screen layout through PlainScreen with the title Column and those arguments.
 */
package com.pelmevex.app82419.fragment;

import android.os.Bundle;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;

/**
 * Plain form of the column screen: shows its title and the arguments it is created with.
 */
public class DefaultFragment extends BaseColumnFragment {

    /**
     * Either parameter may be null; it is stored in the bundle as given.
     */
    public static DefaultFragment newInstance(String param1, String param2) {
        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        DefaultFragment fragment = new DefaultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        PlainScreen.fill(rootView, "Column", getArguments());
    }
}
