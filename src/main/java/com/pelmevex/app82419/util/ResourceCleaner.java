/*
 * A single shared instance clears Glide's in-memory image cache through the application context.
 */
package com.pelmevex.app82419.util;

import com.bumptech.glide.Glide;
import com.wangjing.utilslibrary.AppManager;

/**
 * Frees memory held for a page that is closing.
 */
public class ResourceCleaner {

    private static final ResourceCleaner INSTANCE = new ResourceCleaner();

    public static ResourceCleaner getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the decoded images cached in memory.
     */
    public void clean() {
        // Glide requires clearMemory to run on the main thread; the disk cache is left as it is.
        Glide.get(AppManager.getContext()).clearMemory();
    }
}
