package app.coroutine;

public final class EmptyCoroutineContext implements ContextKey {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext(0);

    public EmptyCoroutineContext() {
    }

    public EmptyCoroutineContext(int i) {
    }
}
