/*
 * Holds one process-wide list of log adapters, reached through the single instance.
 */
package logging;

import java.util.ArrayList;
import java.util.List;

/** The app's log adapters. */
public final class LogRegistry {
    public static final LogRegistry instance = new LogRegistry();
    public final List<Object> adapters = new ArrayList<>();

    private LogRegistry() {
    }
}
