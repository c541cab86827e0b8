/*
 * Result with ret, text and a NoticeEntityData that holds a number and a txt string. getText and
 * getTxt both return an empty string in place of null, but getData itself can still return null.
 */
package com.pelmevex.app82419.entity;

public class NoticeEntity {

    private int ret;
    private String text;
    private NoticeEntityData data;

    public NoticeEntityData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text != null ? text : "";
    }

    public void setData(NoticeEntityData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * number defaults to 0 when it is not set. getTxt never returns null.
     */
    public static class NoticeEntityData {

        private int number;
        private String txt;

        public int getNumber() {
            return number;
        }

        public String getTxt() {
            return txt != null ? txt : "";
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
