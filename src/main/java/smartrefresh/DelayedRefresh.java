package smartrefresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Posted to end a refresh (kind 0) or a load-more (other kinds), with the given success. */
public final class DelayedRefresh implements Runnable {
    public final int kind;
    public final SmartRefreshLayout layout;
    public final boolean success;

    public DelayedRefresh(int kind, SmartRefreshLayout layout, boolean success) {
        this.kind = kind;
        this.layout = layout;
        this.success = success;
    }

    @Override
    public void run() {
        if (kind == 0) {
            layout.finishRefresh(success);
        } else {
            layout.finishLoadMore(success);
        }
    }
}
