/*
 * LinearLayout that caps its measured width at maxWidth, given in pixels or as a share of the
 * screen width read at construction. A maxWidth of 0 leaves measuring unchanged.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.widget.LinearLayout;

import com.wangjing.utilslibrary.DensityUtil;

/**
 * @Description: ViewGroup模拟限制最大宽度
 */
public class MaxWidthLinearLayout extends LinearLayout {

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * In pixels; 0 means no cap.
     */
    public int maxWidth;

    public int screenWidth;

    public MaxWidthLinearLayout(Context context) {
        super(context);
        screenWidth = DensityUtil.getScreenWidth(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // In every mode the size is clamped and the original mode is kept; e.g. EXACTLY 1080
            // with maxWidth 720 becomes EXACTLY 720, while a size at or below the cap passes
            // through unchanged.
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            if (mode == MeasureSpec.EXACTLY) {
                if (widthSize > maxWidth) { //超过最大值使用最大值
                    widthSize = maxWidth;
                }
            }
            if (mode == MeasureSpec.AT_MOST) {
                if (widthSize > maxWidth) { //超过最大值使用最大值
                    widthSize = maxWidth;
                }
            }
            if (mode == MeasureSpec.UNSPECIFIED) {
                if (widthSize > maxWidth) { //超过最大值使用最大值
                    widthSize = maxWidth;
                }
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, mode);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置相对于屏幕的最大宽度百分比
     *
     * @param maxWidthPercent
     */
    public void setMaxWidthPercent(float maxWidthPercent) {
        // screenWidth is fixed at construction; e.g. 1080 × 0.8 gives 864 pixels.
        this.maxWidth = (int) (screenWidth * maxWidthPercent);
    }

}
