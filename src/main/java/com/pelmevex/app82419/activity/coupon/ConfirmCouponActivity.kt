/*
 * Loads one coupon's confirmation details from the server using the url passed in the intent. It
 * shows the holder, the coupon name and whether the coupon is redeemed, and lets the operator
 * confirm it or go back to scanning. init reads the url, styles and wires the buttons, shows the
 * loading view and starts loadCouponInfo. That response stores userCouponId, which confirmCoupon
 * later sends with the same url. A failed or non-success info request closes the screen.
 */
package com.pelmevex.app82419.activity.coupon

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import network.ApiClient
import api.CouponApi
import callback.ApiCallback
import com.pelmevex.app82419.activity.photo.CaptureActivity
import com.pelmevex.app82419.databinding.ActivityConfirmCouponBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CouponBean
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.TextViewUtil
import retrofit2.Call

class ConfirmCouponActivity : BaseActivity() {


    /**
     * Inflating on first access also runs initExtraViews and sets the content view, so the layout
     * is attached the first time binding is read, which is inside init.
     */
    val binding by lazy {
        ActivityConfirmCouponBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }

    private var url = ""
    /**
     * Stays 0 until the info request succeeds, and falls back to 0 if the response has no id, so a
     * confirm tap before loading finishes sends 0.
     */
    private var userCouponId = 0

    override fun init(savedInstanceState: Bundle?) {
        url = intent?.getStringExtra("url") ?: ""
        binding.ivBack.setOnClickListener { onCloseClick(it) }
        // -0x1 is the ARGB int 0xFFFFFFFF (opaque white). Both buttons use the same red colour and
        // a 22dp size value converted to pixels for the current density.
        TextViewUtil.setStrokeBackground(binding.btConfirmCoupon, -0x1, DensityUtil.dp2px(mContext, 22f), Color.parseColor("#FD4F2D"), DensityUtil.dp2px(mContext, 0.5f))
        TextViewUtil.setSolidBackground(binding.btScanCoupon, Color.parseColor("#FD4F2D"), DensityUtil.dp2px(mContext, 22f))
        binding.btConfirmCoupon.setOnClickListener {
            onConfirmClick(it)
        }
        binding.btScanCoupon.setOnClickListener {
            onScanClick(it)
        }
        // The loading view shown here is dismissed in the onAfter of loadCouponInfo.
        mLoadingView.showLoading(true)
        loadCouponInfo()
    }

    override fun setAppTheme() {
    }

    fun onCloseClick(v: View) {
        finish()
    }

    fun loadCouponInfo() {
        ApiClient.getInstance().create(CouponApi::class.java).getCouponConfirmInfo(url)
            .enqueue(object : ApiCallback<BaseEntity<CouponBean>>() {
                override fun onSuc(response: BaseEntity<CouponBean>?) {
                    val data = response?.data
                    // Saved so that confirmCoupon can send it together with the url.
                    userCouponId = data?.user_coupon_id ?: 0
                    binding.tvUserName.text = data?.user?.username
                    binding.tvCouponName.text = data?.name
                    // status 2 means the coupon has already been redeemed
                    if (data?.user_get_status == 2) {
                        binding.tvStatus.text = "已核销"
                    } else {
                        binding.tvStatus.text = "未核销"
                    }
                }

                override fun onOtherRet(response: BaseEntity<CouponBean>?, ret: Int) {
                    // A non-success result closes the screen without any message, as a network
                    // failure does below.
                    finish()
                }

                override fun onFail(
                    call: Call<BaseEntity<CouponBean>>?,
                    t: Throwable?,
                    httpCode: Int
                ) {
                    finish()
                }

                override fun onAfter() {
                    mLoadingView.dismissLoadingView()
                }
            })
    }

    fun onConfirmClick(v: View) {
        confirmCoupon()
    }

    fun confirmCoupon() {
        ApiClient.getInstance().create(CouponApi::class.java).confirmCoupon(url, userCouponId)
            .enqueue(object : ApiCallback<BaseEntity<String>>() {
                // Only a successful confirm gives feedback, a toast followed by closing the
                // screen; the other callbacks are empty, so on failure the screen stays open and
                // unchanged.
                override fun onSuc(response: BaseEntity<String>?) {
                    Toast.makeText(mContext, "核销成功", Toast.LENGTH_SHORT).show()
                    finish()
                }

                override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {
                }

                override fun onFail(
                    call: Call<BaseEntity<String>>,
                    t: Throwable,
                    httpCode: Int
                ) {

                }

                override fun onAfter() {
                }

            })
    }

    fun onScanClick(v: View) {
        // Type 0 is the same extra that CouponActivity sends when it opens the scanner.
        val intent = Intent(mContext, CaptureActivity::class.java)
        intent.putExtra("type", 0)
        startActivity(intent)
        // Closing this screen means that returning from the scanner does not land back on it.
        finish()
    }
}
