/*
 * Shows a scrollable popup that lists the post's attachments under a count header, one row per
 * file, and lets the writer remove files. It works directly on the list it is given. addData and
 * each remove change that list and then rebuild every row from it, so the popup always shows the
 * caller's list. showPopup rebuilds again before showing, to pick up changes made while the popup
 * was hidden, and it does not show when the activity is finishing.
 */
package com.pelmevex.app82419.newforum.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

/**
 * The attachments of a post being written, listed above the editor's bottom bar: each file's
 * name, size and upload state, and a button that removes it from the post.
 */
public class FileListViewPopup extends PopupWindow {

    private final Context context;
    private final Activity activity;
    private final List<FileEntity> files;
    private final LinearLayout list;

    /**
     * @param files the post's attachment list; additions and removals change it
     */
    public FileListViewPopup(Context context, Activity activity, List<FileEntity> files) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.files = files;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable set, so a tap outside the
        // popup or the back key dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        buildRows();
    }

    public void addData(FileEntity file) {
        files.add(file);
        buildRows();
    }

    /** Shows the list just above anchor, which is offsetY pixels high. */
    public void showPopup(View anchor, int offsetY) {
        buildRows();
        // Skipped for a finishing activity, whose window can no longer host the popup.
        if (!activity.isFinishing()) {
            // Gravity.BOTTOM with offsetY places the popup's bottom edge offsetY pixels above the
            // bottom of the window, just over the bar.
            showAtLocation(anchor, Gravity.BOTTOM, 0, offsetY);
        }
    }

    private void buildRows() {
        // Rows are rebuilt from scratch each time rather than updated, so the header count and the
        // rows always match the list.
        list.removeAllViews();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView header = new TextView(context);
        header.setText("附件（" + files.size() + "）");
        header.setTextColor(Color.parseColor("#999999"));
        header.setPadding(padding, padding, padding, padding / 2);
        list.addView(header);
        for (final FileEntity file : files) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            TextView name = new TextView(context);
            name.setTextColor(Color.parseColor("#222222"));
            name.setText(displayName(file) + "  " + sizeText(file.getSize()) + stateText(file.getUploadState()));
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView remove = new TextView(context);
            remove.setText("删除");
            remove.setTextColor(Color.parseColor("#FF5C5C"));
            remove.setPadding(padding, 0, 0, 0);
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the file from the shared list by equality, then rebuilds so the
                    // header count drops too.
                    files.remove(file);
                    buildRows();
                }
            });
            row.addView(remove);
            list.addView(row);
        }
    }

    private static String displayName(FileEntity file) {
        // Uses the file name first. Without one, it uses the last path segment: "/a/b/song.mp3"
        // gives "song.mp3", and a null path gives an empty name.
        if (file.getFileName() != null && !file.getFileName().isEmpty()) {
            return file.getFileName();
        }
        String path = file.getPath() == null ? "" : file.getPath();
        // lastIndexOf returns -1 when the path has no slash, so the whole path is kept.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String sizeText(long size) {
        // From 1M up, the size shows in megabytes with one decimal: 1572864 bytes gives "1.5M".
        if (size >= 1024 * 1024) {
            return String.format("%.1fM", size / 1024f / 1024f);
        }
        // Below 1M, whole kilobytes rounded down but never under 1: 500 bytes shows as 1K, and
        // 3000 bytes as 2K.
        return Math.max(1, size / 1024) + "K";
    }

    private static String stateText(int uploadState) {
        // Only states 2 and 3 add a label (uploaded, upload failed); any other state adds nothing.
        return uploadState == 2 ? "  已上传" : uploadState == 3 ? "  上传失败" : "";
    }
}
