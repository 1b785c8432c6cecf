package logging;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

/**
 * How log lines are written: tag, how many caller frames (count) and the thread name (verbose) go
 * with each message, and the strategy that prints them. new LogFormatConfig(builder) fixes a copy.
 */
public class LogFormatConfig {
    public int count = 2;
    public boolean verbose = true;
    public String tag = "PRETTY_LOGGER";
    public Logger strategy;

    public LogFormatConfig() {
    }

    public LogFormatConfig(LogFormatConfig builder) {
        this.count = builder.count;
        this.verbose = builder.verbose;
        this.tag = builder.tag;
        this.strategy = builder.strategy;
    }

    /** Writes message at an android.util.Log priority, under tag (or the configured one when empty). */
    public void log(int priority, String tag, String message) {
        StringBuilder sb = new StringBuilder(tag == null || tag.isEmpty() ? this.tag : this.tag + "-" + tag).append(": ");
        if (verbose) {
            sb.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        for (int i = 3; i < trace.length && i < 3 + count; i++) {
            sb.append(trace[i].getClassName()).append('.').append(trace[i].getMethodName()).append(" > ");
        }
        Level level = priority >= 6 ? Level.SEVERE : priority == 5 ? Level.WARNING : priority == 4 ? Level.INFO : Level.FINE;
        if (strategy != null) {
            strategy.log(level, sb.append(message).toString());
        }
    }
}
