/*
 * Handles the buttons of the config error dialog. left only calls initData again, which repeats
 * the config load. cancel marks both stages done, so initData goes straight to home content. right
 * also sets the cancel flag and empties SourceManager with an empty home source, so onHomeResult
 * shows the empty-subscription screen. Each action reaches the fragment through its handler;
 * runCancelAction hides the dialog while the other two dismiss it.
 */
package one.easybox.app.ui.fragment;

import app.common.base.bean.SourceBean;

import one.easybox.app.ui.dialog.TipDialog;

import app.core.SourceManager;

class HomeRetryListener implements TipDialog.OnListener {
    final HomeConfigLoadCallback owner;

    public HomeRetryListener(HomeConfigLoadCallback owner) {
        this.owner = owner;
    }

    void runCancelAction() {
        owner.fragment.initData();
        owner.dialog.hide();
    }

    void runLeftAction() {
        owner.fragment.initData();
        owner.dialog.dismiss();
    }

    void runRightAction() {
        owner.fragment.initData();
        owner.dialog.dismiss();
    }

    @Override
    public void cancel() {
        HomeFragmentNewV2.markDataInitOk(owner.fragment);
        HomeFragmentNewV2.markJarInitOk(owner.fragment);
        HomeFragmentNewV2.getHandler(owner.fragment).post(this::runCancelAction);
    }

    @Override
    public void left() {
        HomeFragmentNewV2.getHandler(owner.fragment).post(this::runLeftAction);
    }

    @Override
    public void right() {
        HomeFragmentNewV2.markCancelled(owner.fragment);
        HomeFragmentNewV2.markDataInitOk(owner.fragment);
        HomeFragmentNewV2.markJarInitOk(owner.fragment);
        SourceManager.get().clear();
        SourceManager.get().setHomeSourceBean(new SourceBean());
        HomeFragmentNewV2.getHandler(owner.fragment).post(this::runRightAction);
    }

}
