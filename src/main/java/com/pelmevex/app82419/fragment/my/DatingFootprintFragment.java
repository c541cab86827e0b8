/*
 * Lists one kind of dating footprint, page by page. onPrepareData reads the type and builds the
 * adapter with a Handler, and initData shows the loading view and asks for page 1. After that, the
 * adapter's footer drives further loads by sending messages to that Handler. getData uses the
 * shared page counter: page 1 replaces the list, later pages append, and each answer's size sets
 * the footer state.
 */
package com.pelmevex.app82419.fragment.my;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.MeetRecordListEntity;
import com.pelmevex.app82419.fragment.adapter.DatingFootprintAdapter;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import api.MeetApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * One page of the dating footprints: type 0 the users I looked at, type 1 the users who looked at
 * me.
 */
public class DatingFootprintFragment extends BaseLazyFragment {

    /**
     * A page holding at least this many records means more may follow.
     */
    public static final int PAGE_SIZE = 10;

    public int type;
    /**
     * The page to ask for next; only a 1104 message raises it, so after a failure it still points
     * at the failed page.
     */
    public int page = 1;
    public DatingFootprintAdapter adapter;

    /** The adapter's footer sends 1104 to load the next page and 1106 to ask again after a failure. */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any other message, such as 1106, leaves page unchanged, so the same page is
            // requested again.
            if (msg.what == 1104) {
                page++;
            }
            adapter.updateFooter(1103);
            getData();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dating_footprint;
    }

    @Override
    public void onPrepareData() {
        // With no arguments the type is 0.
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        adapter = new DatingFootprintAdapter(context, type, handler);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_footprint);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadingView.showLoading(true);
        getData();
    }

    public void getData() {
        ApiClient.getInstance().create(MeetApi.class).getFootprintList(type, page)
                .enqueue(new ApiCallback<BaseEntity<List<MeetRecordListEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<MeetRecordListEntity>> entity) {
                        loadingView.dismissLoadingView();
                        List<MeetRecordListEntity> list = entity.getData();
                        if (page == 1) {
                            adapter.setData(list);
                            if (list == null || list.isEmpty()) {
                                loadingView.showEmpty(true);
                            }
                        } else if (list != null) {
                            adapter.addData(list);
                        }
                        // E.g. page 2 returning 10 records sets 1104, so the footer can ask for
                        // page 3; 6 records or a null list set 1105.
                        adapter.updateFooter(list != null && list.size() >= PAGE_SIZE ? 1104 : 1105);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<MeetRecordListEntity>>> call, Throwable t, int httpCode) {
                        showFailed();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<MeetRecordListEntity>> entity, int ret) {
                        showFailed();
                    }
                });
    }

    /** A failed first page shows the failure over the list (tap to retry); a later one the retry footer. */
    private void showFailed() {
        // Page 1 with no items means nothing is on screen yet, so the full failure view is used;
        // its retry calls getData with page still 1.
        if (page == 1 && adapter.getItemCount() == 0) {
            loadingView.showFailed(true, 0);
            loadingView.setOnFailedClickListener(v -> {
                loadingView.showLoading(true);
                getData();
            });
        } else {
            adapter.updateFooter(1106);
        }
    }
}
