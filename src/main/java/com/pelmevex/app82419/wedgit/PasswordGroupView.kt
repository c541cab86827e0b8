/*
 * Collects a four-digit numeric code in a row of four boxes. Its own record of entered digits,
 * `digits` and `inputCount`, is the source of truth, not the EditText contents. Every text change
 * in any box takes the first character as the next digit, then rewrites all boxes from `digits`
 * with their watchers detached. Once four digits are stored, the joined string goes to
 * onInputPasswordSuccess. The layout intercepts delete-key presses to erase the last stored digit,
 * clearInput resets everything, and the keyboard opens on the first box 200 ms after construction.
 */
package com.pelmevex.app82419.wedgit

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.pelmevex.app82419.R
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.KeyboardUtil

class PasswordGroupView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private val passwordLength = 4 // 密码长度
    private var digits = Array(passwordLength) { "" } // 输入的密码
    private val editTexts = ArrayList<EditText>() // 输入密码的输入框
    /**
     * watchers[i] belongs to editTexts[i]; the shared index lets code detach and reattach a box's
     * own watcher around a programmatic setText.
     */
    private val watchers = ArrayList<TextWatcher>()
    /**
     * Number of digits stored and also the index of the next slot to fill; it stays within
     * 0..passwordLength.
     */
    private var inputCount = 0
    // 输入密码成功回调
    var onInputPasswordSuccess: ((password: String) -> Unit) = {}

    init {
        orientation = HORIZONTAL
        for (i in 0 until passwordLength) {
            val editText = EditText(context)
            editText.setBackgroundResource(R.drawable.bg_corner_4_ededed)
            val size = DensityUtil.dp2px(context, 43f)
            val param = LayoutParams(size, size)
            if (i < passwordLength - 1) {
                param.rightMargin = DensityUtil.dp2px(context, 8f)
            }
            editText.layoutParams = param
            editText.setCursorVisible(false)
            editText.setTextIsSelectable(false)
            editText.setLongClickable(false)
            editText.setTextSize(17f)
            editText.setGravity(Gravity.CENTER)
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The digit goes into slot inputCount whatever box was typed in: typing '9' in
                    // any box while two digits are held stores it in slot 2. Once four are held,
                    // further typing is dropped.
                    if (inputCount < passwordLength && !s.isNullOrEmpty()) {
                        digits[inputCount] = (s.toString()).substring(0, 1)
                        inputCount += 1
                    }
                    // Detaching the watchers keeps these setText calls from re-entering
                    // onTextChanged, and rewriting every box discards any extra characters typed.
                    editTexts.forEachIndexed { index, editText ->
                        editText.removeTextChangedListener(watchers[index])
                        editText.setText(digits[index])
                        editText.addTextChangedListener(watchers[index])
                    }
                    // While four digits are held, each further change in a box invokes the
                    // callback again with the same code.
                    if (inputCount >= passwordLength) {
                        emitPassword()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            watchers.add(watcher)
            editText.addTextChangedListener(watcher)
            editTexts.add(editText)
            addView(editText)
        }
        this.postDelayed({
            KeyboardUtil.showKeyboard(editTexts[0])
        }, 200)
    }

    private fun emitPassword() {
        var password = ""
        digits.forEach {
            password += it
        }
        onInputPasswordSuccess.invoke(password)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Returning true consumes the delete press, so the focused EditText never handles it;
        // deletion goes only through digits and inputCount. With inputCount 0 the press is still
        // consumed and nothing changes.
        return if (event?.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (inputCount >= 1) {
                // Detaching the watcher keeps setText("") from being treated as input.
                editTexts[inputCount - 1].removeTextChangedListener(watchers[inputCount - 1])
                editTexts[inputCount - 1].setText("")
                digits[inputCount - 1] = ""
                editTexts[inputCount - 1].addTextChangedListener(watchers[inputCount - 1])
                inputCount -= 1
            }
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    fun clearInput() {
        inputCount = 0
        // The watchers read the `digits` property on each change, so they see this new array.
        digits = Array(passwordLength) { "" }
        editTexts.forEachIndexed { index, editText ->
            editText.removeTextChangedListener(watchers[index])
            editText.setText("")
            editText.addTextChangedListener(watchers[index])
        }
    }
}
