// Stand-in for the platform SDK's module adapter delegate: what a module (such as a short post) may ask of the list holding it.
package com.qianfanyun.base.module;

public interface ProxyAdapterDelegate {

    /** Removes the short post module of this side id. */
    void deletePai(int sideId);

    /** Removes the modules of this user. */
    void deleteUserWithId(int userId);

    /** Redraws the whole list. */
    void delegateNotifyDataSetChanged();
}
