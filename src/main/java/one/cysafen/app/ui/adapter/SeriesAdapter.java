/*
 * Lists episodes by name. The selected episode's text uses an app colour resource and every other
 * episode's text is white.
 */
package one.cysafen.app.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.VodInfo;

import pro.cysafen.open.R;

public class SeriesAdapter extends BaseQuickAdapter<VodInfo.VodSeries, BaseViewHolder> {

    public SeriesAdapter() {
        super(R.layout.item_series, new ArrayList<VodInfo.VodSeries>());
    }

    @Override
    public void convert(BaseViewHolder helper, VodInfo.VodSeries item) {
        TextView tvSeries = helper.getView(R.id.tvSeries);
        // Colour is set in both branches because a recycled row would otherwise keep the previous
        // episode's colour.
        if (item.selected) {
            tvSeries.setTextColor(mContext.getResources().getColor(R.color.color_02F8E1));
        } else {
            tvSeries.setTextColor(Color.WHITE);
        }
        helper.setText(R.id.tvSeries, item.name);
    }
}
