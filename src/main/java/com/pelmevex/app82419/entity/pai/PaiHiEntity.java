/*
 * Serializable holder whose nested PaiHiData carries one greeting as an int id and its text, read
 * and written through plain getters and setters; the outer type has no fields.
 */
package com.pelmevex.app82419.entity.pai;

import java.io.Serializable;

public class PaiHiEntity implements Serializable {
    public static class PaiHiData implements Serializable {
        /** the greeting's id (notifytext_id) */
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
