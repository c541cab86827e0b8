// Stand-in for the platform SDK's local music record: a song file found on the device.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class SongEntity implements Serializable {
    private String title;
    private String fileName;
    private String filePath;
    private String fileUrl;
    private long size;

    /** The name shown for the song. */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The file on the device. */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** The address of the uploaded file. */
    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
