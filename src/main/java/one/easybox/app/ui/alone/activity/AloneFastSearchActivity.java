/*
 * Adapts the base search screen to one source. It narrows the search keys when the intent names a
 * source that can be found, and switches the view between the history and word panels and the
 * result grid. Buttons, history words and the result adapter get small listener objects that call
 * the static helpers here. Several helpers pass the activity cast to FastSearchActivity, so the
 * call goes to the base class's static method of the same name rather than back into the one in
 * this class.
 */
package one.easybox.app.ui.alone.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import app.core.SourceManager;
import one.easybox.app.ui.activity.FastSearchActivity;
import one.easybox.app.ui.activity.FastSearchLongClickListener;
import pro.cysafen.open.R;

/**
 * The search of one source (extra "sourceKey"; every searchable source when it names none): the
 * history and word panels give way to the result list while a search shows, back returns to them,
 * and clearing the history asks first.
 */
public class AloneFastSearchActivity extends FastSearchActivity {
    /**
     * The history panel, which is shown in place of the result grid.
     */
    private View historyBox;

    @Override
    public void init() {
        historyBox = findViewById(R.id.searchRecordBox);
        super.init();
        // Each button gets its own FastSearchClickListener, told apart by the number passed.
        findViewById(R.id.iv_back).setOnClickListener(new FastSearchClickListener(this, 0));
        findViewById(R.id.iv_search).setOnClickListener(new FastSearchClickListener(this, 1));
        findViewById(R.id.record_clear).setOnClickListener(new FastSearchClickListener(this, 2));
        findViewById(R.id.iv_screen).setOnClickListener(new FastSearchClickListener(this, 3));
        // A single callback object serves both item clicks and load-more for the result list.
        FastSearchAdapterCallback callback = new FastSearchAdapterCallback(this);
        searchAdapter.setOnItemClickListener(callback);
        searchAdapter.setOnLoadMoreListener(callback, mGridView);
        // With no "title" extra, the screen opens on the history and word panels instead of the
        // result grid.
        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) hideResultList(this);
    }

    @Override
    protected List<String> searchKeys() {
        String key = getIntent().getStringExtra("sourceKey");
        // A key narrows the search only if it is non-empty and the source manager resolves it; an
        // unknown key falls back to the base key list.
        if (!TextUtils.isEmpty(key) && SourceManager.get().getSource(key) != null) {
            List<String> keys = new ArrayList<>();
            keys.add(key);
            return keys;
        }
        return super.searchKeys();
    }

    @Override
    protected void onSearchStarted() {
        // Posting to the grid view runs the runnable later on the UI thread instead of inside the
        // call that started the search.
        mGridView.post(new FastSearchRunnable(this, 0));
    }

    @Override
    protected void showHistory() {
        // Old word views are cleared first so repeated calls do not stack duplicate words.
        flRecord.removeAllViews();
        // When nothing has been stored under "search_history", the default empty list means no
        // words are shown.
        for (String word : Hawk.get("search_history", new ArrayList<String>())) {
            TextView view = wordView(flRecord, word);
            view.setOnClickListener(new FastSearchTextClickListener(this, word, view, 1));
            view.setOnLongClickListener(new FastSearchLongClickListener(this, word, view, 1));
        }
    }

    public static void showResultList(AloneFastSearchActivity activity) {
        activity.historyBox.setVisibility(View.GONE);
        activity.mGridView.setVisibility(View.VISIBLE);
        // Both view switches end by calling showHotBox.
        activity.showHotBox();
    }

    public static void hideResultList(AloneFastSearchActivity activity) {
        activity.mGridView.setVisibility(View.GONE);
        activity.historyBox.setVisibility(View.VISIBLE);
        activity.showHotBox();
    }

    static void onBackClick(AloneFastSearchActivity activity, View view) {
        // Back while the result grid is visible posts a runnable to the grid instead of closing;
        // the activity finishes only when the grid is hidden.
        if (activity.mGridView.getVisibility() == View.VISIBLE) activity.mGridView.post(new FastSearchRunnable(activity, 1));
        else activity.finish();
    }

    static void onSearchClick(AloneFastSearchActivity activity, View view) {
        handleAction(activity);
    }

    static void onClearClick(AloneFastSearchActivity activity, View view) {
        FastSearchAdapterCallback callback = new FastSearchAdapterCallback(activity);
        // callback::execute runs only if the user confirms the prompt.
        new XPopup.Builder(activity).asConfirm("提示", "确定清空搜索记录吗？", callback::execute).show();
    }

    static void onConfirmClear(AloneFastSearchActivity activity) {
        // The cast selects the base class's onClearClick, so this call does not open the confirm
        // dialog again.
        onClearClick((FastSearchActivity) activity, null);
    }

    static void onFilterClick(AloneFastSearchActivity activity, View view) {
        onMoreClick(activity, view);
    }

    static void onWordClick(AloneFastSearchActivity activity, String word, TextView textView, View view) {
        startSearch(activity, word);
    }

    static void onHistoryWordClick(AloneFastSearchActivity activity, String word, TextView textView, View view) {
        startSearch(activity, word);
    }

    public static boolean onWordLongClick(AloneFastSearchActivity activity, String word, TextView textView, View view) {
        // Without the cast, this call would resolve to this same method and recurse.
        return onWordLongClick((FastSearchActivity) activity, word, textView, view);
    }

    static void onLoadMore(AloneFastSearchActivity activity) {
        onLoadMore((FastSearchActivity) activity);
    }

    static void onResultItemClick(AloneFastSearchActivity activity, BaseQuickAdapter adapter, View view, int position) {
        onResultItemClick((FastSearchActivity) activity, adapter, view, position);
    }

    static void startSearch(AloneFastSearchActivity activity, String word) {
        // Word taps, history taps and searches started through this helper all go into the base
        // searchKeyword.
        searchKeyword(activity, word);
    }

    static void updateSearch(AloneFastSearchActivity activity, String word) {
        // Passes the word on to the base showKeyword.
        showKeyword(activity, word);
    }
}
