/*
 * Shows the user's collect folders in a pull-to-refresh list backed by MyCollectFolderViewModel.
 * initViewConfig registers with DefaultBus, maps the view model's loadState to the loading view
 * and builds the adapter, then calls vm.loadData. Each folderList emission replaces the adapter
 * data and stops the refresh spinner. A row tap opens the folder's items screen, and a menu tap
 * opens a dialog that can delete the row locally. Edit, remove and move events from the bus
 * trigger a reload, and the bus registration is undone in onDestroy.
 */
package com.pelmevex.app82419.activity.My.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.My.CollectFolderItemsActivity
import com.pelmevex.app82419.activity.My.adapter.MyCollectFolderAdapter
import com.pelmevex.app82419.activity.My.viewmodel.MyCollectFolderViewModel
import com.pelmevex.app82419.databinding.FragmentCollectFolderBinding
import com.qianfanyun.base.base.BaseBindingFragment
import com.qianfanyun.base.base.kt.LoadState
import com.qianfanyun.base.entity.event.my.EditCollectFolderEvent
import com.qianfanyun.base.entity.event.my.MoveCollectFolderEvent
import com.qianfanyun.base.entity.event.my.RemoveCollectEvent
import com.qianfanyun.base.util.DefaultBus
import com.qianfanyun.base.wedgit.dialog.collect.CollectFolderMenuDialog

class CollectFolderFragment : BaseBindingFragment<FragmentCollectFolderBinding, MyCollectFolderViewModel>() {

    var adapter: MyCollectFolderAdapter? = null

    override fun initViewConfig() {
        // The fragment is registered here and unregistered in onDestroy, so the onEvent handlers
        // below receive events between those two calls.
        DefaultBus.register(this)
        with(binding) {
            refreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                    R.color.holo_green_light,
                    R.color.holo_orange_light,
                    R.color.holo_red_light)
            refreshLayout.setOnRefreshListener { refreshData() }
        }
        vm.loadState.observe(this) {
            when (it) {
                is LoadState.Loading -> {
                    mLoadingView.showLoading()
                }
                is LoadState.Finished -> {
                    mLoadingView.dismissLoadingView(false)
                }
                is LoadState.Error -> {
                    mLoadingView.showFailed(false, it.message)
                }
                is LoadState.Empty -> {
                    mLoadingView.showEmpty(false)
                }
            }
        }
        adapter = MyCollectFolderAdapter()
        adapter?.setOnRecyclerViewItemClickListener { view, position -> onItemClick(view, position) }
        // The dialog's onDeleted removes the row at the position captured when the menu was
        // tapped. This updates the list locally without calling loadData.
        adapter?.onItemClickListener = { item, position ->
            val folderMenuDialog = CollectFolderMenuDialog(item)
            folderMenuDialog.onDeleted = {
                adapter?.remove(position)
            }
            folderMenuDialog.show(childFragmentManager, "")
        }
        with(binding.rvCollectFolder) {
            // The qualified name is needed because inside with(binding.rvCollectFolder) a plain
            // adapter refers to the RecyclerView's own property.
            adapter = this@CollectFolderFragment.adapter
            layoutManager = LinearLayoutManager(mContext)
        }
        vm.folderList.observe(this) {
            adapter?.setNewData(it)
            // The spinner is cleared only here, so a pull or edit refresh keeps spinning until new
            // folder data arrives.
            binding.refreshLayout.isRefreshing = false
        }
        vm.loadData()
    }

    private fun onItemClick(view: View, i: Int) {
        // i indexes the adapter's current data, so tapping the third row gives i = 2 and uses
        // data[2]. Its id and name go to the next screen as the favorite_id and favorite_name
        // extras.
        val entity = adapter!!.data[i]
        val intent = Intent(mContext, CollectFolderItemsActivity::class.java)
        intent.putExtra("favorite_id", entity.id)
        intent.putExtra("favorite_name", entity.name)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        DefaultBus.unregister(this)
    }

    private fun refreshData() {
        vm.loadData()
    }

    fun onEvent(event: EditCollectFolderEvent) {
        // Only the edit event turns the spinner on itself. It is turned off again by the
        // folderList observer.
        binding.refreshLayout.isRefreshing = true
        vm.loadData()
    }

    fun onEvent(event: RemoveCollectEvent) {
        vm.loadData()
    }

    fun onEvent(event: MoveCollectFolderEvent) {
        vm.loadData()
    }
}
