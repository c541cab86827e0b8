/*
 * Extends the delegate adapter for a channel list so it can build two extra module types and
 * remove entries on request. addExtraSingleData turns a ModuleItemEntity into a child adapter,
 * copies its line value and appends it to the given list. deletePai and deleteUserWithId then drop
 * child adapters from getAdapters() and refresh the view.
 */
package com.pelmevex.app82419.fragment.adapter.column;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfan.module.adapter.pai.InfoFlowPaiAdapter;
import com.qianfan.module.adapter.search.InfoFlowSearchAdapter;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.ProxyAdapterDelegate;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class ChannelChildDelegateAdapter extends BaseQfDelegateAdapter implements ProxyAdapterDelegate {

    /**
     * Set only by the four-argument constructor; with the three-argument one it stays null and is
     * passed as null to every pai adapter created.
     */
    public FragmentManager fragmentManager;

    public ChannelChildDelegateAdapter(Context context, RecyclerView.RecycledViewPool componentPool, VirtualLayoutManager layoutManager) {
        super(context, componentPool, layoutManager);
    }

    public ChannelChildDelegateAdapter(Context context, RecyclerView.RecycledViewPool componentPool, VirtualLayoutManager layoutManager, FragmentManager fragmentManager) {
        super(context, componentPool, layoutManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void deletePai(int sideId) {
        // The matching pai adapter is removed, the remaining list is handed back through
        // setQfAdapters, and only then is the view refreshed so it matches the new list.
        InfoFlowPaiAdapter adapter = findPaiAdapterBySideId(this, sideId);
        getAdapters().remove(adapter);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    @Override
    public void deleteUserWithId(int userId) {
        deleteWithUserId(getAdapters(), userId);
        update();
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity moduleItemEntity) {
        // Type 121 builds an InfoFlowPaiAdapter and 131 an InfoFlowSearchAdapter; a null parsed
        // entity or any other type adds nothing to the list.
        switch (moduleItemEntity.getType()) {
            case 121:
                InfoFlowPaiEntity infoFlowPaiEntity = (InfoFlowPaiEntity) getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowPaiEntity.class);
                if (infoFlowPaiEntity != null) {
                    // This adapter is passed in as the ProxyAdapterDelegate, so the pai adapter
                    // holds a reference back to it.
                    InfoFlowPaiAdapter infoFlowPaiAdapter = new InfoFlowPaiAdapter(getContext(), infoFlowPaiEntity, fragmentManager,this);
                    infoFlowPaiAdapter.line = moduleItemEntity.getLine();
                    list.add(infoFlowPaiAdapter);
                }
                break;
            case 131:
                InfoFlowSearchEntity infoFlowSearchEntity = (InfoFlowSearchEntity) getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowSearchEntity.class);
                if (infoFlowSearchEntity != null) {
                    InfoFlowSearchAdapter infoFlowSearchAdapter = new InfoFlowSearchAdapter(mContext, infoFlowSearchEntity);
                    infoFlowSearchAdapter.line = moduleItemEntity.getLine();
                    list.add(infoFlowSearchAdapter);
                }
                break;
        }
    }

    @Override
    public void delegateNotifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
