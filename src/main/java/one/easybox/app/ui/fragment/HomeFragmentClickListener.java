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
        // Codes 0 to 6 each pick one handler. Every other value, negatives included, falls to
        // onHistoryClick, so a new action needs its own explicit case.
        switch (action) {
            case 0: HomeFragmentNewV2.onTabDialogClick(fragment, v); break;
            case 1: HomeFragmentNewV2.onSourceSwitchTap(fragment, v); break;
            case 2: HomeFragmentNewV2.onSourceSwitchClick(fragment, v); break;
            case 3: HomeFragmentNewV2.onScanIconClick(fragment, v); break;
            case 4: HomeFragmentNewV2.onHelpClick(fragment, v); break;
            case 5: HomeFragmentNewV2.onSearchClick(fragment, v); break;
            case 6: HomeFragmentNewV2.onScanClick(fragment, v); break;
            default: HomeFragmentNewV2.onHistoryClick(fragment, v); break;
        }
    }
}
