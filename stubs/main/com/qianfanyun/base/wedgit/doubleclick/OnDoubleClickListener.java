// Stand-in for the platform SDK's double-tap callback.
package com.qianfanyun.base.wedgit.doubleclick;

public interface OnDoubleClickListener {
    void onDoubleClick();
}
