/*
 * Shows filter values as grid cells and marks as selected the one cell whose layout position
 * equals selectIndex.
 */
package one.cysafen.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.Value;

import pro.cysafen.open.R;

public class GridFilterKVAdapter extends BaseQuickAdapter<Value, BaseViewHolder> {

    public GridFilterKVAdapter() {
        super(R.layout.item_grid_filter_value, new ArrayList<>());
    }

    /**
     * Starts at 0, so the first value is highlighted until another index is chosen. It must not be
     * null, because the comparison in convert unboxes it.
     */
    private Integer selectIndex = 0;

    @Override
    public void convert(BaseViewHolder helper, Value item) {
        helper.setText(R.id.filterValue, item.getN());
        if(helper.getLayoutPosition() == selectIndex) {
            helper.getView(R.id.filterValue).setSelected(true);
        }else{
            helper.getView(R.id.filterValue).setSelected(false);
        }
    }

    /**
     * Only stores the index. Rows that are already bound keep their old highlight until they are
     * rebound, for example after a notify call.
     */
    public void selectIndex(Integer index) {
        selectIndex = index;
    }
}
