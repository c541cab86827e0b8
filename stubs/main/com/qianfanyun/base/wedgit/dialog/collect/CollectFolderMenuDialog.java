// Stand-in for the platform SDK's collect folder menu: a dialog with the folder's name, "delete folder" and
// "cancel"; delete calls onDeleted so the list drops the row (no server call: the folder service is not served here).
package com.qianfanyun.base.wedgit.dialog.collect;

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

import com.qianfanyun.base.entity.my.CollectFolderEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CollectFolderMenuDialog extends DialogFragment {
    public Function0<Unit> onDeleted;
    private CollectFolderEntity folder;

    public CollectFolderMenuDialog() {
    }

    public CollectFolderMenuDialog(CollectFolderEntity folder) {
        this.folder = folder;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (folder != null) {
            TextView title = item(folder.getName(), pad);
            title.setTextColor(0xFF999999);
            root.addView(title);
        }
        TextView delete = item("\u5220\u9664\u6536\u85cf\u5939", pad);
        delete.setTextColor(0xFFFF4D4F);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleted != null) {
                    onDeleted.invoke();
                }
                dismiss();
            }
        });
        root.addView(delete);
        TextView cancel = item("\u53d6\u6d88", pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        return root;
    }

    private TextView item(String text, int pad) {
        TextView item = new TextView(requireContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setPadding(pad, pad, pad, pad);
        return item;
    }
}
