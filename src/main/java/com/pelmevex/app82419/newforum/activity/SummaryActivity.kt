/*
 * Lets the user write, keep or clear a post summary and passes the result to a callback held in
 * the companion. The screen should be opened through navToActivity, which stores the callback, the
 * edit flag and the previous summary in static fields. initView reads those fields to prefill the
 * text and to decide whether the clear button shows.
 */
package com.pelmevex.app82419.newforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.pelmevex.app82419.databinding.ActivitySummaryBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.business.newforum.GetDataListener
import com.wangjing.utilslibrary.StringUtils

import ui.KeyboardHelper

class SummaryActivity : BaseActivity() {
    private val viewBinding by binding<ActivitySummaryBinding>()

    private fun initListeners() {
        viewBinding.e.setOnClickListener {
            onBackPressed()
        }
        viewBinding.f.setOnClickListener {
            val summary: String = ("" + viewBinding.c.text).trim()
            // A trimmed text of 1 to 15 characters, such as "abc", is refused with a centered
            // toast and the screen stays open. An empty text passes and is returned as an empty
            // summary.
            if (summary.isNotEmpty() && summary.length < 16) {
                val toast =
                    Toast.makeText(mContext, "摘要不得少于16个字", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return@setOnClickListener
            }
            KeyboardHelper.hideKeyboard(this)
            callBack?.getData(summary)
            finish()
        }

        // Clearing sends an empty string to the callback, the same value that confirming an empty
        // field sends.
        viewBinding.b.setOnClickListener {
            KeyboardHelper.hideKeyboard(this)
            callBack?.getData("")
            finish()
        }
    }

    private fun initView() {
        if (isEdit) {
            viewBinding.c.setText(summary)
        }

        // The clear button depends only on the stored summary, not on isEdit, so it can show while
        // the field is still blank.
        if (StringUtils.isEmpty(summary)) {
            viewBinding.b.visibility = View.GONE
        } else {
            viewBinding.b.visibility = View.VISIBLE
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun setAppTheme() {
    }

    companion object Instance {
        var callBack: GetDataListener<String>? = null
        var isEdit = false
        var summary = ""

        @JvmStatic
        fun navToActivity(
            context: Context,
            isEdit: Boolean,
            summary: String,
            callback: GetDataListener<String>?
        ) {
            val intent = Intent(context, SummaryActivity::class.java)
            callBack = callback
            Instance.isEdit = isEdit
            Instance.summary = summary
            context.startActivity(intent)
        }
    }
}
