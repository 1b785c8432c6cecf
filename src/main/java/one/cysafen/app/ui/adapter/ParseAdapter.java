/*
 * Shows each Parse option's name, marking the row selected when the option is activated. The text
 * view is made visible and its selected state set on every bind, so recycled rows do not keep a
 * stale state.
 */
package one.cysafen.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.easybox.app.bean.Parse;

import pro.cysafen.open.R;

public class ParseAdapter extends BaseQuickAdapter<Parse, BaseViewHolder> {
    public ParseAdapter() {
        super(R.layout.item_play_parse, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, Parse item) {
        TextView tvParse = helper.getView(R.id.tvParse);
        tvParse.setVisibility(View.VISIBLE);
        if (item.isActivated()) {
            tvParse.setSelected(true);
        } else {
            tvParse.setSelected(false);
        }
        tvParse.setText(item.getName());
    }
}
