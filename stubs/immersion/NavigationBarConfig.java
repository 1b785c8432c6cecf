// Stands in for an ImmersionBar internal counter of applied bar configurations.
package immersion;

public class NavigationBarConfig {
    public static int count;
}
