/*
 * Shows a bottom sheet with a paged ranking list fetched through RankApi.rankList, plus an
 * avatar-and-name header when type is 1. Construction inflates the binding, wires the sheet
 * behavior and the RecyclerView, and requests page 1. When scrolling stops on the last row, the
 * page counter goes up and the next page is fetched. The page counter is shared by every request
 * callback: failures roll it back, page 1 replaces the adapter data and later pages append to it.
 * onStart sizes the sheet and show expands it.
 */
package com.pelmevex.app82419.wedgit.dialog.live

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.ApiClient
import callback.ApiCallback
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.adapter.BottomPopularityAdapter
import com.pelmevex.app82419.databinding.DialogLiveBottomGoodsBinding
import com.pelmevex.app82419.entity.forum.RankInfoEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.wedgit.button.VariableStateButton
import com.wangjing.utilslibrary.DensityUtil
import imageloader.ImageLoader
import imageloader.ImageOptions
import api.RankApi
import retrofit2.Call

class BottomPopularityDialog(
    context: Context,
    private val type: Int,
    private val id: Int,
    private val avatar: String?,
    private val name: String?,
) : BottomSheetDialog(context) {

    /**
     * Leaves avatar and name null; these are read only when type is 1.
     */
    constructor(context: Context, type: Int, id: Int) : this(context, type, id, null, null)

        private val binding: DialogLiveBottomGoodsBinding by lazy {
            DialogLiveBottomGoodsBinding.inflate(
                layoutInflater
            )
        }
    /**
     * The context must be an Activity, or construction throws ClassCastException.
     */
    private var activity: Activity = context as Activity

    /**
     * A third of the screen height plus 100 pixels; on a 2400-pixel screen this is 900. onStart
     * recomputes it.
     */
    private var peekHeight = DensityUtil.getScreenHeight(activity) / 3 + 100

    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null


    private lateinit var bottomSheet: FrameLayout
    private var adapter: BottomPopularityAdapter? = null
    private var page = 1
    /**
     * Makes the first collapse dismiss the dialog; the callback clears it, so only one collapse
     * ever dismisses.
     */
    private var hideOnCollapse = true

    /**
     * setContentView must run before initView, because initView looks up the sheet container that
     * exists only once content is set.
     */
    init {
        setContentView(binding.root)
            initView()
    }

    private fun initView() {
        binding.tvTitle.text = "人气贡献榜"
        binding.tvTitle.textSize = 18.0f
        binding.headerExtra.visibility = View.GONE
        // This is the container BottomSheetDialog builds around the content; the !! throws if it
        // is missing.
        bottomSheet = delegate.findViewById(R.id.design_bottom_sheet)!!
        bottomSheet.setBackgroundColor(context.resources.getColor(R.color.transparent))
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior?.setBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A hidden state always dismisses, but a collapse dismisses only while
                    // hideOnCollapse is still true.
                    if (hideOnCollapse
                        && newState == BottomSheetBehavior.STATE_COLLAPSED
                    ) {
                        hideOnCollapse = false
                        dismiss()
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })


        setCanceledOnTouchOutside(true)

        // Only type 1 shows the header row with avatar and name; the adapter also receives type.
        if(type == 1){
            binding.bottomGoodsLayout.isVisible = true
            findViewById<ImageView>(R.id.iv_bootom_goods)?.let {
                val uri = Uri.parse(avatar)
                val options = ImageOptions.getDefaults()
                options.placeholder = R.mipmap.icon_default_avatar
                options.error = null
                ImageLoader.display(it, uri, options.build())
            }
            binding.tvName.text = name
        }else{
            binding.bottomGoodsLayout.isVisible = false
        }

        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        manager.isSmoothScrollbarEnabled = true
        binding.recyclerView.layoutManager = manager
        val itemAnimator = DefaultItemAnimator()
        binding.recyclerView.itemAnimator = itemAnimator
        adapter = BottomPopularityAdapter(activity, type)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滑到到最后了
                    val totalItemCount = adapter?.itemCount
                    // End-of-list check: with 20 items loaded, the last visible index 19 plus 1
                    // equals 20, so the next page is requested.
                    if (totalItemCount != null && manager.findLastVisibleItemPosition() + 1 == totalItemCount) {
                       page += 1
                        loadRank()
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })

        loadRank()

    }
    private fun expandSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun getGoodsButton(): VariableStateButton? {
        return findViewById(R.id.btn_bootom_goods)
    }

    fun loadRank(){
        // Fetches the page held in page for this id; the callback below reads page again when the
        // response arrives.
        ApiClient.getInstance().create(RankApi::class.java).rankList(id, 6, page).enqueue(object : ApiCallback<BaseEntity<RankInfoEntity>>(){
            override fun onAfter() {

            }

            override fun onFail(
                call: Call<BaseEntity<RankInfoEntity>>?,
                t: Throwable,
                httpCode: Int
            ) {
                // Undoes the scroll increment, so the next scroll to the end asks for the same
                // page again; page never drops below 1.
                if (page > 1) page -= 1
            }

            override fun onOtherRet(response: BaseEntity<RankInfoEntity>?, ret: Int) {
                if (page > 1) page -= 1
            }

            override fun onSuc(response: BaseEntity<RankInfoEntity>?) {
                val list = response?.data?.list
               // Page 1 replaces the adapter data, even with a null list; later pages append only
               // a non-null list.
               if(page==1){
                   adapter?.setData(list)
               }else if(list!=null){
                   adapter?.addData(list)
               }
            }

        })
    }
    /**
     * Resetting to page 1 makes onSuc replace the list rather than append to it.
     */
    fun reload(){
        page = 1
        loadRank()
    }
    /**
     * Caps the content at peekHeight, then peeks at the smaller of the content height and that
     * cap. For example, content 600 high against a cap of 900 gives a peek of 600.
     */
    override fun onStart() {
        super.onStart()
        peekHeight = DensityUtil.getScreenHeight(activity) / 3 + 100
        binding.contentLayout.setMaxHeight(peekHeight)
        if (binding.contentLayout.height < peekHeight) {
            bottomSheetBehavior?.peekHeight = binding.contentLayout.height
        } else {
            bottomSheetBehavior?.peekHeight = peekHeight
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun show() {
        super.show()
        // Posted so expansion runs after the sheet has been laid out.
        bottomSheet.post { expandSheet() }
    }
}
