/*
 * Wraps one ContactsDetailEntity with a letter string and an isLetter flag, so a single list type
 * can hold both letter rows and contact rows. The isLetter flag starts false and is changed only
 * through setIsLetter.
 */
package com.pelmevex.app82419.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

public class AllContactsEntity {
    ContactsDetailEntity contactsDetailEntity;
    String letter;
    boolean isLetter = false;

    public ContactsDetailEntity getContactsDetailEntity() {
        return contactsDetailEntity;
    }

    public String getLetter() {
        // A null letter comes back as "", so callers can concatenate or compare it without a null
        // check.
        return letter != null ? letter : "";
    }

    public boolean isLetter() {
        return isLetter;
    }

    public void setContactsDetailEntity(ContactsDetailEntity contactsDetailEntity) {
        this.contactsDetailEntity = contactsDetailEntity;
    }

    /**
     * The boolean parameter is named letter, but it sets the isLetter flag and leaves the letter
     * string untouched.
     */
    public void setIsLetter(boolean letter) {
        isLetter = letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
