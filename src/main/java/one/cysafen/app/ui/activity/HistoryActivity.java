/*
 * Shows the stored watch-history records in a single-column TV list and lets the user open one or
 * wipe them all. On init the title bar is wired first, then the list and the event-bus
 * subscription, and then records are loaded from the database into the adapter, with any saved
 * playback note turned into the visible note. Tapping a record finishes any open player and detail
 * screens and opens the detail screen for that record. Clearing asks for confirmation, empties the
 * record table and reloads. The event-bus subscription lasts from initView until onDestroy.
 */
package one.cysafen.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import java.util.ArrayList;

import app.data.dao.AppDbHelper;
import app.data.db.AppDatabase;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.EventMessage;
import app.common.util.AppUtils;

import one.cysafen.app.base.BaseActivity;
import one.cysafen.app.bean.VodInfo;
import one.cysafen.app.ui.adapter.HistoryAdapter;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.PlayerActivity;

import org.greenrobot.eventbus.ThreadMode;

import pro.cysafen.open.R;

public class HistoryActivity extends BaseActivity {


    private HistoryAdapter historyAdapter;
    private TvRecyclerView mGridView;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvCustom;

    /**
     * Rebuilds the whole list on every call, so it serves the first load, the reload after
     * clearing, and type-1 events. A record whose playNote is null or empty keeps whatever note it
     * already had.
     */
    private void initData() {
        ArrayList<VodInfo> vodRecords = AppDbHelper.getVodRecords();
        ArrayList<VodInfo> vodInfoS = new ArrayList<>();
        for (VodInfo vodRecord : vodRecords) {
            if (vodRecord.playNote != null && !vodRecord.playNote.isEmpty())
                vodRecord.note = "上次看到" + vodRecord.playNote;
            vodInfoS.add(vodRecord);
        }
        historyAdapter.setNewData(vodInfoS);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_history;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is configured before init() so that the colour is applied with it.
        mImmersionBar.statusBarColor(com.p2p.R.color.common_bg2_color);
        mImmersionBar.init();
    }


    @Override
    public void init() {
        // Order matters: initView creates historyAdapter, which initData dereferences, so running
        // initData first would throw a NullPointerException.
        initTitle();
        initView();
        initData();
    }


    private void initTitle() {
        tvTitle = findViewById(R.id.tv_common_title);
        tvTitle.setText("历史记录");
        ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this::onBackClick);

        tvCustom = findViewById(R.id.tv_custom);
        tvCustom.setText("清空");
        tvCustom.setOnClickListener(this::onClearClick);
        tvCustom.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Registering here pairs with the unregister in onDestroy, so refresh only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
        mGridView = findViewById(R.id.mGridView);
        mGridView.setHasFixedSize(true);
        // A span count of 1 makes the grid lay items out as a single vertical column.
        mGridView.setLayoutManager(new V7GridLayoutManager(this.mContext, 1));
        historyAdapter = new HistoryAdapter();
        mGridView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Close any open player or detail screen before opening the selected record
                try {
                    Activity playerActivity = PlayerActivity.playerActivity;
                    if (playerActivity != null) playerActivity.finish();
                    final Activity detailActivity = DetailActivity.detailActivity;
                    if (detailActivity != null) detailActivity.finish();
                } catch (Exception ignore) {
                }
                AppUtils.preventDoubleClick(view);
                // The position is read against the adapter's current data, so rows removed by a
                // type-12 event do not shift the lookup.
                VodInfo item = (VodInfo) historyAdapter.getData().get(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    // The id, sourceKey and title keys carry the record to DetailActivity, which
                    // must read the same keys.
                    bundle.putString("id", item.id);
                    bundle.putString("sourceKey", item.sourceKey);
                    bundle.putString("title", item.name);
                    jumpActivity(DetailActivity.class, bundle);
                }
            }
        });
    }

    public void onBackClick(View view) {
        this.onBackPressed();
    }

    public void clearHistory() {
        // Deletes every stored record through the DAO on the calling thread. The reload that
        // follows then leaves an empty list.
        AppDatabase.getInstance().getVodRecordDao().clear();
        initData();
    }

    public void onClearClick(View view) {
        com.lxj.xpopup.core.PopupInfo info = new com.lxj.xpopup.core.PopupInfo();
        info.hasShadowBg = Boolean.TRUE;
        info.touchPoint = null;
        info.borderRadius = 15.0F;
        info.isDarkTheme = false;
        info.animationDuration = -1;
        // This replaces the 15.0F assigned to borderRadius above with the card radius dimension, and isDarkTheme is
        // likewise reassigned from the theme below.
        info.borderRadius = this.getResources().getDimension(R.dimen.card_common_radius_dp);
        info.isDarkTheme = AppUtils.isDarkMode();

        ConfirmPopupView popupView = new ConfirmPopupView(view.getContext());
        popupView.setTitleContent("", "确认清空历史记录？", null);
        popupView.setCancelText(null);
        popupView.setConfirmText(null);
        // clearHistory is attached as the popup's confirm listener, so the table is only wiped
        // through this dialog.
        popupView.confirmListener = this::clearHistory;
        popupView.popupInfo = info;
        popupView.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Type 1 reloads the list, type 12 removes the item at the given position
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage eventMsg) {
        if (eventMsg.type == 1) {
            initData();
        }
        if (eventMsg.type == 12) {
            // The event's data text is parsed as a row index, so "3" targets the fourth row.
            // Non-numeric text makes Integer.valueOf throw a NumberFormatException.
            historyAdapter.remove(Integer.valueOf(eventMsg.data.toString()));
        }
    }
}
