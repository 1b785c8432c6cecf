/*
 * Adapter for a list of live-player setting options, where a selected option is highlighted unless
 * it also has focus. Selection is stored on each LiveSettingItem, while focus is one adapter-level
 * index. Both setters redraw only the affected rows. In selectItem and convert, an item's
 * itemIndex doubles as its list position.
 */
package one.cysafen.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveSettingItem;

import pro.cysafen.open.R;

public class NewFullLiveSettingItemAdapter extends BaseQuickAdapter<LiveSettingItem, BaseViewHolder> {
    private int focusedItemIndex = -1;
    
    public NewFullLiveSettingItemAdapter() {
        super(R.layout.item_live_setting_full, new ArrayList<>());
    }

    /**
     * Returns the itemIndex of the first selected item in list order, or -1 when none is selected.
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
     * When changeSelect is true, the current selection is cleared first. The item at itemIndex is
     * then set to canCancel, so passing false deselects it. Passing -1 only clears. For example,
     * with item 1 selected, selectItem(3, true, true) clears 1, selects 3 and redraws both.
     */
    public void selectItem(int itemIndex, boolean canCancel, boolean changeSelect) {
        if (changeSelect) {
            int selectedItemIndex = getSelectedItemIndex();
            if (selectedItemIndex != -1) {
                getData().get(selectedItemIndex).setItemSelected(false);
                notifyItemChanged(selectedItemIndex);
            }
        }
        if (itemIndex == -1) {
            return;
        }
        getData().get(itemIndex).setItemSelected(canCancel);
        notifyItemChanged(itemIndex);
    }
    
    /**
     * Redraws both the old and the new focused row, so the old row gets its selection highlight
     * back and the new one loses it.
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
        // A selected item that has focus is drawn unselected. For example, if item 2 is selected
        // and focused it shows unselected, and after focus moves to 3 it shows selected again.
        if (item.isItemSelected() && itemIndex != focusedItemIndex) {
            itemTextView.setSelected(true);
        } else {
            itemTextView.setSelected(false);
        }
    }
}
