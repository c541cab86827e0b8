// Stand-in for the platform SDK's IM account check (IM connections are not made here).
package com.qianfan.qfim.core;

public class ImAccountVerifier {

    public static final ImAccountVerifier INSTANCE = new ImAccountVerifier();

    /** Forgets the last account check, so the next connection checks the account again. */
    public void reset() {
    }
}
