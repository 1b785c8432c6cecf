package one.easybox.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.common.base.bean.SourceBean;
import app.common.base.bean.Style;
import app.common.util.AppUtils;
import app.core.SourceManager;
import app.task2.CategoryTask;
import app.task2.SourceViewModel;
import one.cysafen.app.bean.Value;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.action.bean.Action;
import one.cysafen.app.ui.action.activity.DrpyActionActivity;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.cysafen.app.ui.adapter.GridAdapter;
import one.cysafen.app.ui.adapter.GridFilterKVAdapter;
import one.easybox.app.base.App;
import one.easybox.app.base.BaseBindingFragment;
import one.easybox.app.base.BaseFragment;
import one.easybox.app.bean.Filter;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.FastSearchActivity;
import one.easybox.app.ui.activity.FolderActivity;
import one.easybox.app.ui.alone.fragment.GridFilterClickListener;
import one.easybox.app.ui.alone.fragment.GridPositionRunnable;
import pro.cysafen.open.R;
import pro.cysafen.opeo.databinding.FragmentGridBinding;

/**
 * One category of a source as a paged grid: a row of values per filter of the category above it
 * (a pick reloads from page 1 with the chosen values), the next page when the end is reached,
 * pull-to-refresh from page 1. The source is the home source unless a source key is given.
 * A tap opens the video: a folder entry its own grid, an action entry the action screen, an id
 * the detail page, anything else a title search.
 */
public class GridFragment extends BaseBindingFragment<FragmentGridBinding> {
    protected one.easybox.app.bean.Class sortData;
    protected String sourceKey;
    protected SourceViewModel sourceViewModel;
    protected GridAdapter gridAdapter;
    protected TvRecyclerView mGridView;
    private int page = 1;

    public static GridFragment newInstance(one.easybox.app.bean.Class sortData) {
        GridFragment fragment = new GridFragment();
        fragment.sortData = sortData;
        return fragment;
    }

    public static GridFragment newInstance(one.easybox.app.bean.Class sortData, String sourceKey) {
        GridFragment fragment = newInstance(sortData);
        fragment.sourceKey = sourceKey;
        return fragment;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_grid;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentGridBinding binding, @NonNull FragmentActivity activity) {
        mGridView = binding.mGridView;
    }

    @Override
    public void init() {
        SourceBean source = getSource();
        Style style = isFolderMode() ? Style.list() : source.getStyle(null);
        mGridView.setLayoutManager(new V7GridLayoutManager(mContext, AppUtils.getSpanCount(getActivity(), style)));
        gridAdapter = new GridAdapter(isFolderMode(), style, AppUtils.getItemSize(getActivity(), style));
        mGridView.setAdapter(gridAdapter);
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        bindListeners();
        initFilters();
        binding.progressLayout.showProgress();
        refresh();
    }

    /** The grid's refresh, paging, tap and result listeners. */
    protected void bindListeners() {
        binding.mSwipeRefreshLayout.setOnRefreshListener(layout -> refresh());
        gridAdapter.setOnLoadMoreListener(this::loadMore, mGridView);
        gridAdapter.setOnItemClickListener(this::onItemClick);
        sourceViewModel.result.observe(this, this::onGridResult);
    }

    protected SourceBean getSource() {
        return sourceKey == null ? SourceManager.get().getHomeSourceBean() : SourceManager.get().getSource(sourceKey);
    }

    /** A category whose type flag starts with '1' is shown as a list. */
    public boolean isFolderMode() {
        return sortData != null && sortData.getTypeFlag().startsWith("1");
    }

    private void initFilters() {
        LinearLayout filterRoot = binding.filterRoot;
        List<Filter> filters = sortData.getFilters();
        if (filters == null) return;
        for (Filter filter : filters) {
            List<Value> values = filter.check().getValue();
            TvRecyclerView row = new TvRecyclerView(mContext);
            row.setLayoutManager(new V7LinearLayoutManager(mContext, RecyclerView.HORIZONTAL));
            GridFilterKVAdapter adapter = new GridFilterKVAdapter();
            adapter.setNewData(values);
            // a value chosen earlier (kept in the category's extend) stays selected
            Integer[] selection = {0};
            String chosen = sortData.getExtend().get(filter.getKey());
            for (int i = 0; chosen != null && i < values.size(); i++) {
                if (chosen.equals(values.get(i).getV())) selection[0] = i;
            }
            adapter.selectIndex(selection[0]);
            adapter.setOnItemClickListener(new GridFilterClickListener(this, selection, filter, adapter, sortData, filter.getKey(), 1));
            row.setAdapter(adapter);
            filterRoot.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.post(() -> row.scrollToPosition(selection[0]));
        }
    }

    /** Picking a value sets it for the filter's key and reloads from page 1; the selected value is left alone. */
    public static void handleFilterClick(GridFragment fragment, Integer[] selection, Filter filter, GridFilterKVAdapter adapter, one.easybox.app.bean.Class sortData, String key, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (selection[0] == position) return;
        selection[0] = position;
        sortData.getExtend().put(key, filter.getValue().get(position).getV());
        adapter.selectIndex(position);
        adapter.notifyDataSetChanged();
        fragment.binding.progressLayout.showProgress();
        fragment.refresh();
    }

    /** Shows a filter row's selected value. */
    public static void restoreFilterSelection(GridFilterKVAdapter adapter, TvRecyclerView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child.isSelected()) view.scrollToPosition(view.getChildAdapterPosition(child));
        }
    }

    public static void scrollToPosition(TvRecyclerView view, int position) {
        view.scrollToPosition(position);
        view.setSelection(position);
    }

    /** Long presses on grid items do nothing. */
    public static boolean onItemLongClick(int position, View view) {
        return true;
    }

    /** Back first brings a scrolled grid to its top; true when it did. */
    public boolean restoreView() {
        RecyclerView.LayoutManager manager = mGridView == null ? null : mGridView.getLayoutManager();
        if (!(manager instanceof V7GridLayoutManager) || ((V7GridLayoutManager) manager).findFirstVisibleItemPosition() <= 0) {
            return false;
        }
        mGridView.post(new GridPositionRunnable(mGridView, 0, 1));
        return true;
    }

    protected void refresh() {
        page = 1;
        load();
    }

    protected void loadMore() {
        load();
    }

    private void load() {
        sourceViewModel.execute(sourceViewModel.result, new CategoryTask(sourceViewModel, getSource(), sortData, page));
    }

    protected void onGridResult(Result result) {
        binding.mSwipeRefreshLayout.finishRefresh();
        List<Vod> list = result == null ? new ArrayList<>() : result.getList();
        if (page == 1) {
            gridAdapter.setNewData(list);
            binding.progressLayout.showContent(list);
        } else {
            gridAdapter.addData(list);
        }
        if (list.isEmpty()) {
            gridAdapter.loadMoreEnd();
        } else {
            page++;
            gridAdapter.loadMoreComplete();
        }
    }

    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openVod(this, (Vod) adapter.getItem(position), FastSearchActivity.class);
    }

    /**
     * Opens a video of a list: a folder entry as a grid of its own (its id is a category id of its
     * source), an action entry on the action screen (its id describes the action), an id on the
     * detail page (a "msearch:" id as a title search), no id as a title search.
     */
    public static void openVod(BaseFragment fragment, Vod vod, java.lang.Class<?> searchActivity) {
        Bundle bundle = new Bundle();
        if ("folder".equals(vod.getVodTag())) {
            Result result = new Result();
            result.getTypes().add(new one.easybox.app.bean.Class(vod.getVodId(), vod.getVodName()));
            FolderActivity.start(fragment.getActivity(), vod.getSiteKey(), result);
        } else if ("action".equals(vod.getVodTag())) {
            Intent intent = new Intent(fragment.getActivity(), DrpyActionActivity.class);
            intent.putExtra("data", vod);
            fragment.startActivity(intent);
        } else if (TextUtils.isEmpty(vod.getVodId()) || vod.getVodId().startsWith("msearch:")) {
            bundle.putString("title", vod.getVodName());
            fragment.jumpActivity(searchActivity, bundle);
        } else {
            bundle.putString("id", vod.getVodId());
            bundle.putString("sourceKey", vod.getSiteKey());
            fragment.jumpActivity(DetailActivity.class, bundle);
        }
    }

    /**
     * A source's answer to an action: its message, or the page it names (a detail page, or the
     * form, menu or choice it asks for).
     */
    public static void handleActionResult(Activity activity, ActionResult result) {
        if (result == null || activity == null) return;
        if (TextUtils.isEmpty(result.getAction())) {
            if (!TextUtils.isEmpty(result.getMsg())) App.showToast(result.getMsg());
            return;
        }
        if (!TextUtils.isEmpty(result.getToast())) App.showToast(result.getToast());
        Action action = new Gson().fromJson(result.getAction(), Action.class);
        if ("__detail__".equals(action.getActionId())) {
            Intent intent = new Intent(activity, DetailActivity.class);
            intent.putExtra("id", action.getIds());
            intent.putExtra("sourceKey", action.getSkey());
            activity.startActivity(intent);
        } else {
            AppUtils.handleAction(activity, result);
        }
    }
}
