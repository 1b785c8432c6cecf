// Stands in for ImmersionBar's BarHide flags.
package immersion;

public enum NavigationBarFlag {
    FLAG_SHOW_BAR
}
