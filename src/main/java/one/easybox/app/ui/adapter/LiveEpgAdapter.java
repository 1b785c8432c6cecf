/*
 * Lays out one channel's programme rows, working out from the clock, each time a row is bound,
 * whether a row is airing now, has already aired or is still to come. Setters for selection and
 * focus redraw only the rows involved. Full-screen mode and the catch-up state change what every
 * row shows, so their setters redraw the whole list.
 */
package one.easybox.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import one.cysafen.app.bean.Epginfo;

import pro.cysafen.open.R;

/**
 * Programmes of one channel and date. The row airing now is marked live; earlier rows are marked
 * for catch-up when the channel allows it (CanBack). While a catch-up plays, its row (position and
 * yyyy-MM-dd date from setShiYiSelection) carries the playing mark instead of the live one.
 */
public class LiveEpgAdapter extends BaseQuickAdapter<Epginfo, BaseViewHolder> {
    private int selectedEpgIndex = -1;
    private int focusedEpgIndex = -1;
    /**
     * Row index of the catch-up programme playing now; it only matters while shiYi is true.
     */
    private int shiYiIndex = -1;
    private boolean shiYi;
    /**
     * Compared against each row's start date, formatted as yyyy-MM-dd.
     */
    private String shiYiDate;
    private boolean canBack;
    /**
     * Picks which of the two name and time view pairs a row uses.
     */
    private boolean fullScreen;

    public LiveEpgAdapter() {
        super(R.layout.epglist_item, new ArrayList<>());
    }

    public void CanBack(boolean canBack) {
        this.canBack = canBack;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        // Every row is redrawn because convert chooses its visible views from this flag.
        notifyDataSetChanged();
    }

    public void setSelectedEpgIndex(int position) {
        // There is no early return here, so setting the same index again redraws that row twice.
        int last = selectedEpgIndex;
        selectedEpgIndex = position;
        if (last != -1) notifyItemChanged(last);
        if (position != -1) notifyItemChanged(position);
    }

    public void setFocusedEpgIndex(int position) {
        int last = focusedEpgIndex;
        focusedEpgIndex = position;
        if (last != -1) notifyItemChanged(last);
        if (position != -1) notifyItemChanged(position);
    }

    public void setShiYiSelection(int position, boolean shiYi, String date) {
        shiYiIndex = position;
        this.shiYi = shiYi;
        shiYiDate = date;
        // The whole list is redrawn because the playing mark can move from any row to any other
        // row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Epginfo item) {
        // Rows are matched by the item's own index, not by adapter position.
        int position = item.index;
        Date now = new Date();
        // Both ends are included, so a programme counts as airing at its exact start and end
        // instants.
        boolean airing = now.compareTo(item.startdateTime) >= 0 && now.compareTo(item.enddateTime) <= 0;
        // In catch-up mode a row must match both the stored index and the stored date, so a row
        // with the same index on another date's list stays unmarked. Outside catch-up mode, the
        // programme airing now carries the mark.
        boolean playing = shiYi
                ? position == shiYiIndex && new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(item.startdateTime).equals(shiYiDate)
                : airing;
        TextView name = helper.getView(fullScreen ? R.id.tv_full_epg_name : R.id.tv_epg_name);
        TextView time = helper.getView(fullScreen ? R.id.tv_full_epg_time : R.id.tv_epg_time);
        // The pair for the other mode is hidden so that a recycled row never shows both pairs.
        helper.getView(fullScreen ? R.id.tv_epg_name : R.id.tv_full_epg_name).setVisibility(View.GONE);
        helper.getView(fullScreen ? R.id.tv_epg_time : R.id.tv_full_epg_time).setVisibility(View.GONE);
        name.setVisibility(View.VISIBLE);
        time.setVisibility(View.VISIBLE);
        name.setText(item.title);
        time.setText(item.start + "-" + item.end);
        TextView operate = helper.getView(R.id.operate);
        // Airing is checked first, so the current programme reads live even when catch-up is
        // allowed. A programme that started earlier reads catch-up only when canBack is on, and a
        // future programme gets empty text.
        operate.setText(airing ? "直播" : canBack && now.compareTo(item.startdateTime) > 0 ? "回看" : "");
        helper.getView(R.id.wqddg_AudioWaveView).setVisibility(playing ? View.VISIBLE : View.GONE);
        // This uses the same selected-but-not-focused rule as the other menu columns.
        boolean selected = position == selectedEpgIndex && position != focusedEpgIndex;
        helper.getView(R.id.cl_epg).setSelected(selected);
        name.setSelected(selected);
        time.setSelected(selected);
    }
}
