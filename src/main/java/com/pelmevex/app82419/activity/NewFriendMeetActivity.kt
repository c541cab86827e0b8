/*
 * Shows a swipeable stack of meet candidates fetched page by page from PaiMeetApi, and sends each
 * swipe or button choice on a card to the server. getData asks for location permission and calls
 * getIsMoreData, whose callback fills NewFriendMeetAdapter and updates the paging state shared by
 * the whole class: page, lastUserId, haveMore, isNotFull and isLoadingMore. Swipes from
 * CardSwipeCallback and taps relayed by the adapter both pass a login check, push the card onto
 * pendingList and call requestPairChoice. showEmptyLayout then either fetches again or switches to
 * the empty layout. Bus events for login, greeting and reward reload or adjust this state, and the
 * bus registration made in init is undone in onDestroy.
 */
package com.pelmevex.app82419.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.pelmevex.app82419.MyApplication
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.My.EditPersonInfoActivity
import com.pelmevex.app82419.activity.My.PayMakeFriendsActivity
import com.pelmevex.app82419.activity.adapter.NewFriendMeetAdapter
import com.pelmevex.app82419.databinding.ActivityNewfriendmeetBinding
import com.pelmevex.app82419.entity.pai.PaiFriendChooseEntity
import com.pelmevex.app82419.entity.pai.PaiFriendMeetEntity
import com.pelmevex.app82419.meet.CardSwipeCallback
import com.pelmevex.app82419.meet.CardSwipeLayoutManager
import com.pelmevex.app82419.meet.SwipeItemAnimator
import com.pelmevex.app82419.util.DatingHiUtil
import com.pelmevex.app82419.util.PermissionUtils
import com.pelmevex.app82419.wedgit.dialog.PaiFriendRecommendDialog
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.entity.event.LoginEvent
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent
import com.qianfanyun.base.map.IMapServiceProvider
import com.qianfanyun.base.map.LocationListener
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import network.ApiClient
import callback.ApiCallback
import user.UserManager
import api.PaiMeetApi
import location.MapServiceFactory
import retrofit2.Call

class NewFriendMeetActivity : BaseActivity() {

    private var mapService: IMapServiceProvider? = null

    /**
     * Cursor for getMeetView: the user_id of the last card in the latest non-empty page. It is
     * reset to 0 together with page on refresh and on login.
     */
    private var lastUserId = 0
    /**
     * Set only when the activity was opened by an ACTION_VIEW intent as the root of its task, so
     * back then goes through finishAndGoToMain instead of a plain finish.
     */
    private var finishToMain = false
    private var loginDialog: Custom2btnDialog? = null
    /**
     * The selected fields copy the card tapped with action 3, because getHiData reads them later
     * in an asynchronous callback.
     */
    private var selectedAvatar: String? = null
    private var selectedName: String? = null
    private var selectedIsVip = false
    private var selectedUserId = 0
    /**
     * Only onRefreshClick sets this, and no shown code sets it back to false. While true,
     * getIsMoreData uses getMeetViewAgain and requestPairChoice sends 2 instead of 1.
     */
    private var isRefresh = false
    private lateinit var mAdapter: NewFriendMeetAdapter
    /** 0:没有vip权利 1:有vip权利 */
    private var loginVip = 0
    /**
     * Starts at 1 and grows by one only when a page returns at least one card. Page 1 replaces the
     * adapter data; later pages append to it.
     */
    private var page = 1
    /**
     * Stack of cards already sent to requestPairChoice, newest last. The undo action pops from its
     * end, and LoginEvent clears it.
     */
    private var pendingList = mutableListOf<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList>()
    /**
     * haveMore and isNotFull copy have_more == 1 and is_full == 0 from the last handled response.
     * showEmptyLayout uses them to choose between fetching again and which empty message to show.
     */
    private var haveMore = true
    /**
     * True from enqueue until any callback runs, so showEmptyLayout does not start a second fetch
     * while one is in flight.
     */
    private var isLoadingMore = false
    private var isNotFull = true
    /**
     * The first access inflates the layout, runs initExtraViews and sets it as the content view,
     * so the first read of binding in init is what attaches the screen.
     */
    val binding: ActivityNewfriendmeetBinding by lazy {
        ActivityNewfriendmeetBinding.inflate(layoutInflater).apply {
            initExtraViews()
            setContentView(root)
        }
    }

    override fun setAppTheme() {}

    /**
     * One dialog instance is reused, but its texts and both click listeners are set again on every
     * call.
     */
    private fun showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = Custom2btnDialog(mContext)
        }
        loginDialog?.setCanceledOnTouchOutside(false)
        loginDialog?.showInfo(
            resources.getString(R.string.tip_login),
            resources.getString(R.string.immediately_login),
            resources.getString(R.string.cruel_refusal)
        )
        loginDialog?.getConfirmButton()?.setOnClickListener {
            goLogin(it)
        }
        loginDialog?.getCancelButton()?.setOnClickListener {
            dismissLoginDialog(it)
        }
    }

    fun goLogin(view: View) {
        loginDialog?.dismiss()
        startActivity(Intent(mContext, LoginActivity::class.java))
    }

    fun dismissLoginDialog(view: View) {
        loginDialog?.dismiss()
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * The empty layout's action button. It branches on its own current text: go_open is set by
     * showEmptyLayout when isNotFull is false and leads to the paid page. Any other text leads to
     * profile editing, but only for a logged-in user.
     */
    fun onActionClick(view: View) {
        if (binding.tvAction.text.equals(getString(R.string.go_open))) {
            startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
        } else {
            if (!UserManager.getInstance().isLogin()) {
                showLoginDialog()
            } else {
                startActivity(
                    Intent(mContext, EditPersonInfoActivity::class.java).apply {
                        putExtra("type", 2)
                        putExtra("refresh", true)
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                )
            }
        }
    }

    /**
     * Resets the cursor to the first page and marks the session as refreshed before fetching.
     */
    fun onRefreshClick(view: View) {
        isRefresh = true
        lastUserId = 0
        page = 1
        getData()
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onRetryClick(view: View) {
        getData()
    }

    /**
     * The card fetch does not wait for the permission result: getIsMoreData is called right after
     * the request is issued. The map service is created anew on each call.
     */
    fun getData() {
        mapService = MapServiceFactory.create()
        PermissionUtils.requestPermission(
            this,
            "交友匹配提供位置信息",
            object : PermissionUtils.PermissionCallback() {
                override fun hasPermission() {
                    mapService?.getLocation(
                        mContext,
                        GpsLocationListener(
                            this@NewFriendMeetActivity
                        )
                    )
                }

                override fun noPermission() {
                    getGpsData("", "")
                }
            })
        getIsMoreData(isRefresh)
    }

    /**
     * A successful response with a non-empty list opens the greeting dialog tagged
     * "NewFriendMeetActivity", the tag the PaiGreetEvent handler filters on. A successful response
     * with an empty list toasts the server text, and a non-zero code shows nothing.
     */
    fun getHiData() {
        DatingHiUtil.instance.loadPaiHiList(selectedUserId) { entity, code ->
            if (code == 0) {
                if (entity?.data != null && entity.data != null && entity.data?.size ?: 0 > 0) {
                    PaiFriendRecommendDialog(mContext, "NewFriendMeetActivity")
                        .showGreet(
                            selectedUserId,
                            entity.data,
                            selectedAvatar,
                            selectedName,
                            selectedIsVip
                        )
                } else {
                    Toast.makeText(mContext, "" + entity?.text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun getGpsData(longitude: String, latitude: String) {
    }

    /**
     * isMore chooses the endpoint: getMeetViewAgain takes only page, while getMeetView also sends
     * the lastUserId cursor.
     */
    fun getIsMoreData(isMore: Boolean) {
        val observable = if (isMore) {
            ApiClient.getInstance().createBaseApi(PaiMeetApi::class.java!!)
                .getMeetViewAgain(page)
        } else {
            ApiClient.getInstance().createBaseApi(PaiMeetApi::class.java!!)
                .getMeetView(page, lastUserId)
        }
        isLoadingMore = true
        observable.enqueue(object : ApiCallback<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>>() {
            override fun onSuc(response: BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>?) {
                isLoadingMore = false
                mLoadingView?.dismissLoadingView()
                try {
                    loginVip = response?.data?.login_vip ?: 0
                    // When meet_allow is 0 the handler returns after dismissing the loading view.
                    // It skips the layout switch and leaves haveMore and isNotFull unchanged.
                    if (response?.data?.meet_allow == 0) {
                        return
                    }
                    binding.emptyLayout.isVisible = false
                    binding.contentLayout.isVisible = true

                    val data = response?.data?.list
                    // Example: page 1 brings 10 cards, so setNewData gets them, lastUserId becomes
                    // the tenth card's user_id and page becomes 2. An empty page 2 then changes
                    // neither the adapter nor page.
                    if (data?.size ?: 0 >= 1) {
                        val bottomDataItem = data?.get(data!!.size - 1)
                        lastUserId = bottomDataItem?.user_id ?: 0
                        if (page == 1)
                            mAdapter.setNewData(data)
                        else
                            mAdapter.addData(data!!)
                        page++
                    } else if (page == 1) {
                        showFail(0, 0)
                    }
                    haveMore = response?.data?.have_more == 1
                    isNotFull = response?.data?.is_full == 0
                } catch (e: java.lang.Exception) {

                }
            }

            override fun onFail(
                call: Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>>?,
                t: Throwable?,
                httpCode: Int
            ) {
                isLoadingMore = false
                // Network failures and unexpected return codes show the failed loading view. Its
                // retry calls getData with page and lastUserId unchanged.
                showFail(1, httpCode)
            }

            override fun onOtherRet(
                response: BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>?,
                ret: Int
            ) {
                isLoadingMore = false
                showFail(1, ret)
            }

            override fun onAfter() {

            }
        })
    }

    /**
     * CardSwipeLayoutManager.init runs before the manager is constructed, and the adapter must
     * exist before CardSwipeCallback, which is handed mAdapter.
     */
    override fun init(savedInstanceState: Bundle?) {
        MyApplication.getBus().register(this)

        intent?.run {
            if (Intent.ACTION_VIEW == action) {
                finishToMain = isTaskRoot
            }
        }
        CardSwipeLayoutManager.init(this.applicationContext)

        binding.recyclerView.layoutManager = CardSwipeLayoutManager()
        // Adapter actions: 1 and 0 send requestPairChoice with the opposite value (0 and 1), 2 is
        // undo and 3 is greet. showEmptyLayout runs after every branch that does not return early.
        mAdapter = NewFriendMeetAdapter(mContext) onItemClick@{ type, meetData ->
            when (type) {
                1 -> {
                    if (!UserManager.getInstance().isLogin()) {
                        // When logged out, the consumed card is handed back to restoreItem and the
                        // method returns before showEmptyLayout can trigger a fetch.
                        mAdapter.restoreItem(meetData!!)
                        showLoginDialog()
                        return@onItemClick
                    } else {
                        pendingList.add(meetData!!)
                        requestPairChoice(0, meetData.user_id)
                    }
                }
                0 -> {
                    if (!UserManager.getInstance().isLogin()) {
                        mAdapter.restoreItem(meetData!!)
                        showLoginDialog()
                        return@onItemClick
                    } else {
                        pendingList.add(meetData!!)
                        requestPairChoice(1, meetData.user_id)
                    }
                }
                2 -> {
                    if (loginVip == 1) {
                        // Undo is for loginVip == 1 only. Example: with pendingList [A, B], B goes
                        // to restoreItem and the list becomes [A].
                        if (pendingList.size > 0) {
                            val size = pendingList.size - 1
                            mAdapter.restoreItem(pendingList[size])
                            pendingList.removeAt(size)
                        } else {
                            Toast.makeText(mContext, resources.getString(R.string.no_other), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // For non-VIP users each tap builds a new dialog whose confirm button
                        // opens PayMakeFriendsActivity.
                        val d = Custom2btnDialog(mContext)
                        d.setCanceledOnTouchOutside(false)
                        d.showInfo(
                            resources.getString(R.string.tip_meet),
                            resources.getString(R.string.go_to_vip),
                            resources.getString(R.string.no_thanks)
                        )
                        d.confirmView?.setOnClickListener {
                            d.dismiss()
                            startActivity(Intent(mContext, PayMakeFriendsActivity::class.java))
                        }
                        d.cancelView?.setOnClickListener { d.dismiss() }
                    }
                }
                3 -> {
                    // Unlike actions 0 and 1, a logged-out greet tap calls no restoreItem.
                    if (!UserManager.getInstance().isLogin()) {
                        showLoginDialog()
                        return@onItemClick
                    } else {
                        selectedUserId = meetData?.user_id ?: 0
                        selectedAvatar = meetData?.user_avatar
                        selectedName = meetData?.user_name
                        selectedIsVip = meetData?.is_vip == 1
                        getHiData()
                    }
                }
            }
            showEmptyLayout()
        }

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.itemAnimator = SwipeItemAnimator()

        // ItemTouchHelper with CardSwipeCallback turns drag gestures into swipes, and this
        // listener forwards each one to onCardSwiped.
        val swipeListener = object : CardSwipeCallback.OnCardSwipeListener {
            override fun onCardSwiped(type: Int, meetData: PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList?) {
                this@NewFriendMeetActivity.onCardSwiped(type, meetData)
            }
        }
        val callBack = CardSwipeCallback(applicationContext, mAdapter, swipeListener)
        val touchHelper = ItemTouchHelper(callBack)
        touchHelper.attachToRecyclerView(binding.recyclerView)

        binding.btnBack.setOnClickListener {
            onBackClick(it)
        }

        binding.tvAction.setOnClickListener {
            onActionClick(it)
        }

        binding.btnRefresh.setOnClickListener {
            onRefreshClick(it)
        }

        binding.btnClose.setOnClickListener {
            onCloseClick(it)
        }

        // The loading view shown here is dismissed in the fetch's onSuc.
        mLoadingView.showLoading(true)
        getData()
        DatingHiUtil.instance.checkMeetNameChange()
    }

    /**
     * Works like adapter actions 1 and 0: type 1 sends 0 and any other type sends 1. Here, though,
     * showEmptyLayout runs before requestPairChoice rather than after it.
     */
    fun onCardSwiped(type: Int, meetData: PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList?) {
        if (!UserManager.getInstance().isLogin()) {
            mAdapter.restoreItem(meetData!!)
            showLoginDialog()
            return
        }
        showEmptyLayout()
        if (type == 1) {
            pendingList.add(meetData!!)
            requestPairChoice(0, meetData.user_id)
        } else {
            pendingList.add(meetData!!)
            requestPairChoice(1, meetData.user_id)
        }
    }

    override fun onBackPressed() {
        if (finishToMain) {
            finishAndGoToMain()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getBus().unregister(this)
    }

    /**
     * A login change drops the undo stack and every card, then fetches again from page 1 with the
     * cursor at 0.
     */
    fun onEvent(event: LoginEvent?) {
        mLoadingView?.showLoading(true)
        pendingList.clear()
        mAdapter.dataList?.clear()
        mAdapter.notifyDataSetChanged()
        lastUserId = 0
        page = 1
        getData()
    }

    fun requestPairChoice(type: Int, user_id: Int) {
        // 2 after a manual refresh, otherwise 1. It goes to choiceMeet as its last argument.
        var isNotFistEnter = if (isRefresh) 2 else 1
        ApiClient.getInstance()
            .createBaseApi(PaiMeetApi::class.java!!)
            .choiceMeet(user_id, type, 1, isNotFistEnter)
            .enqueue(object : ApiCallback<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>() {
                override fun onSuc(response: BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>?) {
                    // PairSuccessActivity opens only when like_yet is 1, is_like_both is 0 and
                    // like_name is non-empty. Every other result and every failure is ignored.
                    response?.data?.takeIf {
                        (it?.like_yet ?: 0) == 1 && (it?.is_like_both
                            ?: 0) == 0 && !TextUtils.isEmpty(it?.like_name)
                    }?.apply {
                        startActivity(
                            Intent(mContext, PairSuccessActivity::class.java).apply {
                                putExtra("uid", uid)
                                putExtra("name", like_name)
                                putExtra("avatar", user_icon)
                                putExtra("isJoin", is_join)
                                putExtra("age", age)
                                putExtra("distance", distance)
                                putExtra("height", height)
                            }
                        )
                    }
                }

                override fun onFail(
                    call: Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>?,
                    t: Throwable?,
                    httpCode: Int
                ) {
                }

                override fun onOtherRet(
                    response: BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>?,
                    ret: Int
                ) {
                }

                override fun onAfter() {
                }
            })
    }

    /**
     * 还有更多数据时继续加载，否则根据剩余卡片切换卡片区或空布局
     */
    fun showEmptyLayout() {
        // While the server reports more cards, every call fetches again unless a fetch is already
        // in flight, so the empty layout can appear only after haveMore becomes false.
        if (haveMore) {
            if (!isLoadingMore) getData()
        } else if (mAdapter.dataList == null || mAdapter.dataList?.size == 0) {
            binding.emptyLayout.isVisible = true
            binding.contentLayout.isVisible = false
            if (isNotFull) {
                binding.tvEmptyTitle.text = getString(R.string.complete_meet_info)
                binding.tvEmptyTip.text = getString(R.string.complete_meet_info_tip)
                binding.tvAction.text = getString(R.string.now_go)
                binding.btnRefresh.isVisible = false
            } else {
                binding.tvEmptyTitle.text = getString(R.string.vip_nolimit_meet)
                binding.tvEmptyTip.text = getString(R.string.meet_to_limit)
                binding.tvAction.text = getString(R.string.go_open)
                binding.btnRefresh.isVisible = true
            }
        } else {
            binding.emptyLayout.isVisible = false
            binding.contentLayout.isVisible = true
        }
    }

    /**
     * Only greetings whose dialog was opened by this screen, matched by tag, are sent through
     * sayHiDating.
     */
    fun onEvent(event: PaiGreetEvent) {
        if (event.tag == "NewFriendMeetActivity") {
            DatingHiUtil.instance.sayHiDating(event.uid, event.notifytext_id)
        }
    }

    /**
     * Type 0 shows the empty layout. Any other type shows the failed loading view with ret as its
     * code and a retry that calls getData.
     */
    fun showFail(type: Int, ret: Int) {
        if (type == 0) {
            binding.emptyLayout.isVisible = true
            binding.contentLayout.isVisible = false
        } else {
            mLoadingView.showFailed(ret)
            mLoadingView.setOnFailedClickListener(View.OnClickListener {
                onRetryClick(it)
            })
        }
    }

    /**
     * If the empty layout is showing, cards are fetched again. Otherwise loginVip becomes 1
     * locally, which enables undo without a new request.
     */
    fun onEvent(event: RewardSuccessEvent) {
        if (binding.emptyLayout.isVisible) {
            getData()
        } else {
            loginVip = 1
        }
    }

    /**
     * Forwards the location result as longitude and latitude strings to getGpsData. On error it
     * calls getGpsData with the same arguments as the no-permission branch in getData.
     */
    class GpsLocationListener(val activity: NewFriendMeetActivity) :
        LocationListener {
        override fun locationSuccess(resultEntity: LocationResultEntity?) {
            activity.getGpsData(resultEntity?.longitude.toString() + "", resultEntity?.latitude.toString() + "")
        }

        override fun locationError(errorMessage: String?) {
            activity.getGpsData("", "")
        }

    }
}
