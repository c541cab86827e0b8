package com.pelmevex.app82419.entity.forum;

/**
 * A time stamp taken when the object is made, used to tell publish tasks apart.
 */
public class Data {

    private final long data = System.currentTimeMillis();

    public long getData() {
        return data;
    }
}
