/*
 * Lists menu entries as text rows. Each row's text view is registered for the adapter's
 * child-click callback, so taps go to whoever set that listener.
 */
package one.cysafen.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import pro.cysafen.open.R;

public class SettingMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SettingMenuAdapter() {
        super(R.layout.item_setting_menu, new ArrayList<String>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
        helper.addOnClickListener(R.id.tvName);
    }
}
