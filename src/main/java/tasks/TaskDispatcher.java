/*
 * A process-wide singleton that posts tasks to the main looper or hands them to a shared cached
 * thread pool.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on the main thread (dispatch) or on a background pool (submit). */
public final class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The cached pool creates threads as needed and reuses idle ones, so submitted tasks do not
     * wait behind each other.
     */
    private final ExecutorService background = Executors.newCachedThreadPool();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Runnable task) {
        main.post(task);
    }

    public void submit(Runnable task) {
        background.execute(task);
    }
}
