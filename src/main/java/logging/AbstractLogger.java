package logging;

import android.util.Log;

/** Logger writing to the Android log under its name; "{}" in a message is replaced by the next argument. */
public class AbstractLogger implements Logger2 {
    private final String name;

    public AbstractLogger(String name) {
        this.name = name;
    }

    public void debug(String message, Object... args) {
        Log.d(name, format(message, args));
    }

    public void debugThrowable(String message, Throwable thrown) {
        Log.d(name, message, thrown);
    }

    public void warn(String message, Object... args) {
        Log.w(name, format(message, args));
    }

    public void warnThrowable(String message, Throwable thrown) {
        Log.w(name, message, thrown);
    }

    public void warnException(Throwable thrown) {
        Log.w(name, thrown);
    }

    /** For exceptions that are expected; logged at verbose level only. */
    public void ignore(Throwable thrown) {
        Log.v(name, "ignored", thrown);
    }

    static String format(String message, Object... args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(message, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(message.substring(from)).toString();
    }
}
