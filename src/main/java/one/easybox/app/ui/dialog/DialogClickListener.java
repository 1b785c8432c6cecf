package one.easybox.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Buttons of the push and Quark dialogs: 3 opens the pushed id, 4 copies the cookie, 5 opens the Quark sign-in page. */
public final class DialogClickListener implements View.OnClickListener {
    public final Object dialog;
    public final Context context;
    public final int kind;

    public DialogClickListener(Object dialog, Context context, int kind) {
        this.dialog = dialog;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3 -> PushDialog.openDetail((PushDialog) dialog, (Activity) context, view);
            case 4 -> QuarkCookieDialog.copyToken((QuarkCookieDialog) dialog, context, view);
            default -> QuarkCookieDialog.openQuarkPan((QuarkCookieDialog) dialog, (Activity) context, view);
        }
    }
}
