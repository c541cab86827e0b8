// Stand-in for the platform SDK's helper of ScrollableLayout: knows the scrolling view of the current page.
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.view.View;

public class ScrollableHelper {

    /** A page whose list scrolls inside a ScrollableLayout. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer currentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.currentContainer = container;
    }

    /** True when the current page's list is at its top (or there is none). */
    public boolean isTop() {
        View view = currentContainer == null ? null : currentContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
