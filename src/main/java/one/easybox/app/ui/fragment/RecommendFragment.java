package one.easybox.app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import app.common.base.bean.Config;
import app.common.util.AppUtils;
import app.core.SourceManager;
import app.task2.SourceViewModel;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.easybox.app.ui.activity.FastSearchActivity;
import one.easybox.app.ui.alone.fragment.AloneRecommendFragment;

/**
 * The home tab's leading page (Hawk "home_rec": the home source's own list, history, favourites
 * or the hot list). Its videos open like grid videos, title searches going over all sources.
 */
public class RecommendFragment extends AloneRecommendFragment {
    public static RecommendFragment newInstance(List<Vod> list, one.easybox.app.bean.Class sort) {
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(list, sort);
        return fragment;
    }

    @Override
    public void init() {
        super.init();
        // answers to the actions the home page runs (e.g. an action form's cancel step) show here
        SourceViewModel homeViewModel = new ViewModelProvider(requireParentFragment()).get(SourceViewModel.class);
        homeViewModel.actionResult.observe(this, result -> onActionResult(this, result));
    }

    public static void onActionResult(RecommendFragment fragment, ActionResult result) {
        GridFragment.handleActionResult(fragment.getActivity(), result);
    }

    @Override
    protected void openHotItem(BaseQuickAdapter adapter, View view, int position) {
        // nothing opens while no sources are loaded
        if (SourceManager.get().getSourceBeanList().isEmpty()) {
            return;
        }
        Vod vod = (Vod) adapter.getItem(position);
        // with the source's own list shown, "fast_search_mode" searches the title instead
        Config config = AppUtils.getConfig();
        if (Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) == 1 && Hawk.get("fast_search_mode", false)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", vod.getVodName());
            jumpActivity(FastSearchActivity.class, bundle);
            return;
        }
        GridFragment.openVod(this, vod, FastSearchActivity.class);
    }
}
