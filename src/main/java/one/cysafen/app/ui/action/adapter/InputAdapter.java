/*
 * RecyclerView adapter that shows one editable text field per item and reports each edit back
 * through InputDialogInterface. Items live in the adapter's own list, which setData replaces
 * wholesale, rather than in ListAdapter's list, so getItemCount reads that list. For each row the
 * interface supplies the hint (getTip) and the starting text (getVal). Every text change is passed
 * to edit together with the row position. A clear icon appears in the field only while it holds
 * text.
 */
package one.cysafen.app.ui.action.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.p2p.R;

import java.util.ArrayList;
import java.util.List;

public class InputAdapter<T> extends ListAdapter<T, InputAdapter.SelectViewHolder> {

    private ArrayList<T> data = new ArrayList<>();
    private InputDialogInterface dialogInterface;
    private int select = 0;

    /**
     * Item callback for String lists: two strings count as the same item, with the same content,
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

    public InputAdapter(InputDialogInterface dialogInterface, DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
        this.dialogInterface = dialogInterface;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the list into the adapter's own storage and redraws every row; an empty list shows no
     * rows.
     */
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
    public void onBindViewHolder(@NonNull InputAdapter.SelectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        T vod = data.get(position);
        String tip = dialogInterface.getTip(vod);
        String val = dialogInterface.getVal(vod);
        EditText inputEdit = holder.itemView.findViewById(R.id.text);
        TextInputLayout textInputLayout = holder.itemView.findViewById(pro.cysafen.open.R.id.input);
        if (!TextUtils.isEmpty(tip)) {
            inputEdit.setHint(tip);
        } else {
            inputEdit.setHint("");
        }

        // A recycled row still carries the watcher of the item it showed before. Removing it first
        // keeps setText below from reporting to the old position, and stops watchers piling up on
        // one field.
        Object oldWatcher = inputEdit.getTag(R.id.text);
        if (oldWatcher instanceof TextWatcher) {
            inputEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // The field is filled before the new watcher is attached, so binding itself never calls
        // edit.
        if (TextUtils.isEmpty(val) == false) {
            inputEdit.setText(val);
        } else {
            inputEdit.setText("");
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text removes the end icon. Otherwise a custom icon clears the field when
                // tapped, which re-enters this method with empty text, hides the icon and reports
                // an empty value.
                if (s.toString().length() == 0) {
                    textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
                } else {
                    textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                    textInputLayout.setEndIconOnClickListener(v -> inputEdit.setText(""));
                }
                // position is the one captured at bind time. Example: typing "ab" into row 2 calls
                // edit("a", 2) and then edit("ab", 2).
                dialogInterface.edit(s.toString(), position);

            }
        };
        inputEdit.addTextChangedListener(watcher);
        inputEdit.setTag(R.id.text, watcher);

    }

    @Override
    public InputAdapter.SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(pro.cysafen.open.R.layout.item_action_input, parent, false));
    }

    public interface InputDialogInterface<T> {
        /**
         * 显示的菜单名称
         */
        String getName(T data);

        String getTip(T data);

        String getVal(T data);

        void edit(String val, int pos);
    }
}
