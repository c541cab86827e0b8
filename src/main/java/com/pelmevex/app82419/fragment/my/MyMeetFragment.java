/*
 * Shows one list of meet records for a type and sort, loaded by scrolling and by pull to refresh.
 * onPrepareData reads the type, binds the layout, builds the adapter with a Handler for footer
 * retries and adds the scroll and refresh listeners; initData then asks for page 1. getData shares
 * page, loading and hasMore with those listeners. loading blocks a second scroll load while a
 * request is running, and hasMore, set from each answer's size, allows the next one. The listener
 * given to newInstance learns the sort each time the page becomes visible.
 */
package com.pelmevex.app82419.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app82419.databinding.FragmentMyMeetBinding;
import com.pelmevex.app82419.entity.MeetRecordListUserEntity;
import com.pelmevex.app82419.entity.MeetRecordPageEntity;
import com.pelmevex.app82419.fragment.adapter.MyMeetFragmentAdapter;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import api.MeetApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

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

    public static final int PAGE_SIZE = 10;

    /**
     * Kept as a field, not in the arguments, and may be null, which onVisible checks.
     */
    public MeetSelectListener listener;
    public int type;
    /**
     * 0 until setSortType is called.
     */
    public int sortType;
    public int page = 1;
    /**
     * True from the start of getData until onAfter, which runs after success and failure alike.
     */
    public boolean loading;
    public boolean hasMore;
    public FragmentMyMeetBinding binding;
    public MyMeetFragmentAdapter adapter;

    /** The adapter's retry footer sends 1106: the page that failed is asked for again. */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1106) {
                getData();
            }
        }
    };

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
        binding = FragmentMyMeetBinding.bind(((ViewGroup) rootView).getChildAt(0));
        adapter = new MyMeetFragmentAdapter(context, handler, type);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // At the footer, a full last page asks for the next one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && hasMore
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // E.g. 10 records plus the footer make 11 items: once position 10 is on screen
                    // and scrolling stops, page goes from 1 to 2, and loading blocks a repeat
                    // until onAfter.
                    page++;
                    adapter.setFooterState(1103);
                    getData();
                }
            }
        });
        // A pull goes through refresh back to page 1; onAfter stops the spinner whatever the
        // outcome.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        binding.tvTipOpenvip.setOnClickListener(v -> startActivity(new Intent(context, PayMakeFriendsActivity.class)));
    }

    @Override
    public void initData() {
        loadingView.showLoading(true);
        getData();
    }

    @Override
    public void onVisible() {
        if (listener != null) {
            listener.onSelected(sortType);
        }
    }

    /** Shows the records in this sort (0 by like time, 1 by activity), from the first page. */
    public void setSortType(int sortType) {
        // Before onPrepareData the adapter is null, so the sort is only stored and the first load
        // from initData uses it; after that the list reloads from page 1.
        this.sortType = sortType;
        if (adapter != null) {
            refresh();
        }
    }

    private void refresh() {
        // With page at 1, onSuc replaces the list instead of appending to it.
        page = 1;
        getData();
    }

    public void getData() {
        loading = true;
        ApiClient.getInstance().create(MeetApi.class).getMeetRecordList(type, sortType, page)
                .enqueue(new ApiCallback<BaseEntity<MeetRecordPageEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<MeetRecordPageEntity> entity) {
                        loadingView.dismissLoadingView();
                        MeetRecordPageEntity data = entity.getData();
                        List<MeetRecordListUserEntity> list = data == null ? null : data.getList();
                        int meetType = data == null ? 0 : data.getMeet_type();
                        // tvTipOpenvip is hidden only when meet_type is 1; a null data object
                        // counts as 0 and shows it.
                        binding.tvTipOpenvip.setVisibility(meetType == 1 ? View.GONE : View.VISIBLE);
                        if (page == 1) {
                            // The first page also passes meetType to the adapter; later pages only
                            // append records.
                            adapter.setData(list, meetType);
                            if (list == null || list.isEmpty()) {
                                loadingView.showEmpty(true);
                            }
                        } else {
                            adapter.addData(list);
                        }
                        // E.g. 10 records make hasMore true and the footer 1104; 3 records or a
                        // null list make it false and the footer 1105, which stops scroll loads.
                        hasMore = list != null && list.size() >= PAGE_SIZE;
                        adapter.setFooterState(hasMore ? 1104 : 1105);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<MeetRecordPageEntity>> call, Throwable t, int httpCode) {
                        showFailed();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<MeetRecordPageEntity> entity, int ret) {
                        showFailed();
                    }

                    @Override
                    public void onAfter() {
                        loading = false;
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void showFailed() {
        // hasMore false keeps the scroll listener from loading; page keeps its failed value, so
        // the 1106 retry asks for that same page.
        hasMore = false;
        loadingView.dismissLoadingView();
        adapter.setFooterState(1106);
    }
}
