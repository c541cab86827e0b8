/*
 * Shows a guide screen that c closes. Its only setup is swapping f's text for one city code.
 */
package com.pelmevex.app82419.activity.My

import android.os.Bundle
import android.view.View

import com.pelmevex.app82419.R
import com.pelmevex.app82419.databinding.ActivityPersonInfoGuideBinding
import com.qianfanyun.base.base.BaseActivity

import config.AppPaths

class PersonInfoGuideActivity : BaseActivity() {
    private val binding by binding<ActivityPersonInfoGuideBinding>()

    override fun setAppTheme() {

    }

    override fun init(savedInstanceState: Bundle?) {
        binding.c.setOnClickListener {
            onCloseClick(it)
        }
        // Any other cityCode keeps f's layout-defined text.
        if (AppPaths.cityCode == 1566) {
            binding.f.setText(R.string.person_info_guide_suqian)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
