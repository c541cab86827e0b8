/*
 * Shows week and total popularity rankings as tabs, plus a bottom bar with one user's rank, avatar
 * and name. Each page is built with the intent's user id and a callback that passes a UserSend to
 * setCon. The bar therefore shows whatever the page that reported last sent. The bottom button
 * opens the login screen for a logged-out user and otherwise closes this screen. As in the other
 * screens, the first read of binding in init inflates and sets the layout.
 */
package com.pelmevex.app82419.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app82419.databinding.ActivityDatinggiftpopuBinding
import com.pelmevex.app82419.entity.UserSend
import com.pelmevex.app82419.fragment.DatingGiftPopularityFragment
import com.qianfanyun.base.base.BaseActivity
import imageloader.ImageLoader
import imageloader.ImageOptions
import user.UserManager

class DatingGiftPopularityActivity : BaseActivity() {

    @JvmField
    var uid: String = "0"

    // Inflates the layout on first access and makes it the content view
    val binding: ActivityDatinggiftpopuBinding by lazy {
        val viewBinding = ActivityDatinggiftpopuBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    companion object {

        @JvmStatic
        fun finishOnClick(activity: DatingGiftPopularityActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun checkLoginOrFinish(activity: DatingGiftPopularityActivity, view: View) {
            if (!UserManager.getInstance().isLogin()) {
                activity.startActivity(
                    Intent(activity.mContext, LoginActivity::class.java)
                )
            } else {
                activity.finish()
            }
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        // Falls back to "0" when the intent or its "uid" extra is missing. It is read before the
        // pages are built, so both pages get the same id.
        uid = intent?.getStringExtra("uid") ?: "0"
        binding.tvTitle.text = resources.getString(R.string.popularity_list);
        binding.tabLayout.setTextBold(1)
        binding.tabLayout.setTextsize(16f)
        binding.tabLayout.setTextUnselectSize(16)
        val title = arrayOf(
            resources.getString(R.string.week_rank),
            resources.getString(R.string.total_rank)
        )
        val fragments = ArrayList<Fragment>()
        fragments.add(DatingGiftPopularityFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
                putString("uid", uid)
            }
            // Both pages share this callback into setCon, so whichever page calls it last decides
            // what the single bottom bar shows.
            setUserSendCallback {
                setCon(it)
            }
        })
        fragments.add(DatingGiftPopularityFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
                putString("uid", uid)
            }
            setUserSendCallback {
                setCon(it)
            }
        })
        val adapter = DatingCharmPagerAdapter(supportFragmentManager, fragments, title)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.ivBack.setOnClickListener { finishOnClick(this, it) }
        binding.btnBottomDatingpopu.setOnClickListener { checkLoginOrFinish(this, it) }
    }

    override fun setAppTheme() {
        //禁用
    }

    /**
     * With a null userSend, the rank shows "0" and the name is set to null, which leaves it empty.
     * The default avatar resource is the loading and error image for whatever avatar value is
     * passed.
     */
    fun setCon(userSend: UserSend?) {
        binding.tvRankBottomDatingpopu.text = userSend?.rank ?: "0"
        ImageLoader.displayNoError(
            binding.ivavatarBottomDatingpopu,
            userSend?.avatar ?: "",
            ImageOptions.newBuilder().loadingResAndClear(R.mipmap.icon_default_avatar)
                .errorResAndClear(
                    R.mipmap.icon_default_avatar
                ).build()
        )
        binding.tvNameBottomDatingpopu.text = userSend?.username
    }

}
