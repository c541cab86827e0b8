/*
 * Shows two ranking pages for one user, week and total, as tabs over a pager with a back button.
 * init reads the user id from the launching intent and copies it into each page's arguments. The
 * first read of binding inflates the layout and sets it as the content view, so nothing is drawn
 * until init touches binding.
 */
package com.pelmevex.app82419.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app82419.databinding.ActivityDatingcharmBinding
import com.pelmevex.app82419.fragment.DatingCharmFragment
import com.qianfanyun.base.base.BaseActivity

class DatingCharmListActivity : BaseActivity() {

    /**
     * Taken from the "uid" intent extra in init, and stays "0" when there is no intent or no such
     * extra.
     */
    @JvmField
    var uid: String = "0"

    // Inflates the layout on first access and makes it the content view
    val binding: ActivityDatingcharmBinding by lazy {
        val viewBinding = ActivityDatingcharmBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    companion object {

        @JvmStatic
        fun finishOnClick(activity: DatingCharmListActivity, view: View) {
            activity.finish()
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        uid = intent?.getStringExtra("uid") ?: "0"
        // Titles follow the same order as the fragments added below: week goes with the type 0
        // page and total with the type 1 page.
        val title = arrayOf(
            resources.getString(R.string.week_rank),
            resources.getString(R.string.total_rank)
        )
        val fragments = ArrayList<Fragment>()
        fragments.add(DatingCharmFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
                putString("uid", uid)
            }
        })
        fragments.add(DatingCharmFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
                putString("uid", uid)
            }
        })
        val adapter = DatingCharmPagerAdapter(supportFragmentManager, fragments, title)
        // This is the first read of binding, so the layout is inflated and set as the content view
        // at this point.
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.ivBack.setOnClickListener { finishOnClick(this, it) }
    }

    override fun setAppTheme() {
        //禁用
    }

}
