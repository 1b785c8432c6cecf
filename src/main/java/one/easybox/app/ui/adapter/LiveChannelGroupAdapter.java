/*
 * Keeps the highlight state of the channel menu's group column, using -1 for no selection and no
 * focus. Each setter records an index and asks the list to redraw only the rows involved, and
 * convert draws the highlight from both indexes together.
 */
package one.easybox.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveChannelGroup;

import pro.cysafen.open.R;

/**
 * Channel groups of the player's own channel menu. Selection and focus are group indexes, which
 * equal adapter positions.
 */
public class LiveChannelGroupAdapter extends BaseQuickAdapter<LiveChannelGroup, BaseViewHolder> {
    /**
     * -1 means no group is selected.
     */
    private int selectedGroupIndex = -1;
    private int focusedGroupIndex = -1;

    public LiveChannelGroupAdapter() {
        super(R.layout.item_live_channel_group, new ArrayList<>());
    }

    public int getSelectedGroupIndex() {
        return selectedGroupIndex;
    }

    public void setSelectedGroupIndex(int position) {
        if (position == selectedGroupIndex) {
            return;
        }
        // The old row is redrawn as well as the new one so that its highlight goes away; choosing
        // the same index again returns early and redraws nothing.
        int last = selectedGroupIndex;
        selectedGroupIndex = position;
        if (last != -1) notifyItemChanged(last);
        if (selectedGroupIndex != -1) notifyItemChanged(selectedGroupIndex);
    }

    public void setFocusedGroupIndex(int position) {
        focusedGroupIndex = position;
        // Only one row is redrawn here. When focus is cleared with -1, the selected row is redrawn
        // so its highlight can come back.
        notifyItemChanged(position != -1 ? position : selectedGroupIndex);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChannelGroup item) {
        TextView name = helper.getView(R.id.tvChannelGroupName);
        name.setText(item.getGroupName());
        // The selected row shows no highlight while it also has focus. For example, with selected
        // 2 and focused 2, row 2 is drawn plain; after setFocusedGroupIndex(-1), row 2 is redrawn
        // highlighted.
        name.setSelected(item.getGroupIndex() == selectedGroupIndex && item.getGroupIndex() != focusedGroupIndex);
    }
}
