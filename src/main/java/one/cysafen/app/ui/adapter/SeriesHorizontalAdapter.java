/*
 * Lists episodes using three copies of the name view and shows exactly one copy per row. The two
 * constructor flags pick the copy: the plain one when horizontal is set, otherwise the full-screen
 * copy when fullScreen is set and the popup copy when it is not. Selection state and text go to
 * all three copies, so the hidden ones stay in step.
 */
package one.cysafen.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.VodInfo;

import pro.cysafen.open.R;

public class SeriesHorizontalAdapter extends BaseQuickAdapter<VodInfo.VodSeries, BaseViewHolder> {

    /**
     * Both flags are set by the constructor and read on every bind.
     */
    public boolean horizontal, fullScreen;

    public SeriesHorizontalAdapter(boolean horizontal, boolean fullScreen) {
        super(R.layout.item_series_horizonta, new ArrayList<VodInfo.VodSeries>());
        this.horizontal = horizontal;
        this.fullScreen = fullScreen;
    }

    /**
     * Hold the views of the row bound last.
     */
    TextView tvSeries, tvSeriesPop, tvSeriesFull;

    @Override
    public void convert(BaseViewHolder helper, VodInfo.VodSeries item) {
        tvSeries = helper.getView(R.id.tvSeries);
        tvSeriesPop = helper.getView(R.id.tvSeriesPop);
        tvSeriesFull = helper.getView(R.id.tvSeriesFull);
        // The visibility choice is the same in both branches; only the selected state differs. For
        // example, horizontal false and fullScreen true show tvSeriesFull alone, whether or not
        // the episode is selected.
        if (item.selected) {
            if (horizontal) {
                tvSeries.setVisibility(View.VISIBLE);
                tvSeriesPop.setVisibility(View.GONE);
                tvSeriesFull.setVisibility(View.GONE);
            } else {
                if (fullScreen) {
                    tvSeries.setVisibility(View.GONE);
                    tvSeriesPop.setVisibility(View.GONE);
                    tvSeriesFull.setVisibility(View.VISIBLE);
                } else {
                    tvSeries.setVisibility(View.GONE);
                    tvSeriesPop.setVisibility(View.VISIBLE);
                    tvSeriesFull.setVisibility(View.GONE);
                }
            }
            tvSeries.setSelected(true);
            tvSeriesPop.setSelected(true);
            tvSeriesFull.setSelected(true);
        } else {
            if (horizontal) {
                tvSeries.setVisibility(View.VISIBLE);
                tvSeriesPop.setVisibility(View.GONE);
                tvSeriesFull.setVisibility(View.GONE);
            } else {
                if (fullScreen) {
                    tvSeries.setVisibility(View.GONE);
                    tvSeriesPop.setVisibility(View.GONE);
                    tvSeriesFull.setVisibility(View.VISIBLE);
                } else {
                    tvSeries.setVisibility(View.GONE);
                    tvSeriesPop.setVisibility(View.VISIBLE);
                    tvSeriesFull.setVisibility(View.GONE);
                }
            }
            tvSeries.setSelected(false);
            tvSeriesPop.setSelected(false);
            tvSeriesFull.setSelected(false);
        }
        // All three copies get the name, so whichever one is visible shows it.
        helper.setText(R.id.tvSeries, item.name);
        helper.setText(R.id.tvSeriesPop, item.name);
        helper.setText(R.id.tvSeriesFull, item.name);
    }

}
