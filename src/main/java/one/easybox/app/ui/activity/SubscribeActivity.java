/*
 * Manages the user's subscription list. Saved subscriptions are loaded from the database into a TV
 * recycler list, where the user can add, edit, delete, select and long-press reorder them; new
 * ones can also arrive from a QR scan or a pending URI. The active subscription lives in Hawk
 * under "api_url", and the value read when the view is built is kept in currentApi. On back press,
 * if that value changed, every activity on the shared stack is finished, the source manager is
 * cleared, "Source-" store entries are purged on a background thread, and the main screen is
 * reopened. Dialog and scan results come back through initData, which reloads the list.
 */
package one.easybox.app.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.bean.Config;
import app.common.scan.config.ScannerConfig;
import app.common.scan.utils.ScanManager;

import com.github.catvod.utils.Path;
import com.huawei.hms.ml.scan.HmsScan;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import drag.DragFeedback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.subtitle.PopupUtils;

import app.core.AppHub;
import app.core.SourceManager;

import text.StringUtils;

import toast.ToastUtils;

import app.common.util.AppUtils;

import one.easybox.app.base.App;
import one.easybox.app.base.BaseActivity;
import one.cysafen.app.ui.adapter.ApiHistoryDialogAdapter;
import one.cysafen.app.ui.dialog.SubscribeDialog;
import one.cysafen.app.ui.dialog.SubscribeUpdateDialog;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public class SubscribeActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;

    TextView tvCustom;
    LinearLayout btnBox;

    TextView tvSubScan;

    TextView tvSubHelp;

    private Activity activity;
    /**
     * Position to preselect in the list; initView applies it only when it is not null.
     */
    Integer idx = null;

    private TvRecyclerView tvRecyclerView;

    // 长按拖动排序
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // When a drag finishes, the whole list is rebound so every row redraws with the order that
        // the swaps in onMove produced.
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            adapter.notifyDataSetChanged();
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Grid layouts may drag in all four directions and linear layouts only vertically; any
            // other layout manager gets no drag. Swipe flags are always zero, so rows cannot be
            // swiped away.
            int dragFlags;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            // onMove runs for each step of a drag, using the adapter positions of the dragged row
            // and the row under it at that moment.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // top 为 99 或默认订阅的位置不能拖动,也不能作为拖动目标
            if (adapter.data.get(toPosition).top != 99 && !adapter.data.get(toPosition).defaultSubscribe
                    && adapter.data.get(fromPosition).top != 99 && !adapter.data.get(fromPosition).defaultSubscribe) {
                // 交换两条订阅的更新时间并保存,以记录新的顺序
                VodCategory fromItem = adapter.data.get(fromPosition);
                long updateTime = fromItem.updateTime;
                VodCategory toItem = adapter.data.get(toPosition);
                fromItem.updateTime = toItem.updateTime;
                toItem.updateTime = updateTime;
                AppDbHelper.updateSubscribe(fromItem);
                AppDbHelper.updateSubscribe(toItem);
                // The dragged item is bubbled one slot at a time so the items in between shift by
                // one. Moving from 1 to 4 swaps (1,2), (2,3), (3,4), so the old items at 2..4 end
                // up at 1..3.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapter.data, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapter.data, i, i - 1);
                    }
                }
                // Returning true accepts the move. Returning false keeps the dragged row in place
                // whenever either end is pinned.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Feedback fires on any non-idle state, which is when a long-press drag begins.
            // Releasing the row passes the idle state and gives no feedback.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                DragFeedback.onDragStart();
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        // Left empty because getMovementFlags never enables swipes.
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });

    /**
     * Single-thread pool created by onBackPressed when the subscription changed. clearCache shuts
     * it down and nulls it once the purge is done.
     */
    private ExecutorService clearExecutorService = null;
    private ProgressLayout progressLayout;
    private ApiHistoryDialogAdapter adapter;
    /**
     * Value of "api_url" captured in initView; onBackPressed compares against it to detect a
     * subscription change made while this screen was open.
     */
    private String currentApi;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_subscribe;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SubscribeActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the pending URI check is posted to the main thread one second later.
        App.runOnMainThreadDelayed(() -> checkPendingUri(), 1000L);
    }

    void checkPendingUri() {
        String uri = AppUtils.getPendingUri(this);
        if (!TextUtils.isEmpty(uri)) {
            // Once checkUri reports back, onPendingUriChecked closes this screen through
            // onBackPressed, which also restarts the main screen if "api_url" changed.
            checkUri(Uri.parse(uri), this::onPendingUriChecked, false);
        }
    }

    void onPendingUriChecked(int position) {
        onBackPressed();
    }

    @Override
    public void init() {
        activity = this;
        // When no config is available the default config is used, so onHelpClick has a config to
        // read a help URL from.
        config = AppUtils.getConfig();
        if (config == null) {
            config = AppUtils.getDefaultConfig();
        }
        // initView must run before initData, because initData uses btnBox, progressLayout and the
        // adapter that initView creates.
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar.statusBarColor(com.p2p.R.color.common_bg2_color);
        mImmersionBar.init();
    }

    private void initView() {
        currentApi = Hawk.get("api_url", "");
        progressLayout = findViewById(R.id.progressLayout);
        tvRecyclerView = findViewById(R.id.tvRecyclerView);

        // Attaching the helper enables the long-press reordering defined above on this list.
        helper.attachToRecyclerView(tvRecyclerView);
        btnBox = findViewById(R.id.sub_btn_box);
        tvSubScan = findViewById(R.id.sub_tv_scan);
        tvSubHelp = findViewById(R.id.sub_tv_help);
        tvSubScan.setOnClickListener(this::onScanClick);
        tvSubHelp.setOnClickListener(this::onHelpClick);
        adapter = new ApiHistoryDialogAdapter(new ApiHistoryDialogAdapter.SelectDialogInterface() {
            @Override
            public void click(String url) {
                // The toast depends on whether a subscription was already active before the new
                // URL is stored: an empty "api_url" reports enabling, anything else reports
                // switching.
                if (StringUtils.isEmpty(Hawk.get("api_url",
                        ""))) {
                    ToastUtils.show(Toast.LENGTH_SHORT, "订阅已开启");
                } else {
                    ToastUtils.show(Toast.LENGTH_SHORT, "更换订阅成功");
                }
                Hawk.put("api_url", url);
            }

            @Override
            public void del(VodCategory vodCategory) {
                // The row is removed from the database and the list is rebuilt from it, so the
                // empty state shows if it was the last entry.
                AppDbHelper.deleteSubscribe(vodCategory);
                initData();
            }

            @Override
            public void upd(VodCategory vodCategory) {
                // Completing an update reloads the list. Dismissal clears updDialog so
                // onActivityResult does not write into a closed dialog.
                updDialog =
                        new SubscribeUpdateDialog(activity, vodCategory, activity);
                updDialog.setOnListener(SubscribeActivity.this::onUpdateComplete);
                updDialog.setOnDismissListener(SubscribeActivity.this::onUpdateDialogDismiss);
                updDialog.show();
            }
        }, false);
        tvRecyclerView.setAdapter(adapter);
        if (idx != null) {
            tvRecyclerView.setSelectedPosition(idx);
        }
    }

    private void initTitle() {
        tvTitle = findViewById(R.id.tv_common_title);
        tvTitle.setText("订阅管理");

        ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this::onBackClick);

        tvCustom = (TextView) findViewById(R.id.tv_custom);
        tvCustom.setText("添加");
        tvCustom.setOnClickListener(this::showSubscribeDialog);
        tvCustom.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // Shows the empty state when nothing is saved; otherwise hands the list to the adapter
        // along with the value stored under "api_select_url".
        ArrayList<VodCategory> subscribes = AppDbHelper.getSubscribes(false);
        // The button box is shown in both cases, so scan and help stay reachable even with no
        // subscriptions.
        btnBox.setVisibility(View.VISIBLE);
        if (subscribes.isEmpty()) {
            progressLayout.showEmpty("无订阅数据\n扫一扫或者点击右上角添加订阅");
        } else {
            adapter.setData(subscribes, Hawk.get("api_select_url", ""));
            progressLayout.showContent(subscribes);
        }
    }

    void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!currentApi.equals(Hawk.get("api_url", ""))) {// 检查订阅源是否变化,有变化
            if (AppUtils.activityStack != null && AppUtils.activityStack.size() > 0) {// 先关闭所有的Activity
                // Size is read once before the loop. Null entries and activities already finishing
                // are skipped, and the stack is emptied afterwards.
                int size = AppUtils.activityStack.size();
                for (int i = 0; i < size; i++) {
                    Activity activity = AppUtils.activityStack.get(i);
                    if (AppUtils.activityStack.get(i) != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                AppUtils.activityStack.clear();
            }
            // 清空Source仓库
            SourceManager.get().clear();// 清空缓存
            try {
                // The store purge runs on its own thread so back navigation is not held up; a
                // failure to create or submit the task is only logged.
                clearExecutorService = Executors.newFixedThreadPool(1);
                clearExecutorService.execute(this::clearCache);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            jumpActivity(MainActivity.class);// 跳转到首页
        }
        // Always called, so this screen closes whether or not the subscription changed.
        super.onBackPressed();
    }

    void clearCache() {
        // Keys are listed from the config instance's store, and each one starting with "Source-"
        // is removed from the instance store. A null or empty key array skips the loop.
        String[] keys = AppHub.getConfigInstance().store.allKeys();
        if (keys != null && keys.length > 0) {
            for (String k : keys) {
                if (k.startsWith("Source-")) {
                    AppHub.getInstance().store.remove(k);
                }
            }
        }
        // The worker shuts down its own pool after the purge, and the field is reset so a later
        // change creates a fresh pool.
        if (clearExecutorService != null) {
            clearExecutorService.shutdownNow();
            clearExecutorService = null;
        }
    }

    SubscribeDialog dialog;

    void showSubscribeDialog(View v) {
        // Guards against repeated taps opening several add dialogs. A confirmed add reloads the
        // list, and dismissal clears the reference used by onActivityResult.
        AppUtils.preventDoubleClick(v);
        dialog = new SubscribeDialog(mContext, false, this);
        dialog.setOnListener(this::refreshOnSelect);
        dialog.setOnDismissListener(this::onDialogDismiss);
        dialog.show();
    }

    void refreshOnSelect(String url) {
        initData();
    }

    void onDialogDismiss(DialogInterface dialog) {
        this.dialog = null;
    }

    SubscribeUpdateDialog updDialog;

    void onUpdateComplete(String url) {
        initData();
    }

    void onUpdateDialogDismiss(DialogInterface dialog) {
        this.updDialog = null;
    }

    /**
     * Camera and storage read permissions requested together before the scanner starts.
     */
    private String[] mPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    public void scan() {
        PermissionBuilder builder = PopupUtils.createActivityHelper(this)
                .permissions(mPermissions);
        // One callback explains the permissions in a dialog; the other sends the user to system
        // settings for permissions that can no longer be requested in-app.
        builder.explainReasonCallbackWithBeforeParam = SubscribeActivity::explainPermissions;
        builder.forwardToSettingsCallback = SubscribeActivity::forwardToSettings;
        builder.request(this::onScanPermissionsResult);
    }

    static void explainPermissions(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
        scope.showRequestReasonDialog(deniedList, "即将申请的权限是扫描二维码必须依赖的权限", "确定", "取消");
    }

    static void forwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "确定");
    }

    void onScanPermissionsResult(boolean allGranted, List<String> grantedList,
                                         List<String> deniedList) {
        if (allGranted) {
            // The scanner starts only when every permission is granted; its result comes back in
            // onActivityResult under REQUEST_CODE_SCAN_ONE.
            ScannerConfig config = new ScannerConfig();
            config.setHapticSuccessFeedback(true);
            config.setShowTorchToggle(true);
            config.setShowCloseButton(true);
            config.setShowAlbumButton(true);
            ScanManager.getInstance().startScan(this, REQUEST_CODE_SCAN_ONE, config);
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "您拒绝了权限,无法扫码!");
        }
    }

    void onScanClick(View v) {
        scan();
    }

    Config config;

    void onHelpClick(View v) {
        // Opens the help URL from the config when it is set and non-empty; otherwise a fixed
        // fallback link.
        AppUtils.openUrl(this, config != null && !TextUtils.isEmpty(config.getHelpUrl()) ?
                config.getHelpUrl() : "https://www.help-center.example");
    }

    private static final int REQUEST_CODE_SCAN_ONE = 0X01;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // Get the returned HMS Scan result (decoding result).
            // 从HmsScan类中可以获取扫描结果的码制、内容等解码后的信息。
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                String uri = hmsScan.originalValue;
                if (!StringUtils.isEmpty(uri)) {
                    if (uri.startsWith("subscribe://")) {
                        App.mainHandler.postDelayed(() -> checkUriString(uri),
                                300L);
                    } else {
                        ToastUtils.show(Toast.LENGTH_SHORT, "暂不支持此码");
                    }
                }
            }
        } else if (requestCode == 9999) {
            Uri uri = data.getData();
            String fileUrl = AppUtils.getFilePath(this, uri);
            fileUrl = "file:/" + fileUrl.replace(Path.rootPath(), "");
            // The path is written into whichever add or update dialog is still showing, so the
            // user sees the picked file as the subscription URL.
            if (dialog != null && dialog.isShowing()) {
                dialog.url.setText(fileUrl);
            }
            if (updDialog != null && updDialog.isShowing()) {
                updDialog.url.setText(fileUrl);
            }
        }
    }

    private void checkUriString(String uri) {
        // The scanned subscribe URI is checked, and once checkUri reports back, onBackFromResult
        // reloads the list so the new entry appears.
        checkUri(Uri.parse(uri), this::onBackFromResult);
    }

    void onBackFromResult(int position) {
        initData();
    }
}
