/*
 * Holds the latest thumbs-up result in one static field, which each save overwrites.
 */
package common;

import com.qianfanyun.base.entity.forum.ThumbsUpEntity;

/**
 * Keeps the answer of the last thumbs-up (the task progress it reports) for whoever shows it next.
 */
public final class ThumbsUpStore {

    /**
     * Shared across the process; null until the first save, and save(null) clears it.
     */
    private static ThumbsUpEntity last;

    private ThumbsUpStore() {
    }

    public static void save(ThumbsUpEntity entity) {
        last = entity;
    }
}
