/*
 * Binds each collect folder entity to an item row: its name, its total as text, and a default
 * marker shown only when isDefault equals 1. A tap on the row's menu area sends the item and its
 * position to onItemClickListener, which the hosting screen sets. The adapter does nothing else on
 * that tap.
 */
package com.pelmevex.app82419.activity.My.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelmevex.app82419.R
import com.qianfanyun.base.entity.my.CollectFolderEntity
import com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper.BaseQuickAdapter
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder

class MyCollectFolderAdapter : BaseQuickAdapter<CollectFolderEntity>(R.layout.item_collect_folder, ArrayList()) {

    var onItemClickListener: ((CollectFolderEntity, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CollectFolderEntity) {
        helper.getView<TextView>(R.id.tv_name).text = item.name
        helper.getView<TextView>(R.id.tv_num).text = item.total.toString()
        if (item.isDefault == 1) {
            helper.getView<ImageView>(R.id.imv_default).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.imv_default).visibility = View.GONE
        }
        helper.getView<FrameLayout>(R.id.fl_collect_menu).setOnClickListener { onMenuClick(item, helper, it) }
    }

    private fun onMenuClick(item: CollectFolderEntity, helper: BaseViewHolder, view: View) {
        // The position is read from the view holder when the tap happens, not when the row was
        // bound. It therefore reflects rows removed since binding. With no listener set, the tap
        // does nothing.
        onItemClickListener?.invoke(item, helper.adapterPosition)
    }

}
