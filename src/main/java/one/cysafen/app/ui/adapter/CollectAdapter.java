/*
 * Binds collected videos into rows and lets a long press remove one. Each bind builds a popup
 * builder and attaches it to the row through a PopupTouchListener, and the long click opens a
 * one-item menu from that builder. Removing deletes the database row by id and posts an
 * EventMessage with code 11 and the row's layout position on EventBus. The adapter's own list is
 * left untouched here.
 */
package one.cysafen.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.common.util.AppUtils;
import app.core.SourceManager;
import app.data.db.AppDatabase;
import app.data.dao.VodCollectDao;
import app.data.dao.VodSummary;

import pro.cysafen.open.R;

import event.EventMessage;

import ui.popup.AttachListPopupBuilder;
import ui.popup.PopupTouchListener;

import text.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class CollectAdapter extends BaseQuickAdapter<VodSummary, BaseViewHolder> {

    public CollectAdapter() {
        super(pro.cysafen.open.R.layout.item_collect, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, VodSummary item) {
        AttachListPopupBuilder builder = new AttachListPopupBuilder(helper.itemView.getContext());
        float value = helper.itemView.getContext().getResources().getDimension(pro.cysafen.open.R.dimen.card_common_radius_dp);
        builder.popupConfig
                .borderRadius = value;
        builder.popupConfig
                .isDarkTheme = AppUtils.isDarkMode();
        helper.itemView.setOnTouchListener(new PopupTouchListener(builder));
        helper.itemView.setOnLongClickListener(v -> showCancelMenu(builder, item, helper, v));
        TextView tvYear = (TextView) helper.getView(pro.cysafen.open.R.id.tvYear);
        // year is boxed: null, zero or negative values hide the field.
        if (item.year != null && item.year > 0) {
            tvYear.setText("年份:" + item.year);
            tvYear.setVisibility(View.VISIBLE);
        } else {
            tvYear.setVisibility(View.GONE);
        }
        TextView tvArea = (TextView) helper.getView(pro.cysafen.open.R.id.tvArea);
        if (!StringUtils.isEmpty(item.area)) {
            tvArea.setText("地区:" + item.area);
            tvArea.setVisibility(View.VISIBLE);
        } else {
            tvArea.setVisibility(View.GONE);
        }

        TextView tvActor = (TextView) helper.getView(pro.cysafen.open.R.id.tvActor);
        if (!StringUtils.isEmpty(item.actor)) {
            tvActor.setText("主演:" + item.actor);
            tvActor.setVisibility(View.VISIBLE);
        } else {
            tvActor.setVisibility(View.GONE);
        }

        TextView tvSite = (TextView) helper.getView(pro.cysafen.open.R.id.tvSite);
        // The site label shows the name of the source found for sourceKey and is hidden when none
        // is found.
        if (SourceManager.get().getSource(item.sourceKey) != null) {
            tvSite.setText(SourceManager.get().getSource(item.sourceKey).getName());
            tvSite.setVisibility(View.VISIBLE);
        } else {
            tvSite.setVisibility(View.GONE);
        }
        helper.setText(pro.cysafen.open.R.id.tvName, item.name);
        ImageView ivThumb = (ImageView) helper.getView(pro.cysafen.open.R.id.ivThumb);

        AppUtils.loadImage(item.name, item.pic, ivThumb);
    }

    /**
     * Returns true so the long press counts as handled.
     */
    public static boolean showCancelMenu(AttachListPopupBuilder builder, VodSummary item, BaseViewHolder helper, View v) {
        builder.createListPopup(new String[]{"取消收藏"},
                        (index, __) -> removeCollect(item, helper, index, __))
                .show();
        return true;
    }

    /**
     * index and the label are not read because the menu has a single entry.
     */
    private static void removeCollect(VodSummary item, BaseViewHolder helper, int index, String __) {
        int id = item.getId();
        VodCollectDao dao = AppDatabase.getInstance().vodCollectDao();
        // delete the collect record by id inside a transaction
        RoomDatabase database = dao.database;
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = dao.deleteStatement;
        // The shared statement is acquired, bound with the id as its first argument and run in a
        // transaction. Releasing it in finally returns it even if the delete throws, and
        // endTransaction rolls back unless setTransactionSuccessful was reached.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
        // Posted after the transaction ends; the position is the holder's layout position when the
        // menu item is chosen, not when the row was bound.
        EventBus.getDefault().post(new EventMessage(11, helper.getLayoutPosition()));
    }
}
