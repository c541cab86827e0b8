/*
 * Checks one file of a publish task and records the result on its FileEntity. startUpload marks
 * the entity as uploading and runs the readability check on the manager's upload thread. Then, on
 * the main thread, it sets the state to uploaded or failed and tells the owning task through
 * Listener. Every state change goes through setUploadState, which also posts the entity on the
 * bus. The found and canceled flags carry state between the two steps of that run.
 */
package upload;

import com.pelmevex.app82419.MyApplication;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.File;

/**
 * Uploads one file of a publish task. The file's upload state (FileEntity.getUploadState: 1
 * uploading, 2 uploaded, 3 failed) is kept on the entity, which is posted on the app's bus after
 * each change; its task id is the owning task's id.
 * No storage service is served here, so a file counts as uploaded once it is found readable (or is
 * already a remote url).
 */
public class FileUploadTask {
    public static final int STATE_UPLOADING = 1;
    public static final int STATE_UPLOADED = 2;
    public static final int STATE_FAILED = 3;

    interface Listener {
        void onFileFinished(FileUploadTask task, boolean success);
    }

    private final FileEntity fileEntity;
    private final Listener listener;
    private boolean canceled;
    private boolean found;

    FileUploadTask(String taskId, FileEntity fileEntity, Listener listener) {
        this.fileEntity = fileEntity;
        this.listener = listener;
        fileEntity.setTaskId(taskId);
    }

    public FileEntity getFileEntity() {
        return fileEntity;
    }

    /**
     * 1.0 once the file is uploaded, 0 before.
     */
    public double getProgress() {
        return fileEntity.getUploadState() == STATE_UPLOADED ? 1.0 : 0.0;
    }

    public boolean isFinished() {
        return fileEntity.getUploadState() == STATE_UPLOADED || fileEntity.getUploadState() == STATE_FAILED;
    }

    void startUpload() {
        // An entity that is already uploaded reports success at once and is not checked again; the
        // listener is then called synchronously, inside this call.
        if (fileEntity.getUploadState() == STATE_UPLOADED) {
            listener.onFileFinished(this, true);
            return;
        }
        setUploadState(STATE_UPLOADING);
        final String path = fileEntity.getPath();
        UploadTaskManager.getInstance().runInBackground(() -> {
            // A path starting with http is taken as remote and is not opened; a null path fails.
            found = path != null && (path.startsWith("http") || new File(path).canRead());
        }, () -> {
            // Cancelling only drops the result: the background check still runs, and the entity is
            // left in the uploading state.
            if (canceled) {
                return;
            }
            setUploadState(found ? STATE_UPLOADED : STATE_FAILED);
            listener.onFileFinished(this, found);
        });
    }

    /**
     * Stops this upload; a result that arrives later is dropped.
     */
    public void cancelUpload() {
        canceled = true;
    }

    private void setUploadState(int state) {
        fileEntity.setUploadState(state);
        MyApplication.getBus().post(fileEntity);
    }
}
