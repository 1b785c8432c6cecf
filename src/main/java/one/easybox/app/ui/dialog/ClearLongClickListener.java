package one.easybox.app.ui.dialog;

import android.view.View;

/** Long press on the Quark dialog's clear button: deletes the saved cookie. */
public final class ClearLongClickListener implements View.OnLongClickListener {
    public final QuarkCookieDialog dialog;
    public final int kind;

    public ClearLongClickListener(QuarkCookieDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return QuarkCookieDialog.onClearLongClick(dialog, view);
    }
}
