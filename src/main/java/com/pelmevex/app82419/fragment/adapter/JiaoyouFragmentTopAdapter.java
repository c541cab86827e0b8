/*
 * Extends BaseQfDelegateAdapter so that, when adapters are built for a single module item, an
 * announcement adapter is appended if configuration allows it. removeNotice takes the first such
 * notice adapter out again.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.entity.home.DatingAnnouncementEntity;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import config.ConfigManager;

import java.util.List;

public class JiaoyouFragmentTopAdapter extends BaseQfDelegateAdapter {

    public JiaoyouFragmentTopAdapter(Context context, RecyclerView.RecycledViewPool recyclerViewPool, VirtualLayoutManager layoutManager) {
        super(context, recyclerViewPool, layoutManager);
    }

    public JiaoyouFragmentTopAdapter(Context context, RecyclerView.RecycledViewPool recyclerViewPool, VirtualLayoutManager layoutManager, int dividerType) {
        super(context, recyclerViewPool, layoutManager);

    }

    /**
     * 单模块引入时，按配置额外加入交友公告
     */
    @Override
    public void addExtraSingleData(List<QfModuleAdapter> generatedAdapters, ModuleItemEntity itemEntity) {

        // Both conditions must hold: the show_meet_notice config value, which is true when unset,
        // and an item type of 2108. The data is then converted to DatingAnnouncementEntity, and a
        // null result adds nothing.
        if (ConfigManager.getInstance().getBoolean("show_meet_notice", true) && itemEntity.getType() == 2108) {

            DatingAnnouncementEntity datingAnnouncementEntity = (DatingAnnouncementEntity) BaseQfDelegateAdapter.getInfoFlowEntity(itemEntity.getData(), DatingAnnouncementEntity.class);
            if (datingAnnouncementEntity != null) {
                generatedAdapters.add(new JiaoyouFragmentNoticeAdapter(mContext, datingAnnouncementEntity));
            }

        }

    }

    /**
     * Removes only the first JiaoyouFragmentNoticeAdapter found; when there is none, nothing
     * changes.
     */
    public void removeNotice() {
        List<JiaoyouFragmentNoticeAdapter> adapters = findAdaptersByType(JiaoyouFragmentNoticeAdapter.class);
        if (adapters != null && adapters.size() > 0) {
            removeQfAdapter(adapters.get(0));
        }
    }

}
