/*
 * Base RecyclerView adapter that leaves three choices to subclasses: the layout for each view
 * type, the holder that wraps an inflated row, and how an item fills its row. onCreateViewHolder
 * inflates the row against the parent without attaching it, and getViewHolder wraps it. Both bind
 * paths then read mData by position, so the list must stay in step with what getItemCount reports.
 */
package one.easybox.app.ui.download.fragment.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over mData: rows are inflated from setLayoutId(viewType), wrapped by
 * getViewHolder and filled by bindData (with the payloads when a partial update is sent).
 */
public abstract class AbsRVAdapter<T, H extends AbsHolder> extends RecyclerView.Adapter<H> {
    /**
     * Holds the caller's list itself, not a copy, so edits made elsewhere reach the rows once the
     * adapter is notified.
     */
    protected List<T> mData;
    private final Context context;

    public AbsRVAdapter(Context context, List<T> data) {
        this.context = context;
        this.mData = data;
    }

    public Context getContext() {
        return context;
    }

    public abstract H getViewHolder(View convertView, int viewType);

    public abstract int setLayoutId(int type);

    public abstract void bindData(H holder, int position, T item);

    /**
     * By default the payloads are ignored and a full bind is done. Subclasses override this to
     * update only part of a row.
     */
    public void bindData(H holder, int position, T item, List<Object> payloads) {
        bindData(holder, position, item);
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(setLayoutId(viewType), parent, false);
        return getViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView sends an empty payload list when it wants a full rebind, so that case takes
        // the two-argument path.
        if (payloads.isEmpty()) onBindViewHolder(holder, position);
        else bindData(holder, position, mData.get(position), payloads);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
