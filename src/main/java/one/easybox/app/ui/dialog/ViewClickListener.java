package one.easybox.app.ui.dialog;

import android.content.Context;
import android.view.View;

/** Click dispatch by kind: 2 copies the push address (target: a Context), 3 closes the QrShareDialog given as target. */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2 -> PushDialog.copyAddress((Context) target, view);
            case 3 -> QrShareDialog.dismissOnClick((QrShareDialog) target, view);
        }
    }
}
