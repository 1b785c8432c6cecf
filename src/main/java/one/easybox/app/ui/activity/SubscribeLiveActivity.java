/*
 * Shows the stored live subscriptions in a long-press draggable list and lets the user add, pick,
 * edit or delete them. init builds the title bar, then the list with LiveSubscribeRowListener as
 * the row callback, then loads rows from AppDbHelper. reloadData repeats that load, and the row
 * and dialog callbacks call it after each change. The selected source is kept in Hawk under
 * "api_live_url". currentApi holds the value read when the list was built, so onBackPressed can
 * tell whether it changed. Static accessors expose private state to the listener classes in this
 * package.
 */
package one.easybox.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.bean.Config;

import common.CommonUtils;

import com.github.catvod.utils.Path;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import java.util.ArrayList;
import java.util.Collections;

import app.common.util.AppUtils;

import one.easybox.app.base.BaseActivity;
import one.cysafen.app.ui.adapter.ApiHistoryDialogAdapter;
import one.cysafen.app.ui.dialog.SubscribeDialog;
import one.cysafen.app.ui.dialog.SubscribeUpdateDialog;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public class SubscribeLiveActivity extends BaseActivity {
    TextView tvTitle;
    ImageView ivBack;
    private TvRecyclerView tvRecyclerView;
    private Activity activity;
    private ProgressLayout progressLayout;
    private ApiHistoryDialogAdapter adapter;
    /**
     * Snapshot of the live URL taken in initView. Back compares it with the current Hawk value.
     */
    private String currentApi;
    TextView tvCustom;
    TextView tvBtn;
    /**
     * Starts as null, in which case initView preselects no position.
     */
    Integer idx = null;
    Config config;
    /**
     * These dialogs are kept so onActivityResult can write a picked file path into whichever one
     * is open.
     */
    SubscribeDialog dialog;
    SubscribeUpdateDialog updDialog;
    
    /**
     * Reorders rows by long-press drag. Swiping is disabled because getMovementFlags returns no
     * swipe flags, so the empty onSwiped is never reached.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Rebinds every row once a drag ends, after the moves made in onMove.
            getAdapter(SubscribeLiveActivity.this).notifyDataSetChanged();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // GridLayoutManager extends LinearLayoutManager, so the grid test has to come first. A
            // grid allows all four directions, a linear list allows up and down, and any other
            // layout allows none.
            int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : (recyclerView.getLayoutManager() instanceof LinearLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0);
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // A row whose top is 99, or that is the default subscription, can never be moved or be
            // a drop target, so those rows keep their place.
            int max = getAdapter(SubscribeLiveActivity.this).data.get(toPosition).top;
            boolean isDef = getAdapter(SubscribeLiveActivity.this).data.get(toPosition).defaultSubscribe;
            VodCategory src = getAdapter(SubscribeLiveActivity.this).data.get(fromPosition);
            if (max == 99 || isDef || src.top == 99 || src.defaultSubscribe) {
                return false;
            }

            // The dragged row and the target row swap updateTime, and both are saved. For example,
            // rows holding 50 and 40 are stored as 40 and 50.
            VodCategory from = getAdapter(SubscribeLiveActivity.this).data.get(fromPosition);
            long time = from.updateTime;

            VodCategory to = getAdapter(SubscribeLiveActivity.this).data.get(toPosition);
            from.updateTime = to.updateTime;
            to.updateTime = time;

            AppDbHelper.updateSubscribe(from);
            AppDbHelper.updateSubscribe(to);

            // Adjacent swaps carry the dragged row to toPosition and shift the rows in between by
            // one. A move from 1 to 3 swaps 1 with 2, then 2 with 3, so the old rows 2 and 3 end
            // up at 1 and 2.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(getAdapter(SubscribeLiveActivity.this).data, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(getAdapter(SubscribeLiveActivity.this).data, i, i - 1);
                }
            }
            // Only the move is announced here; the full rebind waits for clearView.
            getAdapter(SubscribeLiveActivity.this).notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // Vibrates when a drag starts, but not when the row returns to idle.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                CommonUtils.vibrate2();
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });

    public static void launch(Context context) {
        Intent intent = new Intent(context, SubscribeLiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_subscribe;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar.statusBarColor(com.p2p.R.color.common_bg2_color);
        mImmersionBar.init();
    }

    @Override
    public void init() {
        // The Activity reference is kept for the dialogs that getActivity hands to
        // LiveSubscribeRowListener.
        activity = SubscribeLiveActivity.this;
        config = AppUtils.getConfig();
        this.initTitle();
        this.initView();
        this.initData();
    }

    // 名称
    private void initTitle() {
        tvTitle = findViewById(R.id.tv_common_title);
        tvTitle.setText("直播订阅管理");

        ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new SubscribeLiveClickListener(this, 0));

        tvCustom = findViewById(R.id.tv_custom);
        tvCustom.setText("添加");
        tvCustom.setOnClickListener(new SubscribeLiveClickListener(this, 1));
        tvCustom.setVisibility(View.VISIBLE);
    }

    private void initView() {
        currentApi = Hawk.get("api_live_url", "");
        progressLayout = findViewById(R.id.progressLayout);
        tvRecyclerView = findViewById(R.id.tvRecyclerView);
        // Dragging works only after this attach, which happens during init.
        helper.attachToRecyclerView(tvRecyclerView);

        tvBtn = findViewById(R.id.tv_btn);

        // Every row action goes to a LiveSubscribeRowListener bound to this activity.
        adapter = new ApiHistoryDialogAdapter(new LiveSubscribeRowListener(this), true);
        tvRecyclerView.setAdapter(adapter);
        if (idx != null) {
            tvRecyclerView.setSelectedPosition(idx);
        }
    }

    private void initData() {
        // An empty result shows the empty state and returns before setData is called.
        ArrayList<VodCategory> list = AppDbHelper.getSubscribes(true);
        if (list.isEmpty()) {
            progressLayout.showEmpty("未添加订阅");
            return;
        }
        // The live URL is read fresh on every load, so a choice made since init is marked.
        adapter.setData(list, Hawk.get("api_live_url", ""));
        progressLayout.showContent(list);
    }

    /**
     * The static helpers below let the listener classes in this package reach private members and
     * methods.
     */
    public static void reloadData(SubscribeLiveActivity act) {
        act.initData();
    }

    public static Activity getActivity(SubscribeLiveActivity act) {
        return act.activity;
    }

    public static ApiHistoryDialogAdapter getAdapter(SubscribeLiveActivity act) {
        return act.adapter;
    }

    public static void clickBack(SubscribeLiveActivity act, View v) {
        act.onBackPressed();
    }

    public static void clickAdd(SubscribeLiveActivity act, View v) {
        act.showAddDialog(v);
    }

    private void showAddDialog(View v){
        // preventDoubleClick is applied to the tapped view before the dialog is built.
        AppUtils.preventDoubleClick(v);
        dialog = new SubscribeDialog(mContext, true, this);
        // A choice made in the dialog is stored and the list is reloaded through onApiSelected.
        // The dismiss listener takes no further action.
        dialog.setOnListener(this::onApiSelected);
        dialog.setOnDismissListener(new LiveDismissListener(0));
        dialog.show();
    }

    public static void onDialogDismiss(DialogInterface dialog) {
        // nothing to do when the add dialog closes
    }

    public static void selectApi(SubscribeLiveActivity act, String api) {
        act.onApiSelected(api);
    }

    /**
     * Stores the chosen URL as the live source. onBackPressed later detects the change by
     * comparing it with currentApi.
     */
    void onApiSelected(String api) {
        Hawk.put("api_live_url", api);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 9999) {
            Uri uri = data.getData();
            String url = AppUtils.getFilePath(this, uri).replace(Path.rootPath(), "");
            url = "file:/" + url;
            // Each dialog is written only if it exists and is showing, so the path fills whichever
            // one is open.
            if (dialog != null && dialog.isShowing()) dialog.url.setText(url);
            if (updDialog != null && updDialog.isShowing()) updDialog.url.setText(url);
        }
    }

    @Override
    public void onBackPressed() {
        String finalCurrentApi = currentApi;
        // Back tears down the activity stack and opens MainActivity only when the stored live URL
        // differs from currentApi.
        if (!finalCurrentApi.equals(Hawk.get("api_live_url", ""))) {
            Activity a = null;
            // Every activity in AppUtils.activityStack that isn't already finishing is finished,
            // and then the stack is emptied.
            if  (AppUtils.activityStack != null && AppUtils.activityStack.size() > 0) {
                int len = AppUtils.activityStack.size();
                for (int i=0;i < len;i++) {
                    a = (Activity) AppUtils.activityStack.get(i);
                    if (AppUtils.activityStack.get(i) != null && !a.isFinishing()) {
                        a.finish();
                    }
                }
                AppUtils.activityStack.clear();
            }

            if (finalCurrentApi.equals(Hawk.get("api_live_url", ""))) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("useCache", true);
                jumpActivity(MainActivity.class, bundle);
            } else
                jumpActivity(MainActivity.class);
        }
        // The default back handling runs on both paths, so this activity finishes even after
        // MainActivity has been launched.
        super.onBackPressed();
    }
}
