/*
 * Long-click handler for collection and history rows that opens a popup menu through the shared
 * builder. Kind 0 treats the item as a VodSummary and opens the collect adapter's cancel menu. Any
 * other kind treats it as a VodInfo and opens the history adapter's delete menu.
 */
package one.easybox.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;

import app.data.dao.VodSummary;

import one.cysafen.app.bean.VodInfo;
import one.cysafen.app.ui.adapter.CollectAdapter;
import one.cysafen.app.ui.adapter.HistoryAdapter;

import ui.popup.AttachListPopupBuilder;

public final class CollectHistoryLongClickListener implements View.OnLongClickListener {
    /**
     * Typed as Serializable so one field can hold either kind of item. The cast happens at
     * long-click time, so the item must match the kind or a ClassCastException is thrown there.
     */
    public final Serializable item;
    public final BaseViewHolder holder;
    public final AttachListPopupBuilder builder;
    public final int kind;

    public CollectHistoryLongClickListener(AttachListPopupBuilder builder, Serializable serializable, BaseViewHolder baseholder, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.item = serializable;
        this.holder = baseholder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // The helper's boolean is returned as is, and Android uses it to decide whether
                // the long press was consumed.
                return CollectAdapter.showCancelMenu(this.builder, (VodSummary) this.item, this.holder, view);
            default:
                return HistoryAdapter.showDeleteMenu(this.builder, (VodInfo) this.item, this.holder, view);
        }
    }
}
