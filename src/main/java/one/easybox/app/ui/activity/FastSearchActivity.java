/*
 * searchKeyword records the word, sets searchTitle and calls startSearch. startSearch cancels the
 * previous pool, clears the shared state and queues one task per source. Each answer arrives on
 * the main thread in onSearchResult, which merges it into results, redraws both lists through
 * updateResults and counts pending down until finishSearch picks the empty or content view. init
 * registers with EventBus, and onDestroy unregisters and stops the pool.
 */
package one.easybox.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.base.bean.SourceBean;
import app.common.util.AppUtils;
import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.task2.SourceViewModel;
import cn.lankton.flowlayout.FlowLayout;
import event.EventMessage;
import event.SearchEvent;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.adapter.FastSearchAdapter;
import one.cysafen.app.ui.adapter.HotSearchAdapter;
import one.cysafen.app.ui.adapter.PinyinAdapter;
import one.cysafen.app.ui.adapter.SourceListAdapter;
import one.easybox.app.base.BaseActivity;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.alone.fragment.AloneRecommendFragment;
import one.easybox.app.widget.ProgressLayout;
import pro.cysafen.open.R;
import toast.ToastUtils;

/**
 * Searches the title (extra "title", the search box, a history, hot or title word, or a SearchEvent of
 * type 2) in every searchable source that has its search switch on, "search_thread" at a time, and
 * lists the answers as they come, filterable by source. Searched words are kept in "search_history".
 * The hot box lists the hot list the home pages keep (Hawk "home_hot") and the searched title's words.
 */
public class FastSearchActivity extends BaseActivity {
    protected EditText etSearch;
    protected TvRecyclerView mGridView;
    protected View mSourceBox;
    private ProgressLayout progressLayout;
    protected FlowLayout flRecord;
    protected FastSearchAdapter searchAdapter;
    protected SourceListAdapter sourceAdapter;
    protected HotSearchAdapter hotSearchAdapter;
    protected PinyinAdapter pinyinAdapter;
    private SourceViewModel sourceViewModel;
    private ExecutorService searchExecutor;
    /**
     * Answers grouped by each item's site key. Insertion order is the order in which each key
     * first appeared, and the source filter row lists names in this same order.
     */
    private final LinkedHashMap<String, List<Vod>> results = new LinkedHashMap<>();
    /**
     * Starts empty, so the equals check in onSearchResult has a value to compare against before
     * any search; answers tagged with another word are dropped.
     */
    private String searchTitle = "";
    /**
     * Null means every source is shown.
     */
    private String filterKey;
    /**
     * Sources of the running search that have not answered yet; reaching zero ends the search.
     */
    private int pending;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_fast_search;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        etSearch = findViewById(R.id.et_search);
        mGridView = findViewById(R.id.mGridView);
        mSourceBox = findViewById(R.id.mSourceBox);
        progressLayout = findViewById(R.id.progressLayout);
        flRecord = findViewById(R.id.fl_record);
        findViewById(R.id.iv_back).setOnClickListener(new FastSearchClickListener(this, 0));
        findViewById(R.id.iv_search).setOnClickListener(new FastSearchClickListener(this, 1));
        findViewById(R.id.record_clear).setOnClickListener(new FastSearchClickListener(this, 2));
        findViewById(R.id.iv_screen).setOnClickListener(new FastSearchClickListener(this, 3));
        FastSearchCallback callback = new FastSearchCallback(this);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            callback.onAction();
            return true;
        });
        searchAdapter = new FastSearchAdapter();
        mGridView.setLayoutManager(new V7GridLayoutManager(this, 1));
        mGridView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(callback);
        searchAdapter.setOnLoadMoreListener(callback, mGridView);
        sourceAdapter = new SourceListAdapter();
        TvRecyclerView sourceView = findViewById(R.id.mGridViewSource);
        sourceView.setLayoutManager(new V7LinearLayoutManager(this, V7LinearLayoutManager.HORIZONTAL));
        sourceView.setAdapter(sourceAdapter);
        sourceAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppDbHelper.insertCache(String.valueOf(position), "sourceKey");
            // Position 0 is the leading "全部" entry, so it clears the filter; position n maps to
            // the nth key of results. For example, with keys [a, b], tapping position 2 filters to
            // b.
            filterKey = position == 0 ? null : new ArrayList<>(results.keySet()).get(position - 1);
            updateResults(this);
        });
        hotSearchAdapter = new HotSearchAdapter();
        pinyinAdapter = new PinyinAdapter();
        TvRecyclerView hotView = findViewById(R.id.mGridViewHot);
        hotView.setLayoutManager(new V7LinearLayoutManager(this, V7LinearLayoutManager.VERTICAL));
        hotView.setAdapter(hotSearchAdapter);
        TvRecyclerView wordView = findViewById(R.id.mGridViewFenCi);
        wordView.setLayoutManager(new V7LinearLayoutManager(this, V7LinearLayoutManager.HORIZONTAL));
        wordView.setAdapter(pinyinAdapter);
        hotSearchAdapter.setOnItemClickListener((adapter, view, position) -> searchKeyword(this, (String) adapter.getItem(position)));
        pinyinAdapter.setOnItemClickListener((adapter, view, position) -> onTagClick(this, (String) adapter.getItem(position), null, view));
        hotSearchAdapter.setNewData(hotWords());
        showHotBox();
        mSourceBox.setVisibility(View.GONE);
        showHistory();
        String title = getIntent().getStringExtra("title");
        // Posted on the grid, so the runnable for the extra title runs after init has returned.
        if (!TextUtils.isEmpty(title)) mGridView.post(new FastSearchStringRunnable(this, title, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // shutdownNow interrupts source searches still running; any answer posted after unregister
        // no longer reaches this screen.
        if (searchExecutor != null) searchExecutor.shutdownNow();
    }

    /** The sources a search asks. */
    protected List<String> searchKeys() {
        List<String> keys = new ArrayList<>();
        for (SourceBean bean : SourceManager.get().getSourceBeanList()) {
            // Both flags must be on; the order follows the SourceManager list.
            if (bean.isSearchable() && bean.isSearchSwitch()) keys.add(bean.getKey());
        }
        return keys;
    }

    /**
     * Empty here. startSearch calls it once per search, after the progress view shows and before
     * pending is set.
     */
    protected void onSearchStarted() {
    }

    protected void showHistory() {
        // Cleared first so repeated calls do not stack chips; the stored list is newest first.
        flRecord.removeAllViews();
        for (String word : Hawk.get("search_history", new ArrayList<String>())) {
            TextView view = wordView(flRecord, word);
            view.setOnClickListener(new ActionClickListener(this, word, view, 0));
            view.setOnLongClickListener(new FastSearchLongClickListener(this, word, view, 0));
        }
    }

    /** The titles of the hot list the home and short-play pages keep in Hawk "home_hot"; none when it is missing. */
    private static List<String> hotWords() {
        List<String> words = new ArrayList<>();
        for (Vod hot : AloneRecommendFragment.loadHots(Hawk.get("home_hot", ""))) {
            words.add(hot.getVodName());
        }
        return words;
    }

    /** The hot box shows only while its hot list or title words have entries; the hot list gives way to a search's results. */
    protected void showHotBox() {
        boolean searched = !TextUtils.isEmpty(searchTitle) && mGridView.getVisibility() == View.VISIBLE;
        findViewById(R.id.mGridViewHot).setVisibility(searched ? View.GONE : View.VISIBLE);
        // The hot list hides once a word is set and the grid is visible. The whole box hides when
        // either a search is showing or the hot list is empty, and there are also no title words.
        // For example, a search with words ["a", "b"] keeps the box with only the word row.
        findViewById(R.id.hotBox).setVisibility((searched || hotSearchAdapter.getData().isEmpty()) && pinyinAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    protected TextView wordView(FlowLayout parent, String word) {
        // Inflated against the parent for its layout params but not attached, then added once by
        // hand.
        TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_word_hot, parent, false);
        view.setText(word);
        parent.addView(view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        if (event.type == 2 && !TextUtils.isEmpty(event.title)) searchKeyword(this, event.title);
    }

    /** Type 6: one source's answer to the running search; a late answer for an earlier word is dropped. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchResult(EventMessage event) {
        // pending of zero means the search is over, so stray answers after finishSearch are
        // ignored, as are answers whose tag is not the current word.
        if (event.type != 6 || pending <= 0 || !searchTitle.equals(event.tag)) return;
        Result result = (Result) event.data;
        // A null result still counts as one answer below.
        if (result != null) {
            for (Vod vod : result.getList()) {
                List<Vod> list = results.get(vod.getSiteKey());
                // Items are filed under their own site key, so one answer can fill several groups.
                if (list == null) results.put(vod.getSiteKey(), list = new ArrayList<>());
                list.add(vod);
            }
        }
        updateResults(this);
        // For example, three sources count 3, 2, 1, 0, and only the third answer ends the search.
        if (--pending == 0) finishSearch(this);
    }

    public static void handleAction(FastSearchActivity activity) {
        // Trimmed, so a box holding only spaces reaches the empty-word toast.
        searchKeyword(activity, activity.etSearch.getText().toString().trim());
    }

    public static void onSearchClick(FastSearchActivity activity, View view) {
        handleAction(activity);
    }

    public static void onBackClick(FastSearchActivity activity, View view) {
        activity.finish();
    }

    public static void onClearClick(FastSearchActivity activity, View view) {
        Hawk.delete("search_history");
        activity.showHistory();
    }

    /** Shows or hides the per-source filter. */
    public static void onMoreClick(FastSearchActivity activity, View view) {
        activity.mSourceBox.setVisibility(activity.mSourceBox.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onResultItemClick(FastSearchActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Vod vod = (Vod) adapter.getItem(position);
        // A missing item does nothing.
        if (vod == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("id", vod.getVodId());
        bundle.putString("sourceKey", vod.getSiteKey());
        bundle.putString("title", vod.getVodName());
        activity.jumpActivity(DetailActivity.class, bundle);
    }

    /** Every source answers in one go, so there is no further page. */
    public static void onLoadMore(FastSearchActivity activity) {
        activity.searchAdapter.loadMoreEnd();
    }

    public static void onWordClick(FastSearchActivity activity, String word, TextView textView, View view) {
        searchKeyword(activity, word);
    }

    public static void onTagClick(FastSearchActivity activity, String word, TextView textView, View view) {
        searchKeyword(activity, word);
    }

    /** Removes the word from the search history. */
    public static boolean onWordLongClick(FastSearchActivity activity, String word, TextView textView, View view) {
        ArrayList<String> history = Hawk.get("search_history", new ArrayList<String>());
        // Only the first equal entry is removed, and the shortened list is written back.
        history.remove(word);
        Hawk.put("search_history", history);
        activity.showHistory();
        return true;
    }

    public static void searchKeyword(FastSearchActivity activity, String word) {
        // An empty word changes nothing, and a running search keeps going.
        if (TextUtils.isEmpty(word)) {
            ToastUtils.show(Toast.LENGTH_SHORT, "请输入要搜索的内容");
            return;
        }
        showKeyword(activity, word);
        ArrayList<String> history = Hawk.get("search_history", new ArrayList<String>());
        history.remove(word);
        history.add(0, word);
        // The word moves to the front and only the newest 20 are kept. For example, 20 stored
        // words plus a new one make 21, and the oldest is dropped. The subList view is copied
        // before storing.
        Hawk.put("search_history", new ArrayList<>(history.subList(0, Math.min(history.size(), 20))));
        activity.showHistory();
        // Set before startSearch, which splits this word and tags the answers with it.
        activity.searchTitle = word;
        startSearch(activity);
    }

    public static void showKeyword(FastSearchActivity activity, String word) {
        activity.etSearch.setText(word);
        // Puts the cursor after the last character.
        activity.etSearch.setSelection(word.length());
    }

    public static void startSearch(FastSearchActivity activity) {
        if (activity.searchExecutor != null) activity.searchExecutor.shutdownNow();
        activity.results.clear();
        activity.filterKey = null;
        // The filter returns to "全部", and the cached position is reset to match.
        AppDbHelper.insertCache("0", "sourceKey");
        activity.searchAdapter.setNewData(new ArrayList<>());
        activity.pinyinAdapter.setNewData(AppUtils.splitSearchWords(activity.searchTitle));
        activity.showHotBox();
        activity.progressLayout.showProgress();
        List<String> keys = activity.searchKeys();
        activity.onSearchStarted();
        // pending is set before any task is queued. With no sources, finishSearch runs at once on
        // the cleared results and shows the empty view.
        activity.pending = keys.size();
        if (keys.isEmpty()) {
            finishSearch(activity);
            return;
        }
        // Pool size comes from "search_thread", default 10. With 25 sources, 10 run at once and 15
        // wait.
        activity.searchExecutor = Executors.newFixedThreadPool(Hawk.get("search_thread", 10));
        // Copied into a local so every task of this search uses this word, even if searchTitle
        // changes later.
        String title = activity.searchTitle;
        // Each task's answer is matched in onSearchResult by type 6 and a tag equal to this word.
        for (String key : keys) activity.searchExecutor.execute(() -> activity.sourceViewModel.search(key, title, false));
    }

    /** Lists the answers of the chosen source (all when none is chosen) and the sources that answered. */
    public static void updateResults(FastSearchActivity activity) {
        List<Vod> shown = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.add("全部");
        for (String key : activity.results.keySet()) {
            SourceBean bean = SourceManager.get().getSource(key);
            // A source no longer in SourceManager shows its raw key.
            names.add(bean == null ? key : bean.getName());
            if (activity.filterKey == null || activity.filterKey.equals(key)) shown.addAll(activity.results.get(key));
        }
        activity.sourceAdapter.setNewData(names);
        activity.searchAdapter.setNewData(shown);
        // The progress view stays until something is shown or finishSearch runs.
        if (!shown.isEmpty()) activity.progressLayout.showContent();
    }

    public static void finishSearch(FastSearchActivity activity) {
        // results only gains a key when an item arrives, so the empty view means no source
        // returned any item.
        if (activity.results.isEmpty()) activity.progressLayout.showEmpty();
        else activity.progressLayout.showContent();
    }
}
