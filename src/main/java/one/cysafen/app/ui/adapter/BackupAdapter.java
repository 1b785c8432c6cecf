package one.cysafen.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.n;

import java.util.ArrayList;

import pro.cysafen.open.R;

/**
 * Lists backup names as plain strings, with a name and a delete control per row.
 */
public class BackupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BackupAdapter() {
        super(R.layout.item_dialog_backup, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.d(R.id.tvName, item);
        helper.a(R.id.tvName);
        helper.a(R.id.tvDel);
        // register tvDel for child long clicks
        int viewId = (new int[]{R.id.tvDel})[0];
        helper.c.add(viewId);
        View view = helper.b(viewId);
        // The lookup may return null. The long-click listener is attached only when the view
        // exists, and long-clickable is set only if it was not already.
        if (view != null) {
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            view.setOnLongClickListener(new n(helper));
        }
    }
}
