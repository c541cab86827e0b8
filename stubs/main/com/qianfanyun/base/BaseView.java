// Stand-in for the platform SDK's list row holder: the view holder of a BaseQuickAdapter row (getView finds its views).
package com.qianfanyun.base;

import android.view.View;

import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

public class BaseView extends BaseViewHolder {

    public BaseView(View view) {
        super(view);
    }

    /** Told when the close button of an ad is tapped. */
    public interface CloseAdListener {
        void closeAd(View view);
    }
}
