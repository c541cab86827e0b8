/*
 * Holds the address book answer. data carries two separate lists of ContactsDetailEntity, fixed
 * and list, so a caller can place each part on its own.
 */
package com.pelmevex.app82419.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The address book: the fixed entries on top and the user's contacts.
 */
public class ResultContactsEntity implements Serializable {

    /**
     * Null until set, unlike the two lists inside it.
     */
    private ContactsDataEntity data;

    public ContactsDataEntity getData() {
        return data;
    }

    public void setData(ContactsDataEntity data) {
        this.data = data;
    }

    public static class ContactsDataEntity implements Serializable {
        /**
         * Both lists start empty, so a fresh object yields no null, though either setter may still
         * store null.
         */
        private List<ContactsDetailEntity> fixed = new ArrayList<>();
        private List<ContactsDetailEntity> list = new ArrayList<>();

        public List<ContactsDetailEntity> getFixed() {
            return fixed;
        }

        public void setFixed(List<ContactsDetailEntity> fixed) {
            this.fixed = fixed;
        }

        public List<ContactsDetailEntity> getList() {
            return list;
        }

        public void setList(List<ContactsDetailEntity> list) {
            this.list = list;
        }
    }
}
