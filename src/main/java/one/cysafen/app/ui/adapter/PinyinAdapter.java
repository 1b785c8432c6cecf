/*
 * Shows each String as one word in a search-word list.
 */
package one.cysafen.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import pro.cysafen.open.R;

public class PinyinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PinyinAdapter() {
        super(R.layout.item_search_word_hot, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The item string is written into tvSearchWord unchanged.
        helper.setText(R.id.tvSearchWord, item);
    }
}
