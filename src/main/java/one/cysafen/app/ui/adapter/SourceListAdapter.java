package one.cysafen.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.data.dao.AppDbHelper;

import pro.cysafen.open.R;

public class SourceListAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public SourceListAdapter() {
        super(R.layout.item_search_source, new ArrayList<String>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvSearchWord, item);
        // The row whose position matches the cached "sourceKey" value is highlighted. That value's
        // text is parsed as an integer, and with no cached value no row is highlighted.
        Object sourceKey = AppDbHelper.getCache("sourceKey");
        if (sourceKey != null
                && Integer.valueOf(sourceKey.toString()) == helper.getLayoutPosition()) {
            helper.getView(R.id.tvSearchWord).setSelected(true);
        } else {
            helper.getView(R.id.tvSearchWord).setSelected(false);
        }
    }
}
