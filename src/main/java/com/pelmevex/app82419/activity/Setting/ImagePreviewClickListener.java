/*
 * Opens the full-screen preview for a tapped credential image. On each click that passes the
 * repeat filter, it builds a preview entry for every path in the activity's imagePaths, in list
 * order. The preview then starts at the tapped path's position.
 */
package com.pelmevex.app82419.activity.Setting;

import android.view.View;

import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveChatActivity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import listener.NoDoubleClickListener;

import java.util.ArrayList;

public class ImagePreviewClickListener extends NoDoubleClickListener {
    private final CredentialsImageAdapter adapter;
    private final String item;

    public ImagePreviewClickListener(CredentialsImageAdapter adapter, String item) {

        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onNoDoubleClick(View v) {

        // indexOf returns the first match, so if a path appears twice, tapping either copy opens
        // the preview at the first one.
        int index = adapter.activity.imagePaths.indexOf(item);
        ArrayList<PhotoPreviewEntity> photoPreviewEntities = new ArrayList<>();
        for (int i = 0; i < adapter.activity.imagePaths.size(); i++) {
            PhotoPreviewEntity entity = new PhotoPreviewEntity();
            entity.src = adapter.activity.imagePaths.get(i);
            photoPreviewEntities.add(entity);
        }
        if (photoPreviewEntities.size() > 0) {
            PhotoSeeAndSaveChatActivity.navToActivity(adapter.getAdapterContext(), (ArrayList<PhotoPreviewEntity>) photoPreviewEntities, index, true);

        }
    }
}
