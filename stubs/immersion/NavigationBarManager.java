// Stands in for ImmersionBar's internal NavigationBarObserver singleton.
package immersion;

public class NavigationBarManager {
    public static final NavigationBarListener INSTANCE = new NavigationBarListener();
}
