package cleanup;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

import app.task.QueuedReference;

/**
 * Tracks values by key through weak references; once a value is collected its reference arrives
 * in queue and cleanUp drops the entry (DispatchRunnable kind 1 drains the queue).
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final ConcurrentHashMap<Object, QueuedReference> active = new ConcurrentHashMap<>();

    public void track(Object key, Object value) {
        active.put(key, new QueuedReference(key, value, queue));
    }

    public void cleanUp(QueuedReference reference) {
        active.remove(reference.key, reference);
    }
}
