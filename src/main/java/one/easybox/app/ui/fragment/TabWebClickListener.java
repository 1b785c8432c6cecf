/*
 * Routes a click by action code, casting the stored BaseFragment to the web tab or download
 * subclass that code needs.
 */
package one.easybox.app.ui.fragment;

import android.view.View;

import one.easybox.app.base.BaseFragment;

// Click listener for tab web and download fragments
public final class TabWebClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int action;

    public TabWebClickListener(BaseFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Code 0 goes back in the page through the fragment's mAgentWeb field and ignores the
            // clicked view.
            case 0: ((HomeTabWebFragment) fragment).mAgentWeb.back(); break;
            case 1: ((HomeTabWebFragment) fragment).reloadPage(v); break;
            default: DownloadPopFragment.onDownloadClick((DownloadPopFragment) fragment, v); break;
        }
    }
}
