/*
 * Result with a ret code, text and a Data object that carries a single is_new_install int. The
 * fields have package access, so other classes in this package can read and write them directly.
 */
package com.pelmevex.app82419.entity;

public class IsNewInstallEntity{
    int ret;
    String text;
    Data data;

    public Data getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * is_new_install defaults to 0 until it is set.
     */
    public static class Data {
        int is_new_install;

        public int getIs_new_install() {
            return is_new_install;
        }

        public void setIs_new_install(int is_new_install) {
            this.is_new_install = is_new_install;
        }

    }



}
