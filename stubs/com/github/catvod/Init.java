// Stands in for the catvod spider SDK's Init: keeps the context that loaders hand to spiders.
package com.github.catvod;

import android.content.Context;

public class Init {
    private static Context context;

    public static void set(Context ctx) {
        context = ctx;
    }

    public static Context context() {
        return context;
    }
}
