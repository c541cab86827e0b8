/*
 * Shows one channel column as a single list. initData first builds a ChannelChildDelegateAdapter
 * over a VirtualLayoutManager, then requests the column's data. On success the head modules and
 * then the feed items go into the adapter. Until the answer arrives the loading view covers the
 * list; it is then dismissed, or switched to its failed state with the returned code.
 */
package com.pelmevex.app82419.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.adapter.column.ChannelChildDelegateAdapter;
import com.qianfanyun.base.apiservice.HomeService;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * A channel's column of short posts and search bars (ChannelChildDelegateAdapter), loaded from the
 * column's data: its head modules, then its feed.
 */
public class CommonChannelChildFragment extends BaseColumnFragment {

    /**
     * Set in initData; the success callback writes into it, so it must exist before the request is
     * sent, which the order in initData ensures.
     */
    public ChannelChildDelegateAdapter adapter;

    /**
     * Puts tab, channel, in-channel flag and channel auth under tab_id, channel_id, is_in_channel
     * and channel_auth, so they return with the arguments when the system recreates the fragment.
     */
    public static CommonChannelChildFragment newInstance(int tabId, int channelId, boolean inChannel, ChannelAuthEntity channelAuth) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", inChannel);
        bundle.putSerializable("channel_auth", channelAuth);
        CommonChannelChildFragment fragment = new CommonChannelChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_list;
    }

    @Override
    public void initData() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same layout manager the list uses, the list's own recycled view
        // pool and this fragment's child fragment manager.
        adapter = new ChannelChildDelegateAdapter(context, recyclerView.getRecycledViewPool(), layoutManager, getChildFragmentManager());
        recyclerView.setAdapter(adapter);
        loadingView.showLoading(true);
        // Only one request is made, with the third argument fixed at 1 and the three string
        // arguments empty; nothing here asks for more afterwards.
        ApiClient.getInstance().create(HomeService.class).getColumData(tabId, channelId, 1, "", "", "")
                .enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        loadingView.dismissLoadingView();
                        // Head modules come first, then feed items, in one list; a null head or
                        // feed is skipped. E.g. 2 head modules and 5 feed items give 7 items, the
                        // 2 head modules first.
                        List<ModuleItemEntity> items = new ArrayList<>();
                        if (entity.getData().getHead() != null) {
                            items.addAll(entity.getData().getHead());
                        }
                        if (entity.getData().getFeed() != null) {
                            items.addAll(entity.getData().getFeed());
                        }
                        // Clearing before adding keeps a second successful load from appending a
                        // second copy of the items.
                        adapter.cleanData();
                        adapter.addData(items);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                        loadingView.showFailed(true, code);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                        loadingView.showFailed(true, code);
                    }
                });
    }
}
