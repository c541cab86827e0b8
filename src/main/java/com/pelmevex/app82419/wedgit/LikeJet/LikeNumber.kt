/*
 * Draws an integer as a row of digit images instead of text. The constructor decodes one bitmap
 * per digit 0 to 9. onMeasure sizes the view from the digits of the current number: the widths
 * added up, and the tallest height. onDraw places each digit image left to right at the running
 * width. setNumber stores the value and asks for both a redraw and a re-measure, because the
 * view's size depends on how many digits there are.
 */
package com.pelmevex.app82419.wedgit.LikeJet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelmevex.app82419.R

/**
 * @Name : LikeNumber
 * @description 带数字的点赞
 */
class LikeNumber : AppCompatImageView {
    private var paint: Paint

    private var number = 0
    private lateinit var digitResIds: Array<Int?>
    /**
     * Indexed by digit value, so digitBitmaps[7] holds the image for '7'; filled once in the
     * constructor and reused by every measure and draw.
     */
    private var digitBitmaps = arrayOfNulls<Bitmap?>(10)


    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // 初始化数字对应的资源文件ID
        digitResIds = arrayOf(
            R.mipmap.icon_like_num_0,
            R.mipmap.icon_like_num_1,
            R.mipmap.icon_like_num_2,
            R.mipmap.icon_like_num_3,
            R.mipmap.icon_like_num_4,
            R.mipmap.icon_like_num_5,
            R.mipmap.icon_like_num_6,
            R.mipmap.icon_like_num_7,
            R.mipmap.icon_like_num_8,
            R.mipmap.icon_like_num_9
        )

        // 加载数字图片
        for (i in digitResIds.indices) {
            // Decoding happens once per view instance, not on each draw.
            digitBitmaps[i] = BitmapFactory.decodeResource(context.resources, digitResIds[i]!!)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 将数字转换为字符串
        val digits = number.toString()

        // 绘制每一位数字
        for (i in digits.indices) {
            val digit = digits[i]
            // 横坐标为前面各位数字图片宽度之和
            var x = 0f
            // For the first digit the range 1..0 is empty, so x stays 0; for "123" the third digit
            // starts at width('1') + width('2').
            for (j in 1..i) {
                x += digitBitmaps[digits[j - 1].toString().toInt()]?.width!!
            }
            val digitValue = digit.toString().toInt()
            val digitBitmap = digitBitmaps[digitValue]
            digitBitmap?.let {
                canvas.drawBitmap(digitBitmap, x, 0f, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by super is replaced below, so the parent's measure specs do not limit the
        // final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 计算控件的宽度和高度
        var totalWidth = 0
        var maxHeight = 0

        val digits = number.toString()
        for (i in digits.indices) {
            val digit = digits[i]
            val digitValue = digit.toString().toInt()
            val digitBitmap = digitBitmaps[digitValue]

            digitBitmap?.let {
                totalWidth += it.width
                maxHeight = maxOf(maxHeight, it.height)
            }
        }

        // For "10" the width is width('1') + width('0') and the height is the taller of the two
        // images.
        setMeasuredDimension(totalWidth, maxHeight)
    }

    // 设置要加载的数字
    fun setNumber(num: Int) {
        this.number = num
        invalidate() // 重新绘制控件
        // The width changes with the digit count, as from 9 to 10, so a layout pass is needed as
        // well as a redraw.
        requestLayout() // 重新测量和布局控件
    }
}
