/*
 * A single shared registry of running publish tasks, plus the threading and UI hooks those tasks
 * use. runInBackground runs work in order on one daemon thread and then posts the follow-up to the
 * main looper, so task listeners and taskList are only touched on the main thread. showToast only
 * has an activity to show on after onActivityStarted has been called from an activity's start
 * callback.
 */
package upload;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the background publish tasks that are running (taskList), runs their file work off the
 * main thread and knows which activity is in front, so a task's result can be shown there.
 */
public class UploadTaskManager {
    private static final UploadTaskManager INSTANCE = new UploadTaskManager();

    /**
     * The running tasks, oldest first. Read and changed on the main thread only.
     */
    public final List<UploadTask> taskList = new ArrayList<>();

    /**
     * One thread means file checks run one at a time, in the order they were submitted; as a
     * daemon thread it does not keep the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "upload");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> foregroundActivity = new WeakReference<>(null);

    public static UploadTaskManager getInstance() {
        return INSTANCE;
    }

    public void addTask(UploadTask task) {
        // A task already in the list is not added twice.
        if (!taskList.contains(task)) {
            taskList.add(task);
        }
    }

    public void removeTask(UploadTask task) {
        taskList.remove(task);
    }

    public void onActivityStarted(Activity activity) {
        foregroundActivity = new WeakReference<>(activity);
    }

    public void onActivityStopped(Activity activity) {
        // Only the activity that is in front clears it, so a stop that arrives after the next
        // activity's start does not clear the newer one.
        if (foregroundActivity.get() == activity) {
            foregroundActivity = new WeakReference<>(null);
        }
    }

    /**
     * Shows a short message on the activity in front; nothing while the app is in the background.
     */
    void showToast(String message) {
        Activity activity = foregroundActivity.get();
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs work on the upload thread and then its result step on the main thread.
     */
    void runInBackground(Runnable work, Runnable onMain) {
        executor.execute(() -> {
            work.run();
            mainHandler.post(onMain);
        });
    }
}
