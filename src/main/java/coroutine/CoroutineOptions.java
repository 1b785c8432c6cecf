/*
 * Static LiveDao holders: a settable current value and a fixed default.
 */
package coroutine;

import app.data.dao.LiveDao;

public abstract class CoroutineOptions {
    public static LiveDao currentOptions;
    public static final LiveDao defaultOptions = new LiveDao(null, 9, null, null);
}
