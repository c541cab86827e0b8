// Stand-in for the platform SDK's list footer row holder: shows the footer state (loading, more, no more, failed) and a retry view.
package com.qianfanyun.base.databinding;

import android.view.View;
import android.widget.TextView;

import com.qianfanyun.base.BaseView;

/**
 * The footer row: its text tells the state; retryView is the row itself, tapped to load again.
 * States: 1103 loading, 1104 more to load, 1105 no more, 1106 failed (tap to retry).
 */
public class FooterHolder extends BaseView {

    public View retryView;
    private final TextView textView;

    public FooterHolder(View itemView) {
        super(itemView);
        retryView = itemView;
        textView = itemView instanceof TextView ? (TextView) itemView : null;
    }

    public void setState(int state) {
        if (textView == null) {
            return;
        }
        switch (state) {
            case 1103:
                textView.setText("正在加载...");
                break;
            case 1105:
                textView.setText("已显示全部");
                break;
            case 1106:
                textView.setText("加载失败，点击重试");
                break;
            default:
                textView.setText("");
                break;
        }
    }

    /** Told when the failed footer is tapped, to load again. */
    public interface OnFooterClickListener {
        void OnTryAgain();
    }
}
