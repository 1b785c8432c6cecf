/*
 * Hands out loggers by name; each getLogger call builds a new one, and nothing is cached or
 * shared.
 */
package logging;

import java.util.Properties;

public final class LoggerFactory {
    /** Logging settings read from system properties. */
    public static final Properties properties = new Properties(System.getProperties());

    private LoggerFactory() {
    }

    public static Logger2 getLogger(String name) {
        return new AbstractLogger(name);
    }
}
