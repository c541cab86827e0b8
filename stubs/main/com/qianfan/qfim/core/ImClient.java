// Stand-in for the platform SDK's IM client facade: no connection is made, so there is no client state to clear.
package com.qianfan.qfim.core;

public class ImClient {

    /** Drops the client's cached messages and conversations; this stand-in caches none. */
    public static void clearAll() {
    }
}
