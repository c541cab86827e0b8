/*
 * Opens the user's coupon list for "mycoupon" links, sending logged-out users to login first.
 */
package app.deeplink

import user.UserManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.ActivityNavigator
import com.pelmevex.app82419.activity.coupon.CouponActivity
import com.pelmevex.app82419.util.AgreementNavigator
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 我的优惠券(权益卡)
 *
 */
class MyCouponUriHandler: UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin()) {
            // The activity is started here rather than returned, so null goes back to the caller
            // on both branches.
            ActivityNavigator.startActivity(context, CouponActivity::class.java)
        } else {
            AgreementNavigator.toLogin(context)
        }
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return "mycoupon" == host
    }
}
