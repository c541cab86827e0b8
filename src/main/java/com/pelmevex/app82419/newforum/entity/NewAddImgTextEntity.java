/*
 * Pairs one block's text with its file list. The class is Serializable, so blocks can be stored or
 * passed whole.
 */
package com.pelmevex.app82419.newforum.entity;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One block of an old-style post: its text and the files under it.
 */
public class NewAddImgTextEntity implements Serializable {

    private String text;
    /**
     * Starts empty, so getImagePath returns null only after setImagePath(null).
     */
    private List<FileEntity> imagePath = new ArrayList<>();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<FileEntity> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<FileEntity> imagePath) {
        this.imagePath = imagePath;
    }
}
