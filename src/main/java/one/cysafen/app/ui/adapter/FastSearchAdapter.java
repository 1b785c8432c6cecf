/*
 * Binds search results into rows: name, the source site name looked up by site key, and remarks,
 * year, area and actor, each hidden when empty, then loads the poster from the name and picture
 * url.
 */
package one.cysafen.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.common.util.AppUtils;
import app.core.SourceManager;

import one.cysafen.app.bean.Vod;

import pro.cysafen.open.R;

import text.StringUtils;

public class FastSearchAdapter extends BaseQuickAdapter<Vod, BaseViewHolder> {

    public FastSearchAdapter() {
        super(pro.cysafen.open.R.layout.item_search, new ArrayList<>());
    }
    @Override
    public void convert(BaseViewHolder helper, Vod item) {
        helper.setText(pro.cysafen.open.R.id.tvName, item.getVodName());
        helper.setText(pro.cysafen.open.R.id.tvSite, "来源:" + SourceManager.get().getSource(item.getSiteKey()).getName());
        // Visibility comes from the same emptiness test that guards the text below, so a recycled
        // row does not show stale remarks.
        helper.setVisible(R.id.tvNote, !StringUtils.isEmpty(item.getVodRemarks()));
        if (!StringUtils.isEmpty(item.getVodRemarks())) {
            helper.setText(pro.cysafen.open.R.id.tvNote, item.getVodRemarks());
        }

        // Year, area and actor each get a label prefix and are GONE when empty, so missing fields
        // take no space.
        TextView tvYear = (TextView) helper.getView(pro.cysafen.open.R.id.tvYear);
        if (!StringUtils.isEmpty(item.getVodYear())) {
            tvYear.setText("年份:" + item.getVodYear());
            tvYear.setVisibility(View.VISIBLE);
        } else {
            tvYear.setVisibility(View.GONE);
        }
        TextView tvArea = (TextView) helper.getView(pro.cysafen.open.R.id.tvArea);
        if (!StringUtils.isEmpty(item.getVodArea())) {
            tvArea.setText("地区:" + item.getVodArea());
            tvArea.setVisibility(View.VISIBLE);
        } else {
            tvArea.setVisibility(View.GONE);
        }

        TextView tvActor = (TextView) helper.getView(pro.cysafen.open.R.id.tvActor);
        if (!StringUtils.isEmpty(item.getVodActor())) {
            tvActor.setText("主演:" + item.getVodActor());
            tvActor.setVisibility(View.VISIBLE);
        } else {
            tvActor.setVisibility(View.GONE);
        }

        ImageView ivThumb = (ImageView) helper.getView(pro.cysafen.open.R.id.ivThumb);

        AppUtils.loadImage(item.getVodName(), item.getVodPic(), ivThumb);
    }
}
