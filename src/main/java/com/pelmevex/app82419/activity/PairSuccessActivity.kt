/*
 * Shows the match screen after a mutual like, with the user's own avatar, the other user's avatar
 * and a tip naming them in bold. init reads the other user's profile from intent extras, and the
 * chat button uses those values. A logged-out user is sent to login. When the say-hi setting is 1,
 * a greeting is sent through MeetService.sayHello. Any other setting opens ChatActivity with the
 * profile fields. The continue and close buttons only finish the activity.
 */
package com.pelmevex.app82419.activity

import network.ApiClient
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.Toast
import api.MeetService
import callback.ApiCallback
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.Chat.ChatActivity
import com.pelmevex.app82419.databinding.ActivityPairsuccessBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.util.ImageLoadUtils
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import com.wangjing.utilslibrary.ClickUtil
import userdata.UserDataUtils
import utils.relpaceJING
import retrofit2.Call

class PairSuccessActivity : BaseActivity() {

    /**
     * Filled once in init from extras; missing ints default to 0 and missing strings stay null.
     */
    var uid:Int = 0
    var nickname:String?  = null
    var avatar :String? = null
    var joinStatus:Int = 0
    var age :String? = null
    var distance : String? = null
    var height : String? = null

    private val binding : ActivityPairsuccessBinding by binding()

    override fun setAppTheme() {

    }
    override fun init(savedInstanceState: Bundle?) {
        // The extras keys differ from those forwarded to chat: "name" goes on as "nickname",
        // "avatar" as "headimagename" and "isJoin" as "is_join".
        uid = intent.getIntExtra("uid",0)
        nickname = intent.getStringExtra("name")
        avatar = intent.getStringExtra("avatar")
        joinStatus = intent.getIntExtra("isJoin",0)
        age = intent.getStringExtra("age")
        distance = intent.getStringExtra("distance")
        height = intent.getStringExtra("height")

        // The own avatar comes from the logged-in user data and the other from the extra, and both
        // go through relpaceJING before loading.
        ImageLoadUtils.loadImage(binding.ivMyPairsuccess, relpaceJING(UserDataUtils.getInstance().faceurl))
        ImageLoadUtils.loadImage(binding.ivOtherPairsuccess, relpaceJING(avatar))

        // The nickname is placed between two string resources and wrapped in bold tags, then
        // parsed as HTML.
        val tp = Html.fromHtml(
            resources.getString(R.string.you_and) + " <b><font>"
                    + nickname +"</font></b> "+ resources.getString(
                R.string.double_like)
        )
        binding.tipText.text = tp

        binding.continueButton.setOnClickListener {
            finish()
        }

        binding.chatButton.setOnClickListener {
            // Repeated fast taps are ignored, so one tap sends one greeting or opens one chat.
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (!UserDataUtils.getInstance().isLogin()) {
                startActivity(Intent(mContext, LoginActivity::class.java))

            } else {
                // In mode 1 the greeting is sent and the user stays on this screen, while any
                // other mode opens the chat.
                if (BaseSettingUtils.getInstance().getMeetSayHiMode() == 1) {
                    sendMsg()
                } else {
                    val chatIntent = Intent(mContext, ChatActivity::class.java)
                    // The uid is sent as a String, while the other extras keep their types.
                    chatIntent.putExtra("uid", uid.toString())
                    chatIntent.putExtra("nickname", nickname);
                    chatIntent.putExtra("headimagename", avatar);
                    chatIntent.putExtra("isFromPaiFriend", true);
                    chatIntent.putExtra("is_join", joinStatus);
                    chatIntent.putExtra("age", age);
                    chatIntent.putExtra("distance", distance);
                    chatIntent.putExtra("height", height);
                    startActivity(chatIntent)
                }
            }
        }
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Sends a greeting to uid and shows a toast only on success; onFail and onOtherRet do nothing,
     * so the user sees no sign of failure.
     */
    fun sendMsg() {
        ApiClient.getInstance().create(MeetService::class.java).sayHello(uid)?.enqueue(object: ApiCallback<BaseEntity<Any>>() {
            override fun onSuc(response: BaseEntity<Any>?) {
                Toast.makeText(mContext,
                    resources.getString(R.string.sayhi_success), Toast.LENGTH_SHORT).show()
            }

            override fun onFail(
                call: Call<BaseEntity<Any>>?,
                t: Throwable?,
                httpCode: Int
            ) {

            }

            override fun onAfter() {
            }

            override fun onOtherRet(
                response: BaseEntity<Any>?,
                ret: Int
            ) {

            }
        })
    }


}
