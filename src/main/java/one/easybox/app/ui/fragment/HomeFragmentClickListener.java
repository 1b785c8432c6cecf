/*
 * Maps one of eight action codes to a click handler on the same HomeFragmentNewV2, so a listener
 * built with one code serves one kind of click.
 */
package one.easybox.app.ui.fragment;

import android.view.View;

// Click listener for HomeFragmentNewV2
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final HomeFragmentNewV2 fragment;
    public final int action;

    public HomeFragmentClickListener(HomeFragmentNewV2 fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: fragment.onTabDialogClick(v); break;
            case 1: fragment.onSourceSwitchTap(v); break;
            case 2: fragment.onSourceSwitchClick(v); break;
            case 3: fragment.onScanIconClick(v); break;
            case 4: fragment.onHelpClick(v); break;
            case 5: fragment.onSearchClick(v); break;
            case 6: fragment.onScanClick(v); break;
            // Codes 7 and above, and negative codes, all open history.
            default: fragment.onHistoryClick(v); break;
        }
    }
}
