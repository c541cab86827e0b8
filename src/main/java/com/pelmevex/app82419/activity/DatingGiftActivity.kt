/*
 * Shows the gifts the user received and sent as two tabbed pages with a back button. It is built
 * like the ranking screen, but no user id goes to the pages. The first read of binding in init
 * inflates the layout and sets the content view.
 */
package com.pelmevex.app82419.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app82419.databinding.ActivityDatinggiftBinding
import com.pelmevex.app82419.fragment.DatingGiftFragment
import com.qianfanyun.base.base.BaseActivity

class DatingGiftActivity : BaseActivity() {

    // Inflates the layout on first access and makes it the content view
    val binding: ActivityDatinggiftBinding by lazy {
        val viewBinding = ActivityDatinggiftBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    companion object {

        @JvmStatic
        fun finishOnClick(activity: DatingGiftActivity, view: View) {
            activity.finish()
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        // Received comes first to go with the type 0 page and sent second with type 1, matching
        // the order of the fragments below.
        val title = arrayOf(
            resources.getString(R.string.me_receive),
            resources.getString(R.string.me_send)
        )
        val fragments = ArrayList<Fragment>()
        fragments.add(DatingGiftFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
            }
        })
        fragments.add(DatingGiftFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
            }
        })
        val adapter = DatingCharmPagerAdapter(supportFragmentManager, fragments, title)
        // The pager gets its adapter before the tab strip is bound to it, so the strip attaches to
        // a pager that already holds both pages.
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.ivBack.setOnClickListener { finishOnClick(this, it) }
    }

    override fun setAppTheme() {
        //禁用
    }

}
