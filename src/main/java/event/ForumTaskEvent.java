/*
 * Immutable event handing the started UploadTask to its listeners; the task object itself is
 * passed on, not copied.
 */
package event;

import upload.UploadTask;

/**
 * Posted when a forum publish task was started in the background.
 */
public class ForumTaskEvent {
    private final UploadTask task;

    public ForumTaskEvent(UploadTask task) {
        this.task = task;
    }

    public UploadTask getTask() {
        return task;
    }
}
