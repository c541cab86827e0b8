/*
 * Builds its RecyclerView in code, creates the adapter for the type argument and loads page 1 of
 * the gift records once when the view is made; the adapter's listener calls load again. Each load
 * moves the footer to state 1. It then moves to 2, with the records swapped in, on success, or to
 * 3 on a non-success return or a failed call.
 */
package com.pelmevex.app82419.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.fragment.adapter.GiftReceivedAndSendAdapter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftRecordEntity;

import java.util.List;

import api.GiftApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * One page of the dating gifts (argument type: 0 received, 1 sent): the gift records in a list
 * whose footer shows the load state and retries a failed load.
 */
public class DatingGiftFragment extends Fragment {

    /**
     * Created in onCreateView; load must not run before it exists.
     */
    public GiftReceivedAndSendAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new GiftReceivedAndSendAdapter(inflater.getContext(), getType());
        // The adapter calls this listener to start a new load, so one method serves both the first
        // load and a retry.
        adapter.setListener(this::load);
        recyclerView.setAdapter(adapter);
        load();
        return recyclerView;
    }

    public int getType() {
        // Missing arguments, or a bundle without a type key, give 0.
        return getArguments() == null ? 0 : getArguments().getInt("type");
    }

    public void load() {
        adapter.setFooterState(1);
        // Always asks for page 1 of the records, so every load fetches the same first page.
        ApiClient.getInstance().create(GiftApi.class).getRecordList(getType(), 1)
                .enqueue(new ApiCallback<BaseEntity<List<GiftRecordEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<GiftRecordEntity>> entity) {
                        // replaceData swaps the whole list rather than appending to it, which
                        // suits reloading page 1.
                        adapter.replaceData(entity.getData());
                        adapter.setFooterState(2);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<GiftRecordEntity>> entity, int ret) {
                        adapter.setFooterState(3);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<GiftRecordEntity>>> call, Throwable t, int httpCode) {
                        adapter.setFooterState(3);
                    }
                });
    }
}
