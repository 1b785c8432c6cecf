/*
 * Binds VodInfo history entries into cards showing year, source name, area, note, name and
 * thumbnail, and gives each card a long-press popup with a single delete entry. Deleting looks up
 * the VodRecordEntity by source key and id in AppDatabase, removes it if found, and then posts an
 * EventMessage with code 12 and the row's layout position on EventBus. The adapter does not remove
 * the item from its own list; removal is left to whoever handles that event.
 */
package one.cysafen.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import text.StringUtils;

import app.data.dao.VodRecordEntity;

import app.data.db.AppDatabase;

import event.EventMessage;

import java.util.ArrayList;

import one.cysafen.app.bean.VodInfo;
import one.easybox.app.ui.adapter.CollectHistoryLongClickListener;

import ui.popup.AttachListPopupBuilder;
import ui.popup.PopupTouchListener;

import pro.cysafen.open.R;

import app.core.SourceManager;

import app.common.util.AppUtils;

public class HistoryAdapter extends BaseQuickAdapter<VodInfo, BaseViewHolder> {
    public HistoryAdapter() {
        super(R.layout.item_history, new ArrayList<>());
    }

    /**
     * Returns true so the long click counts as consumed. The menu has a single entry, so the
     * position passed on is always 0.
     */
    public static boolean showDeleteMenu(AttachListPopupBuilder attachListPopupBuilder, VodInfo item, BaseViewHolder baseViewHolder, View v) {
        attachListPopupBuilder.createListPopup(new String[]{"删除记录"}, (position, text) -> {
            deleteHistory(item, baseViewHolder, position, text);
        }).show();
        return true;
    }

    public static void deleteHistory(VodInfo item, BaseViewHolder baseViewHolder, int position, String text) {
        String siteKey = item.sourceKey;
        VodRecordEntity vodRecordEntity = AppDatabase.getInstance().getVodRecordDao().getVodRecord(siteKey,item.id);
        // A missing record skips the delete, but the event below is still posted, so the row can
        // still be removed from the screen.
        if (vodRecordEntity != null) {
            AppDatabase.getInstance().getVodRecordDao().delete(vodRecordEntity);
        }
        // The layout position is read when the delete runs, not when the row was bound, so it
        // reflects the row's current place in the list.
        EventBus.getDefault().post(new EventMessage(12, baseViewHolder.getLayoutPosition()));

    }

    @Override
    public void convert(BaseViewHolder helper, VodInfo item) {
        // A fresh popup builder is made on every bind, taking its corner radius from a dimension
        // and its dark flag from the current app mode, so a theme change takes effect on the next
        // bind.
        AttachListPopupBuilder attachListPopupBuilder = new AttachListPopupBuilder(helper.itemView.getContext());
        float radius = helper.itemView.getContext().getResources().getDimension(R.dimen.card_common_radius_dp);
        com.lxj.xpopup.core.PopupInfo popupInfo = attachListPopupBuilder.popupConfig;
        popupInfo.borderRadius = radius;
        popupInfo.isDarkTheme = AppUtils.isDarkMode();
        // The touch listener and the long-click listener share this one builder instance.
        helper.itemView.setOnTouchListener(new PopupTouchListener(attachListPopupBuilder));
        helper.itemView.setOnLongClickListener(new CollectHistoryLongClickListener(attachListPopupBuilder, item, helper, 1));

        TextView tvYear = helper.getView(R.id.tvYear);
        if (!StringUtils.isEmpty(item.year)) {
            tvYear.setText("年份:" + item.year);
            tvYear.setVisibility(View.VISIBLE);
        } else {
            tvYear.setVisibility(View.GONE);
        }

        TextView tvLang = helper.getView(R.id.tvSite);
        // The source returned for item.sourceKey is dereferenced directly, so every history
        // entry's key must resolve to a known source.
        tvLang.setText(SourceManager.get().getSource(item.sourceKey).getName());


        TextView tvArea = helper.getView(R.id.tvArea);
        if (!StringUtils.isEmpty(item.area)) {
            tvArea.setText("地区:" + item.area);
            tvArea.setVisibility(View.VISIBLE);
        } else {
            tvArea.setVisibility(View.GONE);
        }
        // A null or empty note hides the note through setVisible(false).
        if (item.note == null || item.note.isEmpty()) {
            helper.setVisible(R.id.tvNote, false);
        } else {
            helper.setText(R.id.tvNote, item.note);
            helper.setVisible(R.id.tvNote, true);
        }
        helper.setText(R.id.tvName, item.name);
        ImageView imageView = helper.getView(R.id.ivThumb);
        AppUtils.loadImage(item.name, item.pic, imageView);


    }
}
