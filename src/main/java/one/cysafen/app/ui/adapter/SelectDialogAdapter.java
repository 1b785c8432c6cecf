/*
 * Drives a single-choice list. setData loads the items and the selected position, each row shows
 * text from a caller-supplied interface, and a click moves the highlight and reports the pick.
 * Items live in the adapter's own list, not in the list that ListAdapter manages. Both
 * getItemCount and binding read that copy, so setData is how rows get loaded.
 */
package one.cysafen.app.ui.adapter;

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

public class SelectDialogAdapter<T> extends ListAdapter<T, SelectDialogAdapter.SelectViewHolder> {

    /**
     * The adapter's own copy of the rows. The diff callback given to the constructor is not
     * consulted when this list changes.
     */
    private ArrayList<T> data = new ArrayList<>();
    /**
     * Index of the highlighted row, which is drawn selected and bold.
     */
    private int select = 0;

    private SelectDialogInterface dialogInterface;

    public SelectDialogAdapter(SelectDialogInterface dialogInterface, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.dialogInterface = dialogInterface;
    }

    /**
     * Diff callback for string lists. Two strings count as the same item, and as the same content,
     * exactly when they are equal.
     */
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


    public interface SelectDialogInterface<T> {
        String getDisplay(T val);

        void click(T val, int pos);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces all rows and the selection at once, then redraws the whole list without diffing.
     */
    public void setData(List<T> newData, int select) {
        data.clear();
        data.addAll(newData);
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        T t = data.get(position);
        String des = dialogInterface.getDisplay(t);
        TextView tvSelect = holder.itemView.findViewById(R.id.tvName);
        if (position == select) {
            tvSelect.setSelected(true);
            tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvSelect.setSelected(false);
            tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tvSelect.setText(des);
        // The listener keeps the position it was bound with. Clicking the row that is already
        // selected does nothing.
        holder.itemView.setOnClickListener((v) -> {
            if (position == select) {
                return;
            }
            // The old row is redrawn before the index moves, so it is rebound as unselected. With
            // select at 2 and a click on row 5, rows 2 and 5 are rebound and row 5 becomes bold.
            notifyItemChanged(select);
            select = position;
            notifyItemChanged(position);
            // The callback runs only after the highlight has moved.
            dialogInterface.click(t, position);
        });
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_select, parent, false));
    }

    public static class SelectViewHolder extends RecyclerView.ViewHolder {
        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
