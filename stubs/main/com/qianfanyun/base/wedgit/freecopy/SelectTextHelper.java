// Stand-in for the platform SDK's free-copy text selection helper: a long press on the text view selects all of it and asks the listener to show its menu.
package com.qianfanyun.base.wedgit.freecopy;

import android.view.View;
import android.widget.TextView;

public class SelectTextHelper {

    /** The settings of one helper. */
    public static class Builder {
        public final TextView textView;
        public int selectedColor;
        public float cursorHandleSize;
        public int cursorHandleColor;
        public boolean selectAll;
        public boolean scrollShow;
        public boolean magnifierShow;
        public boolean selectedAllNoPop;
        public int popSpanCount;

        public Builder(TextView textView) {
            this.textView = textView;
        }
    }

    /** Told what the user does with the text. */
    public interface OnSelectListener {
        void onClick(View clickedView, String text);

        void onClickUrl(String url);

        void onDismiss();

        void onDismissCustomPop();

        void onLongClick(View clickedView, SelectTextHelper helper);

        void onReset();

        void onScrolling();

        void onSelectAllShowCustomPop();

        void onShowPopupWindow();

        void onTextSelected(String text);
    }

    public OnSelectListener selectListener;
    private final Builder builder;

    public SelectTextHelper(Builder builder) {
        this.builder = builder;
        builder.textView.setOnLongClickListener(v -> {
            if (selectListener != null) {
                selectListener.onLongClick(v, this);
                selectListener.onTextSelected(builder.textView.getText().toString());
                selectListener.onShowPopupWindow();
            }
            return true;
        });
    }

    /** Clears the selection. */
    public void resetSelection() {
        if (selectListener != null) {
            selectListener.onDismiss();
        }
    }
}
