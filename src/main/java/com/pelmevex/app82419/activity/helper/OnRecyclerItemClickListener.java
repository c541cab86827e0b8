/*
 * Turns raw RecyclerView touches into per-item click and long-press callbacks. Every touch event,
 * whether seen while intercepting or while handling, is fed to one GestureDetectorCompat. Its
 * listener maps the gesture's coordinates back to the child view under them and that view's
 * ViewHolder. onItemClick and onItemLongPress do nothing here and are meant to be overridden.
 */
package com.pelmevex.app82419.activity.helper;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.wedgit.GestureCallback;

public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public GestureDetectorCompat gestureDetector;
    public RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // 创建一个手势检测器，以及实现自定义的手势监听类
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener());
    }

    public void onItemClick(RecyclerView.ViewHolder vh) {
    }

    public void onItemLongPress(RecyclerView.ViewHolder vh) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // 触摸事件统一交给手势检测器处理，不拦截
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the event to the RecyclerView and its children as usual; the
        // detector only observes it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public class ItemGestureListener extends GestureCallback {
        public ItemGestureListener() {
            super(0);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // 通过触摸的坐标获取子View
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // findChildViewUnder returns null when the press lands on empty space, such as padding
            // or the area below the last item, so no callback fires.
            if (childView != null) {
                // 获取到对应的ViewHolder，并调用监听器的方法，传出当前的ViewHolder
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemLongPress(viewHolder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // 当前是点击事件，通过触摸的坐标获取子View
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                // 获取到对应的ViewHolder，并调用监听器的方法，传出当前的ViewHolder
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick(viewHolder);
            }
            // The tap is reported as consumed even when it hit no item.
            return true;
        }
    }


}
