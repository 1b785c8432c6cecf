/*
 * Lists episode groups, each with a name and an optional episode count, in one of two row
 * variants. The fullScreen flag chooses which variant is visible. Every bind sets the text and
 * selection state of both variants, so switching the flag and rebinding needs no other work.
 */
package one.cysafen.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.VodInfo;

import pro.cysafen.open.R;

public class SeriesFlagAdapter extends BaseQuickAdapter<VodInfo.VodSeriesFlag, BaseViewHolder> {

    /**
     * When true, the full-screen variant is shown. The flag is read on each bind.
     */
    public boolean fullScreen;

    public SeriesFlagAdapter() {
        super(R.layout.item_series_flag, new ArrayList<VodInfo.VodSeriesFlag>());
    }

    /**
     * Hold the views of whichever row was bound last.
     */
    LinearLayout fullBox, box;

    @Override
    public void convert(BaseViewHolder helper, VodInfo.VodSeriesFlag item) {
        box = helper.getView(R.id.box);
        fullBox = helper.getView(R.id.fullBox);
        if (fullScreen) {
            box.setVisibility(View.GONE);
            fullBox.setVisibility(View.VISIBLE);
        } else {
            box.setVisibility(View.VISIBLE);
            fullBox.setVisibility(View.GONE);
        }

        TextView tvSeriesFullFlag = helper.getView(R.id.tvSeriesFullFlag);
        TextView tvSeriesFullNumber = helper.getView(R.id.tvSeriesFullNumber);
        TextView tvSeriesFlag = helper.getView(R.id.tvSeriesFlag);
        TextView tvSeriesNumber = helper.getView(R.id.tvSeriesNumber);
        View tvSeriesFlagSelect = helper.getView(R.id.tvSeriesFlagSelect);
        // Selection goes to the text views of both variants. The marker view is visible only for
        // the selected group.
        if (item.selected) {
            tvSeriesFlagSelect.setVisibility(View.VISIBLE);
            tvSeriesFullFlag.setSelected(true);
            tvSeriesFullNumber.setSelected(true);
            tvSeriesFlag.setSelected(true);
            tvSeriesNumber.setSelected(true);
        } else {
            tvSeriesFlagSelect.setVisibility(View.GONE);
            tvSeriesFullFlag.setSelected(false);
            tvSeriesFullNumber.setSelected(false);
            tvSeriesFlag.setSelected(false);
            tvSeriesNumber.setSelected(false);
        }
        helper.setText(R.id.tvSeriesFullFlag, item.name);
        helper.setText(R.id.tvSeriesFlag, item.name);
        // The count text has the form 共N集, so number 24 gives 共24集. It appears only in the variant
        // that is showing, and both count views are hidden when number is null.
        if (item.number != null) {
            tvSeriesFullNumber.setText("共" + item.number + "集");
            tvSeriesNumber.setText("共" + item.number + "集");
            if (fullScreen) {
                tvSeriesFullNumber.setVisibility(View.VISIBLE);
                tvSeriesNumber.setVisibility(View.GONE);
            } else {
                tvSeriesFullNumber.setVisibility(View.GONE);
                tvSeriesNumber.setVisibility(View.VISIBLE);
            }
        } else {
            tvSeriesFullNumber.setVisibility(View.GONE);
            tvSeriesNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the flag. Rows take the new layout when they are next bound.
     */
    public void initFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

}
