// Stands in for the unknown outside SDK com.hanbing.wltc (purpose unknown); plain no-op, the app's call to it stays.
package com.hanbing.wltc;

import android.app.Activity;

public class han {
    public static void diaoyon(Activity activity) {
    }
}
