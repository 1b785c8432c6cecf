/*
 * Routes a click on an API history row to its dialog adapter, bound to one item. Kind 0 opens the
 * line dialog for that item, and any other kind asks to confirm its removal.
 */
package one.easybox.app.ui.adapter;

import android.view.View;

import app.data.dao.VodCategory;

import one.cysafen.app.ui.adapter.ApiHistoryDialogAdapter;

public final class ApiHistoryClickListener implements View.OnClickListener {
    public final ApiHistoryDialogAdapter adapter;
    public final VodCategory item;
    public final int kind;

    public ApiHistoryClickListener(ApiHistoryDialogAdapter adapter, VodCategory item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Both the bound item and the clicked view go to the adapter unchanged, so the adapter
        // decides what to show and where to anchor it.
        switch (this.kind) {
            case 0:
                this.adapter.showLineDialog(this.item, view);
                return;
            default:
                this.adapter.confirmRemove(this.item, view);
                return;
        }
    }
}
