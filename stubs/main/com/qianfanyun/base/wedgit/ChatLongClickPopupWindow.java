// Stand-in for the platform SDK's long-press menu of a chat row: a popup of the items' texts; a tap runs the item's listener and closes it.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChatLongClickPopupWindow {

    /** One entry of the menu. */
    public interface Item {
        String getText();

        View.OnClickListener getClickListener();
    }

    /** The menu last shown, so that a caller (or a test) can reach it. */
    public static ChatLongClickPopupWindow last;

    private final Context context;
    private final List<Item> items = new ArrayList<>();
    private int direction;
    private int type;
    private PopupWindow popup;

    private ChatLongClickPopupWindow(Context context) {
        this.context = context;
    }

    public static ChatLongClickPopupWindow create(Context context) {
        return new ChatLongClickPopupWindow(context);
    }

    public static ChatLongClickPopupWindow with(Context context) {
        return new ChatLongClickPopupWindow(context);
    }

    /** 1: the row is on the left (received), 2: on the right (sent). */
    public ChatLongClickPopupWindow setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public ChatLongClickPopupWindow setType(int type) {
        this.type = type;
        return this;
    }

    public ChatLongClickPopupWindow addItem(Item item) {
        items.add(item);
        return this;
    }

    public List<Item> getItems() {
        return items;
    }

    /** Shows the items in a row over the anchor. */
    public void show(View anchor) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (final Item item : items) {
            TextView text = new TextView(context);
            text.setText(item.getText());
            text.setPadding(24, 16, 24, 16);
            text.setOnClickListener(v -> {
                dismiss();
                item.getClickListener().onClick(v);
            });
            row.addView(text);
        }
        popup = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        last = this;
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
