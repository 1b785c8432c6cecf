/*
 * Shows each quick-search result as one line of text, built from its source's name and the item's
 * own fields, in a single-row layout.
 */
package one.cysafen.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.core.SourceManager;
import one.cysafen.app.bean.Vod;

import pro.cysafen.open.R;

public class QuickSearchAdapter extends BaseQuickAdapter<Vod, BaseViewHolder> {

    public QuickSearchAdapter() {
        super(R.layout.item_quick_search_lite, new ArrayList<Vod>());
    }

    @Override
    public void convert(BaseViewHolder helper, Vod item) {
        // A null type or null remarks become empty text, but the spaces around them stay. So
        // source "A", name "B", no type and remarks "HD" give "A  B  HD".
        helper.setText(R.id.tvName,
            SourceManager.get().getSource(item.getSiteKey()).getName() + "  " + item.getVodName() + " " + ((item.getTypeName() == null) ? "" : item.getTypeName()) + " " + ((item.getVodRemarks() != null) ? item.getVodRemarks() : ""));
    }

}
