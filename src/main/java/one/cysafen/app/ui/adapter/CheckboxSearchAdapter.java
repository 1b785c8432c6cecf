/*
 * Lists sources with a switch for whether each one takes part in search. Each switch change flips
 * the source's search flag, saves it and redraws the row. Tapping the name flips the switch, which
 * runs the same path. Rows come from the adapter's own data list filled by setData, not from the
 * ListAdapter's submitted list.
 */
package one.cysafen.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.bean.SourceBean;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import pro.cysafen.open.R;

public class CheckboxSearchAdapter extends ListAdapter<SourceBean, CheckboxSearchAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SwitchButton switchButton;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            switchButton = itemView.findViewById(R.id.sb_enabled);
            name = itemView.findViewById(R.id.name);
        }
    }

    private ArrayList<SourceBean> data = new ArrayList<>();

    public CheckboxSearchAdapter(@NonNull DiffUtil.ItemCallback<SourceBean> diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<SourceBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SourceBean item = this.data.get(position);
        // Detaching the listener first keeps setCheckedImmediately from flipping and saving the
        // flag while a recycled row is filled.
        holder.switchButton.setOnCheckedChangeListener(null);
        holder.name.setText(item.getName());
        holder.switchButton.setCheckedImmediately(item.isSearchSwitch());
        holder.switchButton.setTag(item);
        holder.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new value is the negation of the stored flag, not isChecked, so the flag and the
            // switch stay in step only while every change event is a single flip; position is the
            // one captured at bind time.
            item.setSearchSwitch(!item.isSearchSwitch()).saveSearchSwitch();
            notifyItemChanged(position);
        });
        holder.name.setOnClickListener(v -> toggleSwitch(holder, v));
    }

    /**
     * Changes only the switch; the switch's listener does the saving.
     */
    private static void toggleSwitch(CheckboxSearchAdapter.ViewHolder holder, View v) {
        holder.switchButton.setChecked(!holder.switchButton.isChecked());
    }

    @Override
    public CheckboxSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckboxSearchAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(pro.cysafen.open.R.layout.item_dialog_checkbox_search, parent, false));
    }

}
