/*
 * Carries a target and one argument into a Runnable, and on run casts both to the types its action
 * code selects before passing the argument on.
 */
package one.easybox.app.ui.fragment;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.cysafen.app.ui.adapter.GridFilterKVAdapter;

/**
 * Generic runnable wrapper for argument-based operations
 */
public final class FragmentArgRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int action;

    public FragmentArgRunnable(Object arg0, Object arg1, int actionType) {
        this.action = actionType;
        this.target = arg0;
        this.argument = arg1;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 call instance methods on the target; code 2 and the default pass both
        // objects to static helpers, so for code 2 the target is an adapter, not a fragment.
        switch (action) {
            case 0:
                ((HomeConfigLoadCallback) target).showErrorDialog((String) argument);
                break;
            case 1:
                ((LiveControlCallback) target).restoreChannelSelection((TvRecyclerView) argument);
                break;
            case 2:
                GridFragment.restoreFilterSelection((GridFilterKVAdapter) target, (TvRecyclerView) argument);
                break;
            default:
                PlayFragment.showMessage((PlayFragment) target, (String) argument);
                break;
        }
    }
}
