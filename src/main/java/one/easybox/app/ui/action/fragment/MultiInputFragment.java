/*
 * Shows a list of labelled text fields from a multi-input action and submits all their values
 * together. Edits are written straight into the InputBean list, so multiInputAction.getResult()
 * reflects them at confirm time. init registers ActionObserver index 2; confirm swaps the button
 * for a spinner until handleResult swaps it back and shows the reply's message. Unlike the other
 * action fragments, a reply here does not close the activity.
 */
package one.easybox.app.ui.action.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.task2.SourceViewModel;

import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import one.easybox.app.base.App;
import one.easybox.app.base.LazyBindingFragment;
import one.cysafen.app.ui.action.adapter.InputAdapter;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.cysafen.app.ui.action.bean.MultiInputAction;

import pro.cysafen.opeo.databinding.FragmentMultiInputActionBinding;

public class MultiInputFragment extends LazyBindingFragment<FragmentMultiInputActionBinding> {


    Activity activity;
    MultiInputAction multiInputAction;
    String sourceKey;

    private Observer<ActionResult> mObserveAction;
    private SourceViewModel sourceViewModel;

    public MultiInputFragment(Activity activity, MultiInputAction multiInputAction, String sourceKey) {
        this.activity = activity;
        this.multiInputAction = multiInputAction;
        this.sourceKey = sourceKey;
    }

    public static void onActionResult(MultiInputFragment fragment, ActionResult result) {
        fragment.handleResult(result);
    }

    /**
     * The spinner is hidden and confirm restored before the null check, so a null reply still
     * gives the button back.
     */
    private void handleResult(ActionResult result) {
        binding.loading.setVisibility(View.GONE);
        binding.btnConfirm.setVisibility(View.VISIBLE);
        if (result == null)
            return;
        // The screen stays open after a reply, so the user can change the values and submit again.
        App.showToast(result.getMsg());
    }
    /**
     * getResult reads the values that edit() wrote into the input beans, so nothing is collected
     * from the views here.
     */
    private void handleConfirm(FragmentMultiInputActionBinding binding, View view) {
        sourceViewModel.submitAction(this.sourceKey, this.multiInputAction.getActionId(), multiInputAction.getResult());
        binding.loading.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.GONE);
    }

    public static MultiInputFragment newInstance(Activity activity, MultiInputAction multiInputAction, String sourceKey) {
        return new MultiInputFragment(activity, multiInputAction, sourceKey);
    }

    @Override
    public void init() {
        // Index 2 makes ActionObserver call onActionResult of this class.
        this.mObserveAction = new ActionObserver(this, 2);
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        this.sourceViewModel.actionResult.observe(this, mObserveAction);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onInitView(Bundle bundle, FragmentMultiInputActionBinding binding, FragmentActivity activity) {

        // The message line is hidden when the action has no msg.
        binding.msg.setVisibility(TextUtils.isEmpty(multiInputAction.getMsg()) ? View.GONE : View.VISIBLE);
        binding.msg.setText(TextUtils.isEmpty(multiInputAction.getMsg()) ? "" : multiInputAction.getMsg());

        InputAdapter adapter = new InputAdapter<>(new InputAdapter.InputDialogInterface<MultiInputAction.InputBean>() {

            @Override
            public String getName(MultiInputAction.InputBean item) {
                return item.getName();
            }

            @Override
            public String getVal(MultiInputAction.InputBean item) {
                return item.getValue();
            }

            @Override
            public String getTip(MultiInputAction.InputBean item) {
                return item.getTip();
            }

            @Override
            public void edit(String val, int pos) {
                // Writes by position into the same list given to the adapter, so pos must be a
                // valid index into getInput().
                multiInputAction.getInput().get(pos).setValue(val);
            }
        }, null);

        // Passes -1 where MenuFragment passes the selected index.
        adapter.setData(multiInputAction.getInput(), -1);
        binding.mGridView.setLayoutManager(new V7LinearLayoutManager(getContext(), 1));
        binding.mGridView.setAdapter(adapter);
        binding.btnConfirm.setOnClickListener(v -> handleConfirm(binding, v));
    }

}
