/*
 * Screen that turns a Vod, passed in the intent extras under "data", into an interactive action
 * page. init runs initTitle, initData and initView in that order. The title views are looked up
 * first because initView writes the title. initData subscribes to the view model's action results
 * so each result appears as a toast. When the vod id parses as a JSON object it is read as an
 * Action whose type picks a select, menu, input or multi-input fragment for the content area.
 * Otherwise the vod name becomes the title and no fragment is added.
 */
package one.cysafen.app.ui.action.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.common.scan.HolderClickListener;

import com.blankj.utilcode.util.GsonUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import one.easybox.app.base.App;
import one.cysafen.app.base.BaseActivity;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.action.bean.Action;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.cysafen.app.ui.action.bean.InputAction;
import one.cysafen.app.ui.action.bean.MenuAction;
import one.cysafen.app.ui.action.bean.MultiInputAction;
import one.cysafen.app.ui.action.bean.SelectAction;
import one.easybox.app.ui.action.fragment.InputFragment;
import one.easybox.app.ui.action.fragment.MenuFragment;
import one.easybox.app.ui.action.fragment.MultiInputFragment;
import one.easybox.app.ui.action.fragment.SelectFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pro.cysafen.open.R;

import app.task2.SourceViewModel;

public class DrpyActionActivity extends BaseActivity {
    private Observer<ActionResult> mObserveAction;
    /**
     * The Vod read from the extras: its vod id carries the action JSON, and its site key is handed
     * to whichever fragment is shown.
     */
    private Vod data;
    private SourceViewModel sourceViewModel;
    private FrameLayout flContent;

    TextView tvTitle;
    TextView tvCustom;
    ImageView ivBack;

    /**
     * Null results are ignored; any other result shows only its message as a toast. Being static,
     * it needs no activity instance, so the observer holds no reference to one.
     */
    public static void onActionResult(ActionResult action) {
        if (action == null) {
            return;
        }
        App.showToast(action.getMsg());
    }

    /**
     * Goes back through the activity's own onBackPressed, which here only delegates to the default
     * behaviour.
     */
    public static void onBackClick(DrpyActionActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_drpy_action;
    }

    private void initData() {
        mObserveAction = new ActionResultObserver();
        // A ViewModelProvider scoped to this activity returns the same SourceViewModel across
        // configuration changes. Observing with this as owner stops delivery once the activity is
        // destroyed.
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        sourceViewModel.actionResult.observe(this, mObserveAction);
    }

    private void initTitle() {
        tvTitle = findViewById(R.id.tv_common_title);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new HolderClickListener(this, 2));
    }

    private void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("data")) {
            data = (Vod) bundle.getSerializable("data");
            // One transaction is built here but committed only on the JSON path with a known type.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // a vod id holding a JSON object describes an action
            boolean json = true;
            String vodId = data.getVodId();
            // Only a JSON object counts. A plain id such as "12345", or a JSON array, makes the
            // constructor throw, so the vod is shown by name instead.
            try {
                new JSONObject(vodId);
            } catch (Exception e) {
                json = false;
            }
            if (json) {
                // Parsed once as the generic Action to read its type and title, then parsed again
                // below as the concrete subclass the chosen fragment needs. A null or empty title
                // clears the title view.
                Action action = GsonUtils.fromJson(data.getVodId(), Action.class);
                tvTitle.setText(TextUtils.isEmpty(action.getTitle()) ? "" : action.getTitle());
                // Type names match exactly and are case-sensitive. A missing type is handled as
                // an unknown type.
                switch (action.getType() == null ? "" : action.getType()) {
                    case "select":
                        // Example: a vod id of {"type":"select","title":"Quality"} sets the title
                        // to Quality and shows a SelectFragment built from that same JSON and the
                        // vod's site key.
                        fragmentTransaction.replace(R.id.fl_content, SelectFragment.newInstance(this, GsonUtils.fromJson(data.getVodId(), SelectAction.class), data.getSiteKey()));
                        break;
                    case "menu":
                        fragmentTransaction.replace(R.id.fl_content, MenuFragment.newInstance(this, GsonUtils.fromJson(data.getVodId(), MenuAction.class), data.getSiteKey()));
                        break;
                    case "input":
                        fragmentTransaction.replace(R.id.fl_content, InputFragment.newInstance(this, GsonUtils.fromJson(data.getVodId(), InputAction.class), data.getSiteKey()));
                        break;
                    case "multiInput":
                        fragmentTransaction.replace(R.id.fl_content, MultiInputFragment.newInstance(this, GsonUtils.fromJson(data.getVodId(), MultiInputAction.class), data.getSiteKey()));
                        break;
                    default:
                        // Any other type, including a missing one, shows an unsupported notice and
                        // closes the screen. The return skips the commit, so the empty transaction
                        // is dropped.
                        App.showToast("暂未支持");
                        finish();
                        return;
                }
                // commitAllowingStateLoss does not throw if the activity state is already saved,
                // but the fragment change may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                // Not an action: the content area stays empty and the title shows the vod name, or
                // nothing when the name is null.
                tvTitle.setText(data.getVodName() == null ? "" : data.getVodName());
            }
        } else {
            // Without a data extra there is nothing to show, so the screen closes at once.
            finish();
        }

    }

    @Override
    public void init() {
        initTitle();
        initData();
        initView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mImmersionBar comes from BaseActivity; the status bar colour is set before init applies
        // it.
        mImmersionBar.statusBarColor(com.p2p.R.color.common_bg2_color);
        mImmersionBar.init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
