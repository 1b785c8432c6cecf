/*
 * Binds each backup name string into a row and registers tvName and tvDel for child clicks and
 * tvDel for child long clicks, so the owner's listeners, told apart by view id, handle selecting
 * and deleting.
 */
package one.cysafen.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import pro.cysafen.open.R;

public class BackupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BackupAdapter() {
        super(R.layout.item_dialog_backup, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
        helper.addOnClickListener(R.id.tvName);
        helper.addOnClickListener(R.id.tvDel);
        // register tvDel for child long clicks
        helper.addOnLongClickListener(R.id.tvDel);
    }
}
