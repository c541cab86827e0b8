/*
 * Builds the preview text from the page data in the Intent, then shows it on the shared plain
 * layout. The text is the title followed by each item's contentWithOutHtml on its own line,
 * skipping null or empty ones.
 */
package com.pelmevex.app82419.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

/**
 * Plain form of the post preview: the post's title and its parts' texts.
 */
public class ForumPreviewActivity extends AppCompatActivity {

    public static void navToActivity(Context context, PublishForumPageData data) {
        Intent intent = new Intent(context, ForumPreviewActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the extra set by navToActivity; there is no fallback when it or items_data is
        // absent.
        PublishForumPageData data = (PublishForumPageData) getIntent().getSerializableExtra("data");
        // A null title starts the text empty: title "Trip" with items "Day 1", "" and "Day 2"
        // gives "Trip\nDay 1\nDay 2".
        StringBuilder body = new StringBuilder(data.title == null ? "" : data.title);
        for (ForumItemEntity item : data.items_data) {
            if (item.contentWithOutHtml != null && !item.contentWithOutHtml.isEmpty()) {
                body.append('\n').append(item.contentWithOutHtml);
            }
        }
        // Set before fill, which is handed the decor view that holds this layout.
        setContentView(com.pelmevex.app82419.R.layout.activity_plain_screen);
        Bundle shown = new Bundle();
        shown.putString("post", body.toString());
        PlainScreen.fill(getWindow().getDecorView(), "Preview", shown);
    }
}
