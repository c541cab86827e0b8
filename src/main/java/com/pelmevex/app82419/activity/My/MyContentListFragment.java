/*
 * Base for pages that list the user's own content. A subclass supplies the title and, if it has
 * one, the Retrofit call for the first page. initView binds the title and list, then builds a
 * VirtualLayoutManager and a ModuleDelegateAdapter that share the list's view pool. When
 * createCall gives null it shows the empty view; otherwise it runs the call and fills the adapter
 * from the feed.
 */
package com.pelmevex.app82419.activity.My;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.ModuleDelegateAdapter;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;
import retrofit2.Call;

/**
 * A list of the signed-in user's own content (posts, replies ...) under an optional title bar,
 * one module per item. A page without a call of its own shows the empty view.
 */
public abstract class MyContentListFragment extends BaseFragment {

    /** Whether the title bar shows (off when the page is opened inside another screen). */
    public boolean showTitleBar = true;
    public TextView titleTv;
    public RecyclerView recyclerView;
    /**
     * Set in initView and null before that, so subclasses must not touch it earlier.
     */
    public ModuleDelegateAdapter adapter;

    /** The page's title. */
    public abstract int getTitleRes();

    /** The call of the page's first page, or null when the page loads nothing. */
    public Call<BaseEntity<ModuleDataEntity.DataEntity>> createCall() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_content_list;
    }

    @Override
    public void initView() {
        titleTv = mRootView.findViewById(R.id.tv_my_content_title);
        recyclerView = mRootView.findViewById(R.id.rv_my_content);
        titleTv.setText(getTitleRes());
        // showTitleBar is read only here, so it must be set before initView runs. Changing it
        // later neither hides nor shows the title.
        titleTv.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        // The adapter is given the list's recycled view pool and the same layout manager the list
        // receives below, so both belong to recyclerView.
        adapter = new ModuleDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager) {
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        Call<BaseEntity<ModuleDataEntity.DataEntity>> call = createCall();
        // A null call, the default from createCall, ends setup on the empty view without any
        // request.
        if (call == null) {
            mLoadingView.showEmpty(true);
            return;
        }
        mLoadingView.showLoading();
        // Exactly one callback ends the loading state. Success shows the items or the empty view,
        // and a non-success ret or a failed request shows the failed view.
        call.enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                List<ModuleItemEntity> items = new ArrayList<>();
                // Missing data or a missing feed counts as no items. For example, data present
                // with feed null gives zero items and then the empty view.
                if (entity.getData() != null && entity.getData().getFeed() != null) {
                    items.addAll(entity.getData().getFeed());
                }
                // setData runs even with zero items, so an earlier list is replaced rather than
                // kept.
                adapter.setData(items);
                if (items.isEmpty()) {
                    mLoadingView.showEmpty(true);
                } else {
                    mLoadingView.dismissLoadingView();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                // The server's ret code goes to the failed view in the place where onFail passes
                // the HTTP code.
                mLoadingView.showFailed(false, ret);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                // A failed request shows the same failed view, keyed by the HTTP code.
                mLoadingView.showFailed(false, httpCode);
            }
        });
    }
}
