/*
 * Holds ret, text and a CheckAllowData carrying one allow integer. Accessors pass values straight
 * through, and data is null until set.
 */
package com.pelmevex.app82419.entity.chat;

public class CheckAllowEntity {

    private int ret;
    private CheckAllowData data;
    private String text;

    public int getRet() {
        return ret;
    }

    public CheckAllowData getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(CheckAllowData data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * This is an inner class, not a static one, so each CheckAllowData instance belongs to an
     * enclosing CheckAllowEntity. Code must create it through an existing outer instance, for
     * example outer.new CheckAllowData().
     */
    public class CheckAllowData {

        /**
         * Defaults to 0 when never set, the same value as an explicit 0.
         */
        private int allow;

        public int getAllow() {
            return allow;
        }

        public void setAllow(int allow) {
            this.allow = allow;
        }
    }
}
