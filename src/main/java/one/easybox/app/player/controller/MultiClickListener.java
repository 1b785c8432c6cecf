/*
 * Routes a click to one of four static handlers, picked by the integer code fixed when the
 * listener is built, so views on different screens can share this class without holding a
 * reference to those screens.
 */
package one.easybox.app.player.controller;

import android.view.View;

import one.easybox.app.ui.alone.activity.AloneHomeActivity;
import one.easybox.app.ui.dialog.QrShareDialog;
import one.easybox.app.ui.dialog.QuarkCookieDialog;

/** Click handlers that need no screen instance, chosen by code; codes not listed do nothing. */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life and compared against the case labels on each click.
     */
    public final int code;

    public MultiClickListener(int code) {
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 9 -> AloneHomeActivity.onLogoClick(view);
            case 10 -> AloneHomeActivity.onTitleClick(view);
            case 15 -> QrShareDialog.ignoreClick(view);
            case 16 -> QuarkCookieDialog.onAccidentalTouch(view);
            default -> {
            }
        }
    }
}
