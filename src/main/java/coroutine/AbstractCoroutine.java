package coroutine;

import app.coroutine.CoroutineContext;
import coroutines.DelayedAction;

/** A continuation step that hands its result on to completion. */
public abstract class AbstractCoroutine implements DelayedAction {
    public final DelayedAction completion;

    public AbstractCoroutine(DelayedAction completion) {
        this.completion = completion;
    }

    @Override
    public abstract CoroutineContext getContext();
}
