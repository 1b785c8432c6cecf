package app.task;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference that remembers the key it was tracked under. */
public final class QueuedReference extends WeakReference<Object> {
    public final Object key;

    public QueuedReference(Object key, Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
    }
}
