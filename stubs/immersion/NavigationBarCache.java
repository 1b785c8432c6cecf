// Stands in for ImmersionBar's internal cache of the bars in use.
package immersion;

import java.util.ArrayList;

public class NavigationBarCache {
    public static final NavigationBarCache INSTANCE = new NavigationBarCache();
    public final ArrayList<ImmersionBar> bars = new ArrayList<>();
}
