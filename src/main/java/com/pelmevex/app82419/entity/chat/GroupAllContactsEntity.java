/*
 * Wraps one ContactsDetailEntity with a letter string and an isLetter flag that starts false. Its
 * getLetter returns null as stored, unlike AllContactsEntity's, which returns "".
 */
package com.pelmevex.app82419.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

public class GroupAllContactsEntity {
    ContactsDetailEntity contactsDetailEntity;
	String letter;
	boolean isLetter = false;

	public ContactsDetailEntity getContactsDetailEntity() {
		return contactsDetailEntity;
	}

	public String getLetter() {
		// No null defaulting here, so callers must check for null before using the letter.
		return letter;
	}

	public boolean isLetter() {
		return isLetter;
	}

	public void setContactsDetailEntity(ContactsDetailEntity contactsDetailEntity) {
		this.contactsDetailEntity = contactsDetailEntity;
	}

	/**
	 * The boolean parameter is named letter, yet it sets only the isLetter flag and leaves the
	 * letter string untouched.
	 */
	public void setIsLetter(boolean letter) {
		isLetter = letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}
}
