/*
 * A singleton that remembers the last progress ring and post id passed to showProgress and redraws
 * the ring when asked; refresh repeats showProgress with that pair.
 */
package replytask;

import com.pelmevex.app82419.wedgit.previewredpacket.CircleTaskProgress;

import java.lang.ref.WeakReference;

/**
 * Keeps the reply task ring of the post page that is in front, and the post it belongs to, so a
 * reply elsewhere can have it drawn again.
 */
public class ReplyTaskManager {
    private static final ReplyTaskManager INSTANCE = new ReplyTaskManager();

    /**
     * Held weakly so a closed page's view can be collected; after that, refresh finds null, draws
     * nothing and only keeps the post id.
     */
    private WeakReference<CircleTaskProgress> progressView = new WeakReference<>(null);
    private String postId;

    public static ReplyTaskManager getInstance() {
        return INSTANCE;
    }

    public void showProgress(CircleTaskProgress view, String postId) {
        this.progressView = new WeakReference<>(view);
        this.postId = postId;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Draws the ring of the last shown post again.
     */
    public void refresh() {
        showProgress(progressView.get(), postId);
    }
}
