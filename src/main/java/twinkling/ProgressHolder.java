package twinkling;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh start of a TwinklingRefreshLayout (DispatchRunnable kind 5): state 1 is
 * refreshing, and listener is told when the refresh starts.
 */
public final class ProgressHolder {
    public interface Listener {
        void onStart();
    }

    public final TwinklingRefreshLayout refreshLayout;
    public final Listener listener;
    public int state;

    public ProgressHolder(TwinklingRefreshLayout refreshLayout, Listener listener) {
        this.refreshLayout = refreshLayout;
        this.listener = listener;
    }
}
