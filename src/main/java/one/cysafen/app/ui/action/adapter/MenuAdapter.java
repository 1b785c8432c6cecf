/*
 * RecyclerView adapter for a single-choice menu that highlights one row by index and reports taps
 * on other rows through SelectDialogInterface. Items are held in the adapter's own list and
 * replaced by setData, which also sets the highlighted index. The row text comes from getDisplay.
 */
package one.cysafen.app.ui.action.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pro.cysafen.open.R;

public class MenuAdapter<T> extends ListAdapter<T, MenuAdapter.SelectViewHolder> {

    private ArrayList<T> data = new ArrayList<>();
    private SelectDialogInterface dialogInterface;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until setData
     * says otherwise; an index outside the list highlights nothing.
     */
    private int select = 0;

    public static DiffUtil.ItemCallback<String> stringDiff = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    };

    public MenuAdapter(SelectDialogInterface dialogInterface, DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
        this.dialogInterface = dialogInterface;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<T> list, int select) {
        data.clear();
        data.addAll(list);
        this.select = select;
        notifyDataSetChanged();
    }

    public class SelectViewHolder extends RecyclerView.ViewHolder {

        public SelectViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MenuAdapter.SelectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        T vod = data.get(position);
        String name = dialogInterface.getDisplay(vod);
        TextView textView = holder.itemView.findViewById(R.id.tvName);
        if (position == select) {
            textView.setSelected(true);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setSelected(false);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        textView.setText(name);
        holder.itemView.setOnClickListener(v -> {
            // Tapping the highlighted row does nothing. Otherwise both rows are rebound on a later
            // layout pass, after select has been updated, so the old row draws plain and the new
            // one bold. Example: with select at 0, tapping row 3 redraws rows 0 and 3 and fires
            // click(item, 3).
            if (position == select){
                return;
            }
            int old = select;
            notifyItemChanged(old);
            select = position;
            notifyItemChanged(select);
            dialogInterface.click(vod, position);
        });

    }

    @Override
    public MenuAdapter.SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuAdapter.SelectViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_select, parent, false));
    }


    /**
     * Callbacks from the host: getDisplay gives the row text. click receives the tapped item and
     * its bind-time position, and fires only when the highlight moves.
     */
    public interface SelectDialogInterface<T> {
        /**
         * 显示的菜单名称
         */
        public String getDisplay(T data);

        public void click(T data, int pos);
    }
}
