/*
 * Hosts five bottom-navigation tabs, each a fragment created on first use and then hidden or shown
 * inside one container. It also starts the local server that the proxy and the ijk player are
 * pointed at. onCreate restores the last tab index and starts that server on the first port that
 * works, and init reads the remote config, sets tab visibility, titles and icons, and shows the
 * saved tab. A tab tap runs through onNavigationItemSelected, then loadTabImg, which swaps icons
 * using the old and new index, then switchFragment, which updates mCurrIndex. URIs from intents,
 * QR scans and a saved pending value all go through checkUri, each with a callback that refreshes
 * the home fragment.
 */
package one.cysafen.app.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.base.bean.Config;
import app.common.scan.config.ScannerConfig;
import app.common.scan.utils.ScanManager;

import app.common.util.AppUtils;
import util.TabIconHelper;

import com.cretin.www.cretinautoupdatelibrary.utils.UpdateUtil;
import com.github.catvod.Proxy;
import com.github.catvod.bean.Doh;
import com.github.catvod.net.OkHttp;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.hanbing.wltc.han;
import com.huawei.hms.ml.scan.HmsScan;
import com.orhanobut.hawk.Hawk;
import com.p2p.R;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.umeng.analytics.MobclickAgent;

import app.subtitle.PopupUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import toast.ToastUtils;

import app.data.dao.AppDbHelper;

import one.easybox.app.base.App;
import one.cysafen.app.base.BaseActivity;
import one.cysafen.app.base.BaseFragment;
import one.easybox.app.player.Source;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.PlayerActivity;
import one.cysafen.app.ui.adapter.HomePageAdapterNewV2;
import one.easybox.app.ui.alone.fragment.AloneGridFragment;
import one.easybox.app.ui.alone.fragment.AloneHomeFragment;
import one.easybox.app.ui.fragment.GridFragment;
import one.easybox.app.ui.fragment.HomeFragmentNewV2;
import one.easybox.app.ui.fragment.MoreFragment;
import one.easybox.app.ui.fragment.MyFragment;
import one.cysafen.app.ui.fragment.TvFragment;

import event.TabChangeEvent;

import com.gyf.immersionbar.ImmersionBar;

import text.StringUtils;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.server.ServerConnection;
import server.LocalServer;
import app.server.ActionRouteHandler;
import server.RouteRegistry;

import org.greenrobot.eventbus.EventBus;

import app.core.SourceManager;
import app.core.AppHub;

/**
 * Registered as its own bottom-navigation listener in initView, so every tab tap comes back to
 * onNavigationItemSelected.
 */
public class MainActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener {
    /**
     * 用来计算返回键的点击间隔时间
     */
    private long mExitTime = 0;
    /**
     * Index of the visible tab, 0 to 4, matching the menu positions used in initView. It is saved
     * in onSaveInstanceState. During loadTabImg it still holds the tab being left, because
     * switchFragment updates it only afterwards.
     */
    private int mCurrIndex = 0;
    /**
     * Static handle to the most recently created instance. It is set in onCreate and cleared in
     * onDestroy only while it still refers to the activity being destroyed, so a newer instance
     * keeps its handle when an older one tears down.
     */
    public static MainActivity mainActivity;
    FrameLayout flContainer;
    /**
     * Permissions requested by scan before the scanner is opened.
     */
    private String[] mPermissions = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code handed to the scanner and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    public BottomNavigationView bottomNavigationView;
    public static final int CAMERA_REQ_CODE = 111;
    /**
     * Each tab fragment stays null until switchFragment first shows its tab; after that the same
     * instance is hidden and shown again.
     */
    public HomeFragmentNewV2 mHomeFragment;
    TvFragment mTvFragment;
    AloneHomeFragment mAloneHomeFragment;
    MoreFragment mMoreFragment;
    MyFragment mMyFragment;
    /**
     * Remote configuration, read in both onCreate and init. When it is null the optional tabs stay
     * hidden and custom icons are skipped.
     */
    private Config config;
    /**
     * Requested in init for as long as no denial has been recorded.
     */
    private String[] STORAGE_PERMISSIONS = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int getLayoutResID() {
        return pro.cysafen.open.R.layout.activity_main;
    }

    @Override
    public void init() {
        // Shows the saved tab through initView, then asks for storage access, but only while the
        // storageFlag cache entry is absent. Only a denial writes that flag, so after a grant the
        // entry stays absent and the request code runs again on the next init.
        config = AppUtils.getConfig();
        initView();
        //通过判断标记是否为空来请求读写权限
        if (AppDbHelper.getCache("storageFlag") == null) {
            PermissionBuilder builder = PopupUtils.createActivityHelper(this).permissions(STORAGE_PERMISSIONS);
            // Shows the reason dialog before the system prompt, not only after a first denial.
            builder.explainReasonBeforeRequest = true;
            builder.explainReasonCallbackWithBeforeParam = (scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "获取本地订阅、备份还原、下载功能需依赖以下权限", "允许", "拒绝");
            builder.forwardToSettingsCallback = (scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "确认");
            builder.request((allGranted, grantedList, deniedList) -> {
                if (!allGranted) {
                    AppDbHelper.insertCache(false, "storageFlag");
                }
            });
        }
        //版本更新
        UpdateUtil.checkUpdate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so that setTheme can apply the year theme before the layout
        // is inflated. A malformed theme only logs and the default theme stays.
        config = AppUtils.getConfig();
        mainActivity = this;
        if (config != null) {
            try {
                if (config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTheme()) &&
                        config.getTheme().getTheme().equals("year")) {
                    setTheme(AppUtils.getThemeResId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Restores the previously visible tab. The tab fragments are not restored from the saved
        // state: they take the activity in their constructors, so init builds that tab afresh.
        if (savedInstanceState != null) {
            mCurrIndex = savedInstanceState.getInt("currTabIndex");
        }
        // The null argument keeps the fragment manager from re-adding saved fragments, which would
        // otherwise sit in fl_container alongside the ones switchFragment creates.
        super.onCreate(null);
        ServerConnection instance = ServerConnection.getInstance();
        LocalServer localServer = (LocalServer) instance.delegate;
        // A server already held by the delegate is reused as it is; one is built here only when
        // none exists.
        if (localServer == null) {
            // Tries consecutive ports. An IOException in the try block stops the half-built
            // server, increments the shared LocalServer.port and loops to rebuild everything on
            // the next port. For example, a taken port P leads to a retry on P+1. Once a failure
            // pushes the port to 9999 the loop stops without a started server.
            for (; ; ) {
                App app = ServerConnection.app;
                LocalServer server = new LocalServer(LocalServer.port);
                server.running = false;
                ArrayList arrayList = new ArrayList();
                server.routes = arrayList;
                server.app = app;
                ActionRouteHandler actionRouteHandler = new ActionRouteHandler();
                actionRouteHandler.owner = server;
                // The action handler is the only entry in the server's route list, and it points
                // back at its owning server.
                arrayList.add(actionRouteHandler);
                RouteRegistry routeRegistry = new RouteRegistry();
                routeRegistry.owner = null;
                server.routeRegistry = routeRegistry;
                server.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
                instance.delegate = server;
                // The hub is attached after the delegate is assigned and before start is called.
                AppHub appHub = new AppHub(24);
                ((LocalServer) instance.delegate).hub = appHub;
                try {
                    Proxy.set(LocalServer.port);
                    ((LocalServer) instance.delegate).start();
                    boolean dohFlag = false;
                    // dohFlag is true only when the saved DoH entry sits at index 1 or later in
                    // the source's list. A missing entry gives -1 and the first entry gives 0; max
                    // clamps both to 0, which yields false. An entry at index 2 yields true.
                    if (Math.max(0, SourceManager.get().getDohList().indexOf(Doh.objectFrom(Hawk.get("doh", "")))) > 0) {
                        dohFlag = true;
                    }
                    // The player gets the port and the DoH flag only after a successful start, and
                    // then the loop ends.
                    IjkMediaPlayer.setDotPort(dohFlag, LocalServer.port);
                    break;
                } catch (IOException unused) {
                    LocalServer.port++;
                    ((LocalServer) instance.delegate).stop();
                    if (LocalServer.port >= 9999) {
                        break;
                    }
                }
            }
        }
        // Handles a URI the activity was launched with; onNewIntent passes later ones to the same
        // method.
        checkIntent(getIntent());
    }

    private void initView() {
        flContainer = findViewById(pro.cysafen.open.R.id.fl_container);
        bottomNavigationView = findViewById(pro.cysafen.open.R.id.nav_view);
        // Each block swallows its own exceptions, so one bad config section does not stop the
        // remaining tab setup.
        try {
            Menu menu = bottomNavigationView.getMenu();
            MenuItem menuItem = menu.getItem(1);
            String apiUrl = Hawk.get("api_url", "");
            String apiLiveUrl = Hawk.get("api_live_url", "");
            Boolean homeTv = Hawk.get("home_tv", true);
            // Item 1 is hidden when api_url and api_live_url are both empty or home_tv is off. It
            // is shown when live_open is on or a live URL exists. With only api_url set and
            // live_open off, neither branch runs and the item keeps the visibility it already has.
            if ((StringUtils.isEmpty(apiUrl) && StringUtils.isEmpty(apiLiveUrl)) || !homeTv) {
                menuItem.setVisible(false);
            } else if (Hawk.get("live_open", false) || !StringUtils.isEmpty(apiLiveUrl)) {
                if (homeTv) {
                    menuItem.setVisible(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The short-play item starts hidden and is shown only when the theme enables it and
            // names a source key. Its title is replaced when a custom name is set.
            MenuItem menuItem = bottomNavigationView.getMenu().getItem(2);
            menuItem.setVisible(false);
            if (config != null && config.getTheme() != null
                    && config.getTheme().isTabShortPlayEnabled() &&
                    !StringUtils.isEmpty(config.getTheme().getTabShortPlaySourceKey())) {
                if (!StringUtils.isEmpty(config.getTheme().getTabShortPlayName())) {
                    menuItem.setTitle(config.getTheme().getTabShortPlayName());
                }
                menuItem.setVisible(config.getTheme().isTabShortPlayEnabled());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The more item is shown only for an enabled section whose type is exactly config.
            MenuItem menuItem = bottomNavigationView.getMenu().getItem(3);
            menuItem.setVisible(false);
            if (config != null && config.getMore() != null && config.getMore().isEnabled() &&
                    !StringUtils.isEmpty(config.getMore().getType()) && config.getMore().getType().equals("config")) {
                menuItem.setVisible(config.getMore().isEnabled());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null tint list makes the bar draw icons in their own colours instead of tinting them,
        // which the custom image icons depend on.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnItemSelectedListener(this);
        try {
            // Custom images put tab 0 in its selected form and tabs 1 to 4 in their unselected
            // form. A tab with no configured image keeps its current icon.
            if (config != null && config.getTheme() != null && config.getTheme().isTabCustomFlag()) {
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabHomeTrue())) {
                    TabIconHelper.setSelectedIcon(bottomNavigationView, 0, config.getTheme().getTabHomeTrue());
                }
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabTvFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 1, config.getTheme().getTabTvFalse());
                }
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabShortPlayFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 2, config.getTheme().getTabShortPlayFalse());
                }
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabMoreFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 3, config.getTheme().getTabMoreFalse());
                }
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabUserFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 4, config.getTheme().getTabUserFalse());
                }
            }
        } catch (Exception ignore) {
        }
        // Shows the tab held in mCurrIndex, which onCreate may have restored from saved state.
        switchFragment(mCurrIndex);
    }

    private void checkIntent(Intent intent) {
        // Only intents that carry data are handled. The URI goes to checkUri with
        // refreshHomeFromIntent as the callback.
        if (intent.getData() != null) {
            Uri data = intent.getData();
            if (data != null) {
                checkUri(data, this::refreshHomeFromIntent);
            } else {
                ToastUtils.show(Toast.LENGTH_SHORT, "数据错误！");
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any item id other than the four listed falls to the default branch and means the home
        // tab, index 0.
        int index = 0;
        switch (item.getItemId()) {
            case pro.cysafen.open.R.id.tab_short_play:
                // Reselecting the current tab returns true without switching, so neither the icons
                // nor the fragments change.
                if (mCurrIndex == 2) return true;
                index = 2;
                break;
            case pro.cysafen.open.R.id.tab_tv:
                if (mCurrIndex == 1) return true;
                index = 1;
                break;
            case pro.cysafen.open.R.id.tab_my:
                if (mCurrIndex == 4) return true;
                index = 4;
                break;
            case pro.cysafen.open.R.id.tab_more:
                if (mCurrIndex == 3) return true;
                index = 3;
                break;
            default:
                // Reselecting home instead scrolls the visible page of the home pager to the top.
                // This happens only when the adapter has fragments and the pager has children, and
                // errors are only logged.
                if (mCurrIndex == 0) {
                    if (mHomeFragment.pageAdapter != null && mHomeFragment.pageAdapter.getFragments().size() > 0 &&
                            mHomeFragment.mViewPager != null && mHomeFragment.mViewPager.getChildCount() > 0) {
                        try {
                            BaseFragment model = mHomeFragment.pageAdapter.getFragment(mHomeFragment.mViewPager.getCurrentItem());
                            model.scrollTop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                break;
        }
        try {
            if (config != null && config.getTheme() != null && config.getTheme().isTabCustomFlag()) {
                // Must run before switchFragment: loadTabImg reads mCurrIndex as the tab being
                // left, and switchFragment overwrites it with index.
                loadTabImg(index);
            }
        } catch (Exception ignore) {
        }
        switchFragment(index);
        return true;
    }


    /**
     * Swaps custom icons for a tab change. The old tab, mCurrIndex, gets its configured unselected
     * image or the default unselected icon; then the new tab gets its selected image or the
     * default selected icon. For example, moving from tab 1 to tab 3 sets tab 1 from getTabTvFalse
     * and tab 3 from getTabMoreTrue. An index outside 0 to 4 changes nothing in its switch.
     */
    private void loadTabImg(int index) {
        switch (mCurrIndex) {
            case 0:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabHomeFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 0, config.getTheme().getTabHomeFalse());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 0, false);
                }
                break;
            case 1:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabTvFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 1, config.getTheme().getTabTvFalse());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 1, false);
                }
                break;
            case 2:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabShortPlayFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 2, config.getTheme().getTabShortPlayFalse());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 2, false);
                }
                break;
            case 3:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabMoreFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 3, config.getTheme().getTabMoreFalse());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 3, false);
                }
                break;
            case 4:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabUserFalse())) {
                    TabIconHelper.setUnselectedIcon(bottomNavigationView, 4, config.getTheme().getTabUserFalse());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 4, false);
                }
                break;
        }
        switch (index) {
            case 0:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabHomeTrue())) {
                    TabIconHelper.setSelectedIcon(bottomNavigationView, 0, config.getTheme().getTabHomeTrue());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 0, true);
                }
                break;
            case 1:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabTvTrue())) {
                    TabIconHelper.setSelectedIcon(bottomNavigationView, 1, config.getTheme().getTabTvTrue());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 1, true);
                }
                break;
            case 2:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabShortPlayTrue())) {
                    TabIconHelper.setSelectedIcon(bottomNavigationView, 2, config.getTheme().getTabShortPlayTrue());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 2, true);
                }
                break;
            case 3:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabMoreTrue())) {
                    TabIconHelper.setSelectedIcon(bottomNavigationView, 3, config.getTheme().getTabMoreTrue());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 3, true);
                }
                break;
            case 4:
                if (config != null && config.getTheme() != null &&
                        !StringUtils.isEmpty(config.getTheme().getTabUserTrue())) {
                    TabIconHelper.setSelectedIcon(bottomNavigationView, 4, config.getTheme().getTabUserTrue());
                } else {
                    TabIconHelper.setDefaultIcon(bottomNavigationView, 4, true);
                }
                break;
        }
    }

    private void switchFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        // Builds one transaction that hides every existing tab fragment, then shows the target.
        // The target is added under its tag on first use, or the kept instance is shown. The same
        // step sets the stored flags, the posted event and the system-bar colours for that tab.
        FragmentTransaction ft = fm.beginTransaction();
        // Moving to a higher index, or to the same one, slides content in from the right. Moving
        // to a lower one, say from 3 to 1, uses the mirrored animation set.
        if (mCurrIndex == index) {
            ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
        } else if (mCurrIndex < index) {
            ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out);
        }
        hideFragments(ft);
        ImmersionBar immersionBar = null;
        switch (index) {
            case 0:
                // player_is_live is set false here and true for the TV tab; the other tabs leave
                // it unchanged.
                Hawk.put("player_is_live", false);
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragmentNewV2.newInstance(this);
                    ft.add(pro.cysafen.open.R.id.fl_container, mHomeFragment, "home");
                } else {
                    ft.show(mHomeFragment);
                }
                EventBus.getDefault().post(new TabChangeEvent(0));
                //状态栏
                immersionBar = ImmersionBar.with(this);
                immersionBar.transparentStatusBar();
                immersionBar.statusBarDarkFont(false);
                immersionBar.navigationBarColor(R.color.home_bar_color);
                immersionBar.init();
                break;
            case 1:
                Hawk.put("player_is_live", true);
                // Entering the TV tab finishes any open player or detail screen held in their
                // static fields; failures are ignored.
                try {
                    Activity playerActivity = PlayerActivity.playerActivity;
                    if (playerActivity != null) {
                        playerActivity.finish();
                    }
                    Activity detailActivity = DetailActivity.detailActivity;
                    if (detailActivity != null) {
                        detailActivity.finish();
                    }
                } catch (Exception ignore) {
                }
                if (mTvFragment == null) {
                    mTvFragment = TvFragment.newInstance(this);
                    ft.add(pro.cysafen.open.R.id.fl_container, mTvFragment, "tv");
                } else {
                    ft.show(mTvFragment);
                }
                // Only the TV tab posts event index 1; every other tab posts 0.
                EventBus.getDefault().post(new TabChangeEvent(1));
                //状态栏
                immersionBar = ImmersionBar.with(this);
                immersionBar.transparentStatusBar();
                immersionBar.statusBarDarkFont(false);
                immersionBar.navigationBarColor(R.color.transparent);
                immersionBar.statusBarDarkFont(false, 0.2f);
                immersionBar.init();
                break;
            case 2:
                if (mAloneHomeFragment == null) {
                    // config is dereferenced here without a check. initView makes the short-play
                    // item visible only when config and its theme are present.
                    mAloneHomeFragment = AloneHomeFragment.newInstance(this, config.getTheme());
                    ft.add(pro.cysafen.open.R.id.fl_container, mAloneHomeFragment, "short_play");
                } else {
                    ft.show(mAloneHomeFragment);
                }
                EventBus.getDefault().post(new TabChangeEvent(0));
                //状态栏
                immersionBar = ImmersionBar.with(this);
                immersionBar.transparentStatusBar();
                immersionBar.statusBarDarkFont(false);
                immersionBar.navigationBarColor(R.color.home_bar_color);
                immersionBar.init();
                break;
            case 3:
                if (mMoreFragment == null) {
                    mMoreFragment = MoreFragment.newInstance();
                    ft.add(pro.cysafen.open.R.id.fl_container, mMoreFragment, "more");
                } else {
                    ft.show(mMoreFragment);
                }
                EventBus.getDefault().post(new TabChangeEvent(0));
                immersionBar = ImmersionBar.with(this);
                immersionBar.transparentStatusBar();
                immersionBar.statusBarDarkFont(false);
                immersionBar.navigationBarColor(R.color.home_bar_color);
                immersionBar.init();
                break;
            case 4:
                if (mMyFragment == null) {
                    mMyFragment = MyFragment.newInstance(this);
                    ft.add(pro.cysafen.open.R.id.fl_container, mMyFragment, "my");
                } else {
                    ft.show(mMyFragment);
                }
                EventBus.getDefault().post(new TabChangeEvent(0));
                immersionBar = ImmersionBar.with(this);
                immersionBar.transparentStatusBar();
                immersionBar.statusBarDarkFont(false);
                immersionBar.navigationBarColor(R.color.home_bar_color);
                immersionBar.init();
                break;
        }
        // mCurrIndex changes before the commit. commitAllowingStateLoss lets the switch go through
        // even after state has been saved, and in that case the change is missing from the saved
        // fragment state.
        mCurrIndex = index;
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideFragments(FragmentTransaction ft) {
        // 如果不为空，就先隐藏起来
        if (mHomeFragment != null) {
            // Hiding rather than removing keeps each fragment's views and state, so showing it
            // again in switchFragment needs no rebuild.
            ft.hide(mHomeFragment);
        }
        if (mTvFragment != null) {
            ft.hide(mTvFragment);
        }
        if (mAloneHomeFragment != null) {
            ft.hide(mAloneHomeFragment);
        }
        if (mMoreFragment != null) {
            ft.hide(mMoreFragment);
        }
        if (mMyFragment != null) {
            ft.hide(mMyFragment);
        }
    }

    /**
     * 双击退出应用
     */
    @Override
    public void onBackPressed() {
        // Back unwinds the visible tab before exiting. On the home tab, a grid page that restores
        // its view consumes the press. Next, an unfocused sort view takes focus, and then a tab
        // strip that has moved goes back to currentSelected. exit runs only when none of these
        // applies or the page is not a grid. A missing page adapter goes straight to exit.
        if (mCurrIndex == 0) {
            int tabIndex = mHomeFragment.tabLayout.getCurrentTab();
            if (mHomeFragment.pageAdapter == null) {
                if (mHomeFragment != null) {
                    mHomeFragment.exit();
                }
                exit();
                return;
            }
            BaseFragment baseFragment = mHomeFragment.pageAdapter.getFragment(tabIndex);
            if (baseFragment instanceof GridFragment) {
                View sortFocusView = mHomeFragment.sortFocusView;
                GridFragment gridFragment = (GridFragment) baseFragment;
                if (gridFragment.restoreView()) {
                    return;
                }
                if (sortFocusView != null && !sortFocusView.isFocused()) {
                    mHomeFragment.sortFocusView.requestFocus();
                    return;
                }
                int currentTab = mHomeFragment.tabLayout.getCurrentTab();
                int currentSelected = mHomeFragment.currentSelected;
                if (currentTab != currentSelected) {
                    mHomeFragment.tabLayout.setCurrentTab(currentSelected);
                    return;
                }
                exit();
            } else {
                exit();
            }
        } else if (mCurrIndex == 1) {
            // On the TV tab, a full-screen video whose fragment handles back consumes the press.
            // Otherwise an open popup is dismissed, and failing both, exit runs.
            if (mTvFragment != null) {
                if (mTvFragment.livePlayFragment.mVideoView != null) {
                    if (mTvFragment.livePlayFragment.mVideoView.isFullScreen() &&
                            mTvFragment.onBackPressed()) {
                        return;
                    }
                }
            }
            if (mTvFragment != null) {
                if (mTvFragment.livePlayFragment.basePopup != null) {
                    if (mTvFragment.livePlayFragment.basePopup.isShow()) {
                        mTvFragment.livePlayFragment.basePopup.dismiss();
                        return;
                    }
                }
            }
            //退出应用
            exit();
        } else if (mCurrIndex == 2) {
            // The short-play tab repeats the home-tab sequence on AloneGridFragment. Any exception
            // along the way still ends in exit.
            int tabIndex = mAloneHomeFragment.tabLayout.getCurrentTab();
            HomePageAdapterNewV2 adapter = mAloneHomeFragment.pageAdapter;
            if (adapter == null) {
                if (mHomeFragment != null) {
                    mHomeFragment.exit();
                }
                exit();
                return;
            }
            try {
                Map<Integer, BaseFragment> baseFragments = adapter.getFragments();
                // An index outside the fragment map gives null, and the else branch below then
                // calls exit().
                BaseFragment baseFragment = (BaseFragment) baseFragments.get(tabIndex);
                if (baseFragment instanceof AloneGridFragment) {
                    View sortFocusView = mAloneHomeFragment.sortFocusView;
                    AloneGridFragment gridFragment = (AloneGridFragment) baseFragment;
                    if (gridFragment.restoreView()) {
                        return;
                    }
                    if (sortFocusView != null && !sortFocusView.isFocused()) {
                        mAloneHomeFragment.sortFocusView.requestFocus();
                        return;
                    }
                    int currentTab = mAloneHomeFragment.tabLayout.getCurrentTab();
                    int currentSelected = mAloneHomeFragment.currentSelected;
                    if (currentTab != currentSelected) {
                        mAloneHomeFragment.tabLayout.setCurrentTab(currentSelected);
                        return;
                    }
                    exit();
                } else {
                    exit();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mHomeFragment != null) {
                    mHomeFragment.exit();
                }
                exit();
            }
        } else {
            exit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                // 导入二维码扫码返回
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    String result = obj.originalValue;
                    if (!StringUtils.isEmpty(result)) {
                        if (result.startsWith("subscribe://")) {
                            App.mainHandler.postDelayed(() -> checkUriFromResult(result), 300);
                        } else {
                            ToastUtils.show(Toast.LENGTH_SHORT, "暂不支持此码");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onUserLeaveHint() {
        // Leaving the app from the TV tab on API 26 or later starts the floating window. This
        // needs auto_pip on, the video playing and pushTvFlag false. Any exception, such as one
        // from a TV fragment not yet created, is ignored.
        if (mCurrIndex == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
            try {
                if (Hawk.get("auto_pip", false)) {
                    if (!mTvFragment.livePlayFragment.pushTvFlag &&
                            mTvFragment.livePlayFragment.mVideoView.isPlaying()) {
                        mTvFragment.startFloatWindow();
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        // super is called only on API 26 and later, where this two-argument form exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        // In picture-in-picture the bottom bar, the TV status bar and the player's bottom controls
        // are hidden. Leaving picture-in-picture restores the bar and the status bar.
        if (isInPictureInPictureMode) {
            mTvFragment.livePlayFragment.controller.hideBottom();
            bottomNavigationView.setVisibility(View.GONE);
            mTvFragment.statusBar.setVisibility(View.GONE);
        } else {
            bottomNavigationView.setVisibility(View.VISIBLE);
            mTvFragment.statusBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPostResume() {
        // Re-applies the TV item visibility rules each time the activity returns to the
        // foreground, so setting changes made on other screens take effect.
        tvRefresh();
        super.onPostResume();
    }

    /**
     * 退出应用
     */
    public void exit() {
        // Double-press exit with a 2000 ms window. A press at 10,000 ms records the time and shows
        // the hint, and a second press at 11,500 ms, 1,500 ms later, closes the app. A press at
        // 12,500 ms instead would only restart the window. mExitTime starts at 0, so the first
        // press never exits.
        if ((System.currentTimeMillis() - mExitTime) < 2000) {
            MobclickAgent.onKillProcess(this);
            mHomeFragment.exit();
            try {
                // Finishes every activity in the shared stack that is not already finishing, then
                // empties the stack. If this throws part way, the stack is still cleared.
                if (AppUtils.activityStack != null && AppUtils.activityStack.size() > 0) {
                    for (int i = 0, k = AppUtils.activityStack.size(); i < k; i++) {
                        Activity activity = AppUtils.activityStack.get(i);
                        if (AppUtils.activityStack.get(i) != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                    AppUtils.activityStack.clear();
                }
            } catch (Exception e) {
                AppUtils.activityStack.clear();
                e.printStackTrace();
            }
        } else {
            mExitTime = System.currentTimeMillis();
            Toast.makeText(mContext, "再按一次退出应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        han.diaoyon(this);
        // The pending URI check runs 1000 ms after resume.
        App.runOnMainThreadDelayed(() -> {
            checkSavedUri();
        }, 1000);
    }

    @Override
    public void onStop() {
        // Stopping while still in picture-in-picture, as happens when the floating window is
        // dismissed, finishes the activity instead of leaving it in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && okhttp3.internal.platform.PlatformApiCalls.isInPictureInPictureMode(this)) {
            finish();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate as the tab to show.
        outState.putInt("currTabIndex", mCurrIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainActivity == this) {
            mainActivity = null;
        }
        // Releases the source list, the HTTP client state and the player source. The local server
        // is stopped only if it is running, and the delegate is then cleared so the next onCreate
        // builds a new one. A server that is not running stays as the delegate and is reused.
        SourceManager.get().clear();
        OkHttp.get().clear();
        Source.get().exit();
        ServerConnection instance = ServerConnection.getInstance();
        LocalServer localServer = (LocalServer) instance.delegate;
        if (localServer != null && localServer.running) {
            localServer.stop();
            instance.delegate = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the existing instance go through the same URI check as the launch
        // intent.
        checkIntent(intent);
    }

    /**
     * 调用扫码页面，开始真正的扫描
     */
    public void scan() {
        // Requests camera and storage access, with a reason dialog and a settings redirect, then
        // continues in handleScanPermission.
        PermissionBuilder builder = PopupUtils.createActivityHelper(this).permissions(mPermissions);
        builder.explainReasonCallbackWithBeforeParam = (scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请的权限是扫描二维码必须依赖的权限", "确定", "取消");
        builder.forwardToSettingsCallback = (scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "确定");
        builder.request(this::handleScanPermission);
    }

    public void handleScanPermission(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The scanner opens only when every requested permission is granted, with haptic feedback
        // and torch, close and album buttons. Its result returns to onActivityResult under
        // REQUEST_CODE_SCAN_ONE.
        if (allGranted) {
            // 配置扫码相关参数
            ScannerConfig config = new ScannerConfig();
            config.setHapticSuccessFeedback(true);
            config.setShowTorchToggle(true);
            config.setShowCloseButton(true);
            config.setShowAlbumButton(true);
            // 启动扫码
            ScanManager.getInstance().startScan(this, REQUEST_CODE_SCAN_ONE, config);
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "您拒绝了权限,无法扫码!");
        }
    }

    public void tvRefresh() {
        // Applies the same TV item visibility rules as initView. Exceptions, such as one from a
        // call before the bar has been looked up, are only logged.
        try {
            String apiUrl = Hawk.get("api_url", "");
            String apiLiveUrl = Hawk.get("api_live_url", "");
            Menu menu = bottomNavigationView.getMenu();
            MenuItem menuItem = menu.getItem(1);
            Boolean homeTv = Hawk.get("home_tv", true);
            if ((StringUtils.isEmpty(apiUrl) && StringUtils.isEmpty(apiLiveUrl)) || !homeTv) {
                menuItem.setVisible(false);
            } else if (Hawk.get("live_open", false) || !StringUtils.isEmpty(apiLiveUrl)) {
                if (homeTv) {
                    menuItem.setVisible(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three refresh callbacks ignore index and all reload the home fragment; each is passed to
     * checkUri from a different source: the launch intent, the scan result and the saved pending
     * URI.
     */
    public void refreshHomeFromIntent(int index) {
        mHomeFragment.refreshData();
    }

    public void refreshHomeAfterResult(int index) {
        mHomeFragment.refreshData();
    }

    private void checkUriFromResult(String uri) {
        checkUri(Uri.parse(uri), this::refreshHomeAfterResult);
    }

    public void refreshHomeOnResume(int index) {
        mHomeFragment.refreshData();
    }

    private void checkSavedUri() {
        // Reads the pending URI kept by AppUtils. When one is present it is checked with
        // refreshHomeOnResume as the callback and false as the extra argument.
        String uri = AppUtils.getPendingUri(this);
        if (!TextUtils.isEmpty(uri)) {
            checkUri(Uri.parse(uri), this::refreshHomeOnResume, false);
        }
    }
}
