/*
 * Edits a nickname that must be 2 to 12 characters, typed into b or chosen from suggestions the
 * adapter gets from the "list" extra. A TextWatcher recomputes nameValid and the state of i after
 * every edit. Back-press reads nameValid to choose between finishing at once and building a
 * save-or-discard dialog. Saving runs updateName, whose NameUpdateCallback posts the new nickname
 * on the app bus and finishes the activity on success.
 */
package com.pelmevex.app82419.activity.My

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import network.ApiClient
import callback.ApiCallback
import com.pelmevex.app82419.MyApplication
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.adapter.EditDatingNameAdapter
import com.pelmevex.app82419.databinding.ActivityEditDatingnameBinding
import com.pelmevex.app82419.entity.my.BasicInfoEntity
import com.pelmevex.app82419.wedgit.AutoLineFeedLayoutManager
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.wangjing.utilslibrary.ClickUtil
import api.ProfileApi
import retrofit2.Call
import event.EventMessage
import commondialog.CopyDialog

class EditDatingNameActivity : BaseActivity() {
    /**
     * Read by onBackPressed: true only while the current text passed the last length check, or
     * right after a suggestion was picked.
     */
    private var nameValid = false
    private lateinit var mAdapter: EditDatingNameAdapter
    private val binding by binding<ActivityEditDatingnameBinding>()

    override fun init(savedInstanceState: Bundle?) {
        // The watcher is attached further down, so this prefilled text is not validated: nameValid
        // stays false and i keeps its layout state until the first edit.
        binding.b.setText(intent?.getStringExtra("name") ?: "")
        binding.h.layoutManager = AutoLineFeedLayoutManager()
        // Setting nameValid here is immediately overwritten, because setText fires the watcher
        // below. A 15-character suggestion therefore ends with nameValid false and i disabled.
        mAdapter = EditDatingNameAdapter(this) {
            nameValid = true
            binding.b.setText(it)
        }
        binding.h.adapter = mAdapter

        binding.b.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Length counts UTF-16 chars. "A" gives 1 and shows low_limit, "Al" gives 2 and is
                // accepted, and a thirteenth character gives 13 and shows most_limit.
                val len = s?.length ?: 0
                // Empty or cleared text only restores the hint and disables i, with no toast.
                if (s.isNullOrEmpty()){
                    nameValid = false
                    val hints = resources.getString(R.string.set_dating_nickname)
                    binding.b.hint = hints
                    canEnabled(false)
                    return
                }

                when {
                    // The toast repeats on every edit that stays out of range, not just the first
                    // one.
                    len < 2 -> {
                        nameValid = false
                        val toastHint = resources.getString(R.string.low_limit)
                        Toast.makeText(mContext, toastHint, Toast.LENGTH_SHORT).show()
                        canEnabled(false)
                    }
                    len > 12 -> {
                        nameValid = false
                        val toastHint = resources.getString(R.string.most_limit)
                        Toast.makeText(mContext, toastHint, Toast.LENGTH_SHORT).show()
                        canEnabled(false)
                    }
                    else -> {
                        nameValid = true
                        canEnabled(true)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.f.setOnClickListener { onBackClick(it) }
        binding.i.setOnClickListener { onSaveClick(it) }
        binding.c.setOnClickListener { onCopyClick(it) }

        // Suggestions load after the watcher is attached, but only a later pick triggers
        // validation.
        intent?.getStringArrayListExtra("list")?.let { mAdapter.setData(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onSaveClick(view: View) {
        updateName()
    }

    private fun onCopyClick(view: View) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("username", "${binding.b.text}")
        clipboardManager.setPrimaryClip(clipData)
        val toastHint = resources.getString(R.string.dating_nickname_copy)
        Toast.makeText(this.mContext, toastHint, Toast.LENGTH_SHORT).show()
    }

    /**
     * An invalid or untouched name leaves with no prompt. A valid one gets the dialog, whose
     * confirm button saves and whose cancel button discards.
     */
    override fun onBackPressed() {
        if (nameValid) {
            val dialog = CopyDialog(this)
            val title = resources.getString(R.string.dialog_nearby_hint_hint)
            val content = resources.getString(R.string.dating_nickname_save)
            val confirmHint = resources.getString(R.string.save)
            val cancelHint = resources.getString(R.string.cancel)
            dialog.setContent(title, content, confirmHint, cancelHint)

            dialog.confirmButton.setOnClickListener {
                onConfirmSaveClick(dialog, it)
            }

            dialog.cancelButton.setOnClickListener {
                onDiscardClick(dialog, it)
            }
        } else {
            finish()
        }
    }

    private fun onConfirmSaveClick(dialog: CopyDialog, view: View) {
        dialog.dismiss()
        updateName()
    }

    private fun onDiscardClick(dialog: CopyDialog, view: View) {
        dialog.dismiss()
        this@EditDatingNameActivity.finish()
    }

    /**
     * Returns without a request when ClickUtil.isFastClick() reports a repeat. If create returns a
     * null call, nothing is sent.
     */
    fun updateName() {
        if (ClickUtil.isFastClick()) return
        // The text is captured now, so the callback reports this value even if the field changes
        // before the response arrives.
        val name = binding.b.text.toString()
        val call = ApiClient.instance().create(ProfileApi::class.java).updateNickname(name)
        call?.enqueue(NameUpdateCallback(name, this))
    }

    override fun setAppTheme() {
    }

    private class NameUpdateCallback(
        private val nickname: String,
        private val activity: EditDatingNameActivity
    ) : ApiCallback<BaseEntity<Any>>() {
        override fun onFail(call: Call<BaseEntity<Any>>?, t: Throwable?, httpCode: Int) {}
        override fun onAfter() {
            activity.mLoadingView.error()
        }

        /**
         * Listeners on the bus receive a type-23 EventMessage whose basicInfo holds only the
         * nickname set here. The activity closes after the post.
         */
        override fun onSuc(entity: BaseEntity<Any>?) {
            val msg = EventMessage(0)
            // event type 23 carries the updated nickname
            msg.type = 23
            // Guarding for null reuses a basicInfo that EventMessage may already create, rather
            // than replacing it.
            if (msg.basicInfo == null) {
                msg.basicInfo = BasicInfoEntity()
            }
            msg.basicInfo.nickname = nickname
            MyApplication.getBus().post(msg)
            activity.finish()
        }

        override fun onOtherRet(entity: BaseEntity<Any>?, ret: Int) {}
    }

    fun canEnabled(canClick: Boolean) {
        if (canClick) {
            binding.i.isEnabled = true
            binding.i.setTextColor(Color.parseColor("#666666"))
        } else {
            binding.i.isEnabled = false
            // The ARGB value 0x80 alpha gives the same gray at about half opacity for the disabled
            // state.
            binding.i.setTextColor(Color.parseColor("#80666666"))
        }
    }
}
