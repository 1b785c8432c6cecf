/*
 * Adapter for the live channel group list. It tracks one selected group index and one focused
 * group index, both -1 when unset, and matches them against each group's groupIndex in convert. A
 * group is highlighted only when it is selected and not focused. The setters call
 * notifyItemChanged only for positions whose look may change.
 */
package one.cysafen.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveChannelGroup;

import pro.cysafen.open.R;

public class NewLiveChannelGroupAdapter extends BaseQuickAdapter<LiveChannelGroup, BaseViewHolder> {
    private int selectedGroupIndex = -1;
    private int focusedGroupIndex = -1;
    
    public NewLiveChannelGroupAdapter() {
        super(R.layout.item_live_channel_group_new, new ArrayList<>());
    }

    public int getSelectedGroupIndex() {
        return selectedGroupIndex;
    }

    /**
     * Only the new focus position is redrawn, and the previous focused row is not refreshed here.
     * Setting -1 redraws the selected group so it can show its highlight again.
     */
    public void setFocusedGroupIndex(int position) {
        focusedGroupIndex = position;
        if (focusedGroupIndex != -1) {
            notifyItemChanged(focusedGroupIndex);
        } else {
            if (selectedGroupIndex != -1) {
                notifyItemChanged(selectedGroupIndex);
            }
        }
    }

    public void setSelectedGroupIndex(int position) {
        // Re-selecting the current group returns early with no redraw.
        if (position == selectedGroupIndex) {
            return;
        }
        int lastSelectedGroupIndex = selectedGroupIndex;
        selectedGroupIndex = position;
        if (lastSelectedGroupIndex != -1) {
            notifyItemChanged(lastSelectedGroupIndex);
        }
        if (selectedGroupIndex != -1) {
            notifyItemChanged(selectedGroupIndex);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LiveChannelGroup item) {
        TextView tvGroupName = helper.getView(R.id.tvChannelGroupName);
        tvGroupName.setText(item.getGroupName());
        int itemIndex = item.getGroupIndex();
        if (itemIndex == selectedGroupIndex && itemIndex != focusedGroupIndex) {
            tvGroupName.setSelected(true);
        } else {
            tvGroupName.setSelected(false);
        }
    }
}
