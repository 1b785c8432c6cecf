/*
 * Adapter for live-player setting options, where each LiveSettingItem stores its own selected flag
 * and the adapter keeps one focused index. It highlights a selected option only while it lacks
 * focus. An option's itemIndex serves as its list position when selecting and clearing.
 */
package one.cysafen.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveSettingItem;

import pro.cysafen.open.R;

public class NewLiveSettingItemAdapter extends BaseQuickAdapter<LiveSettingItem, BaseViewHolder> {
    private int focusedItemIndex = -1;
    
    public NewLiveSettingItemAdapter() {
        super(R.layout.item_live_setting_new, new ArrayList<>());
    }

    /**
     * Scans in list order and returns the first selected item's itemIndex, or -1 when none is
     * selected.
     */
    public int getSelectedItemIndex() {
        for (LiveSettingItem liveSettingItem : getData()) {
            if (liveSettingItem.isItemSelected()) {
                return liveSettingItem.getItemIndex();
            }
        }
        return -1;
    }
    
    /**
     * With changeSelect true, the existing selection is cleared and redrawn first. The target then
     * takes canCancel as its selected flag.
     */
    public void selectItem(int itemIndex, boolean canCancel, boolean changeSelect) {
        if (changeSelect) {
            int selectedItemIndex = getSelectedItemIndex();
            if (selectedItemIndex != -1) {
                getData().get(selectedItemIndex).setItemSelected(false);
                notifyItemChanged(selectedItemIndex);
            }
        }
        // Out-of-range targets are ignored after any clearing. For example, with 4 items,
        // itemIndex 4 fails the size minus 1 check (3) and returns, so selectItem(4, true, true)
        // only clears the old selection.
        if (itemIndex == -1 || itemIndex > getData().size() - 1) {
            return;
        }
        getData().get(itemIndex).setItemSelected(canCancel);
        notifyItemChanged(itemIndex);
    }
    
    /**
     * Both the old and the new focused rows are redrawn so the highlight follows focus.
     */
    public void setFocusedItemIndex(int position) {
        int lastFocusedItemIndex = focusedItemIndex;
        focusedItemIndex = position;
        if (lastFocusedItemIndex != -1) {
            notifyItemChanged(lastFocusedItemIndex);
        }
        if (focusedItemIndex != -1) {
            notifyItemChanged(focusedItemIndex);
        }
    }
    
    @Override
    public void convert(BaseViewHolder helper, LiveSettingItem item) {
        TextView itemTextView  = helper.getView(R.id.tvSettingItemName);
        itemTextView.setText(item.getItemName());
        int itemIndex = item.getItemIndex();
        // For example, a selected item 0 shows as selected until focus lands on index 0.
        if (item.isItemSelected() && itemIndex != focusedItemIndex) {
            itemTextView.setSelected(true);
        } else {
            itemTextView.setSelected(false);
        }
    }
}
