/*
 * Shows the user's coupons as a tabbed pager, with one page per group returned by the coupon list
 * request. The scan button is shown only when the server's confirm_status is 1. init wires the
 * back and scan buttons, shows the loading view and calls getData(false), which builds the pages
 * through showData. Each page's fragment reports coupon changes through a listener that calls
 * getData(true), which fetches again but only rewrites the tab titles with the new counts.
 * Failures switch the loading view to its failed state, and its retry runs a full getData(false).
 */
package com.pelmevex.app82419.activity.coupon

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import network.ApiClient
import api.CouponApi
import callback.ApiCallback
import com.pelmevex.app82419.activity.adapter.CouponPagerAdapter
import com.pelmevex.app82419.activity.photo.CaptureActivity
import com.pelmevex.app82419.databinding.ActivityCouponBinding
import com.pelmevex.app82419.fragment.coupon.AllCouponFragment
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CouponEntity
import com.qianfanyun.base.entity.CouponGroupBean
import com.wangjing.utilslibrary.ClickUtil
import retrofit2.Call

class CouponActivity : BaseActivity() {


    val binding by lazy {
        ActivityCouponBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { onCloseClick(it) }
        binding.btScan.setOnClickListener {
            onScanClick(it)
        }
        mLoadingView.showLoading(true)
        getData(false)
    }

    override fun setAppTheme() {
    }

    fun onCloseClick(v: View) {
        finish()
    }

    fun onScanClick(v: View) {
        // Ignores a rapid second tap so the scanner is not opened twice; unlike
        // ConfirmCouponActivity, this screen stays open underneath.
        if (ClickUtil.isFastDoubleClick())
            return
        val intent = Intent(mContext, CaptureActivity::class.java)
        intent.putExtra("type", 0)
        startActivity(intent)
    }

    fun onRetryClick(v: View?) {
        getData(false)
    }

    /**
     * When flag is false the whole pager is rebuilt; when it is true only the existing tab titles
     * are updated.
     */
    fun getData(flag: Boolean) {
        ApiClient.getInstance().create(CouponApi::class.java).getCouponList(0, 0, 1).enqueue(object :
            ApiCallback<BaseEntity<CouponEntity?>?>() {
            override fun onSuc(response: BaseEntity<CouponEntity?>?) {
                // The loading view is dismissed only on success; on failure showFail switches it
                // to its failed state instead.
                if (mLoadingView != null && mLoadingView.isShowing()) {
                    mLoadingView.dismissLoadingView()
                }
                if (flag) {
                    // only refresh the tab titles with the new counts
                    val group: List<CouponGroupBean>? = response?.data?.group
                    if (group != null) {
                        // Relies on the groups coming back in the same number and order as the
                        // tabs built by showData. Here num is used as it is, while showData
                        // converts it with toInt and defaults to 0.
                        for (i in group.indices) {
                            binding.tabLayout.getTitleView(i)
                                .setText(group[i].type_name.toString() + "(" + group[i].num + ")")

                        }
                    }
                } else {
                    showData(response?.data)
                }
            }

            override fun onFail(call: Call<BaseEntity<CouponEntity?>?>?, t: Throwable?, httpCode: Int) {
                // Network failures report the HTTP code, and onOtherRet reports the server's ret
                // value through the same failed view.
                showFail(httpCode)
            }

            override fun onAfter() {
            }

            override fun onOtherRet(response: BaseEntity<CouponEntity?>?, ret: Int) {
                showFail(ret)
            }

        })
    }

    fun showFail(code: Int) {
        mLoadingView.showFailed(false, code)
        // The retry does a full rebuild, not the title-only refresh.
        mLoadingView.setOnFailedClickListener { v: View? -> onRetryClick(v) }
    }

    fun showData(data: CouponEntity?) {
        val mTitles = ArrayList<String>()
        val mFragmentList = ArrayList<Fragment>()
        // A null or empty group list gives no pages, but the adapter is still set and the scan
        // button is still updated.
        for (i in 0 until (data?.group?.size ?: 0)) {
            val bean = data?.group?.get(i)
            // A group with type_name "A" and num 5 produces the title "A(5)".
            mTitles.add(bean?.type_name + "(" + (bean?.num?.toInt() ?: 0) + ")")
            var bundle: Bundle
            // This argument-less fragment is kept for any type outside 0 to 4, so such a group
            // still gets a page.
            var fragment = AllCouponFragment()
            when (bean?.type) {
                0 -> {
                    fragment = AllCouponFragment()
                    bundle = Bundle()
                    bundle.putInt("type", 0)
                    // Types 0 to 3 also store an empty string under a key equal to the group's
                    // type_name; type 4 stores only the type.
                    bundle.putString(bean?.type_name, "")
                    fragment.setArguments(bundle)
                }
                1 -> {
                    fragment = AllCouponFragment()
                    bundle = Bundle()
                    bundle.putInt("type", 1)
                    bundle.putString(bean?.type_name, "")
                    fragment.setArguments(bundle)
                }
                2 -> {
                    fragment = AllCouponFragment()
                    bundle = Bundle()
                    bundle.putInt("type", 2)
                    bundle.putString(bean?.type_name, "")
                    fragment.setArguments(bundle)
                }
                3 -> {
                    fragment = AllCouponFragment()
                    bundle = Bundle()
                    bundle.putInt("type", 3)
                    bundle.putString(bean?.type_name, "")
                    fragment.setArguments(bundle)
                }
                4 -> {
                    bundle = Bundle()
                    fragment = AllCouponFragment()
                    bundle.putInt("type", 4)
                    fragment.setArguments(bundle)
                }
            }
            // Every page's change listener triggers the title-only refresh, so the counts update
            // without replacing the fragments.
            fragment.setOnCouponChangeListener {
                getData(true)
            }
            mFragmentList.add(fragment)
        }
        val myPagerAdapter = CouponPagerAdapter(
            supportFragmentManager,
            mFragmentList,
            mTitles
        )
        binding.viewPager.setAdapter(myPagerAdapter)
        binding.tabLayout.setViewPager(binding.viewPager)
        // Shown only when confirm_status is exactly 1; null data hides the button.
        if (data?.confirm_status == 1) {
            binding.btScan.visibility = View.VISIBLE
        } else {
            binding.btScan.visibility = View.GONE
        }
    }
}
