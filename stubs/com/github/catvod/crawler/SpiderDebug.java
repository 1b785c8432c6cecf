// Stands in for the catvod spider SDK's SpiderDebug: logs spider replies.
package com.github.catvod.crawler;

import android.util.Log;

public class SpiderDebug {
    public static void log(String msg) {
        if (msg != null) Log.d("SpiderDebug", msg);
    }

    public static void log(Throwable th) {
        if (th != null) Log.d("SpiderDebug", th.toString(), th);
    }
}
