/*
 * Hands a Live item to one of two LivePlayFragment handlers from inside a Runnable, with the item
 * and code fixed at construction.
 */
package one.easybox.app.ui.fragment;

import one.easybox.app.bean.live.Live;

// LivePlayFragment Live object processing runnable
public final class LivePlayLiveRunnable implements Runnable {
    public final LivePlayFragment fragment;
    public final Live live;
    public final int action;

    public LivePlayLiveRunnable(LivePlayFragment fragment, Live liveItem, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
        this.live = liveItem;
    }

    @Override
    public final void run() {
        // Code 0 takes the proxy lives path; every other code treats the item as a successful
        // load.
        switch (action) {
            case 0:
                fragment.onLoadProxyLives(live);
                break;
            default:
                fragment.onLoadSuccess(live);
                break;
        }
    }
}
