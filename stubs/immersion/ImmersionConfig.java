// Stands in for ImmersionBar's internal bar parameters: when to apply and how the navigation bar is shown.
package immersion;

public class ImmersionConfig {
    public boolean applyOnAttach, applyOnRefresh;
    public NavigationBarFlag barFlag = NavigationBarFlag.FLAG_SHOW_BAR;
}
