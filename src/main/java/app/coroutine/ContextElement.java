package app.coroutine;

/** A CoroutineContext entry, found by its key. */
public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
