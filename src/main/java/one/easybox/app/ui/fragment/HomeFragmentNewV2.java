/*
 * Builds the home screen: a header with a logo or the source name, search, scan, history and
 * line-switch buttons, and a tabbed pager of category pages. Loading runs in stages chosen by
 * initData from two flags: first the config (HomeConfigLoadCallback), then the jar when the config
 * names one (HomeJarLoadCallback), then home content through SourceViewModel. That content reaches
 * onHomeResult and initViewPager. Each callback sets a flag and calls initData again, while
 * refreshData clears both flags to start over from the config. EventBus messages, the source
 * picker (HomeSitePicker) and the retry dialog feed the same cycle.
 */
package one.easybox.app.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.common.base.bean.Config;
import app.common.base.bean.HomeTab;
import app.common.base.bean.SourceBean;


import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import app.common.util.AppUtils;
import common.HashUtils;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import event.EventMessage;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import one.easybox.app.base.App;
import one.easybox.app.base.BaseFragment;
import one.easybox.app.bean.Result;
import one.cysafen.app.ui.action.bean.InputAction;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.FastSearchActivity;
import one.cysafen.app.ui.activity.HistoryActivity;
import one.easybox.app.ui.activity.PlayerActivity;
import one.cysafen.app.ui.adapter.HomePageAdapterNewV2;
import one.easybox.app.ui.dialog.ManyConfigSelectDialog;
import one.easybox.app.ui.dialog.SearchSelectDialog;
import one.cysafen.app.ui.dialog.SelectBtnDialog;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.tv.widget.DefaultTransformerV2;
import one.easybox.app.widget.ClearEditText;
import one.easybox.app.widget.ProgressLayout;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayoutV2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.cysafen.open.R;

import source.LoadCallback;
import app.core.SourceManager;

import text.TextHelper;

import toast.ToastUtils;

import text.StringUtils;

import app.task2.SourceViewModel;

public class HomeFragmentNewV2 extends BaseFragment implements View.OnClickListener {
    /**
     * Pager index that initViewPager opens. A selected custom tab sets it, and refreshData and the
     * source picker reset it to 0.
     */
    public int currentSelected = 0;
    public View sortFocusView = null;
    /**
     * Loaded in init, with the default config as fallback. It supplies the theme images, the
     * empty-screen tip and the help address, while onHomeResult reads AppUtils.getConfig again for
     * its tab data.
     */
    Config config;
    /**
     * Categories in pager order, kept parallel to tabNameList: entry i of each describes page i.
     */
    public ArrayList<one.easybox.app.bean.Class> classList;

    public HomePageAdapterNewV2 pageAdapter;

    private SourceViewModel sourceViewModel;
    private MainActivity mainActivity;

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment. Load
     * callbacks and the retry dialog post their follow-up steps here, and onPause clears every
     * pending post.
     */
    private Handler mHandler = new Handler();

    /**
     * Taken from the launching intent's useCache extra. It lets initData read the config from its
     * cache file, and it mutes the jar success toast.
     */
    boolean useCacheConfig = false;

    /**
     * When true, onHomeResult only shows the content and reveals the tab bar after 100 ms, keeping
     * the current pager instead of rebuilding it.
     */
    boolean changeFlag = false;
    private boolean dataInitOk = false;// 数据加载成功
    private boolean jarInitOk = false;  // JarLoader 加载成功
    /**
     * Set by the error dialog's give-up button. While it is true, onHomeResult shows the
     * empty-subscription screen instead of tabs, and only refreshData clears it.
     */
    private boolean cancel = false;
    private LinearLayout topLayout;
    private TextView tvName;
    CardView cardLogo;
    private ProgressLayout progressLayout;
    private Observer<Result> mObserveHome;

    public HomeFragmentNewV2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public static HomeFragmentNewV2 newInstance(MainActivity mainActivity) {
        return new HomeFragmentNewV2(mainActivity);
    }

    public void exit() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Starts as granted, so an exception inside the check is logged and reported as granted.
     */
    public boolean hasPermission(String permission) {
        boolean hasPermission = true;
        try {
            if (PermissionChecker.checkSelfPermission(getContext(), permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return hasPermission;
    }


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_v2;
    }

    @Override
    public void init() {
        Hawk.put("live_open", false);
        config = AppUtils.getConfig();
        if (config == null) {
            config = AppUtils.getDefaultConfig();
        }
        EventBus.getDefault().register(this);
        // Order matters here: config must be set before initView reads its theme, and the view
        // model must exist before initData and the load callbacks use it. Both flags start false,
        // so the first initData begins at the config stage.
        initView();
        initViewModel();
        useCacheConfig = false;
        Intent intent = getActivity().getIntent();
        // Only an explicit useCache extra on the hosting activity's intent enables the cached
        // config. With no extras it stays false.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            useCacheConfig = bundle.getBoolean("useCache", false);
        }
        initData();
    }

    ImageView homeTitleBg;

    View statusBar;
    ImageView homeLogo;
    ClearEditText search;
    ImageView ivScan;
    ImageView ivMessage;
    ImageView ivRecord;
    ImageView ivChange;

    private void initView() {
        topLayout = findViewById(R.id.topLayout);
        progressLayout = findViewById(R.id.progressLayout);

        homeTitleBg = (ImageView) findViewById(R.id.home_title_bg);
        // The header background is only set when the theme gives a URL; otherwise the layout's own
        // background stays.
        if (config != null && config.getTheme() != null && !StringUtils.isEmpty(config.getTheme().getHomeHeadBgUrl())) {
            try {
                // the header background can only be sized once the top bar has been measured
                topLayout.post(this::updateHeadBg);
            } catch (Exception ignored) {
            }
        }

        statusBar = (View) findViewById(R.id.status_bar);
        // The spacer takes the system status bar height, so the header starts below the status
        // bar.
        LinearLayoutCompat.LayoutParams params_status_bar = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
                , StringUtils.getStatusBarHeight());
        statusBar.setLayoutParams(params_status_bar);

        cardLogo = findViewById(R.id.card_logo);
        homeLogo = findViewById(R.id.home_logo);
        search = (ClearEditText) findViewById(R.id.et_search_main);
        // With no key listener the field takes no typed text, and a tap opens the search screen
        // instead.
        search.setKeyListener(null);
        search.setOnClickListener(this::onSearchClick);
        ivScan = findViewById(R.id.iv_scan);
        ivScan.setOnClickListener(view -> {
            AppUtils.preventDoubleClick(view);
            mainActivity.scan();
        });
        ivMessage = findViewById(R.id.iv_message);
        ivRecord = findViewById(R.id.iv_record);
        ivRecord.setOnClickListener(view -> {
            AppUtils.preventDoubleClick(view);
            jumpActivity(HistoryActivity.class);
        });

        // vodCategory is read here to set the icon's visibility. The line-switch listener and
        // onResume read it again when they run.
        VodCategory vodCategory = AppDbHelper.getSubscribeByUrl(Hawk.get("api_select_url", ""));
        ivChange = findViewById(R.id.iv_change);
        // The icon is shown only for a type 1 subscription with the home_dc setting on (default
        // true). Other types hide it, and type 1 with home_dc off keeps the layout's default
        // visibility.
        if (vodCategory != null && vodCategory.type != null && vodCategory.type == 1) {
            if (Hawk.get("home_dc", true)) {
                ivChange.setVisibility(View.VISIBLE);
            }
        } else {
            ivChange.setVisibility(View.GONE);
        }
        // The subscription is looked up again on every tap, so a line chosen after the view was
        // built is used.
        ivChange.setOnClickListener(v -> {
            VodCategory current = AppDbHelper.getSubscribeByUrl(Hawk.get("api_select_url", ""));
            if (current != null) {
                onLineSwitchClick(current, v);
            }
        });

        tvName = findViewById(R.id.tvName);
        contentLayout = findViewById(R.id.contentLayout);
        tabLayout = findViewById(R.id.tabLayout);
        ivOpenTab = findViewById(R.id.iv_open_tab);
        mViewPager = findViewById(R.id.mViewPager);

        ivOpenTab.setOnClickListener(this::onTabDialogClick);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Logo and name taps clear dataInitOk but set jarInitOk before opening the picker. A later
        // initData then reloads the config, and when it succeeds both flags are set, so the jar
        // load is skipped. A long press runs the full refreshData.
        homeLogo.setOnClickListener(view -> {
            AppUtils.preventDoubleClick(view);
            dataInitOk = false;
            jarInitOk = true;
            showSiteSwitch();
        });
        homeLogo.setOnLongClickListener(view -> {
            refreshData();
            return true;
        });
        tvName.setOnClickListener(view -> {
            AppUtils.preventDoubleClick(view);
            dataInitOk = false;
            jarInitOk = true;
            showSiteSwitch();
        });
        tvName.setOnLongClickListener(view -> {
            refreshData();
            return true;
        });
    }

    void onSearchClick(View view) {
        AppUtils.preventDoubleClick(view);
        // Search needs a stored api url. Without one, a toast says no subscription has been added.
        if (!StringUtils.isEmpty(Hawk.get("api_url", ""))) {
            jumpActivity(FastSearchActivity.class);
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "未添加订阅数据");
        }
    }

    void onScanIconClick(View view) {
        AppUtils.preventDoubleClick(view);
        mainActivity.scan();
    }

    void onHistoryClick(View view) {
        AppUtils.preventDoubleClick(view);
        jumpActivity(HistoryActivity.class);
    }

    void onTabDialogClick(View view) {
        AppUtils.preventDoubleClick(view);
        // A null or empty tab list only shows a toast saying there is no category data. Otherwise
        // the dialog preselects the current tab, and a pick moves the tab layout to it.
        if (tabNameList != null && tabNameList.size() > 0) {
            SelectBtnDialog dialog = new SelectBtnDialog<>(getContext(), getActivity());
            dialog.setTip("选择分类");
            dialog.setAdapter(tabNameList, tabLayout.getCurrentTab(), position -> {
                dialog.dismiss();
                tabLayout.setCurrentTab(position);
            });
            dialog.show();
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "无分类数据");
        }
    }

    void onSourceSwitchTap(View view) {
        AppUtils.preventDoubleClick(view);
        dataInitOk = false;
        jarInitOk = true;
        showSiteSwitch();
    }

    void onSourceSwitchClick(View view) {
        AppUtils.preventDoubleClick(view);
        dataInitOk = false;
        jarInitOk = true;
        showSiteSwitch();
    }

    boolean onRefreshLongClick(View view) {
        refreshData();
        return true;
    }

    boolean onRefreshLongPress(View view) {
        refreshData();
        return true;
    }

    void updateHeadBg() {
        homeTitleBg.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, topLayout.getMeasuredHeight()));
        Glide.with(getContext()).load(config.getTheme().getHomeHeadBgUrl()).into(homeTitleBg);
    }

    void showTabLayout() {
        tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The choice is written into the same VodCategory and saved, then becomes api_url. Open player
     * and detail screens, held in their static fields, are closed, and refreshData reloads
     * everything from the new address. api_select_url still points at the parent subscription, so
     * the line-switch lookup keeps finding it.
     */
    private void onLineSwitchClick(VodCategory vodCategory, View view) {
        AppUtils.preventDoubleClick(view);
        ManyConfigSelectDialog dialog = new ManyConfigSelectDialog(view.getContext(), vodCategory, selected -> {
            vodCategory.sonName = selected.sonName;
            vodCategory.sonUrl = selected.sonUrl;
            AppDbHelper.updateSubscribe(vodCategory);
            Hawk.put("api_url", vodCategory.sonUrl);
            try {
                Activity playerActivity = PlayerActivity.playerActivity;
                if (playerActivity != null) {
                    playerActivity.finish();
                }
                Activity detailActivity = DetailActivity.detailActivity;
                if (detailActivity != null) {
                    detailActivity.finish();
                }
            } catch (Exception ignored) {
            }
            refreshData();
        });
        dialog.setTip("选择线路");
        dialog.show();
    }

    /**
     * The logo follows this order: the theme logo URL, then SourceManager's logoUrl, then the
     * source name as text, then the bundled home_logo drawable. Any exception falls back to the
     * name or the drawable, and initData applies the same rules.
     */
    private void changeView(SourceBean sh) {
        try {
            if (config != null && config.getTheme() != null && !StringUtils.isEmpty(config.getTheme().getLogoUrl())) {
                Glide.with(getContext()).load(config.getTheme().getLogoUrl()).into(homeLogo);
                tvName.setVisibility(View.GONE);
                homeLogo.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isEmpty(SourceManager.get().logoUrl)) {
                Glide.with(getContext()).load(SourceManager.get().logoUrl).into(homeLogo);
                tvName.setVisibility(View.GONE);
                homeLogo.setVisibility(View.VISIBLE);
            } else {
                if (sh != null &&
                        sh.getName() != null &&
                        !sh.getName().isEmpty()) {
                    homeLogo.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(sh.getName());
                } else {
                    tvName.setVisibility(View.GONE);
                    homeLogo.setImageDrawable(getResources().getDrawable(R.drawable.home_logo));
                    homeLogo.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            if (sh != null &&
                    sh.getName() != null &&
                    !sh.getName().isEmpty()) {
                homeLogo.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(sh.getName());
            } else {
                tvName.setVisibility(View.GONE);
                homeLogo.setImageDrawable(getResources().getDrawable(R.drawable.home_logo));
                homeLogo.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initViewModel() {
        // The fragment is the lifecycle owner, so LiveData delivers results only while it is
        // started. The observer is kept in a field so onDestroy can remove that exact instance.
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        mObserveHome = this::onHomeResult;
        sourceViewModel.result.observe(this, mObserveHome);
    }

    void onHomeResult(Result result) {
        Result homeResult;
        if (result == null) {
            homeResult = new Result();
        } else {
            homeResult = result;
        }
        String tip = "";
        // Tabs are built only when an api url is stored and the error dialog has not cancelled.
        // Otherwise the empty-subscription screen shows the config's home tip, or an empty tip
        // when there is none.
        if (!StringUtils.isEmpty(Hawk.get("api_url", "")) && !cancel) {
            String key = SourceManager.get().getHomeSourceBean().getKey();
            List<HomeTab> tabs = new ArrayList<>();
            // Any failure reading the config's tabs leaves the empty list, so no custom tabs are
            // added.
            try {
                tabs = AppUtils.getConfig().getTabs();
            } catch (Exception ignored) {
            }
            // A home source without a key skips both the filter attachment and the category
            // filtering.
            if (key != null) {
                SourceBean bean = SourceManager.get().getSource(key);
                for (one.easybox.app.bean.Class category : homeResult.getTypes()) {
                    // Each category gets the filter list stored under its type id, when there is
                    // one.
                    if (homeResult.getFilters().containsKey(category.getTypeId())) {
                        category.setFilters((List) homeResult.getFilters().get(category.getTypeId()));
                    }
                }
                if (bean != null) {
                    // keep only the categories configured for the source, in their configured order
                    ArrayList<String> categories = bean.getCategories();
                    ArrayList<one.easybox.app.bean.Class> filtered = new ArrayList<>();
                    // With a null or empty category list every category is kept. A name listed
                    // twice adds its category twice. Only the configured name is normalized, not
                    // typeName.
                    if (categories != null && categories.size() > 0) {
                        // Example: configured names [Movies, Series] and types [Series, Anime,
                        // Movies] give [Movies, Series]. A name that matches nothing adds nothing,
                        // and if no name matches the list ends up empty.
                        for (String categoryName : categories) {
                            for (one.easybox.app.bean.Class category : homeResult.getTypes()) {
                                if (TextHelper.normalize(categoryName).equals(category.getTypeName())) {
                                    filtered.add(category);
                                }
                            }
                        }
                        homeResult.setTypes(filtered);
                    }
                }
            }
            Config config;
            try {
                config = AppUtils.getConfig();
            } catch (Exception e) {
                e.printStackTrace();
                config = null;
            }
            String selectUrl = Hawk.get("api_select_url", "");
            // home_rec falls back to the config's index when the setting is unset, and 4 means no
            // first tab. With a selected subscription the label follows the value: 1
            // recommendations, 2 watch history, 3 favorites, anything else a hot-list label.
            // Without a selected subscription it is the plain home label.
            if (Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) != 4) {
                if (!StringUtils.isEmpty(selectUrl)) {
                    int homeRec = Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0);
                    homeResult.getTypes().add(0, new one.easybox.app.bean.Class("my0",
                            homeRec == 1 ? "推荐"
                                    : homeRec == 2 ? "观看历史"
                                    : homeRec == 3 ? "我的收藏" : "豆瓣热播"));
                } else {
                    homeResult.getTypes().add(0, new one.easybox.app.bean.Class("my0", "主页"));
                }
            }
            if (tabs != null && tabs.size() > 0) {
                // Each enabled tab goes to index i+1 when a first tab exists, or to i otherwise,
                // clamped to the list size. Example: types [my0, A, B] with tabs 0 and 1 enabled
                // give [my0, T0, T1, A, B]. If tab 0 is disabled, tab 1 still goes to index 2,
                // giving [my0, A, T1, B].
                for (int i = 0; i < tabs.size(); i++) {
                    if (tabs.get(i).isEnabled()) {
                        homeResult.getTypes().add(
                                Math.min(Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) != 4
                                        && homeResult.getTypes().size() > 0 ? i + 1 : i,
                                        homeResult.getTypes().size()),
                                new one.easybox.app.bean.Class("custom", tabs.get(i).getName(),
                                        tabs.get(i).getApi(), tabs.get(i).getType(), tabs.get(i)));
                    }
                }
            }
            // The list is then sorted by the category class's natural order, which can move the
            // positions chosen above.
            Collections.sort(homeResult.getTypes());
            // With changeFlag set, the existing pager is kept and the tab bar appears after 100
            // ms; otherwise the pager is rebuilt from this result.
            if (changeFlag) {
                progressLayout.showContent(homeResult.getTypes());
                progressLayout.postDelayed(this::showTabLayout, 100L);
            } else {
                progressLayout.showContent(homeResult.getTypes());
                initViewPager(homeResult);
            }
            return;
        }
        progressLayout.showEmptySubscribe(getContext(),
                config != null && !TextUtils.isEmpty(config.getHomeTip()) ? config.getHomeTip() : tip,
                this::onScanClick,
                this::onHelpClick);
    }

    void onScanClick(View view) {
        mainActivity.scan();
    }

    void onHelpClick(View view) {
        FragmentActivity activity = getActivity();
        // Opens the config's help address, or a fixed default when the config has none.
        AppUtils.openUrl(activity,
                config != null && !TextUtils.isEmpty(config.getHelpUrl()) ? config.getHelpUrl()
                        : "https://www.help-site.example");
    }

    private void initViewPager(Result result) {
        // An empty type list leaves the current pager and tabs untouched.
        if (result.getTypes().size() > 0) {
            classList = new ArrayList<>();
            tabNameList = new ArrayList<>();
            int recommendSkipped = 0;
            for (one.easybox.app.bean.Class category : result.getTypes()) {
                // The my0 tab becomes a RecommendFragment in two cases. With home_rec 1 it needs a
                // non-empty home list, which it then carries. With any value other than 1 or 4 it
                // gets no list. home_rec 4 drops the tab.
                if (category.getTypeId().equals("my0")) {
                    if (Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) != 4) {
                        if (Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) == 1
                                && result.getList() != null && result.getList().size() > 0) {
                            category.setFragmentClass(RecommendFragment.class);
                            category.setList(result.getList());
                            classList.add(category);
                            tabNameList.add(category.getTypeName());
                            continue;
                        }
                        if (Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) != 1) {
                            category.setFragmentClass(RecommendFragment.class);
                            classList.add(category);
                            tabNameList.add(category.getTypeName());
                            continue;
                        }
                        // the empty recommendation tab is dropped, so tab positions no longer match
                        recommendSkipped = 1;
                    }
                    continue;
                }
                // Custom tabs are kept only while an api url is stored, and only as web
                // (HomeTabWebFragment) or vod (HomeCommonFragment) pages. Any other type is
                // dropped with no tab.
                if (category.getTypeId().equals("custom")) {
                    if (!StringUtils.isEmpty(Hawk.get("api_url", ""))) {
                        if (!StringUtils.isEmpty(category.type) && category.type.equals("web")) {
                            // The position is this category's index in the pager. When
                            // several tabs are selected, the last one wins.
                            if (category.homeTab.isSelected() && recommendSkipped == 0) {
                                currentSelected = classList.size();
                            }
                            category.setFragmentClass(HomeTabWebFragment.class);
                            classList.add(category);
                            tabNameList.add(category.getTypeName());
                            continue;
                        }
                        if (!StringUtils.isEmpty(category.type) && category.type.equals("vod")) {
                            if (category.homeTab.isSelected() && recommendSkipped == 0) {
                                currentSelected = classList.size();
                            }
                            category.setFragmentClass(HomeCommonFragment.class);
                            classList.add(category);
                            tabNameList.add(category.getTypeName());
                        }
                    }
                    continue;
                }
                // Every ordinary category from the source becomes a GridFragment page.
                category.setFragmentClass(GridFragment.class);
                classList.add(category);
                tabNameList.add(category.getTypeName());
            }
            // The pager opens currentSelected without smooth scrolling. The tab layout is bound
            // last, with names in the same order as classList.
            pageAdapter = new HomePageAdapterNewV2(getChildFragmentManager(), getLifecycle(), classList);
            mViewPager.setPageTransformer(new DefaultTransformerV2());
            mViewPager.setAdapter(pageAdapter);
            mViewPager.setCurrentItem(currentSelected, false);
            tabLayout.setViewPager(mViewPager, tabNameList);
        }
    }


    @Override
    public void onClick(View v) {
    }

    public ViewPager2 mViewPager;
    public SlidingScaleTabLayoutV2 tabLayout;
    public ArrayList<String> tabNameList;
    private LinearLayout contentLayout;
    private ImageView ivOpenTab;


    /**
     * Every branch first refreshes the logo or title and shows progress. Then both flags set
     * fetches home content, config done with the jar pending loads the jar, and anything else
     * loads the config. With no api url, the home source is replaced by an empty SourceBean first.
     */
    public void initData() {
        if (StringUtils.isEmpty(Hawk.get("api_url", ""))) {
            SourceManager.get().setHomeSourceBean(new SourceBean());
        }
        SourceBean sh = SourceManager.get().getHomeSourceBean();
        try {
            if (config != null && config.getTheme() != null && !StringUtils.isEmpty(config.getTheme().getLogoUrl())) {
                Glide.with(getContext()).load(config.getTheme().getLogoUrl()).into(homeLogo);
                tvName.setVisibility(View.GONE);
                homeLogo.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isEmpty(SourceManager.get().logoUrl)) {
                Glide.with(getContext()).load(SourceManager.get().logoUrl).into(homeLogo);
                tvName.setVisibility(View.GONE);
                homeLogo.setVisibility(View.VISIBLE);
            } else {
                if (sh != null &&
                        sh.getName() != null &&
                        !sh.getName().isEmpty()) {
                    homeLogo.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(sh.getName());
                } else {
                    tvName.setVisibility(View.GONE);
                    homeLogo.setImageDrawable(getResources().getDrawable(R.drawable.home_logo));
                    homeLogo.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            if (sh != null &&
                    sh.getName() != null &&
                    !sh.getName().isEmpty()) {
                homeLogo.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(sh.getName());
            } else {
                tvName.setVisibility(View.GONE);
                homeLogo.setImageDrawable(getResources().getDrawable(R.drawable.home_logo));
                homeLogo.setVisibility(View.VISIBLE);
            }
        }
        // The fetch goes through sourceViewModel.execute into sourceViewModel.result, which
        // onHomeResult observes. Each fetch also records whether storage write permission is
        // granted.
        if (dataInitOk && jarInitOk) {
            progressLayout.showProgress();
            SourceBean homeSourceBean = SourceManager.get().getHomeSourceBean();
            String key = homeSourceBean.getKey();
            sourceViewModel.execute(sourceViewModel.result, () -> sourceViewModel.homeContent(key));

            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AppUtils.recordStoragePermission("有");
            } else {
                AppUtils.recordStoragePermission("无");
            }
            return;
        }
        progressLayout.showProgress();
        if (dataInitOk && !jarInitOk) {
            // With an empty jar URL this branch starts nothing. HomeConfigLoadCallback already
            // sets jarInitOk in that case, so this branch normally sees a URL.
            if (!SourceManager.get().jarUrl.isEmpty()) {
                String jarUrl = SourceManager.get().jarUrl;
                HomeJarLoadCallback jarCallback = new HomeJarLoadCallback(this);
                App.runOnBackground(() -> SourceManager.loadJar(jarUrl, jarCallback));
            }
            return;
        }
        SourceManager manager = SourceManager.get();
        boolean useCacheConfig = this.useCacheConfig;
        LoadCallback callback = new HomeConfigLoadCallback(this);
        String apiUrl = Hawk.get("api_url", "");
        // The "-1" error makes the callback mark both flags and re-enter initData, which then
        // fetches content for the empty home source.
        if (apiUrl.isEmpty()) {
            callback.error("-1");
        } else {
            // the cached config file is named after the hex digest of the api url
            StringBuilder path = new StringBuilder().append(App.instance.getFilesDir().getAbsolutePath()).append("/");
            byte[] urlBytes = apiUrl.getBytes();
            String hash = null;
            try {
                // DIGEST is a static MessageDigest, and digest() resets it after each use.
                MessageDigest digest = HashUtils.DIGEST;
                digest.update(urlBytes);
                byte[] digestBytes = digest.digest();
                char[] hexChars = new char[digestBytes.length * 2];
                int charIndex = 0;
                for (int i = 0; i < digestBytes.length; i++) {
                    byte value = digestBytes[i];
                    // Each digest byte becomes two characters, high nibble first. The byte is
                    // widened with sign extension and the mask keeps four bits, so byte 0xF3 (-13)
                    // gives indexes 15 and 3 into HEX_DIGITS.
                    hexChars[charIndex] = HashUtils.HEX_DIGITS[value >>> 4 & 0xf];
                    hexChars[charIndex + 1] = HashUtils.HEX_DIGITS[value & 0xf];
                    charIndex += 2;
                }
                hash = new String(hexChars);
            } catch (Exception ignored) {
            }
            // If hashing threw, hash is still null, and StringBuilder appends the text null as the
            // file name.
            File file = new File(path.append(hash).toString());
            // The cache is read only when useCacheConfig is set and the file exists, and success
            // is then reported on this thread. A failure while reading it falls through to the
            // background loadConfig with the same file.
            if (useCacheConfig && file.exists()) {
                try {
                    manager.loadConfigCache(file, apiUrl);
                    callback.success();
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            App.runOnBackground(() -> manager.loadConfig(apiUrl, file, callback));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is removed by reference. EventBus is unregistered here as well as in
        // exit.
        sourceViewModel.result.removeObserver(mObserveHome);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops every pending post from the load callbacks and the retry dialog. onResume does not
        // queue them again, so a step dropped here does not run.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike initView, this leaves the icon as it is for a subscription that is not type 1.
        VodCategory vodCategory = AppDbHelper.getSubscribeByUrl(Hawk.get("api_select_url", ""));
        if (vodCategory != null && vodCategory.type != null && vodCategory.type == 1) {
            if (Hawk.get("home_dc", true)) {
                ivChange.setVisibility(View.VISIBLE);
            } else {
                ivChange.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {
        // Type 9 carries a video id to open with the "push_agent" source (SourceManager keeps one
        // when the subscription names none). An open detail screen is reused rather than a new one started.
        if (event.type == 9) {
            if (SourceManager.get().getSource("push_agent") != null) {
                if (DetailActivity.detailActivity != null) {
                    DetailActivity.detailActivity.pushDetail((String) event.data,"push_agent");
                } else {
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    intent.putExtra("id", (String) event.data);
                    intent.putExtra("sourceKey", "push_agent");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        } else if (event.type == 8) {
            // Type 8 (remote do=api) carries a subscription address: it becomes the subscription and home reloads.
            Hawk.put("api_url", (String) event.data);
            Hawk.put("api_select_url", (String) event.data);
            refreshData();
        } else if (event.type == 17) {
            // Type 17 hands a cancelled input action to the view model with its source key and
            // cancel action. A null or empty cancel value is sent as an empty string.
            if (event.data instanceof InputAction) {
               InputAction action = (InputAction)event.data;
               sourceViewModel.submitAction(action.getSourceKey(),
                        action.getCancelAction(),
                        TextUtils.isEmpty(action.getCancelValue())? "" : action.getCancelValue());
            }
        }
    }

    /**
     * Full reload from the config stage: it clears the page selection, pager pages, tabs, the
     * cancel flag and both load flags. It then empties SourceManager and the path cache, runs
     * initData and finally notifies the main activity through tvRefresh.
     */
    public void refreshData() {
        currentSelected = 0;
        if (pageAdapter != null) {
            pageAdapter.clear();
        }
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            tabLayout.clear();
        }
        cancel = false;
        dataInitOk = false;
        jarInitOk = false;
        SourceManager.get().clear();
        com.github.catvod.utils.Path.clearCache();
        initData();
        mainActivity.tvRefresh();
    }


    /**
     * The picker opens only when SourceManager has sources. Its start position is the current home
     * source's index, or -1 when that source is not in the list. The last argument is the
     * home_rec_rank setting, which defaults to 1.
     */
    public void showSiteSwitch() {
        ArrayList<SourceBean> sites = SourceManager.get().getSourceBeanList();
        if (sites.size() > 0) {
            SourceManager.get().getHomeSourceBean().getKey();
            SearchSelectDialog dialog = new SearchSelectDialog<>(getActivity(), getActivity());
            dialog.setTip("请选择首页数据源");
            dialog.setAdapter(new HomeSitePicker(this, dialog), new DiffUtil.ItemCallback<SourceBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull SourceBean oldItem, @NonNull SourceBean newItem) {
                    // Items count as the same only when they are the same object, while contents
                    // match on equal keys.
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull SourceBean oldItem, @NonNull SourceBean newItem) {
                    return oldItem.getKey().equals(newItem.getKey());
                }

            }, sites, sites.indexOf(SourceManager.get().getHomeSourceBean()), Hawk.get("home_rec_rank", 1));
            dialog.setOnDismissListener(dialogInterface -> {
            });
            dialog.show();
        }
    }

    /**
     * These static accessors let the callbacks, the retry listener and the source picker in this
     * package set the flags and reach the fragment's private members.
     */
    public static void markJarInitOk(HomeFragmentNewV2 fragment) {
        fragment.jarInitOk = true;
    }

    public static void markDataInitOk(HomeFragmentNewV2 fragment) {
        fragment.dataInitOk = true;
    }

    public static void markCancelled(HomeFragmentNewV2 fragment) {
        fragment.cancel = true;
    }

    public static void updateView(HomeFragmentNewV2 fragment, SourceBean bean) {
        fragment.changeView(bean);
    }

    public static LinearLayout getContentLayout(HomeFragmentNewV2 fragment) {
        return fragment.contentLayout;
    }

    public static Handler getHandler(HomeFragmentNewV2 fragment) {
        return fragment.mHandler;
    }

    public static MainActivity getMainActivity(HomeFragmentNewV2 fragment) {
        return fragment.mainActivity;
    }

    public static ProgressLayout getProgressLayout(HomeFragmentNewV2 fragment) {
        return fragment.progressLayout;
    }

    public static SourceViewModel getSourceViewModel(HomeFragmentNewV2 fragment) {
        return fragment.sourceViewModel;
    }
}
