/*
 * Shows a channel's topics column in a two-column staggered grid. initData attaches a
 * ColumnTopicAdapter to the list and requests the column's data. The whole returned data object
 * goes to the adapter, which lays out the head modules and topics itself. Until the answer arrives
 * the loading view covers the grid; it is then dismissed, or set to failed with the code.
 */
package com.pelmevex.app82419.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.adapter.column.ColumnTopicAdapter;
import com.qianfanyun.base.apiservice.HomeService;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * The topics column of a channel: its head modules, then its topics in a two-column grid
 * (ColumnTopicAdapter), loaded from the column's data.
 */
public class HomeTopicFragment extends BaseColumnFragment {

    /**
     * Created in initData before the request is sent, so the success callback always finds it set.
     */
    public ColumnTopicAdapter adapter;

    public static HomeTopicFragment newInstance(int tabId, int channelId, boolean inChannel, ChannelAuthEntity channelAuth) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", inChannel);
        bundle.putSerializable("channel_auth", channelAuth);
        HomeTopicFragment fragment = new HomeTopicFragment();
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
        // Two spans, vertical: items fill two columns down the screen, each column as tall as its
        // items make it instead of in equal rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ColumnTopicAdapter(context);
        recyclerView.setAdapter(adapter);
        loadingView.showLoading(true);
        // A single request with the third argument fixed at 1 and empty strings; no later page is
        // requested from here.
        ApiClient.getInstance().create(HomeService.class).getColumData(tabId, channelId, 1, "", "", "")
                .enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        loadingView.dismissLoadingView();
                        // Unlike CommonChannelChildFragment, the data object itself goes to the
                        // adapter rather than a merged list, so splitting head from feed is left
                        // to ColumnTopicAdapter.
                        adapter.setData(entity.getData());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                        loadingView.showFailed(true, code);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                        loadingView.showFailed(true, code);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
