package com.pelmevex.app82419.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.activity.infoflowmodule.InfoFlowPayVideoAdapter;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An info flow adapter that shows every module in the plain form of {@link ModuleItemAdapter}
 * and keeps a paging footer after the modules.
 */
public abstract class ModuleDelegateAdapter extends BaseQfDelegateAdapter {

    protected final VirtualLayoutManager layoutManager;
    private final FooterAdapter footer;
    /** The module type of paid videos. */
    private static final int PAY_VIDEO = 128;

    public ModuleDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
        this.layoutManager = layoutManager;
        this.footer = new FooterAdapter(context, this);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity item) {
        if (item.getType() == PAY_VIDEO) {
            // Paid videos: their own module (a two-column grid or one large video).
            InfoFlowVideoEntity video = (InfoFlowVideoEntity) getInfoFlowEntity(item.getData(), InfoFlowVideoEntity.class);
            if (video != null && video.getItems() != null && !video.getItems().isEmpty()) {
                InfoFlowPayVideoAdapter videoAdapter = new InfoFlowPayVideoAdapter(mContext, video);
                videoAdapter.line = item.getLine();
                list.add(videoAdapter);
            }
            return;
        }
        ModuleItemAdapter adapter = new ModuleItemAdapter(mContext, item);
        if (adapter.getItemCount() > 0) {
            list.add(adapter);
        }
    }

    /** Shows the modules, then the footer when it has a state. */
    @Override
    public void setQfAdapters(List<QfModuleAdapter> list) {
        super.setQfAdapters(list);
        List<DelegateAdapter.Adapter> shown = new ArrayList<DelegateAdapter.Adapter>(getAdapters());
        shown.add(footer);
        setAdapters(shown);
    }

    /** Replaces the modules with these items. */
    public void setData(List<ModuleItemEntity> items) {
        cleanData();
        addData(items);
    }

    /** Removes every module and redraws. */
    public void cleanDataWithNotify() {
        cleanData();
    }

    public void setFooterState(int state) {
        footer.setState(state);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    public int getFooterState() {
        return footer.getState();
    }

    /** The list position of a module's first row, -1 when it is not shown. */
    protected int positionOf(QfModuleAdapter adapter) {
        int position = 0;
        for (QfModuleAdapter each : getAdapters()) {
            if (each == adapter) {
                return position;
            }
            position += each.getItemCount();
        }
        return -1;
    }
}
