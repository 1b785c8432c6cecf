/*
 * Home screen for a single video source. It shows the source's name or a logo, asks a
 * SourceViewModel for the source's home result and builds one tab page per category from that
 * result. init sets up the bars, the views and the observer before reading the intent and calling
 * initData, which starts the load. The observer then calls onResultLoaded, which fills the view
 * pager and the tab strip. Search opens a fast search for the same source key, and back steps out
 * of grid focus and tabs before finishing.
 */
package one.easybox.app.ui.alone.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.common.base.bean.Config;
import app.common.base.bean.SourceBean;
import app.common.util.AppUtils;
import app.common.util.VideoPatterns;
import app.task2.SourceViewModel;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import toast.ToastUtils;
import app.core.SourceManager;
import com.gyf.immersionbar.ImmersionBar;
import text.StringUtils;

import one.easybox.app.base.BaseActivity;
import one.easybox.app.base.BaseFragment;
import one.easybox.app.bean.Result;
import one.easybox.app.player.controller.MultiClickListener;
import one.cysafen.app.ui.activity.HistoryActivity;
import one.cysafen.app.ui.adapter.HomePageAdapterNewV2;
import one.easybox.app.ui.alone.fragment.AloneGridFragment;
import one.easybox.app.ui.alone.fragment.AloneRecommendFragment;
import one.cysafen.app.ui.dialog.SelectBtnDialog;
import one.easybox.app.ui.tv.widget.DefaultTransformerV2;
import one.easybox.app.widget.ClearEditText;
import one.easybox.app.widget.ProgressLayout;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayoutV2;

import pro.cysafen.open.R;

public class AloneHomeActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;
    /**
     * Key of the shown source, read from the intent. It is used for the source lookup, the page
     * adapter and the search screen.
     */
    private String sourceKey;
    private SourceViewModel sourceViewModel;
    /**
     * Kept in a field so onDestroy can remove the same observer instance it registered.
     */
    private Observer<Result> mObserveHome;
    View statusBar;
    private TextView tvName;
    CardView cardLogo;
    ImageView homeTitleBg;
    ImageView homeLogo;
    ClearEditText search;
    ImageView ivMessage;
    ImageView ivRecord;
    ImageView ivChange;
    private LinearLayout topLayout;
    private LinearLayout contentLayout;
    /**
     * Categories that become pages, in tab order. Index i here matches index i in tabNameList.
     */
    public ArrayList<one.easybox.app.bean.Class> classList;
    public ViewPager2 mViewPager;
    public SlidingScaleTabLayoutV2 tabLayout;
    private ImageView ivOpenTab;
    private ArrayList<String> tabNameList;
    public HomePageAdapterNewV2 pageAdapter;
    /**
     * Page selected when the pager is built, and the tab back returns to before the screen
     * finishes.
     */
    public int currentSelected = 0;
    /**
     * View that back returns focus to. While it is null, back goes straight to the tab or finish
     * logic.
     */
    public View sortFocusView = null;
    /**
     * Its pending callbacks are all dropped in onPause.
     */
    private Handler mHandler = new Handler();
    private Activity activity;
    Config config;
    /**
     * Filled from the intent's useCache extra, and false when there are no extras.
     */
    boolean useCacheConfig = false;
    private ProgressLayout progressLayout;
    /**
     * When true, onResultLoaded only shows the tabs again and does not rebuild the pages.
     */
    boolean changeFlag = false;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_alone_home;
    }

    @Override
    public void init() {
        // Transparent status bar with light icons, so the status bar spacer view sets the content
        // offset.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false);
        bar.navigationBarColor(com.p2p.R.color.home_bar_color);
        bar.init();
        activity = this;
        // Resets the stored live_open flag every time this screen initialises.
        Hawk.put("live_open", false);
        config = AppUtils.getConfig();
        // Views and the observer must exist before initData starts the load, because the result is
        // delivered to that observer.
        initView();
        initViewModel();
        useCacheConfig = false;
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            useCacheConfig = bundle.getBoolean("useCache", false);
        }
        // If the extra is missing, sourceKey is null and the lookup and loader receive null.
        sourceKey = intent.getStringExtra("sourceKey");
        initData();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::onBackClick);
        topLayout = findViewById(R.id.topLayout);
        progressLayout = findViewById(R.id.progressLayout);
        homeTitleBg = findViewById(R.id.home_title_bg);
        statusBar = findViewById(R.id.status_bar);
        // The spacer's height equals the system status bar height, which keeps the content below
        // the transparent bar.
        statusBar.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, StringUtils.getStatusBarHeight()));
        cardLogo = findViewById(R.id.card_logo);
        homeLogo = findViewById(R.id.home_logo);
        search = findViewById(R.id.et_search_main);
        // Removing the key listener makes the field non-editable, so a tap only opens the search
        // screen.
        search.setKeyListener(null);
        search.setOnClickListener(this::onSearchClick);
        ivMessage = findViewById(R.id.iv_message);
        ivRecord = findViewById(R.id.iv_record);
        ivRecord.setOnClickListener(this::onRecordClick);
        ivChange = findViewById(R.id.iv_change);
        ivChange.setVisibility(View.GONE);
        tvName = findViewById(R.id.tvName);
        contentLayout = findViewById(R.id.contentLayout);
        tabLayout = findViewById(R.id.tabLayout);
        ivOpenTab = findViewById(R.id.iv_open_tab);
        mViewPager = findViewById(R.id.mViewPager);
        // Tab selection and reselection trigger no extra work here.
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        ivOpenTab.setOnClickListener(this::onTabsClick);
        homeLogo.setOnClickListener(new MultiClickListener(9));
        homeLogo.setOnLongClickListener(new AloneHomeLongClickListener(0));
        tvName.setOnClickListener(new MultiClickListener(10));
        tvName.setOnLongClickListener(new AloneHomeLongClickListener(1));
    }

    private void initViewModel() {
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        // Kind 0 makes the observer forward each result to onResultLoaded.
        mObserveHome = new AloneHomeObserver(this, 0);
        // Bound to this activity's lifecycle, so results are delivered only while it is active.
        sourceViewModel.result.observe(this, mObserveHome);
    }

    private void initViewPager(Result result) {
        // With no categories nothing is built, and pageAdapter stays null, so back finishes at
        // once.
        if (result.getTypes().size() > 0) {
            classList = new ArrayList<>();
            tabNameList = new ArrayList<>();
            for (one.easybox.app.bean.Class bean : result.getTypes()) {
                // The my0 category becomes a recommend page that carries the result's list, custom
                // is skipped and every other category becomes a grid page. For example, types
                // [my0, custom, A, B] with an empty list give the tabs [A, B].
                if (bean.getTypeId().equals("my0")) {
                    // The recommend tab is only shown when it has items.
                    if (result.getList() != null && result.getList().size() > 0) {
                        bean.setFragmentClass(AloneRecommendFragment.class);
                        bean.setList(result.getList());
                        classList.add(bean);
                        tabNameList.add(bean.getTypeName());
                    }
                } else if (bean.getTypeId().equals("custom")) {
                    continue;
                } else {
                    bean.setFragmentClass(AloneGridFragment.class);
                    classList.add(bean);
                    tabNameList.add(bean.getTypeName());
                }
            }
            // The adapter receives the same classList the tab names were built from, together with
            // the source key.
            pageAdapter = new HomePageAdapterNewV2(getSupportFragmentManager(), getLifecycle(), classList, sourceKey);
            mViewPager.setPageTransformer(new DefaultTransformerV2());
            mViewPager.setAdapter(pageAdapter);
            // The pager jumps to currentSelected without animation before the tab strip is linked,
            // so the strip starts on that page.
            mViewPager.setCurrentItem(currentSelected, false);
            tabLayout.setViewPager(mViewPager, tabNameList);
        }
    }

    @Override
    public void onClick(View view) {
    }

    public static void onLogoClick(View view) {
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    public static boolean onLogoLongClick(View view) {
        return true;
    }

    public static void onTitleClick(View view) {
    }

    public static boolean onTitleLongClick(View view) {
        return true;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        // The source key goes along so the search stays on this source.
        Bundle bundle = new Bundle();
        bundle.putString("sourceKey", sourceKey);
        jumpActivity(AloneFastSearchActivity.class, bundle);
    }

    private void onRecordClick(View view) {
        jumpActivity(HistoryActivity.class);
    }

    public void showTabs() {
        tabLayout.setVisibility(View.VISIBLE);
    }

    public void onTabChosen(SelectBtnDialog dialog, int position) {
        // The dialog is dismissed before the tab switch.
        dialog.dismiss();
        tabLayout.setCurrentTab(position);
    }

    private void onTabsClick(View view) {
        // Guards the tab picker against a quick double tap.
        AppUtils.preventDoubleClick(view);
        if (tabNameList != null && tabNameList.size() > 0) {
            // The picker lists the tab names with the current tab preselected, and a choice goes
            // to onTabChosen.
            SelectBtnDialog<String> dialog = new SelectBtnDialog<String>(this, this);
            dialog.setTip("选择分类");
            dialog.setAdapter(
                    tabNameList,
                    tabLayout.getCurrentTab(),
                    position -> onTabChosen(dialog, position)
            );
            dialog.show();
        } else {
            // Shown when no result has produced tabs yet, or when the result had no categories.
            ToastUtils.show(Toast.LENGTH_SHORT, "无分类数据");
        }
    }

    void onResultLoaded(Result result) {
        // A null result becomes an empty Result, so the calls below never get null.
        if (result == null) {
            result = new Result();
        }
        // Applied before the result is displayed or split into tabs.
        VideoPatterns.apply(sourceKey, result);
        if (changeFlag) {
            progressLayout.showContent(result.getTypes());
            // Here the existing pages are kept, and the tab strip is made visible 100 ms later
            // through the progress layout.
            progressLayout.postDelayed(this::showTabs, 100);
        } else {
            progressLayout.showContent(result.getTypes());
            // Content is shown before the pager is built from the same result.
            initViewPager(result);
        }
    }

    @Override
    public boolean hasPermission(String permission) {
        try {
            // If the check throws, the permission is reported as granted.
            return PermissionChecker.checkSelfPermission(this, permission) == PermissionChecker.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            int prePosition = tabLayout.getCurrentTab();
            // With no pages built, back simply finishes.
            if (this.pageAdapter == null) {
                this.finish();
                return;
            }
            try {
                // Looks up the fragment at the current tab, which assumes getFragments follows the
                // tab order.
                BaseFragment baseFragment = (BaseFragment) this.pageAdapter.getFragments().get(prePosition);
                if (baseFragment instanceof AloneGridFragment) {
                    View sortFoucusView = this.sortFocusView;
                    // A grid fragment gets first chance to undo its own state, and a true return
                    // consumes this back press.
                    if (((AloneGridFragment) baseFragment).restoreView()) {
                        return;
                    }
                    // With no sort view, or with focus already on it, back returns to
                    // currentSelected first and finishes only from there. For example, on tab 3
                    // with currentSelected 0, the first back goes to tab 0 and the second one
                    // finishes.
                    if (sortFoucusView == null || sortFoucusView.isFocused()) {
                        if (tabLayout.getCurrentTab() != currentSelected) {
                            tabLayout.setCurrentTab(currentSelected);
                            return;
                        } else {
                            this.finish();
                            return;
                        }
                    }
                    // Otherwise focus goes back to the sort view, and the screen stays open.
                    this.sortFocusView.requestFocus();
                } else {
                    this.finish();
                }
            } catch (Exception e) {
                // Any failure while inspecting the pages falls back to finishing.
                e.printStackTrace();
                this.finish();
            }
        } catch (Exception e) {
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer registered in initViewModel.
        sourceViewModel.result.removeObserver(mObserveHome);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending handler work while the screen is not visible.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initData() {
        // Without a configured api url an empty source is set.
        if (StringUtils.isEmpty((String) Hawk.get("api_url", ""))) {
            SourceManager.get().setHomeSourceBean(new SourceBean());
        }
        SourceBean sourceBean = SourceManager.get().getSource(sourceKey);
        try {
            // A named source shows its name as text, otherwise the home logo drawable is shown.
            if (sourceBean != null && sourceBean.getName() != null && !sourceBean.getName().isEmpty()) {
                homeLogo.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(sourceBean.getName());
            } else {
                tvName.setVisibility(View.GONE);
                homeLogo.setImageDrawable(getResources().getDrawable(R.drawable.home_logo));
                homeLogo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress view stays up until onResultLoaded shows the content.
        progressLayout.showProgress();
        // Uses the found source's key when there is one, and otherwise the raw sourceKey. The
        // result is posted to sourceViewModel.result, which triggers the observer.
        sourceViewModel.execute(sourceViewModel.result, new androidx.media3.datasource.MultiTaskCallable(sourceViewModel, sourceBean != null ? sourceBean.getKey() : sourceKey, 2));
        // Records whether external storage write permission is granted, as one of two fixed
        // strings.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AppUtils.recordStoragePermission("有");
        } else {
            AppUtils.recordStoragePermission("无");
        }
    }
}
