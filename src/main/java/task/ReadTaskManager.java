/*
 * A single, eagerly created holder shared by the post page. It stores the id of the post whose
 * reading counts, the progress ring view and an active flag. Setting the flag also shows or hides
 * the ring, if one is attached.
 */
package task;

import android.view.View;

import com.pelmevex.app82419.wedgit.previewredpacket.CircleTaskProgress;

import java.lang.ref.WeakReference;

/**
 * Keeps the reading task of the post page in front: the post being read, the ring that shows the
 * task's progress and whether reading counts right now. The ring is shown only while active.
 */
public class ReadTaskManager {
    private static final ReadTaskManager INSTANCE = new ReadTaskManager();

    private String targetId;
    /**
     * Held weakly, so the ring of a closed page can be collected. It starts empty, so setActive
     * called before any attach only records the flag.
     */
    private WeakReference<CircleTaskProgress> progressView = new WeakReference<>(null);
    private boolean active;

    public static ReadTaskManager getInstance() {
        return INSTANCE;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void attachProgressView(CircleTaskProgress view) {
        progressView = new WeakReference<>(view);
    }

    public void setActive(boolean active) {
        this.active = active;
        // A ring attached after this call is not updated until the next setActive.
        CircleTaskProgress view = progressView.get();
        if (view != null) {
            view.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isActive() {
        return active;
    }
}
