// Stands in for ImmersionBar's internal NavigationBarObserver: the listeners told when the navigation bar changes.
package immersion;

import java.util.ArrayList;

public class NavigationBarListener {
    public static int count;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void removeOnNavigationBarListener(Object listener) {
        listeners.remove(listener);
    }
}
