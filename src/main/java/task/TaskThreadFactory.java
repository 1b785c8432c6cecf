package task;

import java.util.concurrent.ThreadFactory;

import app.task.DispatchRunnable;

/** Makes background-priority worker threads for the image loader. */
public final class TaskThreadFactory implements ThreadFactory {
    public TaskThreadFactory(int unused) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new DispatchRunnable(runnable, 0), "image-worker");
    }
}
