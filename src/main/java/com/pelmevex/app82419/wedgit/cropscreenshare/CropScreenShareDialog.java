/*
 * Shows a screenshot file in a dialog with a share button and a cancel button. show(...) stores
 * the image path and share entity both in fields and in the fragment arguments, then shows itself.
 * onCreate reads them back from the arguments, so the values outlive a recreation. onCreateView
 * builds the whole layout in code and decodes the screenshot from its path. The share button sends
 * the entity's title and link as plain text through the system chooser, then dismisses.
 */
package com.pelmevex.app82419.wedgit.cropscreenshare;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.qianfanyun.base.entity.webview.ShareEntity;

/**
 * Offered after the user takes a screenshot of a page: shows the screenshot and lets the user
 * share the page it shows.
 */
public class CropScreenShareDialog extends DialogFragment {

    /**
     * Either field may be null: the image then stays empty, and share() sends an empty text.
     */
    private String imagePath;
    private ShareEntity shareEntity;

    /**
     * Shows the screenshot at imagePath over activity; sharing hands on the page of shareEntity.
     */
    public void show(FragmentActivity activity, String imagePath, ShareEntity shareEntity) {
        this.imagePath = imagePath;
        this.shareEntity = shareEntity;
        // Kept in the arguments too, so that the dialog recreated after a rotation still has them.
        Bundle arguments = new Bundle();
        arguments.putString("imagePath", imagePath);
        arguments.putSerializable("shareEntity", shareEntity);
        setArguments(arguments);
        show(activity.getSupportFragmentManager(), "crop_screen_share");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null only when no arguments were set, as when one of the inherited show
        // overloads is used; the fields then keep what they already hold.
        if (getArguments() != null) {
            imagePath = getArguments().getString("imagePath");
            shareEntity = (ShareEntity) getArguments().getSerializable("shareEntity");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 16dp is turned into pixels by the screen density, so at density 3 the padding is 48 px;
        // the image height below is 320dp, which is 960 px at the same density.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText("分享截图");
        title.setTextSize(16);
        root.addView(title);
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        // decodeFile returns null for a missing or unreadable file, so the image view is left
        // empty instead of failing.
        Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * getResources().getDisplayMetrics().density)));
        Button share = new Button(requireContext());
        share.setText("分享给朋友");
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share() runs before dismiss(), while the fragment is still attached, since a
                // fragment's startActivity needs a host.
                share();
                dismiss();
            }
        });
        root.addView(share);
        Button cancel = new Button(requireContext());
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        return root;
    }

    private void share() {
        StringBuilder text = new StringBuilder();
        // The text is the title, a newline, then the URL: title "A" and url "u" give "A\nu". Only
        // null is checked, so a null URL after a title leaves a trailing newline.
        if (shareEntity != null) {
            if (shareEntity.getTitle() != null) {
                text.append(shareEntity.getTitle()).append('\n');
            }
            if (shareEntity.getUrl() != null) {
                text.append(shareEntity.getUrl());
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        // createChooser makes the system show its app picker every time, even when a default app
        // for text is set.
        startActivity(Intent.createChooser(send, "分享到"));
    }
}
