/*
 * Adapter for the live channel list, showing each channel's number and name. It keeps one selected
 * and one focused channel index, both -1 when unset, and compares them against channelIndex in
 * convert. Changing either index redraws the old and new rows, so the highlight moves without a
 * full refresh.
 */
package one.cysafen.app.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveChannelItem;

import pro.cysafen.open.R;

public class NewLiveChannelItemAdapter extends BaseQuickAdapter<LiveChannelItem, BaseViewHolder> {
    private int selectedChannelIndex = -1;
    private int focusedChannelIndex = -1;
    
    public NewLiveChannelItemAdapter() {
        super(R.layout.item_live_channel_new, new ArrayList<>());
    }
    
    /**
     * Redraws the previously focused row and the new one. When focus is cleared to -1, the
     * selected row is redrawn instead so it regains its highlight. For example, going from focus 5
     * to -1 with selection 2 redraws rows 5 and 2.
     */
    public void setFocusedChannelIndex(int position) {
        int lastFocusedChannelIndex = focusedChannelIndex;
        focusedChannelIndex = position;
        if (lastFocusedChannelIndex != -1) {
            notifyItemChanged(lastFocusedChannelIndex);
        }
        if (focusedChannelIndex != -1) {
            notifyItemChanged(focusedChannelIndex);
        } else {
            if (selectedChannelIndex != -1) {
                notifyItemChanged(selectedChannelIndex);
            }
        }
    }

    public void setSelectedChannelIndex(int position) {
        // Passing the current index returns without redrawing anything.
        if (position == selectedChannelIndex) {
            return;
        }
        int lastSelectedChannelIndex = selectedChannelIndex;
        selectedChannelIndex = position;
        if (lastSelectedChannelIndex != -1) {
            notifyItemChanged(lastSelectedChannelIndex);
        }
        if (selectedChannelIndex != -1) {
            notifyItemChanged(selectedChannelIndex);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LiveChannelItem item) {
        LinearLayout itemLl = helper.getView(R.id.view);
        TextView tvChannelNum = helper.getView(R.id.tvChannelNum);
        TextView tvChannelName = helper.getView(R.id.tvChannelName);
        // The empty-string concatenation turns the numeric channel number into text for setText.
        tvChannelNum.setText("" + item.getChannelNum());
        tvChannelName.setText(item.getChannelName());
        // The row, the number and the name are selected together so all three share one selected
        // style. A selected channel that has focus shows none of them as selected.
        if (item.getChannelIndex() == selectedChannelIndex && item.getChannelIndex() != focusedChannelIndex) {
            itemLl.setSelected(true);
            tvChannelNum.setSelected(true);
            tvChannelName.setSelected(true);
        } else {
            itemLl.setSelected(false);
            tvChannelNum.setSelected(false);
            tvChannelName.setSelected(false);
        }
    }
}
