/*
 * Shows four fixed description pages in a ViewPager with a back button. init inflates four layouts
 * once into pageViews and hands the list to ViewPagerAdapter. The adapter adds and removes those
 * same View instances instead of creating new ones. The list order is the page order.
 */
package com.pelmevex.app82419.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelmevex.app82419.R
import com.pelmevex.app82419.databinding.ActivityPrivilegeDescripBinding
import com.qianfanyun.base.base.BaseActivity

class PrivilegeDescripActivity : BaseActivity() {
    /**
     * The adapter holds this list, so page positions index directly into it.
     */
    private val pageViews: ArrayList<View> = ArrayList()
    private val binding : ActivityPrivilegeDescripBinding by binding()
    override fun setAppTheme() {

    }
    override fun init(savedInstanceState: Bundle?) {
        // Inflated without a parent; the ViewPager attaches each page later, in instantiateItem.
        pageViews.add(LayoutInflater.from(mContext)
            .inflate(R.layout.layout_privilegedescrip1, null))
        pageViews.add(LayoutInflater.from(mContext)
            .inflate(R.layout.layout_privilegedescrip2, null))
        pageViews.add(LayoutInflater.from(mContext)
            .inflate(R.layout.layout_privilegedescrip3, null))
        pageViews.add(LayoutInflater.from(mContext)
            .inflate(R.layout.layout_privilegedescrip4, null))
        binding.viewPager.setAdapter(ViewPagerAdapter(pageViews))

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Each page's key object is its own View, which is why isViewFromObject compares by identity.
     */
    class ViewPagerAdapter(private val views: List<View>) : PagerAdapter() {
        /**
         * 从ViewPager中删除集合中对应索引的View对象
         */
        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
        ) {
            // The view is removed from the container but stays in the list, so it is re-added when
            // the page comes back into range.
            container.removeView(views[position])
        }

        /**
         * 获取ViewPager的个数
         */
        override fun getCount() = views.size

        /**
         * 初始化集合中对应索引位置的View对象
         */
        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            // Returning the view itself makes it the key that isViewFromObject matches.
            container.addView(views[position], 0)
            return views[position]
        }

        /**
         * 判定是否由对象生成界面
         */
        override fun isViewFromObject(
            view: View,
            `object`: Any
        ) = view === `object`

    }

}
