/*
 * Builds a filterable grid of choices. setAdapter wraps the caller's interface so that every click
 * reports the index in the full list. It sizes the box from the screen and the requested
 * orientation, and installs a text watcher. On each edit the watcher rebuilds the shown list from
 * the full data and moves the initial choice's mark to its place in that list.
 */
package one.easybox.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import common.CommonUtils;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.opeo.databinding.DialogSearchSelectBinding;

/**
 * A choice list in spanCount columns with a search field above it: typing keeps only the items
 * whose display text contains the typed text. The chosen item is reported with its position in
 * the full list.
 */
public class SearchSelectDialog<T> extends BaseDialog {
    private final DialogSearchSelectBinding binding;
    /**
     * May be null, in which case the width stays at 90%.
     */
    private final Activity activity;

    public SearchSelectDialog(@NonNull Context context, Activity activity) {
        super(context);
        binding = DialogSearchSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.activity = activity;
    }

    public void setTip(String tip) {
        binding.title.setText(tip);
    }

    public void setAdapter(SelectDialogAdapter.SelectDialogInterface<T> dialogInterface, DiffUtil.ItemCallback<T> diffCallback, List<T> data, int clickIndex, int spanCount) {
        SelectDialogAdapter<T> adapter = new SelectDialogAdapter<>(new SelectDialogAdapter.SelectDialogInterface<T>() {
            @Override
            public String getDisplay(T val) {
                return dialogInterface.getDisplay(val);
            }

            @Override
            public void click(T val, int pos) {
                // The position shown in the list is replaced with data.indexOf(val), the index in
                // the full list found by equals. With equal duplicates this is the first match.
                dialogInterface.click(val, data.indexOf(val));
            }
        }, diffCallback);
        // clickIndex marks the choice that starts out selected.
        adapter.setData(data, clickIndex);
        // 90% of the screen wide (half in landscape), at most 60% high
        int width = (int) (CommonUtils.getScreenWidth() * 0.9);
        if (activity != null) {
            int ori = activity.getRequestedOrientation();
            // Only the requested orientation is checked, so an activity left unspecified keeps the
            // 90% width even when the device is sideways.
            if (ori == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || ori == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    || ori == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                width = (int) (CommonUtils.getScreenWidth() * 0.5);
            }
        }
        binding.box.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        binding.box.setMaxHeight((int) (CommonUtils.getScreenHeight() * 0.6));
        binding.list.setLayoutManager(new V7GridLayoutManager(getContext(), spanCount));
        binding.list.setAdapter(adapter);
        // The list scrolls so the initial choice is in view.
        binding.list.scrollToPosition(clickIndex);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are trimmed, and contains is case-sensitive.
                String word = s.toString().trim();
                List<T> shown = new ArrayList<>();
                // Each edit filters the full data, not the previous result, so deleting characters
                // widens the list again.
                for (T item : data) {
                    if (word.isEmpty() || dialogInterface.getDisplay(item).contains(word)) shown.add(item);
                }
                // The mark always follows the item at the original clickIndex; an index out of
                // range gives null.
                T selected = clickIndex >= 0 && clickIndex < data.size() ? data.get(clickIndex) : null;
                // indexOf gives -1 when the marked item is filtered out. For example, with data
                // [A, B, C], clickIndex 2 and a filter that keeps B and C, shown is [B, C] and the
                // mark moves to 1.
                adapter.setData(shown, shown.indexOf(selected));
            }
        });
    }
}
