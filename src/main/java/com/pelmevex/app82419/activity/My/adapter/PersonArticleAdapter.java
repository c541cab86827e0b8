package com.pelmevex.app82419.activity.My.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.ModuleDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.PayListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The works of a user's content page, one module each, with the paging footer.
 */
public class PersonArticleAdapter extends ModuleDelegateAdapter {

    /** What the list shows; 0 the paid works. */
    public final int type;

    public PersonArticleAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, int type) {
        super(context, viewPool, layoutManager);
        this.type = type;
    }

    /**
     * A first page (it carries the author in ext) replaces what is shown; a later page is appended.
     */
    public void setData(PayListEntity.DataEntity data) {
        List<ModuleItemEntity> items = new ArrayList<>();
        if (data.getHead() != null) {
            items.addAll(data.getHead());
        }
        if (data.getFeed() != null) {
            items.addAll(data.getFeed());
        }
        if (data.getExt() != null) {
            setData(items);
        } else {
            addData(items);
        }
    }
}
