/*
 * Shows the user's blacklist from the meet service as a paged list, fetching each page with
 * getBlackList and filling MeetBlackListAdapter. Pull-to-refresh resets to page 1, and the
 * adapter's load-more callback or an idle scroll at the last item requests the next page. The
 * page, requestDone and hasMore fields are shared state: getData clears requestDone and the
 * request's onAfter sets it again, so scroll loading waits for the running request. Page 1
 * replaces the list or shows the empty view, and later pages append. A failure shows the failed
 * view, and tapping it retries the current page.
 */
package com.pelmevex.app82419.activity

import network.ApiClient
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.MeetService
import callback.ApiCallback
import com.pelmevex.app82419.activity.adapter.MeetBlackListAdapter
import com.pelmevex.app82419.databinding.ActivityMeetblacklistBinding
import com.pelmevex.app82419.entity.MeetBlackListEntity
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call

class MeetBlackListActivity : BaseActivity() {

    private lateinit var adapter: MeetBlackListAdapter
    /**
     * The scroll listener reads the last completely visible position from this to decide when to
     * load more.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * 1-based page number sent to getBlackList; refresh resets it to 1 and every further load
     * increments it before calling getData.
     */
    private var page = 1
    /**
     * Stays false from the start of getData until onAfter runs, and the scroll listener refuses to
     * load while it is false.
     */
    private var requestDone = false
    /**
     * Set after each response, so scroll loading stops once a page returns 6 or fewer items and
     * resumes only when a later response has more.
     */
    private var hasMore = true

    private val binding:ActivityMeetblacklistBinding by binding()

    override fun setAppTheme() {

    }

    override fun init(savedInstanceState: Bundle?) {


        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light)
        layoutManager = LinearLayoutManager(mContext,
            LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setHasFixedSize(true)

        // The first callback loads the next page on the adapter's request; the second gets a
        // Boolean and shows the empty view only when it is true.
        adapter = MeetBlackListAdapter(
            mContext, {
                page++
                getData()
            },
            {
                if (it) {
                    mLoadingView.showEmpty(true)
                }
            }
        )
        binding.recyclerView.setAdapter(adapter)

        binding.backButton.setOnClickListener {
            finish()
        }

        // Resetting page to 1 makes onSuc replace the list instead of appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            getData()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastPosition = layoutManager
                    .findLastCompletelyVisibleItemPosition()
                // With 20 items, loading triggers only when position 19 is fully visible, because
                // 19 + 1 equals the item count.
                if (lastPosition + 1 === adapter.getItemCount()) {
                    if (newState === RecyclerView.SCROLL_STATE_IDLE) {
                        // The empty-view check stops an empty first page from paging on.
                        if (requestDone && hasMore && !mLoadingView.isShowingEmpty()) {
                            // footer state while the next page is loading
                            adapter.setFooterState(
                                1103
                            )
                            page++
                            getData()
                        }
                    }
                }
            }
        })

        // The first load shows the full-screen loading view, which onSuc dismisses.
        mLoadingView.showLoading(true)
        getData()
    }

    fun getData() {
        requestDone = false
        ApiClient.getInstance().create(MeetService::class.java).getBlackList(page)?.enqueue(object :
            ApiCallback<BaseEntity<MeetBlackListEntity>>() {
            override fun onSuc(response: BaseEntity<MeetBlackListEntity>?) {
                // Clears both loading indicators, whichever one started this request.
                if (mLoadingView != null && mLoadingView.isShowing()) {
                    mLoadingView.dismissLoadingView()
                }
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                // The first page replaces the adapter content, and a missing or empty list shows
                // the empty view instead.
                if (page == 1) {
                    if (response?.data?.list != null && response != null && (response.data?.list?.size ?: 0) > 0) {
                        adapter.setData(response.data?.list)
                    } else {
                        mLoadingView.showEmpty(true)
                    }
                } else {
                    // A later page is appended only when it has items, so an empty page leaves the
                    // shown list unchanged.
                    if (response != null && (response.data?.list?.size ?: 0) > 0) {
                        response.data?.list?.let {
                            adapter.addData(it)
                        }
                    }
                }

                // more than 6 items means another page may follow
                response?.data?.list?.let {
                    // For example, 7 items keep hasMore true, while 6 items set it false and stop
                    // scroll loading.
                    if (it.size > 6) {
                        hasMore = true
                        adapter.setFooterState(
                            1104,
                        )
                    } else {
                        hasMore = false
                        adapter.setFooterState(
                            1105,
                        )
                    }
                }
            }

            override fun onFail(
                call: Call<BaseEntity<MeetBlackListEntity>>?,
                t: Throwable?,
                httpCode: Int
            ) {
                // Transport failures show the failed view with the HTTP code.
                showFail(httpCode)
            }

            override fun onAfter() {
                // Runs after the request completes and re-enables scroll loading.
                requestDone = true
            }

            override fun onOtherRet(
                response: BaseEntity<MeetBlackListEntity>?,
                ret: Int
            ) {
                // A non-success ret code is shown through the same failed view as a transport
                // failure.
                showFail(ret)
            }
        })
    }

    /**
     * Retrying calls getData with the current page, so it fetches the same page number again.
     */
    fun showFail(code: Int) {
        mLoadingView.showFailed(true, code)
        mLoadingView.setOnFailedClickListener {
            getData()
        }
    }
}
