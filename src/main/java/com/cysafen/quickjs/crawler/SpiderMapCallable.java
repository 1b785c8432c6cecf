/*
 * Wraps one Spider call on a map of parameters as a Callable task, with the int mode picking which
 * call runs.
 */
package com.cysafen.quickjs.crawler;

import java.util.Map;
import java.util.concurrent.Callable;

public final class SpiderMapCallable implements Callable {

    public final int mode;

    public final Spider spider;

    public final Map params;

    public SpiderMapCallable(Spider spider, Map params, int mode) {
        this.mode = mode;
        this.spider = spider;
        this.params = params;
    }

    @Override
    public final Object call() {
        // mode selects which spider call runs with the map argument
        switch (this.mode) {
            case 0:
                return Spider.runFirstMapCall(this.spider, this.params);
            // Any mode other than 0, including 1, runs the general map call.
            default:
                return Spider.runMapCall(this.spider, this.params);
        }
    }
}
