// Stand-in for the platform SDK's tab strip callback.
package com.qianfanyun.qfui.tablelayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    void onTabPublish(int position);

    void onDoubleClick(int position);
}
