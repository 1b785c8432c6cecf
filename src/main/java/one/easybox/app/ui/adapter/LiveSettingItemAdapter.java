package one.easybox.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveSettingItem;

import pro.cysafen.open.R;

/**
 * Items of the selected live setting group. The selected flag lives on each item (several may be
 * on in the preferences group); focus is tracked here.
 */
public class LiveSettingItemAdapter extends BaseQuickAdapter<LiveSettingItem, BaseViewHolder> {
    private int focusedItemIndex = -1;

    public LiveSettingItemAdapter() {
        super(R.layout.item_live_setting, new ArrayList<>());
    }

    /** The itemIndex of the first selected item, or -1. */
    public int getSelectedItemIndex() {
        for (LiveSettingItem item : getData()) {
            if (item.isItemSelected()) {
                return item.getItemIndex();
            }
        }
        return -1;
    }

    /** changeSelect clears the old selection first; select is the new flag of itemIndex. */
    public void selectItem(int itemIndex, boolean select, boolean changeSelect) {
        if (changeSelect) {
            int old = getSelectedItemIndex();
            if (old != -1) {
                getData().get(old).setItemSelected(false);
                notifyItemChanged(old);
            }
        }
        if (itemIndex < 0 || itemIndex >= getData().size()) {
            return;
        }
        getData().get(itemIndex).setItemSelected(select);
        notifyItemChanged(itemIndex);
    }

    public void setFocusedItemIndex(int position) {
        int last = focusedItemIndex;
        focusedItemIndex = position;
        if (last != -1) notifyItemChanged(last);
        if (position != -1) notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSettingItem item) {
        TextView name = helper.getView(R.id.tvSettingItemName);
        name.setText(item.getItemName());
        name.setSelected(item.isItemSelected() && item.getItemIndex() != focusedItemIndex);
    }
}
