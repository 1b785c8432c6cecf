/*
 * Supplies the labels and click action for the home source picker that
 * HomeFragmentNewV2.showSiteSwitch builds. Picking a source makes it the home source, shows
 * progress and empties the pager and tabs at once. 500 ms later, through a post on the content
 * layout, it requests that source's home content and refreshes the logo or title.
 */
package one.easybox.app.ui.fragment;

import app.common.base.bean.SourceBean;

import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.easybox.app.ui.dialog.SearchSelectDialog;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayoutV2;

import app.core.SourceManager;

import app.task2.SourceViewModel;

class HomeSitePicker implements SelectDialogAdapter.SelectDialogInterface<SourceBean> {
    final HomeFragmentNewV2 fragment;
    final SearchSelectDialog dialog;

    public HomeSitePicker(HomeFragmentNewV2 fragment, SearchSelectDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    void loadSelectedSource() {
        SourceBean homeSourceBean = SourceManager.get().getHomeSourceBean();
        SourceViewModel sourceViewModel = HomeFragmentNewV2.getSourceViewModel(fragment);
        String key = homeSourceBean.getKey();
        sourceViewModel.execute(sourceViewModel.result, () -> sourceViewModel.homeContent(key));
        HomeFragmentNewV2.updateView(fragment, homeSourceBean);
    }

    @Override
    public void click(SourceBean value, int pos) {
        SourceManager.get().setHomeSourceBean(value);
        HomeFragmentNewV2.getProgressLayout(fragment).showProgress();
        fragment.currentSelected = 0;
        if (fragment.pageAdapter != null) {
            fragment.pageAdapter.clear();
        }
        SlidingScaleTabLayoutV2 slidingScaleTabLayout = fragment.tabLayout;
        if (slidingScaleTabLayout != null && slidingScaleTabLayout.getTabCount() > 0) {
            fragment.tabLayout.clear();
        }
        // This fetch does not go through initData, so the flags set when the picker opened stay as
        // they were. The result arrives through the view model observer in onHomeResult.
        HomeFragmentNewV2.getContentLayout(fragment).postDelayed(this::loadSelectedSource, 500L);
        dialog.dismiss();
    }

    @Override
    public String getDisplay(SourceBean site) {
        return site.getName();
    }

}
