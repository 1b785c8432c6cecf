// Stands in for ImmersionBar's internal bar state (one activity's status/navigation bar setup); applying hands on to the served com.gyf.immersionbar.ImmersionBar.
package immersion;

import android.app.Activity;
import android.view.Window;

public class ImmersionBar {
    public Activity activity;
    public Window window;
    public ImmersionConfig config = new ImmersionConfig();
    public ImmersionBar parentBar;
    public boolean embedded, nested, initialized;
    public int paddingTop, paddingRight, paddingBottom;

    public ImmersionBar(int flags) {
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    public void applyBar() {
        com.gyf.immersionbar.ImmersionBar.with(activity).init();
        initialized = true;
    }

    public void applyBarCompat() {
        applyBar();
    }

    public void updateNavigationBar() {
        applyBar();
    }
}
