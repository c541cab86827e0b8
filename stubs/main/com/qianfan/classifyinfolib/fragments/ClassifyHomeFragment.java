// Stand-in for the platform SDK's classified-info home page (a main tab module): the app's plain page, showing the tab's name.
package com.qianfan.classifyinfolib.fragments;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

public class ClassifyHomeFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plain_screen;
    }

    @Override
    public void initData() {
        String title = module != null && module.getTab_name() != null ? module.getTab_name() : "分类信息";
        PlainScreen.fill(rootView, title, getArguments());
    }
}
