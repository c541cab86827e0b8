package com.pelmevex.app82419.fragment.my;

import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;

/**
 * One page of the dating footprints: type 0 the users I looked at, type 1 the users who looked at
 * me.
 */
public class DatingFootprintFragment extends BaseLazyFragment {

    public int type;
    public TextView typeTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dating_footprint;
    }

    @Override
    public void onPrepareData() {
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        typeTv = rootView.findViewById(R.id.tv_footprint_type);
        typeTv.setText(type == 1 ? R.string.who_look : R.string.me_look);
    }

    @Override
    public void initData() {
    }
}
