// Stand-in for the platform SDK's module divider: draws a divider under each module of a delegate adapter whose line is set.
package com.qianfanyun.base.module.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Reads the module adapters (the live list of the delegate adapter) to find where each module
 * ends; under the last item of a module whose line is not 0 it leaves and paints a 1 dp line.
 */
public class ModuleDivider extends RecyclerView.ItemDecoration {

    private final List<QfModuleAdapter> adapters;
    private final int height;
    private final Paint paint = new Paint();

    public ModuleDivider(Context context, List<QfModuleAdapter> adapters) {
        this.adapters = adapters;
        this.height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(0xFFEEEEEE);
    }

    /** Whether the item at this position is the last of a module with a line. */
    private boolean endsLinedModule(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int end = 0;
        for (QfModuleAdapter adapter : adapters) {
            end += adapter.getItemCount();
            if (position < end) {
                return position == end - 1 && adapter.line != 0;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, endsLinedModule(parent.getChildAdapterPosition(view)) ? height : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (endsLinedModule(parent.getChildAdapterPosition(child))) {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            }
        }
    }
}
