package one.easybox.app.ui.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * On-screen letter keyboard for remote-control search: a grid of keys (A-Z, 0-9, clear, delete).
 * Each press is reported to the OnSearchKeyListener with the key's position and text.
 */
public class SearchKeyboard extends RecyclerView {
    private static final String[] KEYS = {"清空", "删除", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
    private OnSearchKeyListener listener;

    public interface OnSearchKeyListener {
        void onSearchKey(int pos, String key);
    }

    public SearchKeyboard(Context context) {
        this(context, null);
    }

    public SearchKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridLayoutManager manager = new GridLayoutManager(context, 6);
        // the two command keys take three columns each
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < 2 ? 3 : 1;
            }
        });
        setLayoutManager(manager);
        setAdapter(new KeyAdapter());
    }

    public void setOnSearchKeyListener(OnSearchKeyListener listener) {
        this.listener = listener;
    }

    private class KeyAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView key = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            key.setPadding(0, pad, 0, pad);
            key.setGravity(Gravity.CENTER);
            key.setFocusable(true);
            key.setClickable(true);
            key.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(key) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView key = (TextView) holder.itemView;
            key.setText(KEYS[position]);
            key.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (listener != null && pos != NO_POSITION) listener.onSearchKey(pos, KEYS[pos]);
            });
        }

        @Override
        public int getItemCount() {
            return KEYS.length;
        }
    }
}
