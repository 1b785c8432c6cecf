/*
 * Lists the user's saved videos from the local database in a single-column grid, where an entry
 * can be opened or the whole list cleared. init sets up the title, then the view and then the
 * data; initView must precede initData because it creates the adapter that initData fills. Tapping
 * an entry opens DetailActivity when its source is still loaded, otherwise FastSearchActivity
 * searching by name. Clearing first asks for confirmation, then deletes every row inside a Room
 * transaction and reloads. EventBus messages of type 1 reload the list and type 11 remove one
 * entry, until onDestroy unregisters.
 */
package one.easybox.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import java.util.ArrayList;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCollectDao;
import app.data.dao.VodSummary;
import app.data.db.AppDatabase;
import event.EventMessage;
import app.core.SourceManager;
import app.common.util.AppUtils;

import one.easybox.app.base.BaseActivity;
import one.cysafen.app.ui.adapter.CollectAdapter;

import org.greenrobot.eventbus.ThreadMode;

import pro.cysafen.open.R;

public class CollectActivity extends BaseActivity {

    private TvRecyclerView mGridView;
    private CollectAdapter collectAdapter;
    TextView tvTitle;
    ImageView ivBack;
    TextView tvCustom;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_collect;
    }

    /**
     * Rows are copied into a fresh list before handing it to the adapter; an empty table yields an
     * empty grid.
     */
    private void initData() {
        ArrayList<VodSummary> list = AppDbHelper.getVodCollects();
        ArrayList<VodSummary> data = new ArrayList<>();
        for (VodSummary v : list) {
            data.add(v);
        }
        collectAdapter.setNewData(data);
    }

    private void initTitle() {
        tvTitle = (TextView) findViewById(R.id.tv_common_title);
        tvTitle.setText("收藏夹");
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> onBackClick(v));
        tvCustom = (TextView) findViewById(R.id.tv_custom);
        tvCustom.setText("清空");
        // Passes this activity so the static confirm callback can reload the list afterwards.
        tvCustom.setOnClickListener(v -> onClearClick(this, v));

        tvCustom.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for confirmation first; the collection is cleared only from the confirm callback.
     * borderRadius and isDarkTheme are set twice below, and the later values are the ones used.
     */
    public static void onClearClick(CollectActivity activity, View v) {
        Context context = v.getContext();
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.hasShadowBg = Boolean.TRUE;
        popupInfo.touchPoint = null;
        popupInfo.borderRadius = 15F;
        popupInfo.isDarkTheme = false;
        popupInfo.animationDuration = -1;
        popupInfo.borderRadius = activity.getResources().getDimension(R.dimen.card_common_radius_dp);
        popupInfo.isDarkTheme = AppUtils.isDarkMode();
        ConfirmPopupView popupView = new ConfirmPopupView(context);
        popupView.setTitleContent("", "确认清空收藏夹？", null);
        popupView.setCancelText(null);
        popupView.setConfirmText(null);
        // The delete runs only from confirm; cancelling leaves the table untouched.
        popupView.confirmListener = () -> clearCollects(activity);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * Runs on the calling thread, here the UI thread from the popup callback.
     */
    public static void clearCollects(CollectActivity activity) {
        VodCollectDao vodCollectDao = AppDatabase.getInstance().vodCollectDao();
        RoomDatabase database = vodCollectDao.database;
        // Room refuses this call from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = vodCollectDao.deleteAllStatement.acquire();
        database.beginTransaction();
        try {

            acquire.executeUpdateDelete();

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement goes back to its shared pool in finally, so it is released even if the
            // delete throws, and the transaction is always ended.
            vodCollectDao.deleteAllStatement.release(acquire);
        }
        // Reloading afterwards turns the grid empty to match the cleared table.
        activity.initData();
    }

    void onBackClick(View v) {
        onBackPressed();
    }

    private void initView() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        mGridView = findViewById(R.id.mGridView);

        mGridView.setHasFixedSize(true);
        mGridView.setLayoutManager(new V7GridLayoutManager(mContext, 1));
        collectAdapter = new CollectAdapter();
        mGridView.setAdapter(collectAdapter);

        collectAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Closes any open player and detail instances so the screen opened below is
                    // the only one; failures are ignored.
                    if (PlayerActivity.playerActivity != null) {
                        PlayerActivity.playerActivity.finish();
                    }
                    if (DetailActivity.detailActivity != null) {
                        DetailActivity.detailActivity.finish();
                    }
                } catch (Exception e) {
                }
                AppUtils.preventDoubleClick(view);
                VodSummary vodSummary = (VodSummary) getCollectAdapter(CollectActivity.this).getData().get(position);

                if (vodSummary != null) {
                    // A source key unknown to SourceManager cannot load details, so the name is
                    // searched across sources instead.
                    if (SourceManager.get().getSource(vodSummary.sourceKey) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", vodSummary.vodId);
                        bundle.putString("sourceKey", vodSummary.sourceKey);
                        bundle.putString("title", vodSummary.name);
                        jumpActivity(DetailActivity.class, bundle);
                    } else {
                        Intent newIntent = new Intent(mContext, FastSearchActivity.class);
                        newIntent.putExtra("title", vodSummary.name);
                        // CLEAR_TOP finishes activities above an existing FastSearchActivity in
                        // the task instead of stacking another copy.
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(newIntent);
                    }
                }
            }
        });
    }

    /**
     * Static accessor the anonymous click listener uses to reach the adapter's current data.
     */
    static public CollectAdapter getCollectAdapter(CollectActivity activity) {
        return activity.collectAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar.statusBarColor(com.p2p.R.color.common_bg2_color);
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {
        if (event.type == 1) {
            initData();
        }
        if (event.type == 11) {
            // event.data is parsed as an integer and passed to the adapter's remove; non-numeric
            // data throws NumberFormatException.
            this.collectAdapter.remove(Integer.valueOf(event.data.toString()));
        }
    }

    @Override
    public void init() {
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
