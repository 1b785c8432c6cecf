/*
 * Shows a selection dialog whose items come from a SelectDialogAdapter, laid out as a single
 * column or as a grid, sized to the screen and scrolled to the current item. Any constructor sets
 * the content view, but only the one taking an Activity stores it; without it the landscape
 * narrowing is skipped and the dialog stays at 90% width. Each setAdapter builds a fresh adapter,
 * resolves the box and list views, sets the box size, attaches a layout manager and adapter, and
 * then posts a ScrollTask on the list 100 ms later. The task's type picks which of the two static
 * scroll helpers runs.
 */
package one.cysafen.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import java.util.List;

import common.CommonUtils;

import one.cysafen.app.ui.adapter.SelectDialogAdapter;

import pro.cysafen.open.R;

public class SelectDialog<T> extends BaseDialog {
    private TvRecyclerView tvRecyclerView;
    private TextView title;
    private ConstraintLayout mBox;
    /**
     * Set only by the (Context, Activity) constructor; null after the other two.
     */
    private Activity activity;

    public SelectDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_select);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Single-column variant: the box wraps its content up to 60% of screen height. A clickIndex at
     * or past the end selects item 0 in the adapter, e.g. 4 items with clickIndex 4 select item 0.
     * The delayed scroll still receives the unchanged clickIndex.
     */
    public void setAdapter(SelectDialogAdapter.SelectDialogInterface<T> selectDialogInterface, DiffUtil.ItemCallback<T> diffCallback, List<T> data, int clickIndex) {
        SelectDialogAdapter<T> selectDialogAdapter = new SelectDialogAdapter<>(selectDialogInterface, diffCallback);
        if (clickIndex >= data.size()) {
            selectDialogAdapter.setData(data, 0);
        } else {
            selectDialogAdapter.setData(data, clickIndex);
        }
        mBox = findViewById(R.id.box);
        tvRecyclerView = findViewById(R.id.list);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        mBox.setMaxHeight((int) (CommonUtils.getScreenHeight() * 0.6));
        // Exceptions from the orientation check are swallowed, leaving the 90% width.
        try {
            // landscape screens get a narrower dialog
            if (null != activity) {
                int ori = activity.getRequestedOrientation();
                if (ori == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || ori == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        || ori == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), FrameLayout.LayoutParams.WRAP_CONTENT);
                }
            }
        } catch (Exception ignored) {
        }
        mBox.setLayoutParams(lp);
        tvRecyclerView.setLayoutManager(new V7LinearLayoutManager(getContext(), 1));
        tvRecyclerView.setAdapter(selectDialogAdapter);
        // Type 1 makes the task call scrollListToPosition.
        tvRecyclerView.postDelayed(new ScrollTask(this, selectDialogAdapter, clickIndex, 1), 100);
    }

    public void setTip(String tip) {
        TextView title = findViewById(com.p2p.R.id.title);
        title.setText(tip);
    }

    public SelectDialog(@NonNull Context context, Activity activity) {
        super(context);
        setContentView(R.layout.dialog_select);
        this.activity = activity;
    }

    /**
     * The supplied layout must contain views with the ids box, list and (for setTip and the grid
     * setAdapter) title, since the other methods look them up by those ids.
     */
    public SelectDialog(@NonNull Context context, @LayoutRes int layoutRes) {
        super(context);
        setContentView(layoutRes);
    }

    /**
     * Grid variant: clickIndex goes to the adapter as given, and the box gets a fixed height of
     * 60% of screen height instead of a maximum. On a 1080 x 1920 px screen that is 972 x 1152 px,
     * or 540 x 1152 px in landscape.
     */
    public void setAdapter(SelectDialogAdapter.SelectDialogInterface<T> selectDialogInterface, DiffUtil.ItemCallback<T> diffCallback, List<T> data, int clickIndex, int spanCount) {
        SelectDialogAdapter<T> selectDialogAdapter = new SelectDialogAdapter<>(selectDialogInterface, diffCallback);
        selectDialogAdapter.setData(data, clickIndex);
        mBox = findViewById(R.id.box);
        // Stores the title view in the field, which the single-column variant does not do.
        title = findViewById(com.p2p.R.id.title);
        tvRecyclerView = findViewById(R.id.list);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), (int) (CommonUtils.getScreenHeight() * 0.6));
        try {
            if (null != activity) {
                int ori = activity.getRequestedOrientation();
                if (ori == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || ori == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        || ori == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), (int) (CommonUtils.getScreenHeight() * 0.6));
                }
            }
        } catch (Exception ignored) {
        }
        mBox.setLayoutParams(lp);
        tvRecyclerView.setLayoutManager(new V7GridLayoutManager(getContext(), spanCount));
        tvRecyclerView.setAdapter(selectDialogAdapter);
        // Type 0 makes the task call scrollListToPositionSafe.
        tvRecyclerView.postDelayed(new ScrollTask(this, selectDialogAdapter, clickIndex, 0), 100);
    }

    /**
     * Holds the dialog, adapter and target index until the posted delay elapses, then dispatches
     * on type: 0 runs scrollListToPositionSafe, and any other value runs scrollListToPosition.
     */
    static class ScrollTask implements Runnable {

        private SelectDialog selectDialog;
        private SelectDialogAdapter selectDialogAdapter;
        private int index;
        int type;

        ScrollTask(SelectDialog selectDialog, SelectDialogAdapter selectDialogAdapter, int index, int type) {
            this.selectDialog = selectDialog;
            this.selectDialogAdapter = selectDialogAdapter;
            this.index = index;
            this.type = type;
        }

        @Override
        public void run() {
            if (type == 0) {
                scrollListToPositionSafe(selectDialog, selectDialogAdapter, index);
            } else {
                scrollListToPosition(selectDialog, selectDialogAdapter, index);
            }
        }
    }

    /**
     * Smooth-scrolls only when clickIndex does not exceed the adapter's item count. Exceptions are
     * printed and not rethrown, so a failed scroll leaves the dialog open.
     */
    private static void scrollListToPositionSafe(final SelectDialog selectDialog,
            final SelectDialogAdapter selectDialogAdapter, final int clickIndex) {
        try {
            if (selectDialogAdapter.getItemCount() >= clickIndex) {
                selectDialog.tvRecyclerView.smoothScrollToPosition(clickIndex);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Uses the same item-count check and exception handling as scrollListToPositionSafe, and is
     * reached when the task type is not 0.
     */
    private static void scrollListToPosition(final SelectDialog selectDialog,
            final SelectDialogAdapter selectDialogAdapter, final int clickIndex) {
        try {
            if (selectDialogAdapter.getItemCount() >= clickIndex) {
                selectDialog.tvRecyclerView.smoothScrollToPosition(clickIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
