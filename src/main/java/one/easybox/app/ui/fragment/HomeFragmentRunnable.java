/*
 * Defers one of two HomeFragmentNewV2 view updates, picked by the code fixed at construction.
 */
package one.easybox.app.ui.fragment;

// Runnable implementations for UI updates
public final class HomeFragmentRunnable implements Runnable {
    public final HomeFragmentNewV2 fragment;
    public final int action;

    public HomeFragmentRunnable(HomeFragmentNewV2 fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Code 0 shows the tab layout; any other code refreshes the header background.
        if (action != 0) {
            fragment.updateHeadBg();
        } else {
            fragment.showTabLayout();
        }
    }
}
