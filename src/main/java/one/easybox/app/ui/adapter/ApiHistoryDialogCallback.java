/*
 * Callback given to the API history adapter's dialogs and bound to one item. As a
 * LoadMoreListener, execute() removes that item: kind 0 calls removeItemAndSelection and other
 * kinds call removeItem. As an update interface, it hands the bound item and the dialog's entity
 * to copySource.
 */
package one.easybox.app.ui.adapter;

import callback.LoadMoreListener;

import app.data.dao.VodCategory;

import one.cysafen.app.ui.adapter.ApiHistoryDialogAdapter;

public final class ApiHistoryDialogCallback implements LoadMoreListener, ApiHistoryDialogAdapter.UpdateDialogInterface {
    public final ApiHistoryDialogAdapter adapter;
    public final VodCategory item;
    public final int kind;

    public ApiHistoryDialogCallback(ApiHistoryDialogAdapter adapter, VodCategory item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void execute() {
        // Only execute() looks at kind. A single instance therefore serves both roles, and
        // update() behaves the same for every kind.
        switch (this.kind) {
            case 0:
                this.adapter.removeItemAndSelection(this.item);
                return;
            default:
                this.adapter.removeItem(this.item);
                return;
        }
    }

    @Override
    public void update(VodCategory entity) {
        this.adapter.copySource(this.item, entity);
    }
}
