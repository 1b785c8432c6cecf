/*
 * Lists plain strings and marks one row as selected by comparing each bound row's layout position
 * with a stored index.
 */
package one.cysafen.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import pro.cysafen.open.R;

public class ScaleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Layout position of the selected row; starts at the first row.
     */
    private Integer selectIndex = 0;

    public ScaleAdapter() {
        super(R.layout.item_scale, new ArrayList<String>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvSearchWord = helper.getView(R.id.tvName);
        tvSearchWord.setVisibility(View.VISIBLE);
        // Both branches set the state because a recycled view keeps whatever selection the
        // previous row left on it.
        if (helper.getLayoutPosition() == selectIndex) {
            tvSearchWord.setSelected(true);
        } else {
            tvSearchWord.setSelected(false);
        }
        tvSearchWord.setText(item);
    }

    /**
     * Only stores the index. Rows already on screen keep their look until they are rebound, for
     * example after a notify call.
     */
    public void selectIndex(Integer index){
        selectIndex = index;
    }

}
