/*
 * Shows a select action's options in a grid where tapping an option toggles its selected flag,
 * with buttons to check all, uncheck all or invert. Selection lives in the SelectAction.OptionBean
 * objects themselves, which the adapter reads through selected(); the bulk helpers change those
 * flags and then redraw the whole list. Confirm submits getSelectResult() and swaps the button row
 * for a spinner; init registers ActionObserver index 3, and a non-null reply shows its msg and
 * closes the activity.
 */
package one.easybox.app.ui.action.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.task2.SourceViewModel;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import one.easybox.app.base.App;
import one.easybox.app.base.LazyBindingFragment;
import one.cysafen.app.ui.action.adapter.SelectAdapter;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.cysafen.app.ui.action.bean.SelectAction;

import pro.cysafen.opeo.databinding.FragmentSelectActionBinding;

public class SelectFragment extends LazyBindingFragment<FragmentSelectActionBinding> {
    Activity activity;
    SelectAction selectAction;
    String sourceKey;

    private Observer<ActionResult> mObserveAction;
    private SourceViewModel sourceViewModel;


    public SelectFragment(Activity activity, SelectAction selectAction, String sourceKey) {
        this.activity = activity;
        this.selectAction = selectAction;
        this.sourceKey = sourceKey;
    }

    public static void onActionResult(SelectFragment fragment, ActionResult result) {
        fragment.handleResult(result);
    }

    public static void onUnCheckAllClick(SelectFragment fragment, SelectAdapter adapter, View view) {
        fragment.uncheckAll(adapter, view);
    }

    public static void onCheckAllClick(SelectFragment fragment, SelectAdapter adapter, View view) {
        fragment.checkAll(adapter, view);
    }

    public static void onInvertClick(SelectFragment fragment, SelectAdapter adapter, View view) {
        fragment.invert(adapter, view);
    }

    /**
     * The button row comes back before the null check, so a null reply leaves the screen usable
     * again.
     */
    private void handleResult(ActionResult result) {
        binding.loading.setVisibility(View.GONE);
        binding.btnBox.setVisibility(View.VISIBLE);
        if (result == null)
            return;
        App.showToast(result.getMsg());
        this.activity.finish();
    }
    /**
     * The adapter draws from the same option list, so changing the flags and calling
     * notifyDataSetChanged is enough to redraw every cell.
     */
    private void checkAll(SelectAdapter adapter, View view) {
        for (SelectAction.OptionBean item : selectAction.getOption()) {
            item.setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }
    private void uncheckAll(SelectAdapter adapter, View view) {
        for (SelectAction.OptionBean item : selectAction.getOption()) {
            item.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: flags [true, false, false] become [false, true, true].
     */
    private void invert(SelectAdapter adapter, View view) {
        for (SelectAction.OptionBean item : selectAction.getOption()) {
            item.setSelected(!item.isSelected());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * getSelectResult is built from the flags at this moment; the whole button row is hidden so no
     * bulk change can happen while waiting.
     */
    private void handleConfirm(FragmentSelectActionBinding binding, View view) {
        sourceViewModel.submitAction(this.sourceKey, this.selectAction.getActionId(), selectAction.getSelectResult());
        binding.loading.setVisibility(View.VISIBLE);
        binding.btnBox.setVisibility(View.GONE);
    }
    public static SelectFragment newInstance(Activity activity, SelectAction selectAction, String sourceKey) {
        return new SelectFragment(activity, selectAction, sourceKey);
    }

    @Override
    public void init() {
        // Index 3 makes ActionObserver take its default branch and call onActionResult of this
        // class.
        this.mObserveAction = new ActionObserver(this, 3);
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        this.sourceViewModel.actionResult.observe(this, mObserveAction);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onInitView(Bundle bundle, FragmentSelectActionBinding binding, FragmentActivity activity) {

        SelectAdapter adapter = new SelectAdapter<SelectAction.OptionBean>(new SelectAdapter.SelectDialogInterface<SelectAction.OptionBean>() {

            @Override
            public String getDisplay(SelectAction.OptionBean item) {
                return item.getName();
            }

            @Override
            public void click(SelectAction.OptionBean item, int pos) {
                 // A tap only flips the bean's flag; the adapter reads it back through selected().
                 item.setSelected(!item.isSelected());
            }

            @Override
            public boolean selected(SelectAction.OptionBean item) {
                return item.isSelected();
            }
        }, null);
        // -1 is passed as the selected index, because selection is held in each bean's flag.
        adapter.setData(selectAction.getOption(), -1);
        // The grid's span count is taken from selectAction.getColumn().
        binding.mGridView.setLayoutManager(new V7GridLayoutManager(getContext(), selectAction.getColumn(), 0));
        binding.mGridView.setAdapter(adapter);
        binding.btnCheckAll.setOnClickListener(v -> checkAll(adapter, v));
        binding.btnUnCheckAll.setOnClickListener(v -> uncheckAll(adapter, v));
        binding.btnInvert.setOnClickListener(v -> invert(adapter, v));
        binding.btnConfirm.setOnClickListener(v -> handleConfirm(binding, v));
    }

}
