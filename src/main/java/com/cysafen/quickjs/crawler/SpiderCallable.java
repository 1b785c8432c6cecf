/*
 * Wraps one Spider call on a string argument as a Callable task; the int mode chosen at
 * construction picks which call runs.
 */
package com.cysafen.quickjs.crawler;

import java.util.concurrent.Callable;

public final class SpiderCallable implements Callable {

    public final int mode;

    public final Spider spider;

    public final String arg;

    public SpiderCallable(Spider spider, String arg, int mode) {
        this.mode = mode;
        this.spider = spider;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        // mode selects which spider call runs with the string argument
        switch (this.mode) {
            case 0:
                return Spider.runFirstStringCall(this.spider, this.arg);
            case 1:
                return Spider.runSecondStringCall(this.spider, this.arg);
        }
        // Any mode other than 0 or 1 ends up here.
        return Spider.runStringCall(this.spider, this.arg);
    }
}
