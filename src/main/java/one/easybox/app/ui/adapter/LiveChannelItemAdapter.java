/*
 * Keeps the highlight state of the channel column for the group now open, and fills each row with
 * the channel number and name. The two setters record an index and redraw only the affected rows;
 * convert combines both indexes into one selected flag on the row and its two texts.
 */
package one.easybox.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveChannelItem;

import pro.cysafen.open.R;

/**
 * Channels of one group in the player's own channel menu. Selection and focus are channel
 * indexes, which equal adapter positions.
 */
public class LiveChannelItemAdapter extends BaseQuickAdapter<LiveChannelItem, BaseViewHolder> {
    /**
     * -1 means no channel is selected.
     */
    private int selectedChannelIndex = -1;
    private int focusedChannelIndex = -1;

    public LiveChannelItemAdapter() {
        super(R.layout.item_live_channel, new ArrayList<>());
    }

    public int getSelectedChannelIndex() {
        return selectedChannelIndex;
    }

    public void setSelectedChannelIndex(int position) {
        if (position == selectedChannelIndex) {
            return;
        }
        // Choosing the same index returns early; otherwise the old row is redrawn so its highlight
        // clears.
        int last = selectedChannelIndex;
        selectedChannelIndex = position;
        if (last != -1) notifyItemChanged(last);
        if (selectedChannelIndex != -1) notifyItemChanged(selectedChannelIndex);
    }

    public void setFocusedChannelIndex(int position) {
        int last = focusedChannelIndex;
        focusedChannelIndex = position;
        // The previously focused row is redrawn so it gets its selected look back once focus
        // leaves it.
        if (last != -1) notifyItemChanged(last);
        // Clearing focus with -1 redraws the selected row instead of a row at -1.
        notifyItemChanged(position != -1 ? position : selectedChannelIndex);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChannelItem item) {
        TextView num = helper.getView(R.id.tvChannelNum);
        TextView name = helper.getView(R.id.tvChannelName);
        // Concatenating with "" turns the channel number into text.
        num.setText("" + item.getChannelNum());
        name.setText(item.getChannelName());
        // The row is marked only if it is selected and not focused, and the one flag is applied to
        // the background view and to both texts.
        boolean selected = item.getChannelIndex() == selectedChannelIndex && item.getChannelIndex() != focusedChannelIndex;
        helper.getView(R.id.view).setSelected(selected);
        num.setSelected(selected);
        name.setSelected(selected);
    }
}
