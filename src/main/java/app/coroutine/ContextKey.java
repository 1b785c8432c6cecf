package app.coroutine;

/** Key of a ContextElement in a CoroutineContext. */
public interface ContextKey {
}
