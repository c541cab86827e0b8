/*
 * Column fragment for the dating tab. initData binds the layout, sets up a VirtualLayoutManager
 * list for the head modules and a two-column grid for the members, and then loads. Every load
 * requests page 1 of the column data for the inherited tabId and channelId. It replaces the head
 * modules in the top adapter, hands the whole data object to the grid adapter, and moves the grid
 * footer from 1103 to 1105 on success or to 1106 on failure. Pull to refresh and the grid
 * adapter's listener both start the same load.
 */
package com.pelmevex.app82419.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.databinding.FragmentJiaoyouBinding;
import com.pelmevex.app82419.fragment.adapter.JiaoyouFragmentAdapter;
import com.pelmevex.app82419.fragment.adapter.JiaoyouFragmentTopAdapter;
import com.qianfanyun.base.apiservice.HomeService;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * The dating column of a channel: its head modules (the meet announcement among them) on top
 * (JiaoyouFragmentTopAdapter), its members in a two-column grid below (JiaoyouFragmentAdapter),
 * loaded from the column's data; pull to refresh and the footer's retry load it again.
 */
public class TopJiaoYouFragment extends BaseColumnFragment {

    /**
     * Assigned in initData; load uses binding for the refresh spinner and adapter for the footer,
     * so load must not run before initData.
     */
    public FragmentJiaoyouBinding binding;
    public JiaoyouFragmentTopAdapter topAdapter;
    public JiaoyouFragmentAdapter adapter;

    public static TopJiaoYouFragment newInstance(int tabId, int channelId, boolean inChannel, ChannelAuthEntity channelAuth, String extra) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", inChannel);
        bundle.putSerializable("channel_auth", channelAuth);
        bundle.putString("extra", extra);
        TopJiaoYouFragment fragment = new TopJiaoYouFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiaoyou;
    }

    @Override
    public void initData() {
        // The binding is made from the first child of rootView, not from rootView itself, so the
        // bound content must be that first child.
        binding = FragmentJiaoyouBinding.bind(((ViewGroup) rootView).getChildAt(0));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        binding.rvTopJiaoyou.recyclerView.setLayoutManager(layoutManager);
        topAdapter = new JiaoyouFragmentTopAdapter(context, binding.rvTopJiaoyou.recyclerView.getRecycledViewPool(), layoutManager);
        binding.rvTopJiaoyou.recyclerView.setAdapter(topAdapter);
        binding.rvConJiaoyou.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new JiaoyouFragmentAdapter(context);
        adapter.setListener(this::load);
        binding.rvConJiaoyou.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::load);
        load();
    }

    public void load() {
        adapter.setFooterState(1103);
        ApiClient.getInstance().create(HomeService.class).getColumData(tabId, channelId, 1, "", "", "")
                .enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        // cleanData before addData makes each load replace the head modules
                        // instead of appending a second copy.
                        topAdapter.cleanData();
                        topAdapter.addData(entity.getData().getHead());
                        // The grid adapter receives the whole data object rather than a list.
                        adapter.setData(entity.getData());
                        adapter.setFooterState(1105);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                        // A failed call and a non-success return end the same way, with footer
                        // 1106.
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onAfter() {
                        // The refresh spinner is stopped only here, not in onSuc or in the failure
                        // callbacks.
                        binding.swipeRefresh.setRefreshing(false);
                    }
                });
    }
}
