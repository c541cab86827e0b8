/*
 * Holds the answer that lists the user's groups. The outer object wraps data, and data's list has
 * one MyGroupData per group with its gid, name and cover. Every level is Serializable, so the
 * whole tree can go through Java serialization as one object.
 */
package com.pelmevex.app82419.entity.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The groups the signed-in user belongs to.
 */
public class MyGroupEntity implements Serializable {

    /**
     * Null until set, so a caller must check it before reading getData().getList().
     */
    private MyGroupList data;

    public MyGroupList getData() {
        return data;
    }

    public void setData(MyGroupList data) {
        this.data = data;
    }

    public static class MyGroupList implements Serializable {
        /**
         * Starts as an empty list, so a fresh MyGroupList never yields null, though setList can
         * still store null.
         */
        private List<MyGroupData> list = new ArrayList<>();

        public List<MyGroupData> getList() {
            return list;
        }

        public void setList(List<MyGroupData> list) {
            this.list = list;
        }

        public static class MyGroupData implements Serializable {
            private int gid;
            private String name;
            private String cover;

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
