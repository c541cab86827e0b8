/*
 * Wraps one page of thread results. data holds a list of ThreadEntity, and each one keeps only the
 * thread id and subject.
 */
package com.pelmevex.app82419.entity.forum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a forum's thread list.
 */
public class ForumListActivityEntity implements Serializable {

    /**
     * Null until set; check it before reading the list.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Empty by default, so a fresh DataEntity yields no null, though setList can still replace
         * it.
         */
        private List<ThreadEntity> list = new ArrayList<>();

        public List<ThreadEntity> getList() {
            return list;
        }

        public void setList(List<ThreadEntity> list) {
            this.list = list;
        }

        public static class ThreadEntity implements Serializable {
            /**
             * The thread id, which is 0 while unset.
             */
            private int tid;
            private String subject;

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
