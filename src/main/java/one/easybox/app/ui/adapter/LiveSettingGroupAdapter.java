/*
 * Keeps the highlight state of the live settings group column, with -1 meaning none. The setters
 * record an index and redraw only the rows involved, and convert highlights the row that is
 * selected but not focused.
 */
package one.easybox.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.easybox.app.bean.LiveSettingGroup;

import pro.cysafen.open.R;

/**
 * Live setting groups (source, scale, decoder, timeout, preferences). Selection and focus are
 * group indexes, which equal adapter positions.
 */
public class LiveSettingGroupAdapter extends BaseQuickAdapter<LiveSettingGroup, BaseViewHolder> {
    /**
     * -1 means no group is selected.
     */
    private int selectedGroupIndex = -1;
    private int focusedGroupIndex = -1;

    public LiveSettingGroupAdapter() {
        super(R.layout.item_live_setting_group, new ArrayList<>());
    }

    public int getSelectedGroupIndex() {
        return selectedGroupIndex;
    }

    public void setSelectedGroupIndex(int position) {
        if (position == selectedGroupIndex) {
            return;
        }
        // Choosing the same index returns early; otherwise the old row is redrawn to drop its
        // highlight.
        int last = selectedGroupIndex;
        selectedGroupIndex = position;
        if (last != -1) notifyItemChanged(last);
        if (selectedGroupIndex != -1) notifyItemChanged(selectedGroupIndex);
    }

    public void setFocusedGroupIndex(int position) {
        focusedGroupIndex = position;
        // When focus is cleared with -1, the selected row is redrawn instead of a row at -1.
        notifyItemChanged(position != -1 ? position : selectedGroupIndex);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSettingGroup item) {
        TextView name = helper.getView(R.id.tvSettingGroupName);
        name.setText(item.getGroupName());
        // The selected group is drawn plain while it also has focus.
        name.setSelected(item.getGroupIndex() == selectedGroupIndex && item.getGroupIndex() != focusedGroupIndex);
    }
}
