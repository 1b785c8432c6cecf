package one.easybox.app.ui.fragment;

/**
 * Runnable wrapper for item callbacks in the home fragment.
 */
public final class HomeFragmentItemRunnable implements Runnable {
    
    /** Action type for the right action */
    private static final int ACTION_RIGHT_ACTION = 0;
    
    /** Action type for the left action */
    private static final int ACTION_LEFT_ACTION = 1;
    
    /** Action type for cancellation */
    private static final int ACTION_CANCEL_ACTION = 2;

    /** Target callback instance */
    public final HomeRetryListener callback;

    /** Action type to determine which operation to perform */
    public final int action;

    @Override
    public final void run() {
        // ACTION_CANCEL_ACTION shares the default branch, so any code other than 0 or 1 cancels.
        switch (action) {
            case ACTION_RIGHT_ACTION:
                callback.runRightAction();
                break;

            case ACTION_LEFT_ACTION:
                callback.runLeftAction();
                break;

            case ACTION_CANCEL_ACTION:
            default:
                callback.runCancelAction();
                break;
        }
    }

    /**
     * The constructor does not check i against the ACTION_ constants. Callers pass raw ints that
     * must match 0, 1 or 2 to get a specific action.
     */
    public HomeFragmentItemRunnable(HomeRetryListener itemCallback, int i) {
        this.action = i;
        this.callback = itemCallback;
    }
}
