/*
 * A selection bar loads declaration items from the network, lets the user pick one required item
 * plus optional items in a dialog, and shows a shortened summary of the picks. requestData has to
 * run first. It fills declarationItems and mustSelectVideoMark, clears any earlier selection, and
 * only then binds the click that opens the dialog. When the user confirms in the dialog, the
 * callback writes the picks into this view's state, restores the normal style, refreshes the text
 * and forwards the picks to the registered listener. Before submission, validateSelection reads
 * the same state and switches to an error style with a shake if a pick is mandatory but none was
 * made.
 */
package com.pelmevex.app82419.wedgit

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import network.ApiClient
import com.pelmevex.app82419.R
import com.pelmevex.app82419.wedgit.dialog.DeclarationSelectDialog
import com.qianfanyun.base.apiservice.ToolService
import com.qianfanyun.base.base.kt.NetKits
import com.qianfanyun.base.base.kt.NetResult
import com.qianfanyun.base.entity.AiDeclarationItem
import com.qianfanyun.base.entity.AiDeclarationResponse
import com.wangjing.utilslibrary.AppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 声明选择入口条
 *
 * 使用方式:
 * 1. 在布局 XML 中添加 <DeclarationBarView android:id="..." />
 * 2. 在 Activity/Fragment 中:
 *    declarationBarView.requestData(this)  // this = LifecycleOwner
 *    declarationBarView.setOnConfirmListener(listener)
 */
class DeclarationBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvDeclarationText: TextView
    private val ivDeclarationIcon: ImageView
    private val llRoot: LinearLayout

    /**
     * Assigned only by the dialog callback or cleared by requestData, so outside callers can read
     * it but not assign it.
     */
    var currentRequiredItem: AiDeclarationItem? = null
        private set
    /**
     * Refilled with clear plus addAll on each confirmation and on each successful load, so the
     * list instance never changes.
     */
    val currentOptionalItems: MutableList<AiDeclarationItem> = mutableListOf()
    private val declarationItems: MutableList<AiDeclarationItem> = mutableListOf()
    /**
     * Only the value 1 makes validateSelection demand a pick. It defaults to 0 and falls back to 0
     * when the response omits the field.
     */
    private var mustSelectVideoMark: Int = 0
    /**
     * Unlike the selections, requestData does not reset this. Only the dialog callback sets it,
     * and buildDisplayText shows it next to a required item whose mark_id is 5.
     */
    var repostSource: String = ""
        private set

    private var confirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(requiredItem: AiDeclarationItem?, optionalItems: List<AiDeclarationItem>, repostSource: String)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_declaration_bar, this, true)

        tvDeclarationText = findViewById(R.id.tv_declaration_text)
        ivDeclarationIcon = findViewById(R.id.iv_declaration_icon)
        llRoot = findViewById(R.id.ll_root)
    }

    fun requestData(lifecycleOwner: androidx.lifecycle.LifecycleOwner) {

        //请求声明列表
        lifecycleOwner.lifecycleScope.launch {
            // Only NetResult.Success is handled. On any other result the lists stay as they were
            // and no click listener is bound, so tapping the bar opens nothing.
            val aiDeclaration: NetResult<AiDeclarationResponse> =
                    NetKits.request { ApiClient.getInstance().getService(ToolService::class.java).getAiDeclarationList() }

            if (aiDeclaration is NetResult.Success) {
                // Moves to Main before the view styles and the lists are touched.
                withContext(Dispatchers.Main) {
                    val response: AiDeclarationResponse? = aiDeclaration.data
                    declarationItems.clear()
                    response?.list?.let { declarationItems.addAll(it) }
                    mustSelectVideoMark = response?.must_select_video_mark ?: 0
                    // 清空旧选择
                    currentRequiredItem = null
                    currentOptionalItems.clear()
                    // 恢复正常样式并刷新文本
                    resetStyle()
                    refreshText()
                    // 列表加载结果决定入口可用性
                    isClickable = declarationItems.isNotEmpty()
                    // 绑定点击事件
                    setOnClickListener { showSelectDialog(it) }
                }
            }
        }

    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.confirmListener = listener
    }

    /**
     * 提交前校验：当 mustSelectVideoMark == 1 且未选择任何声明时显示错误样式并返回 false。
     */
    fun validateSelection(): Boolean {
        // Either kind of pick passes. For example, with mark 1, no required item and one optional
        // item, the next check returns true.
        if (mustSelectVideoMark != 1) return true
        if (currentRequiredItem != null || currentOptionalItems.isNotEmpty()) return true

        val errorColor = Color.parseColor("#FF0606")
        llRoot.setBackgroundResource(R.drawable.bg_declaration_bar_error)
        tvDeclarationText.setTextColor(errorColor)
        ivDeclarationIcon.colorFilter = PorterDuffColorFilter(errorColor, PorterDuff.Mode.SRC_IN)

        // The keyframes shake the bar 10px to each side, then 6px, and end back at 0 over 400 ms.
        ObjectAnimator.ofFloat(
            this, "translationX",
            0f, -10f, 10f, -6f, 6f, 0f
        ).apply {
            duration = 400
        }.start()

        return false
    }

    private fun showSelectDialog(v: View) {
        // Returns early if a click arrives while the list is empty.
        if (declarationItems.isEmpty()) return
        val dialog = DeclarationSelectDialog()
        //关闭软键盘
        val currentActivity = AppManager.getCurrentActivity()
        // Finds the keyboard through the current activity from AppManager rather than this view's
        // context. Every step is null-safe when there is no current activity.
        val imm = currentActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(currentActivity?.currentFocus?.windowToken, 0)

        dialog.setData(declarationItems, currentRequiredItem, repostSource)
        // Optional picks are passed only as a set of mark_id values, so matching in the dialog is
        // by id.
        dialog.setSelectedMarkIds(currentOptionalItems.map { it.mark_id }.toSet())
        dialog.selectCallback = object : DeclarationSelectDialog.SelectCallback {
            override fun onSelectionConfirmed(
                requiredItem: AiDeclarationItem?, optionalItems: List<AiDeclarationItem>, repostSource: String
            ) {
                currentRequiredItem = requiredItem
                currentOptionalItems.clear()
                currentOptionalItems.addAll(optionalItems)
                // The qualifier is needed because the callback parameter of the same name shadows
                // this view's property.
                this@DeclarationBarView.repostSource = repostSource
                // 声明变更时清除校验错误样式
                resetStyle()
                refreshText()
                // The listener gets the dialog's list, not currentOptionalItems, plus the repost
                // source just stored.
                confirmListener?.onConfirm(requiredItem, optionalItems, this@DeclarationBarView.repostSource)
            }
        }
        val activity = context
        // The dialog is shown only when the view's context is a FragmentActivity. In any other
        // context the click only hides the keyboard.
        if (activity is FragmentActivity) {
            dialog.show(activity.supportFragmentManager, "declaration")
        }
    }

    private fun refreshText() {


        // 没有选中任何项
        if (currentRequiredItem == null && currentOptionalItems.isEmpty()) {
            val displayText = "添加自主声明"
            // The placeholder is 6 characters, so ellipsize leaves it unchanged.
            tvDeclarationText.text = ellipsize(displayText, 12)
            return
        }

        val displayText = buildDisplayText()

        tvDeclarationText.text = ellipsize(displayText, 12)
    }

    /**
     * Lists the required mark first, then the optional marks in order. One part is shown as is;
     * for more, the first part gets a count, e.g. required "A" plus two optional gives "A 等3项".
     * refreshText calls this only when at least one part exists.
     */
    private fun buildDisplayText(): String {
        val required = currentRequiredItem
        val optional = currentOptionalItems

        val parts = mutableListOf<String>()

        if (required != null) {
            // For example, mark_id 5 with repostSource "X" yields the mark followed by "（X）". With
            // an empty source, only the mark is shown.
            val requiredText = if (required.mark_id == 5 && repostSource.isNotEmpty()) {
                "${required.mark}（$repostSource）"
            } else {
                required.mark
            }
            parts.add(requiredText)
        }
        parts.addAll(optional.map { it.mark })

        return when {
            parts.size == 1 -> parts[0]
            else -> "${parts[0]} 等${parts.size}项"
        }
    }

    // 超出 maxLen 时截断并追加省略号
    private fun ellipsize(text: String, maxLen: Int): String {
        // Counts UTF-16 characters. A 15-character text becomes its first 12 characters plus
        // "...", while a 12-character text is returned unchanged.
        return if (text.length > maxLen) text.substring(0, maxLen) + "..." else text
    }

    // 恢复正常（非报错）样式
    private fun resetStyle() {
        // Reverses every change made by validateSelection's error style except the translation,
        // which the animation already returns to 0.
        tvDeclarationText.setTextColor(Color.parseColor("#222222"))
        ivDeclarationIcon.colorFilter = null
        llRoot.setBackgroundResource(R.drawable.bg_declaration_bar_normal)
    }
}
