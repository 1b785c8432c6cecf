/*
 * Handles the result of the config load that HomeFragmentNewV2.initData starts, and decides the
 * fragment's next step. Each reaction runs through the fragment's handler or on the main thread.
 * Except for the error dialog, every path ends by calling initData again, which picks its branch
 * from the dataInitOk and jarInitOk flags set here. An error other than "-1" shows one TipDialog
 * whose buttons are handled by HomeRetryListener; the dialog is created once and reused.
 */
package one.easybox.app.ui.fragment;

import android.view.MenuItem;

import app.common.base.bean.Config;

import one.easybox.app.base.App;
import one.easybox.app.ui.dialog.TipDialog;

import source.LoadCallback;
import app.core.SourceManager;

import text.StringUtils;

class HomeConfigLoadCallback implements LoadCallback {
    final HomeFragmentNewV2 fragment;
    TipDialog dialog;

    public HomeConfigLoadCallback(HomeFragmentNewV2 fragment) {
        this.fragment = fragment;
        dialog = null;
    }

    /**
     * Marks both stages done, so the next initData skips config and jar loading and fetches home
     * content directly. initData sends "-1" when no api url is stored.
     */
    void resetAndInit() {
        HomeFragmentNewV2.markDataInitOk(fragment);
        HomeFragmentNewV2.markJarInitOk(fragment);
        fragment.initData();
    }

    void showErrorDialog(String msg) {
        if (dialog == null) {
            dialog = new TipDialog(HomeFragmentNewV2.getMainActivity(fragment), msg, "重试", "取消",
                    new HomeRetryListener(this));
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    void retryLoad() {
        fragment.initData();
    }

    void reloadData() {
        fragment.initData();
    }

    /**
     * Marks the config stage done. It also marks the jar stage done when the loaded config has no
     * jar URL, so the delayed reload either loads the jar or goes straight to home content. Bottom
     * navigation item 3 is changed only when SourceManager holds more items.
     */
    void updateMenuVisibility() {
        HomeFragmentNewV2.markDataInitOk(fragment);
        if (SourceManager.get().jarUrl.isEmpty()) {
            HomeFragmentNewV2.markJarInitOk(fragment);
        }
        try {
            Config config = fragment.config;
            if (config != null && config.getMore() != null && fragment.config.getMore().isEnabled()
                    && !StringUtils.isEmpty(fragment.config.getMore().getType())
                    && fragment.config.getMore().getType().equals("subscribe")) {
                MenuItem subscribeItem = HomeFragmentNewV2.getMainActivity(fragment).bottomNavigationView.getMenu().getItem(3);
                if (SourceManager.get().moreItems != null && SourceManager.get().moreItems.size() > 0) {
                    subscribeItem.setVisible(fragment.config.getMore().isEnabled());
                }
            } else {
                MenuItem subscribeItem = HomeFragmentNewV2.getMainActivity(fragment).bottomNavigationView.getMenu().getItem(3);
                if (SourceManager.get().moreItems != null && SourceManager.get().moreItems.size() > 0) {
                    subscribeItem.setVisible(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String msg) {
        if (msg.equalsIgnoreCase("-1")) {
            HomeFragmentNewV2.getHandler(fragment).post(this::resetAndInit);
            return;
        }
        HomeFragmentNewV2.getHandler(fragment).post(() -> showErrorDialog(msg));
    }

    public void retry() {
        HomeFragmentNewV2.getHandler(fragment).post(this::retryLoad);
    }

    @Override
    public void success() {
        // initData runs 50 ms later through the fragment's handler, and onPause drops it if the
        // fragment pauses first.
        App.runOnMainThread(this::updateMenuVisibility);
        HomeFragmentNewV2.getHandler(fragment).postDelayed(this::reloadData, 50L);
    }

}
