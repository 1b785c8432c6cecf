package one.easybox.app.base;

import logging.LogFormatConfig;

/**
 * Log adapter that App registers with LogRegistry: every message is written through the format
 * config it was built with.
 */
public class ApiException {
    public final LogFormatConfig config;

    public ApiException(LogFormatConfig config) {
        this.config = config;
    }

    public void log(int priority, String tag, String message) {
        config.log(priority, tag, message);
    }
}
