package com.pelmevex.app82419.fragment.my;

import android.os.Bundle;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;

/**
 * One page of "my meet": the records of one type (2 liked each other, 1 I like, 0 like me,
 * 3 special remind), in the sort the page bar picked. A visible page reports its sort to the
 * listener.
 */
public class MyMeetFragment extends BaseLazyFragment {

    /** Told the sort of the page in front. */
    public interface MeetSelectListener {
        void onSelected(int sort);
    }

    public MeetSelectListener listener;
    public int type;
    public int sortType;
    public TextView typeTv;
    public TextView sortTv;

    public static MyMeetFragment newInstance(Bundle args, MeetSelectListener listener) {
        MyMeetFragment fragment = new MyMeetFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_meet;
    }

    @Override
    public void onPrepareData() {
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        typeTv = rootView.findViewById(R.id.tv_my_meet_type);
        sortTv = rootView.findViewById(R.id.tv_my_meet_sort);
        typeTv.setText(typeName(type));
        showSort();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onVisible() {
        if (listener != null) {
            listener.onSelected(sortType);
        }
    }

    /** Shows the records in this sort (0 by like time, 1 by activity). */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        showSort();
    }

    private void showSort() {
        if (sortTv != null) {
            sortTv.setText(getString(sortType == 1 ? R.string.active_time : R.string.like_time));
        }
    }

    private int typeName(int type) {
        switch (type) {
            case 2:
                return R.string.like_each_other;
            case 1:
                return R.string.my_like;
            case 3:
                return R.string.special_remind;
            default:
                return R.string.like_me;
        }
    }
}
