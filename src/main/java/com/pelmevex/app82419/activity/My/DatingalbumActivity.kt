/*
 * Shows the photos passed in the "data" extra in a three-column grid. A tap either records a
 * single selection (select mode) or opens the photo viewer or the full-screen video player. When
 * dragging is enabled, an ItemTouchHelper reorders the same photos list in place and flags the
 * change. Leaving through onBackPressed posts results on the application bus as EventMessage: what
 * 13 carries the reordered list and what 24 carries the selected url and key. The activity
 * registers on the bus in init and unregisters in onDestroy, and RewardSuccessEvent either marks
 * the adapter rewarded or closes the screen.
 */
package com.pelmevex.app82419.activity.My

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.pelmevex.app82419.MyApplication
import com.pelmevex.app82419.activity.DatingPhotoActivity
import com.pelmevex.app82419.activity.VideoFullScreenActivity
import com.pelmevex.app82419.activity.adapter.DatingalbumAdapter
import com.pelmevex.app82419.databinding.ActivityDatingalbumBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent
import com.qianfanyun.base.entity.my.PhotoInfoEntity

import java.io.Serializable
import java.util.Collections

import event.EventMessage

class DatingalbumActivity : BaseActivity() {
    // Inflates the binding on first use and makes its root the content view
    val binding by lazy {
        val binding = ActivityDatingalbumBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDatingalbumBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }
    /**
     * This list is shared by the adapter (when not null), the drag callback and the result
     * message. Drag moves swap entries inside it directly.
     */
    var photos: List<PhotoInfoEntity>? = null
    lateinit var mAdapter: DatingalbumAdapter
    /**
     * Set on the first drag move and never cleared, so dragging items back to their old order
     * still posts message 13.
     */
    var orderChanged = false
    var canDrag = false
    var itemTouchHelper: ItemTouchHelper? = null
    var canSelect = false
    /**
     * selectedUrl and selectedKey hold the current choice in select mode. Both are null when
     * nothing is selected.
     */
    var selectedUrl: String? = null
    var selectedKey: String? = null

    override fun setAppTheme() {}

    override fun init(savedInstanceState: Bundle?) {
        MyApplication.getBus().register(this)
        photos = intent.getSerializableExtra("data") as List<PhotoInfoEntity>
        canDrag = intent.getBooleanExtra("canDrag", false)
        canSelect = intent.getBooleanExtra("canSelect", false)
        val isAllVisible = intent.getBooleanExtra("isAllVisible", false)
        val isMySelf = intent.getBooleanExtra("isMySelf", false)
        val key = intent.getStringExtra("key")
        // -1 means no photo starts preselected.
        var selectPosition = -1
        try {
            // Preselect the last photo whose key matches the passed one
            if (!TextUtils.isEmpty(key)) {
                for (index in 0 until (photos?.size ?: 0)) {
                    val photoItemKey = photos?.get(index)?.key
                    if (key.equals(photoItemKey)) {
                        selectPosition = index
                    }
                }
            }
        } catch (e: Exception) {

        }
        // The back arrow goes through onBackPressed so that the result messages are posted before
        // the activity closes.
        binding.b.setOnClickListener { onBackPressed() }

        binding.c.layoutManager = GridLayoutManager(mContext, 3)
        // The callback's Boolean is true when the tapped entity became selected and false when it
        // was deselected.
        mAdapter = DatingalbumAdapter(
            isMySelf,
            isAllVisible,
            mContext,
            photos ?: arrayListOf(),
            canSelect,
            selectPosition
        ) { entity: PhotoInfoEntity, isSelectedChanged: Boolean ->
            if (canSelect) {
                if (isSelectedChanged) {
                    selectedUrl = entity.url
                    selectedKey = entity.key
                } else {
                    // Deselecting clears both values, so the posted result then carries nulls.
                    selectedUrl = null
                    selectedKey = null
                }
            } else {
                // Read at tap time from the launching intent. When true, this screen also closes
                // after starting the viewer.
                val showMenu = intent.getBooleanExtra("showMenu", false)
                if (TextUtils.isEmpty(entity.video_url)) {
                    val intent = Intent(mContext, DatingPhotoActivity::class.java)
                    intent.putExtra("url", entity.big_url)
                    // The viewer gets the whole list, with dragging and selecting turned off.
                    intent.putExtra("data", photos as Serializable?)
                    intent.putExtra("canDrag", false)
                    intent.putExtra("canSelect", false)
                    intent.putExtra("isAllVisible", isAllVisible)
                    intent.putExtra("isMySelf", isMySelf)
                    intent.putExtra("showMenu", showMenu)
                    mContext.startActivity(intent)
                } else {
                    val intent = Intent(mContext, VideoFullScreenActivity::class.java)
                    intent.putExtra("video_path", entity.video_url)
                    intent.putExtra("cover_url", entity.big_url)
                    mContext.startActivity(intent)
                }
                if (showMenu) {
                    finish()
                }
            }
        }
        binding.c.adapter = mAdapter
        if (canDrag) {
            itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // All four directions are allowed because items move within a grid, and
                    // swiping is disabled by passing 0.
                    val dragFlags =
                        ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                    val swipeFlags = 0
                    return makeMovementFlags(dragFlags, swipeFlags)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // The item is moved by adjacent swaps. For example, moving 0 to 3 swaps (0,1),
                    // (1,2), (2,3): the item ends at 3 and the items in between shift back by one.
                    // Moving 3 to 1 swaps (3,2), then (2,1).
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(photos, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(photos, i, i - 1)
                        }
                    }
                    // The adapter is notified only after the list itself has been reordered, so
                    // the positions it reports match the data.
                    mAdapter.notifyItemMoved(fromPosition, toPosition)
                    orderChanged = true
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

            })
            itemTouchHelper?.attachToRecyclerView(binding.c)
        }
    }

    override fun onBackPressed() {
        // One message object is reused. When both conditions hold, it is posted with what 13, then
        // changed to what 24 and posted again, still holding find_photo_data.
        val message = EventMessage(0)
        if (orderChanged) {
            message.what = 13
            message.find_photo_data = photos
            MyApplication.getBus().post(message)
        }
        if (canSelect) {
            message.what = 24
            message.socialSelectPhotoUrl = selectedUrl
            message.socialSelectPhotoKey = selectedKey
            MyApplication.getBus().post(message)
        }
        // Calls finish directly instead of the superclass back handling.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }


    /**
     * A null event, or one whose isChangliaoka is false, marks the adapter as rewarded. When
     * isChangliaoka is true, the activity closes instead.
     */
    fun onEvent(event: RewardSuccessEvent?) {
        if (event == null) {
            mAdapter.setRewarded(true)
        } else if (event.isChangliaoka) {
            finish()
        } else {
            mAdapter.setRewarded(true)
        }

    }

}
