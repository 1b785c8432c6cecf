/*
 * Sends a click to one of two static handlers of the web view activity, passing the bound activity
 * as their first argument. Mode 0 selects the log action and any other value the refresh action.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class QuarkWebViewClickListener implements View.OnClickListener {

    public final QuarkWebViewActivity activity;
    public final int mode; // 0=onLogClick, otherwise onRefreshClick

    public QuarkWebViewClickListener(QuarkWebViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            QuarkWebViewActivity.onLogClick(activity, v);
        } else {
            QuarkWebViewActivity.onRefreshClick(activity, v);
        }
    }
}
