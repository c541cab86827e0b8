// Stand-in for the platform SDK's photo and video picker: keeps the request; no picker screen opens here, so its listener is not told.
package com.qianfanyun.base.business.photo;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

/**
 * Builder of a picker request: media type (-1 photos and videos, 0 photos), how many items,
 * camera and order options, and where the request comes from.
 */
public class PictureSelector {

    private int mediaType;
    private int maxSelectNum;
    private boolean showCamera;
    private boolean photoFirst;
    private int source;
    private int style;
    private int page;
    private boolean crop;
    private OnSelectListener listener;

    /** Told the files the user picked. */
    public interface OnSelectListener {
        void onSelect(List<FileEntity> result);
    }

    public static PictureSelector create() {
        return new PictureSelector();
    }

    public PictureSelector setMediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PictureSelector setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public PictureSelector setPhotoFirst(boolean photoFirst) {
        this.photoFirst = photoFirst;
        return this;
    }

    public PictureSelector setSource(int source) {
        this.source = source;
        return this;
    }

    public PictureSelector setStyle(int style) {
        this.style = style;
        return this;
    }

    public PictureSelector setPage(int page) {
        this.page = page;
        return this;
    }

    public PictureSelector setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    /** Starts the picker; the listener gets the picked files. */
    public void start(OnSelectListener listener) {
        this.listener = listener;
    }
}
