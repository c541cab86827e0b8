/*
 * A notification prompt strip inflates its own layout and sends taps on the open button to the
 * system notification settings. setNotiLocation picks the message and the close behavior from a
 * location key. Closing hides the strip and stores a time six days ahead under that same key in
 * ConfigManager. Any other key leaves the text and the close button as the layout defines them.
 */
package com.pelmevex.app82419.wedgit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmevex.app82419.R
import com.qianfanyun.base.util.TaskUtils
import config.ConfigManager

class GuidePushLine : RelativeLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private val mTvGuideText: TextView
    private val mIvGuidePushClose: ImageView
    private val mTvOpenPush: TextView

    /**
     * Runs for every constructor, after the super call, so the views are ready whichever one is
     * used.
     */
    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_guide_push_line, this, true)

        mTvGuideText = root.findViewById(R.id.tv_guide_text)
        mIvGuidePushClose = root.findViewById(R.id.iv_guide_push_close)
        mTvOpenPush = root.findViewById(R.id.tv_open_push)

        mTvOpenPush.setOnClickListener { v: View ->
            TaskUtils.openNotificationSettings(context)
        }

    }

    /**
     * Replaces any earlier close listener, so calling it again with the other key switches both
     * the message and the key that gets stored.
     */
    fun setNotiLocation(location: String) {
        when (location) {
            "notification_chathistory_close_ts" -> {
                mTvGuideText.text = "打开推送，接收重要信息"
                mIvGuidePushClose.setOnClickListener { v: View ->
                    this.setVisibility(GONE)
                    // 6*24*60*60*1000 = 518,400,000 ms is computed in Int, which fits below the
                    // Int limit, and is then added to the Long millisecond clock.
                    ConfigManager.getInstance().putLong("notification_chathistory_close_ts", System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000)
                }
            }

            "notification_chatactivity_close_ts" -> {
                mTvGuideText.text = "不要错过TA给您发的重要信息"
                mIvGuidePushClose.setOnClickListener { v: View ->
                    this.setVisibility(GONE)
                    // Same six-day offset as the other case, but stored under the chat-activity
                    // key.
                    ConfigManager.getInstance().putLong("notification_chatactivity_close_ts", System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000)
                }
            }
        }

    }
}
