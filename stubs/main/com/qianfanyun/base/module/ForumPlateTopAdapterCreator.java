// Stand-in for the platform SDK's hook for the forum plate's top modules: the app gives the delegate that builds and fills their adapter.
package com.qianfanyun.base.module;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

import adapterholder.DelegateAdapterHolder;

public class ForumPlateTopAdapterCreator {

    public static final ForumPlateTopAdapterCreator INSTANCE = new ForumPlateTopAdapterCreator();

    private ForumPlateTopDelegate creatorDelegate;

    public ForumPlateTopDelegate getCreatorDelegate() {
        return creatorDelegate;
    }

    public void setCreatorDelegate(ForumPlateTopDelegate creatorDelegate) {
        this.creatorDelegate = creatorDelegate;
    }

    /** Builds the adapter of a forum plate's top modules, and adds or clears their data. */
    public interface ForumPlateTopDelegate {

        DelegateAdapterHolder createAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager manager);

        void addData(RecyclerView.Adapter<?> adapter, List<ModuleItemEntity> moduleObject);

        void cleanData(RecyclerView.Adapter<?> adapter);
    }
}
