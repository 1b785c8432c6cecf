/*
 * Adapts BaseQuickAdapter item clicks to LivePlayFragment handlers, passing adapter, view and
 * position unchanged to the method the action code picks, so the same class can back several
 * lists, each built with its own code.
 */
package one.easybox.app.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

// Item click listener for LivePlayFragment
public final class LivePlayItemClickListener implements OnItemClickListener {
    public final LivePlayFragment fragment;
    public final int action;

    public LivePlayItemClickListener(LivePlayFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (action) {
            // Codes 0 and 4 reach the same onLiveChannelClick handler.
            case 0: fragment.onLiveChannelClick(adapter, view, position); break;
            case 1: fragment.onChannelGroupClickAlt(adapter, view, position); break;
            case 2: fragment.onChannelGroupClick(adapter, view, position); break;
            case 3: fragment.onSettingGroupClick(adapter, view, position); break;
            case 4: fragment.onLiveChannelClick(adapter, view, position); break;
            case 5: fragment.onEpgDateClick(adapter, view, position); break;
            case 6: fragment.onEpgListClick(adapter, view, position); break;
            case 7: fragment.onSettingItemClick(adapter, view, position); break;
            case 8: fragment.onSettingItemSelectNew(adapter, view, position); break;
            // Codes 9 and above, and negative codes, reach onSettingItemClickFull.
            default: fragment.onSettingItemClickFull(adapter, view, position); break;
        }
    }
}
