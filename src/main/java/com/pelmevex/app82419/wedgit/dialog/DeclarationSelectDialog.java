/*
 * Builds a checklist of declarations in code and keeps the ticked mark_ids in one set. setData and
 * setSelectedMarkIds pre-tick the set before the view is made, the check boxes add to it and
 * remove from it, and confirm reads it in list order to split the main declaration from the extra
 * ones. The source field is tied to the repost box: it shows only while that box is ticked, and
 * its text is only sent back then. The callback gets the result once, after which the dialog
 * closes.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qianfanyun.base.entity.AiDeclarationItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lets the author tick the declarations that apply to a post. The first ticked item (in list
 * order) is handed back as the main declaration and the others as extra ones; the repost
 * declaration (mark_id 5) asks for the source.
 */
public class DeclarationSelectDialog extends DialogFragment {

    public static final int MARK_ID_REPOST = 5;

    public interface SelectCallback {
        void onSelectionConfirmed(AiDeclarationItem requiredItem, List<AiDeclarationItem> optionalItems, String repostSource);
    }

    private SelectCallback selectCallback;
    private final List<AiDeclarationItem> items = new ArrayList<>();
    /**
     * Shared by the setters, every check box and confirm; as a set, the same id ticked twice
     * counts once, and ids that no item has are ignored by confirm.
     */
    private final Set<Integer> checkedIds = new HashSet<>();
    private String repostSource = "";

    public SelectCallback getSelectCallback() {
        return selectCallback;
    }

    public void setSelectCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    /**
     * The items to offer, the main declaration chosen before (or null) and the repost source.
     */
    public void setData(List<AiDeclarationItem> list, AiDeclarationItem requiredItem, String repostSource) {
        items.clear();
        items.addAll(list);
        // A main declaration chosen before is simply pre-ticked, so it only stays main if no
        // ticked item comes before it in the list.
        if (requiredItem != null) {
            checkedIds.add(requiredItem.getMark_id());
        }
        // A null source becomes empty, so the edit field is never given null.
        this.repostSource = repostSource == null ? "" : repostSource;
    }

    /** The extra declarations chosen before, by mark_id. */
    public void setSelectedMarkIds(Set<Integer> markIds) {
        // Adds to what setData already ticked and never clears, so ids from earlier calls stay
        // ticked.
        checkedIds.addAll(markIds);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 16 dp in pixels; at density 3 this is 48 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(requireContext());
        title.setText("添加自主声明");
        title.setTextSize(17);
        root.addView(title);

        final EditText sourceEdit = new EditText(requireContext());
        sourceEdit.setHint("请输入转载来源");
        sourceEdit.setText(repostSource);
        // Follows whether repost was already ticked before the view was built; the repost box's
        // listener keeps it in step afterwards.
        sourceEdit.setVisibility(checkedIds.contains(MARK_ID_REPOST) ? View.VISIBLE : View.GONE);

        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The loop keeps list order, and that order later decides which ticked item becomes the
        // main one.
        for (final AiDeclarationItem item : items) {
            CheckBox box = new CheckBox(requireContext());
            box.setText(item.getMark());
            box.setChecked(checkedIds.contains(item.getMark_id()));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkedIds.add(item.getMark_id());
                    } else {
                        checkedIds.remove(item.getMark_id());
                    }
                    // Only the repost box moves the source field; the others only change the set.
                    if (item.getMark_id() == MARK_ID_REPOST) {
                        sourceEdit.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                }
            });
            list.addView(box);
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(list);
        // Height 0 with weight 1 gives the list whatever space is left, so the source field and
        // the button stay on screen however long the list is.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(sourceEdit);

        Button confirm = new Button(requireContext());
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An untick of repost drops the typed source: the callback then gets "" even if
                // text remains in the field.
                confirm(checkedIds.contains(MARK_ID_REPOST) ? sourceEdit.getText().toString().trim() : "");
            }
        });
        root.addView(confirm);
        return root;
    }

    /**
     * Walks items in order: with mark_ids [1, 5, 3] and 3 and 5 ticked, 5 comes first and is main,
     * and 3 is the only extra.
     */
    private void confirm(String source) {
        AiDeclarationItem required = null;
        List<AiDeclarationItem> optional = new ArrayList<>();
        for (AiDeclarationItem item : items) {
            if (!checkedIds.contains(item.getMark_id())) {
                continue;
            }
            // With nothing ticked, the main item is null and the extra list is empty.
            if (required == null) {
                required = item;
            } else {
                optional.add(item);
            }
        }
        // Without a callback the choice is lost, but the dialog still closes.
        if (selectCallback != null) {
            selectCallback.onSelectionConfirmed(required, optional, source);
        }
        dismiss();
    }
}
