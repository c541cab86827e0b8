/*
 * record moves a reopened id to the end of one shared list, guarded by the class lock.
 */
package track;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the ids of the posts opened in this run, most recent last, without repeats.
 */
public final class PostTracker {
    private static final List<Integer> viewedPosts = new ArrayList<>();

    private PostTracker() {
    }

    public static synchronized void record(int postId) {
        // Integer.valueOf selects remove(Object); remove(int) would treat the id as an index.
        viewedPosts.remove(Integer.valueOf(postId));
        viewedPosts.add(postId);
    }

}
