// Stand-in for the platform SDK's info-flow adapter: a vlayout DelegateAdapter whose sub-adapters are built from the server's module items.
package com.qianfan.module_delegate_adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.qianfan.module.adapter.pai.InfoFlowPaiAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the module adapters in order ({@link #getAdapters()}, a live list). {@link #addData}
 * turns each module item into adapters through the subclass's {@link #addExtraSingleData} and
 * appends them. Sub-adapters keep their own view types.
 */
public abstract class BaseQfDelegateAdapter extends DelegateAdapter {

    public Context mContext;
    public OnFooterClickListener onFooterClickListener;

    private final List<QfModuleAdapter> adapters = new ArrayList<>();

    public BaseQfDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(layoutManager, true);
        this.mContext = context;
    }

    /** Adds the adapters of one module item to list (nothing for items it does not show). */
    public abstract void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity item);

    public Context getContext() {
        return mContext;
    }

    /** The module adapters, in order; changes show after {@link #setQfAdapters}. */
    public List<QfModuleAdapter> getAdapters() {
        return adapters;
    }

    /** Shows these module adapters, in order. */
    public void setQfAdapters(List<QfModuleAdapter> list) {
        if (list != adapters) {
            adapters.clear();
            adapters.addAll(list);
        }
        setAdapters(new ArrayList<DelegateAdapter.Adapter>(adapters));
    }

    /** Appends the modules of these items. */
    public void addData(List<ModuleItemEntity> items) {
        for (ModuleItemEntity item : items) {
            List<QfModuleAdapter> generated = new ArrayList<>();
            addExtraSingleData(generated, item);
            adapters.addAll(generated);
        }
        setQfAdapters(adapters);
        notifyDataSetChanged();
    }

    /** Removes every module. */
    public void cleanData() {
        adapters.clear();
        setQfAdapters(adapters);
        notifyDataSetChanged();
    }

    /** The module adapters of this class. */
    public <T> List<T> findAdaptersByType(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (QfModuleAdapter adapter : adapters) {
            if (type.isInstance(adapter)) {
                found.add(type.cast(adapter));
            }
        }
        return found;
    }

    public void setOnFooterClickListener(OnFooterClickListener onFooterClickListener) {
        this.onFooterClickListener = onFooterClickListener;
    }

    /** A module item's data as the given entity class (null when it does not convert). */
    public static Object getInfoFlowEntity(Object data, Class<?> clazz) {
        if (data == null) {
            return null;
        }
        if (clazz.isInstance(data)) {
            return data;
        }
        try {
            return JSON.parseObject(data instanceof String ? (String) data : JSON.toJSONString(data), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Told when the list footer (loading, failed, no more ...) is tapped, with its state code. */
    public interface OnFooterClickListener {
        void onFooterClick(int state);
    }

    /** Removes one module adapter and shows the rest. */
    public void removeQfAdapter(QfModuleAdapter adapter) {
        adapters.remove(adapter);
        setQfAdapters(adapters);
        notifyDataSetChanged();
    }


    /** Shows the module adapters again after a change to {@link #getAdapters()}. */
    public void update() {
        setQfAdapters(adapters);
        notifyDataSetChanged();
    }

    /** The short post module of this side id in the adapter, or null. */
    public static InfoFlowPaiAdapter findPaiAdapterBySideId(BaseQfDelegateAdapter adapter, int sideId) {
        for (QfModuleAdapter each : adapter.getAdapters()) {
            if (each instanceof InfoFlowPaiAdapter && ((InfoFlowPaiAdapter) each).getEntity().getSide_id() == sideId) {
                return (InfoFlowPaiAdapter) each;
            }
        }
        return null;
    }

    /** Removes from list the short post modules of this user. */
    public static void deleteWithUserId(List<QfModuleAdapter> list, int userId) {
        List<QfModuleAdapter> gone = new ArrayList<>();
        for (QfModuleAdapter each : list) {
            if (each instanceof InfoFlowPaiAdapter && ((InfoFlowPaiAdapter) each).getEntity().getUser_id() == userId) {
                gone.add(each);
            }
        }
        list.removeAll(gone);
    }
}
