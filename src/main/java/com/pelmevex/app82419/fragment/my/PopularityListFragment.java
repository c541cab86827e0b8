/*
 * Shows one page of a user's gift ranking in a list built entirely in code. onCreateView creates
 * the RecyclerView and a GiftListAdapter, makes the adapter's footer retry call load, and starts
 * the first load; load fetches the ranking and its callback fills the adapter. The footer shows
 * state 1 while a request is out, 2 after a success and 3 after any failure.
 */
package com.pelmevex.app82419.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.fragment.adapter.GiftListAdapter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftHotListEntity;

import java.util.List;

import api.GiftApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * One page of a user's gift ranking (arguments uid and list_type, 0 weekly, 1 overall): the givers
 * in a list whose footer shows the load state and retries a failed load.
 */
public class PopularityListFragment extends Fragment {

    /**
     * Created in onCreateView; load uses it at once, so load must not run before the view exists.
     */
    public GiftListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new GiftListAdapter(inflater.getContext());
        // The footer's retry runs the same request again with the same arguments.
        adapter.setListener(this::load);
        recyclerView.setAdapter(adapter);
        load();
        return recyclerView;
    }

    public void load() {
        adapter.setFooterState(1);
        // Without arguments an empty Bundle is used, so uid and list_type both read as 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Always asks for page 1; nothing here loads further pages.
        ApiClient.getInstance().create(GiftApi.class).getHotList(args.getInt("uid"), args.getInt("list_type"), 1)
                .enqueue(new ApiCallback<BaseEntity<List<GiftHotListEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<GiftHotListEntity>> entity) {
                        // Replaces the whole list instead of appending, so a retry after a success
                        // never doubles the rows.
                        adapter.replaceData(entity.getData());
                        adapter.setFooterState(2);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<GiftHotListEntity>> entity, int ret) {
                        // A reply with a non-success code shows the same failed footer as a
                        // network error, so the user can retry either one.
                        adapter.setFooterState(3);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<GiftHotListEntity>>> call, Throwable t, int httpCode) {
                        adapter.setFooterState(3);
                    }
                });
    }
}
