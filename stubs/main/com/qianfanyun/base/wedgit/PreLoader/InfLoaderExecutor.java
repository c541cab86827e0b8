// Stand-in for the platform SDK's "load more" source, asked by RecyclerViewMoreLoader.
package com.qianfanyun.base.wedgit.PreLoader;

public interface InfLoaderExecutor {
    /** Loads the next page. */
    void getMoreData();

    boolean hasMoreData();

    boolean isLoading();

    /** With preloading on: how many rows before the end the next page is asked for. */
    int getPreLoadOffset();

    boolean openPreLoad();
}
