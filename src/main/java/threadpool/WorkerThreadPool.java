package threadpool;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import logging.Logger2;
import logging.LoggerFactory;

/**
 * State of a pool whose worker threads run DispatchRunnable's default loop: jobs waiting, started
 * and idle threads, and the idle timeout after which surplus threads above minThreads leave.
 */
public class WorkerThreadPool {
    public static final Logger2 log = LoggerFactory.getLogger(WorkerThreadPool.class.getName());
    public final BlockingQueue<Runnable> jobs = new LinkedBlockingQueue<>();
    public final Set<Thread> threads = ConcurrentHashMap.newKeySet();
    public final AtomicInteger startedThreads = new AtomicInteger();
    public final AtomicInteger idleThreads = new AtomicInteger();
    public final AtomicLong lastShrink = new AtomicLong();
    public int minThreads = 1;
    public int idleTimeout = 60000;
    public volatile boolean running = true;

    public boolean isRunning() {
        return running;
    }
}
