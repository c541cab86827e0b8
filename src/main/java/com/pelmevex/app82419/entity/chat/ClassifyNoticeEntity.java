/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.pelmevex.app82419.entity.chat;

public class ClassifyNoticeEntity {
}
