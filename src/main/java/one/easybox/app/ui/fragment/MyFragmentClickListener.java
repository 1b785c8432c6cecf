/*
 * Routes a click to one of three MyFragment handlers chosen by the action code given at
 * construction, each receiving the clicked view.
 */
package one.easybox.app.ui.fragment;

import android.view.View;

public final class MyFragmentClickListener implements View.OnClickListener {
    public final MyFragment fragment;
    public final int action;

    public MyFragmentClickListener(MyFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.confirmClearCache(v);
                break;
            case 1:
                fragment.openAboutPage(v);
                break;
            // Codes 2 and above and negative codes request backup permission.
            default:
                fragment.requestBackupPermission(v);
                break;

        }
    }
}
