/*
 * Builds a long-press menu for one picture each time showImageMenu runs. Copying puts the URL on
 * the clipboard at once. Saving downloads the bitmap on a new thread, inserts it into the gallery
 * with the post info set by setPostInfo, and posts the outcome toast back to the main thread.
 * setPostInfo should be called before saving, or the title becomes "post_null".
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * The menu a long press on a post's picture opens: save the picture or copy its address.
 */
public class PostBottomDialog extends BottomMenuDialog {

    private String postId;
    private String authorName;
    private int type;

    public PostBottomDialog(Context context) {
        super(context);
    }

    /** The post the picture belongs to; type 0 is a thread. */
    public void setPostInfo(String postId, String authorName, int type) {
        this.postId = postId;
        this.authorName = authorName;
        this.type = type;
    }

    public String getPostId() {
        return postId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getType() {
        return type;
    }

    public void showImageMenu(final String imageUrl) {
        // The menu is rebuilt for each picture, so the URL in the actions is always the latest
        // one.
        clearItems();
        addItem("保存图片", new Runnable() {
            @Override
            public void run() {
                saveImage(imageUrl);
            }
        });
        addItem("复制图片地址", new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("image", imageUrl));
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        addItem("取消", null);
        show();
    }

    /** Downloads the picture off the main thread and adds it to the gallery. */
    private void saveImage(final String imageUrl) {
        // The worker holds only the application context and a main-thread handler, not the dialog.
        final Context context = getContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    // submit().get() blocks until the download ends, which is why this runs on its
                    // own thread.
                    Bitmap bitmap = Glide.with(context).asBitmap().load(imageUrl).submit().get();
                    // The title is "post_" plus the post id and the description is the author
                    // name; a null return means the insert failed.
                    String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "post_" + postId, authorName);
                    message = uri != null ? "图片已保存" : "保存失败";
                } catch (Exception e) {
                    message = "保存失败";
                }
                final String text = message;
                // Toasts must be shown from the main thread, hence the post.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
