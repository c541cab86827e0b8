/*
 * Result with a ret code, text and a DataBean that holds a count and a list of FriendsEntity
 * objects.
 */
package com.pelmevex.app82419.entity;

import java.util.List;

public class ResultFriendsEntity {

    private int ret;
    private String text;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataBean {
        /**
         * count is a String, so it has to be parsed before any numeric use. It is set apart from
         * the list and not derived from its size, so the two may differ.
         */
        private String count;
        private List<FriendsEntity> list;

        public String getCount() {
            return count;
        }

        public List<FriendsEntity> getList() {
            return list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(List<FriendsEntity> list) {
            this.list = list;
        }
    }
}
