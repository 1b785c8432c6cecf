package app.coroutine;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements ContextKey, CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext(0);

    public EmptyCoroutineContext() {
    }

    public EmptyCoroutineContext(int i) {
    }

    // Holds no element: folding gives the initial value, lookups find nothing, and adding
    // another context gives that context.
    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }
}
