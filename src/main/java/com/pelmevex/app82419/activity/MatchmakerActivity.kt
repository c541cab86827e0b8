/*
 * Displays the matchmaker's account text and QR-code image, both read from `BaseSettingUtils` when
 * `init` runs. The QR image is loaded into the page, and a long press on it opens `AccountDialog`
 * with the same URL.
 */
package com.pelmevex.app82419.activity

import android.os.Bundle
import com.pelmevex.app82419.R
import com.pelmevex.app82419.databinding.ActivityMatchmakerBinding
import com.pelmevex.app82419.wedgit.dialog.AccountDialog
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import imageloader.ImageLoader
import imageloader.ImageOptions

class MatchmakerActivity : BaseActivity() {

    // Inflated on first access, which also sets it as the content view
    val binding by lazy {
        ActivityMatchmakerBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }

    private var accountDialog: AccountDialog? = null

    override fun init(savedInstanceState: Bundle?) {
        binding.tvWxAccount.text =
            resources.getString(R.string.wx_account) + "：" + BaseSettingUtils.getInstance().getMatchmakerWxAccount()
        // Read once, so the image shown on the page and the one passed to the dialog always come
        // from the same URL.
        val url = BaseSettingUtils.getInstance().getMatchmakerQrCode()
        ImageLoader.INSTANCE.load(
            binding.ivCodeMatchmaker,
            url,
            ImageOptions.newBuilder().placeholder(R.color.color_e3e3e3).error(R.color.color_e3e3e3).build()
        )
        accountDialog = AccountDialog(mContext)
        binding.rlFinish.setOnClickListener { finish() }
        binding.ivCodeMatchmaker.setOnLongClickListener {
            accountDialog?.showImage(url)
            // Returning true marks the long press as handled, so no ordinary click is delivered
            // afterwards.
            true
        }
    }

    override fun setAppTheme() {
    }
}
