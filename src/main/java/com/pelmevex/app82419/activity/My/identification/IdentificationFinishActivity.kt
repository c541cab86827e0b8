/*
 * Shows a closing page that goes back automatically after a countdown. init starts a
 * FinishCountDown built from show_time and a 1000 ms interval, and each tick writes the remaining
 * whole seconds to tvTips. The confirm button, the back button and the end of the countdown all
 * send message 1 to handler. The handler cancels and clears the timer, posts FinishEvent(0) on
 * MyApplication.bus and finishes the activity. onDestroy also cancels the timer.
 */
package com.pelmevex.app82419.activity.My.identification

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.pelmevex.app82419.MyApplication
import com.pelmevex.app82419.databinding.ActivityIdentificationFinishBinding
import com.pelmevex.app82419.wedgit.AppCountDownTimer
import com.qianfanyun.base.base.BaseActivity
import event.FinishEvent

class IdentificationFinishActivity : BaseActivity() {

    var myCountDownTimer: FinishCountDown? = null
    var show_time = 6000L

    /**
     * The first access, in init, inflates the layout, runs initExtraViews and sets it as the
     * content view. Later accesses reuse that same binding.
     */
    val binding: ActivityIdentificationFinishBinding by lazy {
        ActivityIdentificationFinishBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }

    override fun init(bundle: Bundle?) {
        binding.ivLeft.setOnClickListener { this.onBackClick(it) }
        binding.btnCommit.setOnClickListener { this.onConfirmClick(it) }
        myCountDownTimer = FinishCountDown(show_time, 1000L)
        myCountDownTimer?.start()
    }

    override fun setAppTheme() {

    }

    override fun isSecureScreen(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != myCountDownTimer) {
            if (null != myCountDownTimer) {
                myCountDownTimer!!.cancel()
            }
            // The reference is cleared so a handler message arriving afterwards skips cancelling
            // again.
            myCountDownTimer = null
        }
    }

    // Message 1 stops the countdown and closes the page.
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (null != myCountDownTimer) {
                    if (null != myCountDownTimer) {
                        myCountDownTimer!!.cancel()
                    }
                    myCountDownTimer = null
                }
                MyApplication.bus.post(FinishEvent(0))
                finish()
            }
        }
    }

    fun onConfirmClick(view: View) {
        handler.sendEmptyMessage(1)
    }

    fun onBackClick(view: View) {
        handler.sendEmptyMessage(1)
    }

    inner class FinishCountDown(millisInFuture: Long, countDownInterval: Long) :
        AppCountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // The countdown ending takes the same message path as the two buttons, so every exit
            // posts FinishEvent and finishes.
            handler.sendEmptyMessage(1)
        }

        override fun onTick(time: Long) {
            try {
                // This is integer division, so a time of 4500 gives 4 and the tip shows 4s.
                val currentTime = time / 1000
                binding.tvTips.text = "${currentTime}s后自动返回"
            } catch (e: Exception) {
            }
        }
    }

}
