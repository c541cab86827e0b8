/*
 * Holds ret, text and a nested DataEntity holding only an integer id. Data stays null until set,
 * and an unset id reads as 0.
 */
package com.pelmevex.app82419.entity.chat;

public class Chat_BadManEntity {

    private int ret;
    private DataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public DataEntity getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested class with a single int field, so an instance made without setId has id 0.
     */
    public static class DataEntity {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
