package worker;

/** Base of queue workers such as app.executor.TaskQueue; kind tells the worker apart. */
public abstract class BaseWorker {
    public final int kind;

    public BaseWorker(int kind) {
        this.kind = kind;
    }
}
