/*
 * Immutable event pairing the finished UploadTask with whether its publish succeeded. A failed
 * task is reported through the same event, with success false.
 */
package event;

import upload.UploadTask;

/**
 * Posted when an upload task has finished publishing, successfully or not.
 */
public class PublishResultEvent {
    private final UploadTask task;
    private final boolean success;

    public PublishResultEvent(UploadTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    public UploadTask getTask() {
        return task;
    }

    public boolean isSuccess() {
        return success;
    }
}
