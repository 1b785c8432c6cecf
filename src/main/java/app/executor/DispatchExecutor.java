package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import threading.MainHandler;
import tasks.TaskDispatcher;

/**
 * Executor whose way of running a task is chosen by its type:
 * main looper, a new thread, a shared handler, the calling thread
 * or one of two task dispatcher queues.
 */
public final class DispatchExecutor implements Executor {

    public final int type;

    public DispatchExecutor(int type) {
        this.type = type;
    }

    @Override
    public void execute(Runnable command) {
        switch (type) {
            case 0: {
                // Creates a Handler per call; the task runs later on the main thread whatever
                // thread calls execute.
                new Handler(Looper.getMainLooper()).post(command);
                return;
            }
            case 1: {
                // Throws NullPointerException for a null command before any thread is created.
                command.getClass();
                new Thread(command).start();
                return;
            }
            case 2: {
                MainHandler.getHandler().post(command);
                return;
            }
            case 3: {
                // Runs synchronously, so exceptions reach the caller.
                command.run();
                return;
            }
            case 4: {
                TaskDispatcher.getInstance().dispatch(command);
                return;
            }
            default: {
                TaskDispatcher.getInstance().submit(command);
            }
        }

    }
}
