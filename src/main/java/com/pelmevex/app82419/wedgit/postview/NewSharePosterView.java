/*
 * Holds a poster URL, share data and a hide flag set through setData. showPoster then builds a
 * fresh dialog from them each time it is called. The dialog stacks an optional title, a WebView
 * loading the poster and a button that opens the system share chooser. Call setData first: with no
 * data the title is skipped and the WebView stays blank.
 */
package com.pelmevex.app82419.wedgit.postview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.webview.ShareEntity;

/**
 * The share poster of a post: the poster page (a web address) in a dialog, with the post's title
 * unless the post hides its content, and a button that shares the post.
 */
public class NewSharePosterView {

    private String posterUrl;
    private ShareEntity shareEntity;
    /**
     * When true, the title is left out even if the share data has one.
     */
    private boolean hideContent;

    public void setData(String posterUrl, ShareEntity shareEntity, boolean hideContent) {
        this.posterUrl = posterUrl;
        this.shareEntity = shareEntity;
        this.hideContent = hideContent;
    }

    public void showPoster(final Activity activity) {
        // A new dialog and view tree are made on every call, so later setData calls affect only
        // later posters.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        // The title appears only if it is not hidden, the share entity exists and it has a title.
        if (!hideContent && shareEntity != null && shareEntity.getTitle() != null) {
            TextView title = new TextView(activity);
            title.setText(shareEntity.getTitle());
            title.setTextSize(16);
            root.addView(title);
        }
        WebView poster = new WebView(activity);
        if (posterUrl != null) {
            poster.loadUrl(posterUrl);
        }
        // The poster gets a fixed height of 400 dp and the full width; at density 3 that is 1200
        // px.
        root.addView(poster, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (400 * activity.getResources().getDisplayMetrics().density)));
        Button share = new Button(activity);
        share.setText("分享海报");
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The share entity's URL is preferred; the poster URL is sent only when the entity
                // or its URL is missing.
                send.putExtra(Intent.EXTRA_TEXT, shareEntity != null && shareEntity.getUrl() != null ? shareEntity.getUrl() : String.valueOf(posterUrl));
                // The chooser lets the user pick the target app. The dialog is dismissed right
                // after starting it, so it is gone when the user returns.
                activity.startActivity(Intent.createChooser(send, "分享到"));
                dialog.dismiss();
            }
        });
        root.addView(share);
        dialog.setContentView(root);
        dialog.show();
    }
}
