/*
 * Opens the coupon detail page for "coupondetail" links, converting the "user_coupon_id" query
 * value into an integer extra.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app82419.activity.coupon.CouponDesActivity
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 优惠券(权益卡)详情
 *
 */
class CouponDetailUriHandler: UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri: Uri = Uri.parse(url)
        // The query key ("user_coupon_id") differs from the extra key the page receives
        // ("coupon_id"). For example, user_coupon_id=42 becomes the Int 42.
        val coupon_id: String?= uri!!.getQueryParameter("user_coupon_id")
        val intent = Intent(context, CouponDesActivity::class.java)
        // With a non-numeric id or no id the extra is null.
        intent.putExtra("coupon_id", if (coupon_id != null) coupon_id!!.toIntOrNull() else null)
        // The page opens even when the id is null, and the method returns null because it starts
        // the page itself.
        context.startActivity(intent)
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return "coupondetail" == host
    }
}
