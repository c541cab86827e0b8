/*
 * Immutable event pairing a task with the state it moved to. The int state stays as it was sent,
 * even if the task moves on to another state.
 */
package event;

import upload.UploadTask;

/**
 * Posted whenever an upload task changes its state (see the STATE_ constants of UploadTask).
 */
public class UploadStateEvent {
    private final UploadTask task;
    private final int state;

    public UploadStateEvent(UploadTask task, int state) {
        this.task = task;
        this.state = state;
    }

    public UploadTask getTask() {
        return task;
    }

    public int getState() {
        return state;
    }
}
