package coroutines;

import app.coroutine.CoroutineContext;

/** A continuation: the work to resume later, in its context. */
public interface DelayedAction {
    CoroutineContext getContext();
}
