/*
 * Result with a ret code, text and a nested DataEntity whose only field is a link string. Both the
 * outer class and DataEntity are Serializable.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;

public class CloudDataEntity implements Serializable {
    private int ret;
    private String text;
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Nested payload. Reading the link takes getData().getLink(), which throws a
     * NullPointerException if data was never set.
     */
    public static class DataEntity implements Serializable{
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
