/*
 * Task that sizes a card to its frame layout by handing both views to an adapter helper. Kind 0
 * uses the grid adapter's matchCardSize, and any other kind uses the home hot vod adapter's.
 */
package one.easybox.app.ui.adapter;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import one.cysafen.app.ui.adapter.GridAdapter;
import one.cysafen.app.ui.adapter.HomeHotVodAdapter;

public final class CardFrameRunnable implements Runnable {
    public final CardView view;
    public final FrameLayout layout;
    public final int kind;

    public CardFrameRunnable(CardView view, FrameLayout layout, int kind) {
        this.kind = kind;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Both branches receive the same card and layout, so the kind chosen at construction
        // decides which adapter's sizing rule applies.
        switch (this.kind) {
            case 0:
                GridAdapter.matchCardSize(this.view, this.layout);
                return;
            default:
                HomeHotVodAdapter.matchCardSize(this.view, this.layout);
                return;
        }
    }
}
