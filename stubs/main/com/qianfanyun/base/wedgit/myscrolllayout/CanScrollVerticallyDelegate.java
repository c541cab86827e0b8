// Stand-in for the platform SDK's scroll question, answered by a page held in a ScrollableLayout.
package com.qianfanyun.base.wedgit.myscrolllayout;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
