// Stand-in for the platform SDK's gift panel: a dialog saying no gift can be sent (payment is not served
// here); its button closes it.
package com.qianfanyun.base.wedgit.dialog.gift;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.gift.GiftSourceEntity;

public class GiftDialog extends DialogFragment {
    private GiftSourceEntity source;

    public void showDialog(FragmentManager fragmentManager, GiftSourceEntity source) {
        this.source = source;
        show(fragmentManager, "GiftDialog");
    }

    public void showGift(FragmentManager fragmentManager, GiftSourceEntity source) {
        showDialog(fragmentManager, source);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText("\u9001\u793c\u7269");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView empty = new TextView(requireContext());
        empty.setText("\u6682\u65e0\u53ef\u8d60\u9001\u7684\u793c\u7269");
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, pad, 0, pad);
        root.addView(empty);
        TextView close = new TextView(requireContext());
        close.setText("\u5173\u95ed");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(close);
        return root;
    }

    /** Same as {@link #showDialog}. */
    public void show(FragmentManager fragmentManager, GiftSourceEntity source) {
        showDialog(fragmentManager, source);
    }
}
