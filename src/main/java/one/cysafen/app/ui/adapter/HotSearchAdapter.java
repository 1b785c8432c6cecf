package one.cysafen.app.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import pro.cysafen.open.R;

public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotSearchAdapter() {
        super(R.layout.item_search_hot, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_num);
        // Positions 0 to 2 get distinct badge colours. The code sets no colour for other rows.
        if (helper.getLayoutPosition() == 0) {
            textView.setBackgroundColor(Color.parseColor("#F44336"));
        }

        if (helper.getLayoutPosition() == 1) {
            textView.setBackgroundColor(Color.parseColor("#F57C00"));
        }

        if (helper.getLayoutPosition() == 2) {
            textView.setBackgroundColor(Color.parseColor("#FFC107"));
        }
        // The shown rank is 1-based, so position 0 shows "1".
        helper.setText(R.id.tv_num, String.valueOf(helper.getLayoutPosition()+1));
        helper.setText(R.id.tvSearchWord, item);
    }
}
