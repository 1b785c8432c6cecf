/*
 * Shows a list of plain strings, one per row, as the text of a single view in a split-word row
 * layout.
 */
package one.cysafen.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import pro.cysafen.open.R;

public class SearchWordAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public SearchWordAdapter() {
        super(R.layout.item_search_word_split, new ArrayList<String>());
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvSearchWord, item);
    }
}
