/*
 * Shows a two-page pager of DatingFootprintFragment instances, one built with the int argument
 * "type" 0 and one with "type" 1, under a tab strip bound to that pager. init fills the page
 * titles before attaching the adapter, because the adapter reads them for tab labels. The page
 * shown first comes from the launching intent's "type" string extra, and the close button finishes
 * the activity.
 */
package com.pelmevex.app82419.activity.My

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pelmevex.app82419.R
import com.pelmevex.app82419.databinding.ActivityDatingfootprintBinding
import com.pelmevex.app82419.fragment.my.DatingFootprintFragment
import com.qianfanyun.base.base.BaseActivity

class DatingFootprintActivity : BaseActivity() {
    // Inflates the binding on first use and makes its root the content view
    val binding by lazy {
        val binding = ActivityDatingfootprintBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDatingfootprintBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    /**
     * Indexed by page position, so it must hold one title per page, matching the two fragments in
     * the adapter.
     */
    lateinit var mTitles: Array<String>

    override fun setAppTheme() {}

    override fun init(savedInstanceState: Bundle?) {
        mTitles = arrayOf(resources.getString(R.string.me_look),resources.getString(R.string.who_look))

        // Reading binding here runs the lazy inflation, so the content view is set before the
        // pager is configured.
        binding.d.adapter = DatingfootprintAdapter(supportFragmentManager)
        binding.c.setViewPager(binding.d)
        // The extra is a string that is parsed to an int. A missing extra gives page 0, and "1"
        // opens the second page. A non-numeric value makes parseInt throw.
        binding.d.currentItem = Integer.parseInt(intent?.getStringExtra("type") ?: "0")

        binding.b.setOnClickListener { finish() }

    }

    /**
     * Both fragments are created once, in the adapter's init, so getItem hands back the same
     * instances each time instead of building new ones.
     */
    inner class DatingfootprintAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        val fragmentList = arrayListOf<Fragment>()

        init {
            val f1 = DatingFootprintFragment()
            val b1 = Bundle()
            b1.putInt("type", 0)
            f1.arguments = b1
            fragmentList.add(f1)
            val f2 = DatingFootprintFragment()
            val b2 = Bundle()
            b2.putInt("type", 1)
            f2.arguments = b2
            fragmentList.add(f2)

        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Every position other than 1 falls back to the first fragment.
         */
        override fun getItem(position: Int): Fragment = if (position == 1) {
            fragmentList[1]
        } else {
            fragmentList[0]
        }

        override fun getPageTitle(position: Int): CharSequence? = mTitles[position]

        /**
         * After the base class detaches the page, the fragment is also removed through its own
         * fragmentManager. When that manager is null, nothing further happens.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
            (`object` as Fragment).apply {
                val manager: FragmentManager? = fragmentManager
                manager?.beginTransaction()?.run {
                    remove(this@apply)
                    commit()
                }
            }
        }
    }
}
