/*
 * Keeps the highlight state of the programme guide's date column, with -1 meaning none. The
 * selection and focus setters redraw only the rows they affect, and full-screen mode changes the
 * text size of every row.
 */
package one.easybox.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveEpgDate;

import pro.cysafen.open.R;

/**
 * Dates of the programme guide (MM-dd). The selected date is the one whose guide is shown; indexes
 * equal adapter positions.
 */
public class LiveEpgDateAdapter extends BaseQuickAdapter<LiveEpgDate, BaseViewHolder> {
    /**
     * -1 until a date is chosen.
     */
    private int selectedIndex = -1;
    private int focusedIndex = -1;
    private boolean fullScreen;

    public LiveEpgDateAdapter() {
        super(R.layout.item_epg_date, new ArrayList<>());
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        if (position == selectedIndex) {
            return;
        }
        // Choosing the same date again returns early; otherwise both the old row and the new row
        // are redrawn.
        int last = selectedIndex;
        selectedIndex = position;
        if (last != -1) notifyItemChanged(last);
        if (position != -1) notifyItemChanged(position);
    }

    public void setFocusedIndex(int position) {
        int last = focusedIndex;
        focusedIndex = position;
        // The row that loses focus is redrawn so its selected look can come back.
        if (last != -1) notifyItemChanged(last);
        if (position != -1) notifyItemChanged(position);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        // Every row is redrawn so they all pick up the new text size.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveEpgDate item) {
        TextView date = helper.getView(R.id.txt_date);
        date.setText(item.getDatePresented());
        // TextView.setTextSize(float) takes scaled pixels, so full-screen dates are 16sp and the
        // others 14sp.
        date.setTextSize(fullScreen ? 16 : 14);
        date.setSelected(item.getIndex() == selectedIndex && item.getIndex() != focusedIndex);
    }
}
