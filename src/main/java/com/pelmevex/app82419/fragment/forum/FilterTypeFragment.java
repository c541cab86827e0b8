/*
 * Shows the position it was created with as text. newInstance stores the position under "POSITION"
 * in the arguments, and init reads it back into the text view.
 */
package com.pelmevex.app82419.fragment.forum;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.BaseFragment;

public class FilterTypeFragment extends BaseFragment {

    @BindView(R.id.tv_text)
    TextView tv_text;


    public static FilterTypeFragment newInstance(int position) {
        FilterTypeFragment fragment = new FilterTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter_type;
    }

    @Override
    public void init() {
        // The loading view is dismissed at once because this screen fetches nothing.
        loadingView.dismiss();
        if (getArguments() != null) {
            int position = getArguments().getInt("POSITION");
            // Shows the position as a plain decimal string; for example, 3 shows as "3".
            tv_text.setText("" + position);
        }
    }
}
