/*
 * Shows two lists that are fed by the event bus while the dialog is registered: one column of
 * answers and a horizontal row of words. Registration starts in the constructor and ends in
 * dismiss. Picking a word empties the answers and posts a new search. Picking an answer posts it
 * and closes the dialog.
 */
package one.easybox.app.ui.dialog;

import android.content.Context;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.adapter.QuickSearchAdapter;
import one.cysafen.app.ui.adapter.SearchWordAdapter;
import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

/**
 * The detail screen's "switch source" list: the other sources' answers for the title (events 2)
 * and the words of the title (events 4). Picking a word searches it (event 5), picking an answer
 * opens it in the detail screen (event 3).
 */
public class QuickSearchDialog extends BaseDialog {
    private final QuickSearchAdapter searchAdapter = new QuickSearchAdapter();
    private final SearchWordAdapter wordAdapter = new SearchWordAdapter();

    public QuickSearchDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_quick_search);
        TvRecyclerView gridView = findViewById(R.id.mGridView);
        // A grid with a span of 1 lays the answers out as one column.
        gridView.setLayoutManager(new V7GridLayoutManager(context, 1));
        gridView.setAdapter(searchAdapter);
        TvRecyclerView wordView = findViewById(R.id.mGridViewWord);
        wordView.setLayoutManager(new V7LinearLayoutManager(context, V7LinearLayoutManager.HORIZONTAL));
        wordView.setAdapter(wordAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The picked Vod is posted before dismiss so the event goes out even though this
            // dialog unsubscribes right away.
            EventBus.getDefault().post(new EventMessage(3, searchAdapter.getItem(position)));
            dismiss();
        });
        wordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Answers only ever get appended (type 2), so they are cleared here first; otherwise
            // the answers for the new word would pile onto the old ones.
            searchAdapter.setNewData(new ArrayList<>());
            EventBus.getDefault().post(new EventMessage(5, wordAdapter.getItem(position)));
        });
        // The dialog receives events from construction until dismiss unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    /**
     * MAIN delivery means the adapters are changed on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {
        if (event.type == 2 && event.data instanceof List) {
            // Answers from each event are appended. The list is copied, so the adapter does not
            // share the sender's list, and its element type is not checked.
            searchAdapter.addData(new ArrayList<>((List<Vod>) event.data));
        } else if (event.type == 4 && event.data instanceof List) {
            // Words replace the earlier set instead of adding to it.
            wordAdapter.setNewData(new ArrayList<>((List<String>) event.data));
        }
    }
}
