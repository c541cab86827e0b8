/*
 * Shows the photos passed in the launching intent in a full-screen pager, opening on the photo
 * whose big_url matches the "url" extra. init reads the flags and the list, and builds the adapter
 * with a callback. It then filters the list in a coroutine and hands the result to the adapter on
 * the main thread. The callback either opens the album screen with the same list and flags, or
 * just closes this screen.
 */
package com.pelmevex.app82419.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.pelmevex.app82419.activity.My.DatingalbumActivity
import com.pelmevex.app82419.activity.adapter.DatingBigPhotoAdapter
import com.pelmevex.app82419.databinding.ActivityDatingphotoBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.my.PhotoInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatingPhotoActivity: BaseActivity() {
    // 首次访问时填充布局并设置为内容视图
    val binding: ActivityDatingphotoBinding by lazy {
        val viewBinding = ActivityDatingphotoBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()

        val showMenu = intent.getBooleanExtra("showMenu", false)
        val isMySelf = intent.getBooleanExtra("isMySelf", false)
        val allVisible = intent.getBooleanExtra("isAllVisible", false)

        val url: String = intent.getStringExtra("url") ?: ""
        // The "data" extra must be a serializable list; if the extra is missing or holds another
        // type, this cast throws.
        val data = intent.getSerializableExtra("data") as MutableList<PhotoInfoEntity?>
        var positionNum: Int = 0
        var allImg: MutableList<PhotoInfoEntity?> = ArrayList()
        // For the value 0 the callback opens the album; for any value, this screen then finishes.
        val adapter = DatingBigPhotoAdapter(mContext, showMenu, { i ->
            when (i) {
                0 -> {
                    val intent = Intent(mContext, DatingalbumActivity::class.java)
                    // Reads the extra again so the album gets the full list from the launching
                    // intent, video entries included, not the filtered one.
                    intent.putExtra("data", getIntent().getSerializableExtra("data"))
                    intent.putExtra("showMenu", false)
                    intent.putExtra("canDrag", false)
                    intent.putExtra("canSelect", false)
                    intent.putExtra("isAllVisible", allVisible)
                    intent.putExtra("isMySelf", isMySelf)
                    mContext.startActivity(intent)
                }
            }
            finish()
        })
        binding.viewPager.setAdapter(adapter)
        GlobalScope.launch {
            //找出初始位置，并筛选没有视频的图片
            for (i in data.indices) {
                val entity = data[i]
                if (entity?.big_url.equals(url)) {
                    positionNum = i
                }
                // Only entries without a video_url are kept. With allVisible false, only index 0
                // can be kept, so three photos without video yield just the first.
                val isLock = TextUtils.isEmpty(entity?.video_url)
                if (isLock) {
                    if (allVisible) {
                        allImg.add(entity)
                    } else {
                        if (i == 0) {
                            allImg.add(entity)
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                adapter.setData(allImg)
                // The index refers to the filtered list shown by the pager.
                positionNum = allImg.indexOfLast { it?.big_url.equals(url) }.coerceAtLeast(0)
                binding.viewPager.setCurrentItem(positionNum, false)
            }
        }
    }

    override fun setAppTheme() {

    }



}
