/*
 * Shows a menu of debug categories and opens the matching detail page when a row is tapped. Each
 * row passes a "type" extra from 1 to 4 to `DebugDetailInfoActivity`, which uses it to pick the
 * rows to show. A separate row opens the X5 settings screen, and the back row closes this
 * activity.
 */
package com.pelmevex.app82419.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.Setting.help.X5SettingActivity
import com.pelmevex.app82419.databinding.ActivityDebuginfoBinding
import com.qianfanyun.base.base.BaseActivity

class DebugInfoActivity : BaseActivity() {

    // Inflated on first access, which also sets it as the content view
    val binding by lazy {
        ActivityDebuginfoBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }
    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        binding.toolbar.setContentInsetsAbsolute(0, 0)
    }

    override fun setAppTheme() {

    }

    /**
     * The numbers must match the cases in `DebugDetailInfoActivity.init`, where 4 triggers the
     * location request; any other id does nothing.
     */
    fun viewClick(view: View?) {
        when (view?.id) {
            R.id.rl_finish_debuginfo -> finish()
            R.id.rl_base_debuginfo -> startActivity(Intent(this, DebugDetailInfoActivity::class.java).putExtra("type", 1))
            R.id.rl_device_debuginfo -> startActivity(Intent(this, DebugDetailInfoActivity::class.java).putExtra("type", 2))
            R.id.rl_push_debuginfo -> startActivity(Intent(this, DebugDetailInfoActivity::class.java).putExtra("type", 3))
            R.id.rl_baidu_lbs_debuginfo -> startActivity(Intent(this, DebugDetailInfoActivity::class.java).putExtra("type", 4))
            R.id.rl_x5_setting -> startActivity(Intent(this, X5SettingActivity::class.java))
        }
    }

}
