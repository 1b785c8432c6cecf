/*
 * RecyclerView adapter whose rows are highlighted by asking the host rather than by a stored
 * index, so any number of rows can be selected at once. Items sit in the adapter's own list,
 * replaced wholesale by setData. The host supplies each row's text and selection state and decides
 * what a tap changes.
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

public class SelectAdapter<T> extends ListAdapter<T, SelectAdapter.SelectViewHolder> {

    private ArrayList<T> data = new ArrayList<>();
    private SelectDialogInterface dialogInterface;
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

    public SelectAdapter(SelectDialogInterface dialogInterface, DiffUtil.ItemCallback diffCallback) {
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
    public void onBindViewHolder(@NonNull SelectAdapter.SelectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        T vod = data.get(position);
        String name = dialogInterface.getDisplay(vod);
        TextView textView = holder.itemView.findViewById(R.id.tvName);
        // selected is asked on every bind, so the host's state alone decides the highlight.
        if (dialogInterface.selected(vod)) {
            textView.setSelected(true);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setSelected(false);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        textView.setText(name);
        holder.itemView.setOnClickListener(v -> {
            // The host updates its state first, then only the tapped row is rebound to show it. If
            // click changes other items' state, those rows keep their old look until they are
            // rebound. Example: tapping row 1 calls click(item, 1) and redraws row 1.
            dialogInterface.click(vod, position);
            int old = position;
            notifyItemChanged(old);
        });

    }

    @Override
    public SelectAdapter.SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectAdapter.SelectViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_select, parent, false));
    }


    /**
     * click receives the tapped item and its bind-time position. Every tap is passed on, including
     * a tap on a row that is already selected.
     */
    public interface SelectDialogInterface<T> {
        /**
         * 显示的菜单名称
         */
        public String getDisplay(T data);

        /**
         * 是否选中
         */
        public boolean selected(T data);

        public void click(T data, int pos);
    }
}
