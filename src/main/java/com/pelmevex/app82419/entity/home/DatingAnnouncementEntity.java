/*
 * Holds the announcement as two strings, both null until set.
 */
package com.pelmevex.app82419.entity.home;

import java.io.Serializable;

/**
 * The dating page's announcement: its text and the link a tap opens.
 */
public class DatingAnnouncementEntity implements Serializable {
    private String text;
    private String link;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The link is returned as stored, with no check on it.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
