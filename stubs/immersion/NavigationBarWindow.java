// Stands in for ImmersionBar's internal BarConfig: the navigation bar facts of an activity's window.
package immersion;

import android.app.Activity;

public class NavigationBarWindow {
    public final boolean hasNavigationBar;

    public NavigationBarWindow(Activity activity) {
        hasNavigationBar = com.gyf.immersionbar.ImmersionBar.hasNavigationBar(activity);
    }
}
