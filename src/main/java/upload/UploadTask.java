/*
 * A task moves from waiting to uploading and ends as success, failed or canceled. Adding a file
 * starts its check at once. start lists the task in UploadTaskManager and switches it to
 * uploading. From then on start, each finished file and each removal call publishIfReady. That
 * method calls publish only once every file has finished and been uploaded, and it fails the task
 * if any file failed. The publishing flag keeps a second publish from starting while the server
 * call runs.
 */
package upload;

import com.pelmevex.app82419.MyApplication;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.ArrayList;
import java.util.List;

import event.PublishResultEvent;
import event.UploadStateEvent;

/**
 * A background publish job: its files are uploaded as they are added, and once it is started and
 * every file is uploaded, {@link #publish()} sends the content itself. State changes are posted
 * on the app's bus as UploadStateEvent; the end as PublishResultEvent.
 */
public abstract class UploadTask implements FileUploadTask.Listener {
    public static final int STATE_WAITING = 0;
    public static final int STATE_UPLOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_CANCELED = 4;

    protected final String taskId;
    /**
     * Files can be added while the task is waiting; their results are ignored then, and start
     * picks them up through publishIfReady.
     */
    protected int taskState = STATE_WAITING;
    protected final List<FileUploadTask> fileUploadTasks = new ArrayList<>();
    private boolean publishing;

    public UploadTask(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskState() {
        return taskState;
    }

    public List<FileUploadTask> getFileUploadTasks() {
        return fileUploadTasks;
    }

    /**
     * One unit per file.
     */
    public double getTotalProgress() {
        return fileUploadTasks.size();
    }

    /**
     * The uploaded part of {@link #getTotalProgress()}.
     */
    public double getCurrentProgress() {
        // For example, three files with two uploaded give 2.0 here against a total of 3.0.
        double progress = 0;
        for (FileUploadTask task : fileUploadTasks) {
            progress += task.getProgress();
        }
        return progress;
    }

    /**
     * Adds a file and starts its upload at once.
     */
    protected void addFileUploadTask(FileEntity fileEntity) {
        FileUploadTask task = new FileUploadTask(taskId, fileEntity, this);
        fileUploadTasks.add(task);
        task.startUpload();
    }

    protected void removeFileUploadTask(FileEntity fileEntity) {
        for (int i = fileUploadTasks.size() - 1; i >= 0; i--) {
            FileUploadTask task = fileUploadTasks.get(i);
            // Compared by identity, so only the same entity object that was added matches.
            if (task.getFileEntity() == fileEntity) {
                task.cancelUpload();
                fileUploadTasks.remove(i);
            }
        }
        // Removing the last unfinished or failed file can leave the rest ready, so readiness is
        // checked again.
        publishIfReady();
    }

    /**
     * Puts the task in the manager's list as uploading; it publishes as soon as its files are up.
     */
    protected void start() {
        UploadTaskManager.getInstance().addTask(this);
        setTaskState(STATE_UPLOADING);
        publishIfReady();
    }

    public void cancel() {
        for (FileUploadTask task : fileUploadTasks) {
            task.cancelUpload();
        }
        UploadTaskManager.getInstance().removeTask(this);
        setTaskState(STATE_CANCELED);
    }

    @Override
    public void onFileFinished(FileUploadTask task, boolean success) {
        // Results that arrive before start, after cancel or after finish are ignored.
        if (taskState != STATE_UPLOADING) {
            return;
        }
        if (success) {
            publishIfReady();
        } else {
            // One failed file fails the whole task at once, without waiting for the other files.
            finish(false);
        }
    }

    private void publishIfReady() {
        if (taskState != STATE_UPLOADING || publishing) {
            return;
        }
        // With no files the loop does nothing, and the task publishes at once.
        boolean allUploaded = true;
        for (FileUploadTask task : fileUploadTasks) {
            if (!task.isFinished()) {
                // A file still running means waiting; its own callback will call this method
                // again.
                return;
            }
            // A finished file below 1.0 is a failed one.
            allUploaded &= task.getProgress() == 1.0;
        }
        if (!allUploaded) {
            finish(false);
            return;
        }
        publishing = true;
        publish();
    }

    /**
     * Sends the content once every file is uploaded; calls {@link #finish(boolean)} with the
     * result.
     */
    protected abstract void publish();

    protected void finish(boolean success) {
        publishing = false;
        // The task leaves the manager's list before the state and result events are posted.
        UploadTaskManager.getInstance().removeTask(this);
        setTaskState(success ? STATE_SUCCESS : STATE_FAILED);
        MyApplication.getBus().post(new PublishResultEvent(this, success));
    }

    protected void setTaskState(int state) {
        taskState = state;
        // Every change, including cancel, is posted with this task and its new state.
        MyApplication.getBus().post(new UploadStateEvent(this, state));
    }
}
