/*
 * Routes a long click to one of three handlers chosen by the action code, casting the stored
 * BaseFragment to the subclass that owns that handler and returning its result as the consumed
 * flag.
 */
package one.easybox.app.ui.fragment;

import android.view.View;

import one.cysafen.app.ui.fragment.TvFragment;

import one.easybox.app.base.BaseFragment;

// Long click listener for fragments
public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final BaseFragment fragment;
    public final int action;

    public FragmentLongClickListener(BaseFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (action) {
            case 0: return ((HomeFragmentNewV2) fragment).onRefreshLongClick(v);
            case 1: return ((HomeFragmentNewV2) fragment).onRefreshLongPress(v);
            // Any code other than 0 and 1 needs the fragment to be a TvFragment.
            default: return ((TvFragment) fragment).onLogoLongClick(v);
        }
    }
}
