package app.executor;

import worker.BaseWorker;

import java.util.ArrayList;

/**
 * Holds queued entries; {@link #drain()} handles them once and then drops the list.
 */
public final class TaskQueue extends BaseWorker {

    public boolean running;

    /**
     * Guards queue while drain runs.
     */
    public final Object lock = new Object();

    public Object result;

    public ArrayList queue = new ArrayList();


    public TaskQueue() {
        super(0);
    }

    /**
     * Holds lock for the whole pass; once drain returns, queue is null and must not be used again.
     */
    public final void drain() {
        synchronized (lock) {

            for (Object task : queue) {
                // Each entry is a Runnable and runs once, in queue order.
                try {
                    ((Runnable) task).run();
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
            queue = null;
        }
    }


}
